package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ResourceIds;

/**
 * Binding for item_pagination: the root and the views its adapter reads, looked up by id.
 */
public final class PaginationBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final com.pririfen.ui.custom_view.PagingView pagingView;

  public PaginationBinding(@NonNull View rootView, @NonNull com.pririfen.ui.custom_view.PagingView pagingView) {
    this.rootView = rootView;
    this.pagingView = pagingView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Every view is required. The first one that comes back null ends the block, and id then names
   * it.
   */
  @NonNull
  public static PaginationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.paging_view;
      com.pririfen.ui.custom_view.PagingView pagingView = ViewBindings.findChildViewById(rootView, id);
      if (pagingView == null) {
        break missingId;
      }

      return new PaginationBinding(rootView, pagingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
