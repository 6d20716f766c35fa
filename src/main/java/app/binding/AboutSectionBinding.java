/*
 * Wraps an about section whose root is a ConstraintLayout, holding a background, a divider, an
 * expand button and two text views. bind looks up each child by id in a fixed order, stops at the
 * first one that is absent and throws, so any binding it returns has every field set. The expand
 * button and the second text view are each exposed under two field names that refer to the same
 * object.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AboutSectionBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final View aboutBackground;

  public final View aboutDivider;

  public final Button expandButton;

  public final TextView about;

  public final TextView aboutShow;

  // The same views under the names of their ids (bt_expand, tv_about_show), as the holder reads them.
  public final Button btExpand;

  public final TextView tvAboutShow;

  /**
   * Stores expandButton and aboutShow twice each, so a caller may read either name. Since all
   * fields are final, the two names can never drift apart.
   */
  public AboutSectionBinding(ConstraintLayout rootView, View aboutBackground,
      View aboutDivider, Button expandButton, TextView about,
      TextView aboutShow) {
    this.rootView = rootView;
    this.aboutBackground = aboutBackground;
    this.aboutDivider = aboutDivider;
    this.expandButton = expandButton;
    this.about = about;
    this.aboutShow = aboutShow;
    this.btExpand = expandButton;
    this.tvAboutShow = aboutShow;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Needs a non-null root. The final cast throws ClassCastException when the root is not a
   * ConstraintLayout, and that can only happen after all five children were found.
   */
  public static AboutSectionBinding bind(View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    missingId: {
      id = ResourceIds.about_background;
      View aboutBackground = ViewBindings.findChildViewById(rootView, id);
      if (aboutBackground == null) {
        break missingId;
      }

      id = ResourceIds.about_divider;
      View aboutDivider = ViewBindings.findChildViewById(rootView, id);
      if (aboutDivider == null) {
        break missingId;
      }

      id = ResourceIds.bt_expand;
      Button expandButton = ViewBindings.findChildViewById(rootView, id);
      if (expandButton == null) {
        break missingId;
      }

      id = ResourceIds.tv_about;
      TextView about = ViewBindings.findChildViewById(rootView, id);
      if (about == null) {
        break missingId;
      }

      id = ResourceIds.tv_about_show;
      TextView aboutShow = ViewBindings.findChildViewById(rootView, id);
      if (aboutShow == null) {
        break missingId;
      }

      return new AboutSectionBinding((ConstraintLayout) rootView, aboutBackground, aboutDivider,
          expandButton, about, aboutShow);
    }
    // For example, when bt_expand is absent, id still holds that id and the message ends with its
    // full resource name. The views already found are discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
