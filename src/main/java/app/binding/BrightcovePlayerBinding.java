/*
 * Holds typed references to a video player item's views, built by bind from an inflated root view.
 * bind looks up five required child views by resource id in a fixed order. At the first one not
 * found it stops and throws a NullPointerException naming that id; otherwise it passes all five,
 * with the root, to the constructor. getRoot returns the root to meet the ViewBinding contract.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ResourceIds;

import com.brightcove.player.mediacontroller.BrightcoveSeekBar;
import com.brightcove.player.view.BrightcoveExoPlayerVideoView;
import com.google.android.material.imageview.ShapeableImageView;

public final class BrightcovePlayerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BrightcoveSeekBar brightcoveSeekBar;

  @NonNull
  public final BrightcoveExoPlayerVideoView brightcoveVideoView;

  @NonNull
  public final FrameLayout controllerContainer;

  @NonNull
  public final AppCompatImageView icPlay;

  @NonNull
  public final ShapeableImageView ivImage;

  /**
   * Same object as rootView; bind fills both from a single cast of the root.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  public BrightcovePlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull BrightcoveSeekBar brightcoveSeekBar,
      @NonNull BrightcoveExoPlayerVideoView brightcoveVideoView,
      @NonNull FrameLayout controllerContainer, @NonNull AppCompatImageView icPlay,
      @NonNull ShapeableImageView ivImage, @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.brightcoveSeekBar = brightcoveSeekBar;
    this.brightcoveVideoView = brightcoveVideoView;
    this.controllerContainer = controllerContainer;
    this.icPlay = icPlay;
    this.ivImage = ivImage;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrightcovePlayerBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was missing.
    // For example, if the seek bar and video view are found but the controller container is not,
    // id still holds controller_container's id when the exception is built.
    int id;
    // Labeled block: each failed lookup breaks out to the throw below and skips every later
    // lookup; only a full pass reaches the return.
    missingId: {
      id = ResourceIds.brightcove_seekbar;
      BrightcoveSeekBar brightcoveSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (brightcoveSeekBar == null) {
        break missingId;
      }

      id = ResourceIds.brightcove_video_view;
      BrightcoveExoPlayerVideoView brightcoveVideoView = ViewBindings.findChildViewById(rootView, id);
      if (brightcoveVideoView == null) {
        break missingId;
      }

      id = ResourceIds.controller_container;
      FrameLayout controllerContainer = ViewBindings.findChildViewById(rootView, id);
      if (controllerContainer == null) {
        break missingId;
      }

      id = ResourceIds.ic_play;
      AppCompatImageView icPlay = ViewBindings.findChildViewById(rootView, id);
      if (icPlay == null) {
        break missingId;
      }

      id = ResourceIds.iv_image;
      ShapeableImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // The root is taken by cast rather than by lookup; a root that is not a ConstraintLayout
      // throws ClassCastException here, after all five children were found.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new BrightcovePlayerBinding((ConstraintLayout) rootView, brightcoveSeekBar,
          brightcoveVideoView, controllerContainer, icPlay, ivImage, rootLayout);
    }
    // Turns the recorded id into its full resource name for the message; this line is reached only
    // through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
