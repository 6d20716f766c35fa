/*
 * Binds the watch hero video item, exposing a placeholder view and the container a video is placed
 * into. inflate creates the item layout and hands its root to bind. bind looks both children up
 * and throws, naming the first id it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutResources;
import app.resources.ResourceIds;

public final class HeroVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under the id iv_image but typed as plain View, so only View methods are available
   * without a cast.
   */
  @NonNull
  public final View placeholder;

  @NonNull
  public final FrameLayout videoContainer;

  private HeroVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull View placeholder,
      @NonNull FrameLayout videoContainer) {
    this.rootView = rootView;
    this.placeholder = placeholder;
    this.videoContainer = videoContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeroVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeroVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutResources.item_watch_hero_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeroVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.iv_image;
      // Checked before video_container, so when both are absent the error names iv_image.
      View placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      id = ResourceIds.video_container;
      FrameLayout videoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      // Reaching this point means both lookups succeeded, but a root that is not a
      // ConstraintLayout still fails at the cast.
      return new HeroVideoBinding((ConstraintLayout) rootView, placeholder, videoContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
