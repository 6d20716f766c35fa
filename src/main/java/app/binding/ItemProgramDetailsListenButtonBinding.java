/*
 * Binds a FrameLayout-rooted item holding a pause button and a play button, both required; bind
 * finds bt_pause first and then bt_play, and throws naming whichever is missing first.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ResourceIds;

public final class ItemProgramDetailsListenButtonBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatButton btPause;

  @NonNull
  public final AppCompatButton btPlay;

  /**
   * The constructor stores its arguments without checking them, so the non-null promise on the
   * fields holds for holders made by bind.
   */
  public ItemProgramDetailsListenButtonBinding(@NonNull FrameLayout rootView, @NonNull AppCompatButton btPause,
      @NonNull AppCompatButton btPlay) {
    this.rootView = rootView;
    this.btPause = btPause;
    this.btPlay = btPlay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProgramDetailsListenButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.bt_pause;
      AppCompatButton btPause = ViewBindings.findChildViewById(rootView, id);
      if (btPause == null) {
        break missingId;
      }

      id = ResourceIds.bt_play;
      AppCompatButton btPlay = ViewBindings.findChildViewById(rootView, id);
      if (btPlay == null) {
        break missingId;
      }

      // The root must itself be a FrameLayout; the cast throws otherwise, after both buttons have
      // already been found.
      return new ItemProgramDetailsListenButtonBinding((FrameLayout) rootView, btPause, btPlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
