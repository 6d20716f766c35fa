/*
 * Gives typed access to the views of the programme listing. The constructor is private, so bind is
 * the only way to build one. bind looks up ten ids in order and stops at the first one that is
 * missing. Two of the found views are then wrapped further: the toolbar view is passed to
 * ToolbarBinding.bind, and the header view is wrapped in IncludeHeader. The other eight views are
 * stored as they were found.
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
 * The programme listing (fragment_program_listing): toolbar, title, search field with its search
 * and clear buttons, the pull-to-refresh programme list, the no-result text, the paging summary
 * and the header.
 */
public final class ProgramListingBinding implements ViewBinding {
  /**
   * This field is private, unlike the view fields, so callers reach the root only through getRoot.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final View ivSearch;

  @NonNull
  public final View ivClear;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final RecyclerView rvPrograms;

  @NonNull
  public final TextView tvNoResult;

  @NonNull
  public final TextView tvPaging;

  @NonNull
  public final IncludeHeader includeHeader;

  /** The included header: its root is the header view. */
  public static final class IncludeHeader {
    @NonNull
    public final View headerView;

    /**
     * The constructor is package-private, so only classes in app.binding, such as bind below, can
     * wrap a header view.
     */
    IncludeHeader(@NonNull View headerView) {
      this.headerView = headerView;
    }
  }

  private ProgramListingBinding(@NonNull View rootView, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tvTitle, @NonNull EditText etSearch, @NonNull View ivSearch,
      @NonNull View ivClear, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull RecyclerView rvPrograms, @NonNull TextView tvNoResult, @NonNull TextView tvPaging,
      @NonNull IncludeHeader includeHeader) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.etSearch = etSearch;
    this.ivSearch = ivSearch;
    this.ivClear = ivClear;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.rvPrograms = rvPrograms;
    this.tvNoResult = tvNoResult;
    this.tvPaging = tvPaging;
    this.includeHeader = includeHeader;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgramListingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.toolbar;
      // The toolbar is fetched here as a plain View. It becomes a ToolbarBinding only at the
      // return, once every other id has been found.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ResourceIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = ResourceIds.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = ResourceIds.iv_search;
      View ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = ResourceIds.iv_clear;
      View ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = ResourceIds.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = ResourceIds.rv_programs;
      RecyclerView rvPrograms = ViewBindings.findChildViewById(rootView, id);
      if (rvPrograms == null) {
        break missingId;
      }

      id = ResourceIds.tv_no_result;
      TextView tvNoResult = ViewBindings.findChildViewById(rootView, id);
      if (tvNoResult == null) {
        break missingId;
      }

      // The field is named tvPaging, but the id looked up is tv_paging_info. If the view is
      // missing, the error reports the id's resource name, not the field's name.
      id = ResourceIds.tv_paging_info;
      TextView tvPaging = ViewBindings.findChildViewById(rootView, id);
      if (tvPaging == null) {
        break missingId;
      }

      id = ResourceIds.include_header;
      View includeHeader = ViewBindings.findChildViewById(rootView, id);
      if (includeHeader == null) {
        break missingId;
      }

      // ToolbarBinding.bind runs only after all ten lookups have passed. Anything it throws
      // therefore comes after the checks above, not between them.
      return new ProgramListingBinding(rootView, ToolbarBinding.bind(toolbar), tvTitle, etSearch,
          ivSearch, ivClear, swipeRefreshLayout, rvPrograms, tvNoResult, tvPaging,
          new IncludeHeader(includeHeader));
    }
    // This line is reached only through a break, so id still names the first view that was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
