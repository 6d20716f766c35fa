package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** A screen's top bar include; only its root is looked up. */
public final class LayoutTopBarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private LayoutTopBarBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopBarBinding bind(@NonNull View rootView) {
    return new LayoutTopBarBinding(rootView);
  }
}
