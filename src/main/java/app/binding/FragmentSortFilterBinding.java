/*
 * Wraps an already inflated view of the sort and filter screen. There is no inflate method here,
 * so the caller does the inflation and passes the root to bind.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import app.resources.ResourceIds;

/**
 * Binds the sort and filter screen: the back and apply buttons, the list of sort and filter rows
 * inside its pull-to-refresh, and the view errors are shown over.
 */
public final class FragmentSortFilterBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View backButton;

  @NonNull
  public final View applyButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final View errorAnchorView;

  private FragmentSortFilterBinding(@NonNull View rootView, @NonNull View backButton,
      @NonNull View applyButton, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull View errorAnchorView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.applyButton = applyButton;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.errorAnchorView = errorAnchorView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSortFilterBinding bind(@NonNull View rootView) {
    // Each view is fetched with findViewById on the root and passed straight to the constructor in
    // parameter order: back, apply, list, refresh layout, error view. No lookup result is tested
    // here, and no missing-view message is built.
    return new FragmentSortFilterBinding(rootView,
        rootView.findViewById(ResourceIds.iv_back),
        rootView.findViewById(ResourceIds.bt_apply),
        rootView.findViewById(ResourceIds.recyclerView),
        rootView.findViewById(ResourceIds.swipe_refresh),
        rootView.findViewById(ResourceIds.error_view));
  }
}
