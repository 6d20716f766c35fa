/*
 * Binds a gallery layout with a ConstraintLayout root: a list, a page indicator, and next and
 * previous image buttons. The inflate overloads inflate item_details_galery_list and pass its root
 * to bind. bind requires all four children and throws a NullPointerException naming the first one
 * missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.pririfen.ui.main.tab.home.CyclicIndicator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutResources;
import app.resources.ResourceIds;

public final class GalleryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Named recycler here but looked up by the rv_gallery id in bind.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final CyclicIndicator pagerIndicator;

  @NonNull
  public final AppCompatImageView btnNext;

  @NonNull
  public final AppCompatImageView btnPrevious;

  private GalleryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recycler,
      @NonNull CyclicIndicator pagerIndicator,
      @NonNull AppCompatImageView btnNext,
      @NonNull AppCompatImageView btnPrevious) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.pagerIndicator = pagerIndicator;
    this.btnNext = btnNext;
    this.btnPrevious = btnPrevious;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation keeps the layout root as the value bound and cast below, and
    // attachment, when asked for, is a separate addView.
    View root = inflater.inflate(LayoutResources.item_details_galery_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryBinding bind(@NonNull View rootView) {
    int id;
    // Checks run list, indicator, next, previous. For example, a layout missing both buttons
    // reports only btn_next, since the block is left at the first null.
    missingId: {
      id = ResourceIds.rv_gallery;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = ResourceIds.pager_indicator;
      // findChildViewById is generic, so the result is typed to CyclicIndicator by this
      // assignment, and a view of another type under this id would fail with a ClassCastException.
      CyclicIndicator pagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pagerIndicator == null) {
        break missingId;
      }

      id = ResourceIds.btn_next;
      AppCompatImageView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = ResourceIds.btn_previous;
      AppCompatImageView btnPrevious = ViewBindings.findChildViewById(rootView, id);
      if (btnPrevious == null) {
        break missingId;
      }

      return new GalleryBinding((ConstraintLayout) rootView, recycler, pagerIndicator, btnNext, btnPrevious);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
