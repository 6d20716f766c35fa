/*
 * Binds the on-demand listing screen: an alternative top bar, a title, a search field with its
 * clear and search buttons, a pull-to-refresh list, a no-result text, a paging summary and an ad
 * container. bind checks all ten top-level children first and only then wraps the top bar and ad
 * container in their own bindings. A missing top-level view is therefore always reported before
 * any problem inside those two nested layouts.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ResourceIds;

/**
 * The programmes on demand (fragment_vod_listing): the alternative top bar, title, search field
 * with its clear and search buttons, the pull-to-refresh list, the no-result text, the paging
 * summary and the scroll container under the list.
 */
public final class VodListingBinding implements ViewBinding {
  /**
   * Typed as plain View, so bind passes the root through without a cast and any root type is
   * accepted.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ListenListingAltBinding listenAltBinding;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final View clearButton;

  @NonNull
  public final View searchButton;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final RecyclerView rvVodListing;

  @NonNull
  public final TextView tvNoResult;

  @NonNull
  public final TextView tvPagingInfo;

  @NonNull
  public final LinearScrollBinding adContainer;

  private VodListingBinding(@NonNull View rootView, @NonNull ListenListingAltBinding listenAltBinding,
      @NonNull TextView tvTitle, @NonNull EditText etSearch, @NonNull View clearButton,
      @NonNull View searchButton, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull RecyclerView rvVodListing, @NonNull TextView tvNoResult,
      @NonNull TextView tvPagingInfo, @NonNull LinearScrollBinding adContainer) {
    this.rootView = rootView;
    this.listenAltBinding = listenAltBinding;
    this.tvTitle = tvTitle;
    this.etSearch = etSearch;
    this.clearButton = clearButton;
    this.searchButton = searchButton;
    this.swipeRefresh = swipeRefresh;
    this.rvVodListing = rvVodListing;
    this.tvNoResult = tvNoResult;
    this.tvPagingInfo = tvPagingInfo;
    this.adContainer = adContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VodListingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only the raw view is kept here. It is wrapped as a ListenListingAltBinding in the
      // constructor call, after every other lookup has passed.
      id = ResourceIds.listen_alt_bar;
      View listenAltBar = ViewBindings.findChildViewById(rootView, id);
      if (listenAltBar == null) {
        break missingId;
      }

      id = ResourceIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to EditText happens inside the generic findChildViewById call. A view with this
      // id of another type throws ClassCastException rather than taking the null path.
      id = ResourceIds.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = ResourceIds.iv_clear;
      View clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = ResourceIds.iv_search;
      View searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = ResourceIds.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = ResourceIds.rv_vod_listing;
      RecyclerView rvVodListing = ViewBindings.findChildViewById(rootView, id);
      if (rvVodListing == null) {
        break missingId;
      }

      id = ResourceIds.tv_no_result;
      TextView tvNoResult = ViewBindings.findChildViewById(rootView, id);
      if (tvNoResult == null) {
        break missingId;
      }

      id = ResourceIds.tv_paging_info;
      TextView tvPagingInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPagingInfo == null) {
        break missingId;
      }

      // Found as a plain View and then bound as a LinearScrollBinding, so the field gives access
      // to that layout's own children, not just the container.
      id = ResourceIds.ad_container;
      View adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      // The nested binds run in argument order, the top bar before the ad container. If both have
      // problems, the top bar's exception is the one thrown.
      return new VodListingBinding(rootView, ListenListingAltBinding.bind(listenAltBar), tvTitle,
          etSearch, clearButton, searchButton, swipeRefresh, rvVodListing, tvNoResult,
          tvPagingInfo, LinearScrollBinding.bind(adContainer));
    }
    // For example, with the title and search field present but iv_clear absent, id holds iv_clear
    // and the exception names it. None of the later seven views are looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
