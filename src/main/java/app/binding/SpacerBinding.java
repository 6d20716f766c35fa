/*
 * Wraps a layout whose root is a single Space view; bind checks rootView for null and casts it, so
 * a non-Space root fails with ClassCastException.
 */
package app.binding;

import android.view.View;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class SpacerBinding implements ViewBinding {
  @NonNull
  public final Space root;

  public SpacerBinding(@NonNull Space root) {
    this.root = root;
  }

  @Override
  @NonNull
  public Space getRoot() {
    return root;
  }

  @NonNull
  public static SpacerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SpacerBinding((Space) rootView);
  }
}
