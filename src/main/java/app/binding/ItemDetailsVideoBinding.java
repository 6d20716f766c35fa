/*
 * Inflates or wraps a details-screen video item with a thumbnail, a frame container for video and
 * a description text. bind looks up these three children in that order below the root, builds the
 * binding when all exist, and otherwise throws a NullPointerException naming the first missing id.
 * The cast in bind requires the root to be a ConstraintLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutResources;
import app.resources.ResourceIds;

public final class ItemDetailsVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivThumbnail;

  /**
   * A FrameLayout slot; this binding only holds the reference and adds nothing to it.
   */
  @NonNull
  public final FrameLayout videoContainer;

  @NonNull
  public final AppCompatTextView tvDescription;

  private ItemDetailsVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivThumbnail,
      @NonNull FrameLayout videoContainer,
      @NonNull AppCompatTextView tvDescription) {
    this.rootView = rootView;
    this.ivThumbnail = ivThumbnail;
    this.videoContainer = videoContainer;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailsVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailsVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the item root, which bind needs; the parent only lends
    // layout params.
    View root = inflater.inflate(LayoutResources.item_details_video, parent, false);
    // A true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailsVideoBinding bind(@NonNull View rootView) {
    int id;
    // Each failed check breaks out here with id set to the view that was not found.
    missingId: {
      id = ResourceIds.iv_thumbnail;
      AppCompatImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = ResourceIds.video_container;
      FrameLayout videoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      id = ResourceIds.tv_description;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      return new ItemDetailsVideoBinding((ConstraintLayout) rootView, ivThumbnail, videoContainer, tvDescription);
    }
    // For example, a missing video_container stops the search after the thumbnail, so
    // tv_description is not checked and the message names video_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
