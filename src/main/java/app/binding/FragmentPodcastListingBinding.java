/*
 * Collects the podcast listing's toolbar, header controls and list from a supplied root in a
 * single constructor pass. bind just forwards the root. Each field is filled by findViewById on
 * that root, and the toolbar view is handed straight to ToolbarBinding.bind. There is no labeled
 * missing-id path and no inflate method here, so the caller inflates the layout and gets back
 * whatever each lookup returned.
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

/**
 * The podcast listing: the toolbar, the header (title, search field, sort row, no-result text,
 * paging summary) and the pull-to-refresh list.
 */
public final class FragmentPodcastListingBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final View includeHeader;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final View ivClear;

  @NonNull
  public final View ivSearch;

  @NonNull
  public final View llSort;

  @NonNull
  public final TextView tvSortOption;

  @NonNull
  public final View ivSortArrow;

  @NonNull
  public final TextView tvNoResult;

  @NonNull
  public final TextView tvPaging;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final RecyclerView rvPodCast;

  /**
   * Lookups run in field order. findViewById searches the root and all its descendants, so header
   * views such as tv_title are found directly on the root rather than through includeHeader.
   */
  private FragmentPodcastListingBinding(@NonNull View rootView) {
    this.rootView = rootView;
    // The toolbar is wrapped as soon as the root is set, before any other view is looked up.
    this.toolbar = ToolbarBinding.bind(rootView.findViewById(ResourceIds.toolbar));
    this.includeHeader = rootView.findViewById(ResourceIds.include_header);
    this.tvTitle = rootView.findViewById(ResourceIds.tv_title);
    this.etSearch = rootView.findViewById(ResourceIds.et_search);
    this.ivClear = rootView.findViewById(ResourceIds.iv_clear);
    this.ivSearch = rootView.findViewById(ResourceIds.iv_search);
    this.llSort = rootView.findViewById(ResourceIds.ll_sort);
    this.tvSortOption = rootView.findViewById(ResourceIds.tv_sort_option);
    this.ivSortArrow = rootView.findViewById(ResourceIds.iv_sort_arrow);
    this.tvNoResult = rootView.findViewById(ResourceIds.tv_no_result);
    // Bound from tv_paging_info; the field name is shorter than the id.
    this.tvPaging = rootView.findViewById(ResourceIds.tv_paging_info);
    this.swipeRefreshLayout = rootView.findViewById(ResourceIds.swipe_refresh_layout);
    this.rvPodCast = rootView.findViewById(ResourceIds.rv_pod_cast);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPodcastListingBinding bind(@NonNull View rootView) {
    // Does no work beyond the constructor, so each call makes a fresh binding with fresh lookups.
    return new FragmentPodcastListingBinding(rootView);
  }
}
