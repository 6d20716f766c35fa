/*
 * Binds a ConstraintLayout root holding a divider and a FrameLayout content area, both of which
 * are required.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DividerContentBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final View divider;

  public final FrameLayout content;

  public DividerContentBinding(ConstraintLayout rootView, View divider,
      FrameLayout content) {
    this.rootView = rootView;
    this.divider = divider;
    this.content = content;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up divider and then fl_content, and returns only when both exist. On the first missing
   * one it throws NullPointerException naming that id; a root of the wrong type throws
   * ClassCastException at the cast.
   */
  public static DividerContentBinding bind(View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    missingId: {
      id = ResourceIds.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ResourceIds.fl_content;
      // fl_content is typed as FrameLayout, so a view with that id but of another type fails the
      // assignment with ClassCastException.
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      return new DividerContentBinding((ConstraintLayout) rootView, divider, content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
