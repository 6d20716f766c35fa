/*
 * Holds the full-screen loading layout's root and its container child, so callers skip repeated
 * lookups. bind is the only way to get an instance: it finds the container by id under the given
 * root and casts that root to FrameLayout. The private constructor only stores the two views.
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

/** Typed references for layout_loading_full_screen.xml: the views the code reads. */
public final class LoadingLayoutBinding implements ViewBinding {
  @NonNull
  private final android.widget.FrameLayout rootView;

  @NonNull
  public final android.view.View container;

  private LoadingLayoutBinding(@NonNull android.widget.FrameLayout rootView, @NonNull android.view.View container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a missing view skip the return. Control then falls to the throw with
    // id still set, so the message names the view that was absent.
    missingId: {
      id = ResourceIds.container;
      android.view.View container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }
      return new LoadingLayoutBinding((android.widget.FrameLayout) rootView, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
