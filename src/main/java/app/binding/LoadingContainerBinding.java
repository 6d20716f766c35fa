/*
 * Checks that an inflated loading container holds its b_cont child and wraps both, casting the
 * root to FrameLayout; bind is the only entry point, with no inflate overload.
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

/** Typed references for layout_loading_container.xml: the views the code reads. */
public final class LoadingContainerBinding implements ViewBinding {
  @NonNull
  private final android.widget.FrameLayout rootView;

  @NonNull
  public final android.view.View bCont;

  private LoadingContainerBinding(@NonNull android.widget.FrameLayout rootView, @NonNull android.view.View bCont) {
    this.rootView = rootView;
    this.bCont = bCont;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingContainerBinding bind(@NonNull View rootView) {
    int id;
    // If b_cont is missing, the break reaches the error path with id still set to it, and the
    // exception names that resource.
    missingId: {
      id = ResourceIds.b_cont;
      android.view.View bCont = ViewBindings.findChildViewById(rootView, id);
      if (bCont == null) {
        break missingId;
      }
      // The cast follows the lookup, so a root that is not a FrameLayout throws ClassCastException
      // only after b_cont is found.
      return new LoadingContainerBinding((android.widget.FrameLayout) rootView, bCont);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
