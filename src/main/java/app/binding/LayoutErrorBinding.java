/*
 * Holds an error view that is both the binding root and its container, so bind does no child
 * lookup and cannot fail for a missing id.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** A listing's error include (the root is its container). */
public final class LayoutErrorBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View errorContainer;

  private LayoutErrorBinding(@NonNull View rootView) {
    this.rootView = rootView;
    this.errorContainer = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutErrorBinding bind(@NonNull View rootView) {
    return new LayoutErrorBinding(rootView);
  }
}
