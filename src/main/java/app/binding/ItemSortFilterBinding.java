/*
 * Builds a typed reference to the sort filter view inside the sort filter item layout. inflate
 * creates the tree from LayoutResources.item_sort_filter and hands its root to bind. bind requires
 * only the sort_filter view and pairs it with the root cast to FrameLayout. If that view is
 * missing, bind throws a NullPointerException naming sort_filter.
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

/** Typed references for item_sort_filter.xml: the views the code reads. */
public final class ItemSortFilterBinding implements ViewBinding {
  @NonNull
  private final android.widget.FrameLayout rootView;

  @NonNull
  public final com.pririfen.ui.custom_view.SortFilterView sortFilter;

  private ItemSortFilterBinding(@NonNull android.widget.FrameLayout rootView, @NonNull com.pririfen.ui.custom_view.SortFilterView sortFilter) {
    this.rootView = rootView;
    this.sortFilter = sortFilter;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSortFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSortFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so parent only provides LayoutParams. When attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(LayoutResources.item_sort_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSortFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, a break can only leave id at sort_filter, so the exception always
      // names that view.
      id = ResourceIds.sort_filter;
      com.pririfen.ui.custom_view.SortFilterView sortFilter = ViewBindings.findChildViewById(rootView, id);
      if (sortFilter == null) {
        break missingId;
      }
      // A root of any class other than FrameLayout throws ClassCastException here.
      return new ItemSortFilterBinding((android.widget.FrameLayout) rootView, sortFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
