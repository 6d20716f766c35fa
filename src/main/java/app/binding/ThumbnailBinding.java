/*
 * Binds a thumbnail item: an image, its RelativeLayout wrapper, a description label and a frame
 * for video, all under a ConstraintLayout root. All four children are required. bind checks them
 * in that order and throws a NullPointerException naming the first id it cannot find, so no later
 * id is looked up after a failure.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ResourceIds;

import com.google.android.material.imageview.ShapeableImageView;

public final class ThumbnailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivThumbnail;

  @NonNull
  public final RelativeLayout llImage;

  @NonNull
  public final TextView tvDescription;

  /**
   * Found by id like the others; nothing here places content in it.
   */
  @NonNull
  public final FrameLayout videoContainer;

  public ThumbnailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivThumbnail, @NonNull RelativeLayout llImage,
      @NonNull TextView tvDescription, @NonNull FrameLayout videoContainer) {
    this.rootView = rootView;
    this.ivThumbnail = ivThumbnail;
    this.llImage = llImage;
    this.tvDescription = tvDescription;
    this.videoContainer = videoContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThumbnailBinding bind(@NonNull View rootView) {
    // For example, if iv_thumbnail and ll_image are found but tv_description is not, id still
    // holds tv_description's id when the block is left, and video_container is never queried.
    int id;
    missingId: {
      id = ResourceIds.iv_thumbnail;
      ShapeableImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = ResourceIds.ll_image;
      RelativeLayout llImage = ViewBindings.findChildViewById(rootView, id);
      if (llImage == null) {
        break missingId;
      }

      id = ResourceIds.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = ResourceIds.video_container;
      FrameLayout videoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      // The root cast happens last, after every child was found; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new ThumbnailBinding((ConstraintLayout) rootView, ivThumbnail, llImage, tvDescription,
          videoContainer);
    }
    // getResourceName converts the id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
