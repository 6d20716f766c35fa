/*
 * Wraps an existing ConstraintLayout containing one toolbar action view with id
 * btn_toolbar_action. Only bind is offered, so the caller must inflate the layout first.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutResources;
import app.resources.ResourceIds;

/** Typed references for layout_toolbar_action.xml: the views the code reads. */
public final class ToolbarActionBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  /**
   * Typed as a plain View, so the action can be any widget; callers needing more than View methods
   * must cast it.
   */
  @NonNull
  public final android.view.View btnToolbarAction;

  private ToolbarActionBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull android.view.View btnToolbarAction) {
    this.rootView = rootView;
    this.btnToolbarAction = btnToolbarAction;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarActionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.btn_toolbar_action;
      android.view.View btnToolbarAction = ViewBindings.findChildViewById(rootView, id);
      if (btnToolbarAction == null) {
        break missingId;
      }
      // Throws ClassCastException if the root is not a ConstraintLayout, even though the action
      // view was found inside it.
      return new ToolbarActionBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, btnToolbarAction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
