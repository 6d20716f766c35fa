/*
 * Binds a layout whose LinearLayout root also serves as the container reference and holds one
 * required LinearLayoutCompat child.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ResourceIds;

public final class LinearScrollBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Same object as rootView, not a child found by id.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayoutCompat llScroll;

  public LinearScrollBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull LinearLayoutCompat llScroll) {
    this.rootView = rootView;
    this.container = container;
    this.llScroll = llScroll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LinearScrollBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root of another type fails with ClassCastException
    // even when llScroll would be found.
    LinearLayout container = (LinearLayout) rootView;

    int id;
    missingId: {
      id = ResourceIds.llScroll;
      LinearLayoutCompat llScroll = ViewBindings.findChildViewById(rootView, id);
      if (llScroll == null) {
        break missingId;
      }

      return new LinearScrollBinding((LinearLayout) rootView, container, llScroll);
    }
    // Reached only when the llScroll lookup returns null, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
