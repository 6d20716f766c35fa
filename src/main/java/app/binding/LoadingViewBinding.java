/*
 * Wraps an already inflated loading view layout, keeping its FrameLayout root and the loadingView
 * child found by id. There is no inflate method here, so the caller inflates the layout and passes
 * its root to bind, which either returns a binding or throws.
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

/** Typed references for layout_loading_view.xml: the views the code reads. */
public final class LoadingViewBinding implements ViewBinding {
  @NonNull
  private final android.widget.FrameLayout rootView;

  @NonNull
  public final android.view.View loadingView;

  private LoadingViewBinding(@NonNull android.widget.FrameLayout rootView, @NonNull android.view.View loadingView) {
    this.rootView = rootView;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.loading_view;
      android.view.View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      // The cast requires the passed root to be a FrameLayout. Any other root type throws
      // ClassCastException even when loading_view is present.
      return new LoadingViewBinding((android.widget.FrameLayout) rootView, loadingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
