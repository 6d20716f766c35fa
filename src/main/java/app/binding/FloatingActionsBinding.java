/*
 * Wraps a given root view and its actions container, which findViewById finds once when bind is
 * called.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.resources.ResourceIds;

/** The floating actions of the article details screen on tablets in landscape. */
public final class FloatingActionsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View actionsContainer;

  private FloatingActionsBinding(@NonNull View rootView, @NonNull View actionsContainer) {
    this.rootView = rootView;
    this.actionsContainer = actionsContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatingActionsBinding bind(@NonNull View rootView) {
    // Unlike findChildViewById lookups, findViewById can also match the root itself if the root
    // carries actions_container.
    return new FloatingActionsBinding(rootView, rootView.findViewById(ResourceIds.actions_container));
  }
}
