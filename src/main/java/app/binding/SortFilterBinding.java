/*
 * Binds the sort and filter view, whose layout is inflated directly into a given parent that then
 * serves as the binding root. bind requires the showing-count text and the tv_sort_filter text,
 * throwing a NullPointerException that names the first missing id. The constructor also looks up a
 * sort filter view that is not required.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutResources;
import app.resources.ResourceIds;

public final class SortFilterBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView tvShowingCounts;

  @NonNull
  public final AppCompatTextView filterButton;

  /** The sort and filter view of an item_sort_filter row (null inside the view itself's layout). */
  public final com.pririfen.ui.custom_view.SortFilterView sortFilterView;

  private SortFilterBinding(@NonNull View rootView,
      @NonNull AppCompatTextView tvShowingCounts,
      @NonNull AppCompatTextView filterButton) {
    this.rootView = rootView;
    this.tvShowingCounts = tvShowingCounts;
    this.filterButton = filterButton;
    // findViewById returns null when no view under the root has the sort_filter id, so this field
    // needs a null check before use.
    this.sortFilterView = rootView.findViewById(ResourceIds.sort_filter);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SortFilterBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Given a non-null root, the inflater adds the layout's content to parent, so parent is what
    // bind receives and what getRoot later returns.
    inflater.inflate(LayoutResources.view_sort_filter, parent);
    return bind(parent);
  }

  @NonNull
  public static SortFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.tv_showing_counts;
      AppCompatTextView tvShowingCounts = ViewBindings.findChildViewById(rootView, id);
      if (tvShowingCounts == null) {
        break missingId;
      }

      // filterButton is resolved from tv_sort_filter and is typed as a text view, not a button
      // widget.
      id = ResourceIds.tv_sort_filter;
      AppCompatTextView filterButton = ViewBindings.findChildViewById(rootView, id);
      if (filterButton == null) {
        break missingId;
      }

      return new SortFilterBinding(rootView, tvShowingCounts, filterButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
