/*
 * Wraps an existing FrameLayout and finds its one child with id sticky_view; there is no inflate
 * method, so the layout must already be inflated before bind is called.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ResourceIds;

/** The bar that stays on top of the video details list; stickyView is moved with the list. */
public final class StickyBarBinding implements ViewBinding {
  @NonNull
  private final android.widget.FrameLayout rootView;

  @NonNull
  public final View stickyView;

  private StickyBarBinding(@NonNull android.widget.FrameLayout rootView, @NonNull View stickyView) {
    this.rootView = rootView;
    this.stickyView = stickyView;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StickyBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.sticky_view;
      View stickyView = ViewBindings.findChildViewById(rootView, id);
      if (stickyView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root given to bind is not a FrameLayout, even
      // though the child was found.
      return new StickyBarBinding((android.widget.FrameLayout) rootView, stickyView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
