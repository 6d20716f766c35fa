/*
 * Binds a story card with an avatar, a name, a story text, a grey card background and two plain
 * background views under a ConstraintLayout root. bind requires all six children, checks them in a
 * fixed order and throws NullPointerException naming the first missing id. The constructor takes
 * the views in the same order bind finds them, which differs from the order the fields are
 * declared in.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import app.resources.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class StoryCardBinding2 implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView avatar;

  public final MaterialCardView greyBackground;

  public final TextView name;

  public final View purpleBackground;

  public final View purpleBackgroundGuide;

  public final TextView story;

  /**
   * Two pairs of parameters share a type (name and story, and the two purple views), so swapped
   * arguments would still compile. Keep bind's call in step with this order.
   */
  public StoryCardBinding2(ConstraintLayout rootView, ImageView avatar,
      TextView name, TextView story,
      MaterialCardView greyBackground, View purpleBackground,
      View purpleBackgroundGuide) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.name = name;
    this.story = story;
    this.greyBackground = greyBackground;
    this.purpleBackground = purpleBackground;
    this.purpleBackgroundGuide = purpleBackgroundGuide;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static StoryCardBinding2 bind(View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    missingId: {
      id = ResourceIds.iv_avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = ResourceIds.tv_name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = ResourceIds.tv_story;
      TextView story = ViewBindings.findChildViewById(rootView, id);
      if (story == null) {
        break missingId;
      }

      id = ResourceIds.v_grey_background;
      // Typed as MaterialCardView, so a view with this id but of another type fails the assignment
      // with ClassCastException rather than the null check.
      MaterialCardView greyBackground = ViewBindings.findChildViewById(rootView, id);
      if (greyBackground == null) {
        break missingId;
      }

      id = ResourceIds.v_purple_background;
      View purpleBackground = ViewBindings.findChildViewById(rootView, id);
      if (purpleBackground == null) {
        break missingId;
      }

      id = ResourceIds.v_purple_background_guide;
      View purpleBackgroundGuide = ViewBindings.findChildViewById(rootView, id);
      if (purpleBackgroundGuide == null) {
        break missingId;
      }

      // Reached only once all six lookups returned non-null; the cast to ConstraintLayout is the
      // last way this method can fail.
      return new StoryCardBinding2((ConstraintLayout) rootView, avatar, name, story, greyBackground,
          purpleBackground, purpleBackgroundGuide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
