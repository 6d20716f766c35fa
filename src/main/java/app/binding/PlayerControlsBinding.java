/*
 * Gives typed access to a player overlay whose root is a ConstraintLayout. It covers a frame of
 * buttons, close and play/pause icons, a logo, a loading spinner, and time and title text. bind
 * casts the root first, then looks up six children by resource id. It throws a
 * NullPointerException naming the first child that is absent. Nothing is optional, so every field
 * is non-null after a normal return, and the root object is stored under both rootView and
 * controlsLayout.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ResourceIds;

public final class PlayerControlsBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, under a second name callers can read.
   */
  public final ConstraintLayout controlsLayout;

  public final FrameLayout buttonsFrame;

  public final AppCompatImageView closeButton;

  public final AppCompatImageView playPauseButton;

  public final AppCompatImageView logo;

  public final ProgressBar loadingBar;

  public final TextView timeText;

  public final TextView titleText;

  public PlayerControlsBinding(ConstraintLayout rootView,
      ConstraintLayout controlsLayout, FrameLayout buttonsFrame,
      AppCompatImageView closeButton, AppCompatImageView playPauseButton,
      AppCompatImageView logo, ProgressBar loadingBar,
      TextView timeText, TextView titleText) {
    this.rootView = rootView;
    this.controlsLayout = controlsLayout;
    this.buttonsFrame = buttonsFrame;
    this.closeButton = closeButton;
    this.playPauseButton = playPauseButton;
    this.logo = logo;
    this.loadingBar = loadingBar;
    this.timeText = timeText;
    this.titleText = titleText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static PlayerControlsBinding bind(View rootView) {
    // Breaks out of the block with id set to the first missing required view.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of the wrong type fails with
      // ClassCastException before any missing-child error can be reported. No break is possible
      // before id is first assigned, so the label block compiles with id otherwise unset.
      ConstraintLayout controlsLayout = (ConstraintLayout) rootView;

      id = ResourceIds.fl_player_buttons;
      FrameLayout buttonsFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (buttonsFrame == null) {
        break missingId;
      }

      id = ResourceIds.iv_close_player;
      AppCompatImageView closeButton = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = ResourceIds.iv_play_pause_player;
      AppCompatImageView playPauseButton = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (playPauseButton == null) {
        break missingId;
      }

      id = ResourceIds.iv_player_logo;
      AppCompatImageView logo = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      // All six lookups are required; dropping the spinner from the layout makes bind throw,
      // naming pb_player_loading.
      id = ResourceIds.pb_player_loading;
      ProgressBar loadingBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      id = ResourceIds.tv_player_time;
      TextView timeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = ResourceIds.tv_player_title;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Passing controlsLayout for both parameters makes rootView and controlsLayout the same
      // object, so changes through either field reach one view.
      return new PlayerControlsBinding(controlsLayout, controlsLayout, buttonsFrame,
          closeButton, playPauseButton, logo, loadingBar, timeText, titleText);
    }
    // id holds the resource of the lookup that failed; for example, a missing title leaves it at
    // tv_player_title after all five earlier views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
