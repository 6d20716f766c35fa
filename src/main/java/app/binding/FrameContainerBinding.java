/*
 * Wraps an inflated layout whose root is a ConstraintLayout, exposing a divider view and a frame
 * for content; bind finds both children in a fixed order and stops at the first one missing.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ResourceIds;

public final class FrameContainerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout flContent;

  public FrameContainerBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull FrameLayout flContent) {
    this.rootView = rootView;
    this.divider = divider;
    this.flContent = flContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrameContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id is stored before its lookup so the throw below can name exactly the view that was
      // absent, here divider before fl_content.
      id = ResourceIds.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ResourceIds.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      // The root is cast, not searched for, so a root of another layout type fails here with a
      // ClassCastException.
      return new FrameContainerBinding((ConstraintLayout) rootView, divider, flContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
