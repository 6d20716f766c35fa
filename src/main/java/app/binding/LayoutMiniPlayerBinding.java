package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** A details screen's mini player; the article screen has none (getMiniPlayerBinding gives null). */
public final class LayoutMiniPlayerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private LayoutMiniPlayerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMiniPlayerBinding bind(@NonNull View rootView) {
    return new LayoutMiniPlayerBinding(rootView);
  }
}
