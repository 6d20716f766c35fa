/*
 * Ties the ad player layout to typed references: the inflated root is itself the Brightcove video
 * view, and it must have a play button and a close button as children or binding fails. Both
 * inflate calls go through bind, which looks up the children by ID and builds the binding. The
 * constructor also stores videoView and closeButton under the names the player screen reads.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import com.brightcove.player.view.BrightcoveExoPlayerVideoView;

import app.resources.LayoutResources;
import app.resources.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AdPlayerBinding implements ViewBinding {
  /**
   * Same object as videoView, because bind passes the root view for both.
   */
  public final BrightcoveExoPlayerVideoView rootView;

  public final BrightcoveExoPlayerVideoView videoView;

  public final ImageView playButton;

  public final AppCompatImageView closeButton;

  /** videoView under the name the player screen reads. */
  public final BrightcoveExoPlayerVideoView brightcoveVideoView;

  /** closeButton (iv_close) under the name the player screen reads. */
  public final AppCompatImageView ivClose;

  public AdPlayerBinding(BrightcoveExoPlayerVideoView rootView,
      BrightcoveExoPlayerVideoView videoView, ImageView playButton,
      AppCompatImageView closeButton) {
    this.rootView = rootView;
    this.videoView = videoView;
    this.playButton = playButton;
    this.closeButton = closeButton;
    this.brightcoveVideoView = videoView;
    this.ivClose = closeButton;
  }

  @Override
  public BrightcoveExoPlayerVideoView getRoot() {
    return rootView;
  }

  public static AdPlayerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AdPlayerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false, so the parent only supplies layout params; the view is
    // added by hand below when asked, and parent must be non-null in that case.
    View root = inflater.inflate(LayoutResources.activity_play_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AdPlayerBinding bind(View rootView) {
    int id;
    // A break out of this block leaves id holding the ID that was not found, so the exception
    // below names the first missing view.
    missingId: {
      // Cast without a check: the layout's root must be the Brightcove video view, or this throws
      // ClassCastException.
      BrightcoveExoPlayerVideoView videoView = (BrightcoveExoPlayerVideoView) rootView;

      id = ResourceIds.bt_play_ad;
      ImageView playButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = ResourceIds.iv_close;
      AppCompatImageView closeButton = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      return new AdPlayerBinding(videoView, videoView, playButton, closeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
