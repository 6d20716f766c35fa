/*
 * Collects the views of the all-video screen from an already inflated root in a single bind call.
 * Thirteen children are looked up by id. Two included layouts, the toolbar and the error block,
 * become their own bindings, and the rest are stored as found. The root is kept as a plain View,
 * so any layout root type is accepted.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import app.resources.ResourceIds;

/** The all-video listing: toolbar, search field, sort row, result count, the list and the error include. */
public final class FragmentVodAllVideoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LayoutToolbarBinding layoutToolbar;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final View ivClear;

  @NonNull
  public final View ivSearch;

  @NonNull
  public final View llSort;

  @NonNull
  public final TextView tvSortBy;

  @NonNull
  public final TextView tvSortOption;

  @NonNull
  public final View ivSortArrow;

  @NonNull
  public final TextView tvResultCount;

  @NonNull
  public final TextView tvNoResult;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final RecyclerView rvAllVideo;

  @NonNull
  public final LayoutErrorBinding layoutError;

  /**
   * Only stores references, and the order of its fourteen parameters is exactly the order in which
   * bind passes them.
   */
  private FragmentVodAllVideoBinding(@NonNull View rootView, @NonNull LayoutToolbarBinding layoutToolbar,
      @NonNull EditText etSearch, @NonNull View ivClear, @NonNull View ivSearch, @NonNull View llSort,
      @NonNull TextView tvSortBy, @NonNull TextView tvSortOption, @NonNull View ivSortArrow,
      @NonNull TextView tvResultCount, @NonNull TextView tvNoResult,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull RecyclerView rvAllVideo,
      @NonNull LayoutErrorBinding layoutError) {
    this.rootView = rootView;
    this.layoutToolbar = layoutToolbar;
    this.etSearch = etSearch;
    this.ivClear = ivClear;
    this.ivSearch = ivSearch;
    this.llSort = llSort;
    this.tvSortBy = tvSortBy;
    this.tvSortOption = tvSortOption;
    this.ivSortArrow = ivSortArrow;
    this.tvResultCount = tvResultCount;
    this.tvNoResult = tvNoResult;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.rvAllVideo = rvAllVideo;
    this.layoutError = layoutError;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVodAllVideoBinding bind(@NonNull View rootView) {
    // Arguments are positional and must line up with the constructor: toolbar binding, search
    // field, clear and search icons, sort row, sort label, sort option, sort arrow, result count,
    // no-result text, refresh layout, list, and the error binding last. Java evaluates them left
    // to right, so LayoutToolbarBinding.bind runs before the other lookups and
    // LayoutErrorBinding.bind runs last.
    return new FragmentVodAllVideoBinding(rootView,
        LayoutToolbarBinding.bind(rootView.findViewById(ResourceIds.layout_toolbar)),
        rootView.findViewById(ResourceIds.et_search), rootView.findViewById(ResourceIds.iv_clear),
        rootView.findViewById(ResourceIds.iv_search), rootView.findViewById(ResourceIds.ll_sort),
        rootView.findViewById(ResourceIds.tv_sort_by), rootView.findViewById(ResourceIds.tv_sort_option),
        rootView.findViewById(ResourceIds.iv_sort_arrow), rootView.findViewById(ResourceIds.tv_result_count),
        rootView.findViewById(ResourceIds.tv_no_result),
        rootView.findViewById(ResourceIds.swipe_refresh_layout),
        rootView.findViewById(ResourceIds.rv_all_video),
        LayoutErrorBinding.bind(rootView.findViewById(ResourceIds.layout_error)));
  }
}
