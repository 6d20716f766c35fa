/*
 * Treats the given toolbar view as both root and container with no child lookup, so bind accepts
 * any view and never fails for a missing id.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** A listing's toolbar include (the root is its container). */
public final class LayoutToolbarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View toolbarContainer;

  private LayoutToolbarBinding(@NonNull View rootView) {
    this.rootView = rootView;
    this.toolbarContainer = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarBinding bind(@NonNull View rootView) {
    return new LayoutToolbarBinding(rootView);
  }
}
