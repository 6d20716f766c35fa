/*
 * Collects the views of the search results screen from a root that is already inflated. The
 * constructor is private, so bind is the only way to build one. The header view is wrapped by
 * SimpleBackTopBarBinding.bind, and the other five views are stored exactly as findViewById
 * returns them.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import app.resources.ResourceIds;

/**
 * Binds the search results screen: the back bar, the search field with its clear button, the
 * "you searched for" label and the results list inside its pull-to-refresh.
 */
public final class SearchResultBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final SimpleBackTopBarBinding header;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final AppCompatImageView clearButton;

  /**
   * This is kept as a plain View, so any view type under label_include passes.
   */
  @NonNull
  public final View labelInclude;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private SearchResultBinding(@NonNull View rootView, @NonNull SimpleBackTopBarBinding header,
      @NonNull EditText etSearch, @NonNull AppCompatImageView clearButton,
      @NonNull View labelInclude, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.header = header;
    this.etSearch = etSearch;
    this.clearButton = clearButton;
    this.labelInclude = labelInclude;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchResultBinding bind(@NonNull View rootView) {
    // No id is checked before use. The header lookup is passed straight to
    // SimpleBackTopBarBinding.bind, and the other five results, null included, go into the fields
    // unchanged. A view of the wrong type under an id throws ClassCastException here.
    return new SearchResultBinding(rootView,
        SimpleBackTopBarBinding.bind(rootView.findViewById(ResourceIds.header)),
        rootView.findViewById(ResourceIds.et_search),
        rootView.findViewById(ResourceIds.iv_clear),
        rootView.findViewById(ResourceIds.label_include),
        rootView.findViewById(ResourceIds.recyclerView),
        rootView.findViewById(ResourceIds.swipe_refresh));
  }
}
