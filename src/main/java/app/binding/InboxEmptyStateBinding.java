/*
 * Wraps a FrameLayout root that has no child fields, so bind only checks for null and casts.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

public final class InboxEmptyStateBinding implements androidx.viewbinding.ViewBinding {
  public final FrameLayout rootView;

  public InboxEmptyStateBinding(FrameLayout rootView) {
    this.rootView = rootView;
  }

  public static InboxEmptyStateBinding bind(View rootView) {
    // Null is rejected explicitly here, while a root that is not a FrameLayout fails at the cast
    // instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new InboxEmptyStateBinding((FrameLayout) rootView);
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
