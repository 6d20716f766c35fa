/*
 * Binds a toolbar layout whose root is itself the toolbar container, with a divider, a logo and a
 * cancel text checked as required children. Three further buttons are not fields: their getters
 * search the root with findViewById on every call and may return null.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources.ResourceIds;

public final class ToolbarBinding implements androidx.viewbinding.ViewBinding {
  public final ConstraintLayout rootView;

  public final View divider;

  public final AppCompatImageView ivLogo;

  /**
   * Not looked up by id: bind sets it to the root itself, so it is the same object as rootView.
   */
  public final ConstraintLayout toolbar;

  public final AppCompatTextView tvCancel;

  public ToolbarBinding(
      ConstraintLayout rootView,
      View divider,
      AppCompatImageView ivLogo,
      ConstraintLayout toolbar,
      AppCompatTextView tvCancel) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivLogo = ivLogo;
    this.toolbar = toolbar;
    this.tvCancel = tvCancel;
  }

  /** The toolbar as the container the listings show or hide. */
  public ConstraintLayout getToolbarContainer() {
    // The same object as getRoot and the toolbar field.
    return rootView;
  }

  /** The listen listings' back button, looked up in the toolbar. */
  public View getBtnBack() {
    // Not cached, so each call repeats the search of the root's subtree.
    return rootView.findViewById(ResourceIds.btn_back);
  }

  /** The listen listings' primary button, looked up in the toolbar. */
  public View getBtnPrimary() {
    return rootView.findViewById(ResourceIds.btn_primary);
  }

  /** The listen listings' secondary button, looked up in the toolbar. */
  public View getBtnSecondary() {
    return rootView.findViewById(ResourceIds.btn_secondary);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ToolbarBinding bind(View rootView) {
    int id;
    missingId: {
      id = ResourceIds.divider;
      View divider = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ResourceIds.iv_logo;
      AppCompatImageView ivLogo = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      // The cast sits between required lookups, so a root that is not a ConstraintLayout fails
      // here with ClassCastException after the divider and logo were found but before tv_cancel is
      // checked.
      ConstraintLayout toolbar = (ConstraintLayout) rootView;

      id = ResourceIds.tv_cancel;
      AppCompatTextView tvCancel = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      return new ToolbarBinding(toolbar, divider, ivLogo, toolbar, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
