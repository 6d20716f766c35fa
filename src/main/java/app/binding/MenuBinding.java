/*
 * Binds the menu tab's root ConstraintLayout to four required children found by id, and wraps the
 * top bar in its own HomeEmptyBinding. bind is the single entry point, and the constructor only
 * stores what it is given.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ResourceIds;

/**
 * The menu tab (fragment_menu): c is the error anchor, d the view the loading skeleton covers,
 * f the menu list and g the top bar.
 */
public final class MenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View c;

  @NonNull
  public final View d;

  @NonNull
  public final RecyclerView f;

  @NonNull
  public final HomeEmptyBinding g;

  private MenuBinding(@NonNull ConstraintLayout rootView, @NonNull View c, @NonNull View d,
      @NonNull RecyclerView f, @NonNull HomeEmptyBinding g) {
    this.rootView = rootView;
    this.c = c;
    this.d = d;
    this.f = f;
    this.g = g;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order c, d, f, g. The first null breaks out with id left on that
      // lookup, so the exception names only the first missing view even if several are absent.
      id = ResourceIds.error_container;
      View c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      id = ResourceIds.menu_loading_container;
      View d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }

      id = ResourceIds.rv_content;
      RecyclerView f = ViewBindings.findChildViewById(rootView, id);
      if (f == null) {
        break missingId;
      }

      id = ResourceIds.top_bar;
      View g = ViewBindings.findChildViewById(rootView, id);
      if (g == null) {
        break missingId;
      }

      // The top bar is found as a plain view and only then bound, so its nested lookups happen
      // after all four ids here have resolved.
      return new MenuBinding((ConstraintLayout) rootView, c, d, f, HomeEmptyBinding.bind(g));
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
