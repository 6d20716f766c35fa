/*
 * Binds item_numbered_carousel: a label, a FrameLayout container and a RecyclerView under a
 * ConstraintLayout root. inflate creates the root detached, optionally adds it to the parent, then
 * hands it to bind. bind resolves the three children by id in order and throws naming the first
 * one it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutResources;
import app.resources.ResourceIds;

public final class CarouselBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvLabel;

  /**
   * Bound from the shared container id, which BigPictureItemBinding reads as a ConstraintLayout.
   * In this layout it must be a FrameLayout, or the assignment from the generic lookup throws
   * ClassCastException.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RecyclerView rvCarousel;

  private CarouselBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvLabel,
      @NonNull FrameLayout container,
      @NonNull RecyclerView rvCarousel) {
    this.rootView = rootView;
    this.tvLabel = tvLabel;
    this.container = container;
    this.rvCarousel = rvCarousel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutResources.item_numbered_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarouselBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tv_label is checked first, so a layout with neither label nor list reports tv_label.
      id = ResourceIds.tv_label;
      AppCompatTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = ResourceIds.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = ResourceIds.rv_carousel;
      RecyclerView rvCarousel = ViewBindings.findChildViewById(rootView, id);
      if (rvCarousel == null) {
        break missingId;
      }

      // The root cast follows all three lookups, so a non-ConstraintLayout root fails only here.
      return new CarouselBinding((ConstraintLayout) rootView, tvLabel, container, rvCarousel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
