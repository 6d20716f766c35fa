/*
 * Binds the video-details player item, a ConstraintLayout root holding a thumbnail image view and
 * a FrameLayout video container. inflate creates the layout from item_video_details_player and
 * passes its root to bind, which finds the thumbnail first and then the container. If either is
 * missing, bind throws NullPointerException naming the first one not found, so both fields are
 * non-null in any binding returned.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutResources;
import app.resources.ResourceIds;

public final class ItemVideoDetailsPlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivThumbnail;

  @NonNull
  public final FrameLayout videoContainer;

  private ItemVideoDetailsPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivThumbnail,
      @NonNull FrameLayout videoContainer) {
    this.rootView = rootView;
    this.ivThumbnail = ivThumbnail;
    this.videoContainer = videoContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoDetailsPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoDetailsPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root; addView does that when asked, which needs a non-null
    // parent.
    View root = inflater.inflate(LayoutResources.item_video_details_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoDetailsPlayerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run thumbnail first, so if both views are missing the message names iv_thumbnail,
    // not video_container.
    missingId: {
      id = ResourceIds.iv_thumbnail;
      AppCompatImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnail == null) {
        break missingId;
      }

      // id is reassigned before this lookup; without that, a missing container would be reported
      // under the thumbnail's resource name.
      id = ResourceIds.video_container;
      FrameLayout videoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      // The root is cast only after both children are found, and a root that is not a
      // ConstraintLayout throws ClassCastException.
      return new ItemVideoDetailsPlayerBinding((ConstraintLayout) rootView, ivThumbnail, videoContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
