/*
 * Binds the item_discover_recommendation_carousel_list layout: a ConstraintLayout root holding a
 * RecyclerView and a CyclicIndicator. inflate creates the root without attaching it and passes it
 * to bind. bind resolves both children and throws a NullPointerException naming the first id it
 * cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pririfen.ui.main.tab.home.CyclicIndicator;

import app.resources.LayoutResources;
import app.resources.ResourceIds;

public final class CarouselListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final CyclicIndicator indicator;

  private CarouselListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rv,
      @NonNull CyclicIndicator indicator) {
    this.rootView = rootView;
    this.rv = rv;
    this.indicator = indicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarouselListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarouselListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView after inflation rather than by the inflater, so passing
    // true with a null parent fails at addView.
    View root = inflater.inflate(LayoutResources.item_discover_recommendation_carousel_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarouselListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = ResourceIds.indicator;
      CyclicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a ConstraintLayout raises
      // ClassCastException here, after both children were found.
      return new CarouselListBinding((ConstraintLayout) rootView, rv, indicator);
    }
    // The label missingId and this local variable share a name, but labels and variables live in
    // separate namespaces in Java, so the declaration does not clash.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
