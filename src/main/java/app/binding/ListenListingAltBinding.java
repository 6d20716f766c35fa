/*
 * Wraps an alternative listing top bar, requiring back, primary and secondary buttons among its
 * descendants; the root is kept as a plain View with no cast.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ResourceIds;

/**
 * The alternative top bar of the listen and video listings: back, and the primary and secondary
 * buttons.
 */
public final class ListenListingAltBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View btnBack;

  @NonNull
  public final View btnPrimary;

  @NonNull
  public final View btnSecondary;

  private ListenListingAltBinding(@NonNull View rootView, @NonNull View btnBack,
      @NonNull View btnPrimary, @NonNull View btnSecondary) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnPrimary = btnPrimary;
    this.btnSecondary = btnSecondary;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /** The bar as a whole, as the screens hide it (filterView). */
  @NonNull
  public View getFilterView() {
    // Returns the same object as getRoot, so changes made through either reference apply to the
    // one root view.
    return rootView;
  }

  @NonNull
  public static ListenListingAltBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The buttons are checked in the order back, primary, secondary, and the first missing one
      // is named in the exception; a root that is not a ViewGroup fails on btn_back, since
      // findChildViewById returns null for it.
      id = ResourceIds.btn_back;
      View btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = ResourceIds.btn_primary;
      View btnPrimary = ViewBindings.findChildViewById(rootView, id);
      if (btnPrimary == null) {
        break missingId;
      }

      id = ResourceIds.btn_secondary;
      View btnSecondary = ViewBindings.findChildViewById(rootView, id);
      if (btnSecondary == null) {
        break missingId;
      }

      return new ListenListingAltBinding(rootView, btnBack, btnPrimary, btnSecondary);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
