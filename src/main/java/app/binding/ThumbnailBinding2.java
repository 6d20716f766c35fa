/*
 * Binds a thumbnail item whose root is a ConstraintLayout holding three AppCompatImageView views,
 * a TextView and a plain background View, all required. bind casts the root first, then checks
 * iv_options, iv_play, iv_thumbnail, tv_title and v_background in order. It throws a
 * NullPointerException naming the first one absent; otherwise it builds the binding.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ThumbnailBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View backgroundView;

  /**
   * container is the root itself, not a child found by id, so it is always the same object as
   * rootView.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView ivOptions;

  @NonNull
  public final AppCompatImageView ivPlay;

  @NonNull
  public final AppCompatImageView ivThumbnail;

  @NonNull
  public final TextView titleText;

  /**
   * backgroundView is the last parameter though it is the first field after rootView, and
   * container comes second; callers constructing this directly must follow the parameter order.
   */
  public ThumbnailBinding2(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull AppCompatImageView ivOptions,
      @NonNull AppCompatImageView ivPlay, @NonNull AppCompatImageView ivThumbnail,
      @NonNull TextView titleText, @NonNull View backgroundView) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.container = container;
    this.ivOptions = ivOptions;
    this.ivPlay = ivPlay;
    this.ivThumbnail = ivThumbnail;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThumbnailBinding2 bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id left in id.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails at once
      // with a ClassCastException, before any missing id can be reported.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = ResourceIds.iv_options;
      AppCompatImageView ivOptions = ViewBindings.findChildViewById(rootView, id);
      if (ivOptions == null) {
        break missingId;
      }

      id = ResourceIds.iv_play;
      AppCompatImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = ResourceIds.iv_thumbnail;
      AppCompatImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = ResourceIds.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.v_background;
      View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      // rootView and container receive the same object here.
      return new ThumbnailBinding2((ConstraintLayout) rootView, container, ivOptions, ivPlay,
          ivThumbnail, titleText, backgroundView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
