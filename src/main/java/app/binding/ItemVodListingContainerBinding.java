/*
 * Binds the VOD listing container item, a ConstraintLayout root with one RecyclerView. The inflate
 * overloads build the tree from item_vod_listing_container and delegate to bind, which finds the
 * RecyclerView below the root and wraps both views in a binding whose fields never change. A
 * missing RecyclerView makes bind throw NullPointerException naming the resource.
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

import app.resources.LayoutResources;
import app.resources.ResourceIds;

public final class ItemVodListingContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private ItemVodListingContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVodListingContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false inflates a detached root without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVodListingContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params during inflation; addView below attaches the root when
    // requested.
    View root = inflater.inflate(LayoutResources.item_vod_listing_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVodListingContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.recyclerView;
      // This uses the same recyclerView id as the numbered-carousels binding, and only descendants
      // of rootView are searched.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast follows the successful lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException only after the RecyclerView is found.
      return new ItemVodListingContainerBinding((ConstraintLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
