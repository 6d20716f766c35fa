/*
 * Holds typed references to the play button, image, title and time info of one featured-story
 * item. Both inflate methods create the item from item_listen_featured_story_tablet and hand the
 * new root to bind. bind looks up the four views in a fixed order and wraps them with the root
 * cast to ConstraintLayout; a missing view stops it with a NullPointerException naming that id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pririfen.ui.custom_view.TimeInfoView;

import app.resources.LayoutResources;
import app.resources.ResourceIds;

public final class StoryTabletBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton playButton;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final TimeInfoView timeInfoView;

  private StoryTabletBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton playButton,
      @NonNull AppCompatImageView image,
      @NonNull AppCompatTextView titleText,
      @NonNull TimeInfoView timeInfoView) {
    this.rootView = rootView;
    this.playButton = playButton;
    this.image = image;
    this.titleText = titleText;
    this.timeInfoView = timeInfoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoryTabletBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the item with no parent, so it stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoryTabletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout parameters; attaching is
    // done by the addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutResources.item_listen_featured_story_tablet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoryTabletBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The first missing id in this order is the one reported; e.g. if both iv_image and tv_title
      // are absent, the message names iv_image.
      id = ResourceIds.bt_play;
      AppCompatButton playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = ResourceIds.iv_image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = ResourceIds.tv_title;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.time_info_view;
      TimeInfoView timeInfoView = ViewBindings.findChildViewById(rootView, id);
      if (timeInfoView == null) {
        break missingId;
      }

      return new StoryTabletBinding((ConstraintLayout) rootView, playButton, image, titleText, timeInfoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
