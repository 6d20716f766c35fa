/*
 * Wraps an already inflated article details view tree in typed references, which bind looks up
 * once and stores as public final fields. There is no inflate method and no missing-view check:
 * each view comes from a plain findViewById on the root. Views that a given layout variant lacks
 * therefore come back null, which the @Nullable fields allow. The floating actions include is
 * wrapped in its own binding only when its view exists, while the toolbar view is always handed to
 * LayoutDetailsToolbarBinding.bind.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

import app.resources.ResourceIds;

/**
 * The article details screen: the article list, on tablets also the side and header lists, the
 * scroll view and floating actions of tablet landscape, and the micro-site web view.
 */
public final class FragmentArticleDetailsBinding implements ViewBinding {
  /**
   * The view passed to bind, returned unchanged by getRoot.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView rvArticle;

  /**
   * Null whenever the bound layout has no rv_article_side view, since bind stores whatever
   * findViewById returns.
   */
  @Nullable
  public final RecyclerView rvArticleSide;

  @Nullable
  public final RecyclerView rvArticleHeader;

  @Nullable
  public final NestedScrollView nestedScrollView;

  /**
   * Null when the layout has no floating_actions view; otherwise that view wrapped by
   * FloatingActionsBinding.bind.
   */
  @Nullable
  public final FloatingActionsBinding floatingActions;

  @Nullable
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout articleDetailsContainer;

  @NonNull
  public final FrameLayout articleDetailsContainerMicroSite;

  @NonNull
  public final WebView wvMicroSite;

  @NonNull
  public final View webViewProgressBar;

  /**
   * Binding of the included toolbar, built during bind from the view carrying the toolbar id.
   */
  @NonNull
  public final LayoutDetailsToolbarBinding toolbar;

  /**
   * Private, so bind is the only way to get an instance; the constructor only stores the
   * references it receives.
   */
  private FragmentArticleDetailsBinding(@NonNull View rootView, @NonNull RecyclerView rvArticle,
      @Nullable RecyclerView rvArticleSide, @Nullable RecyclerView rvArticleHeader,
      @Nullable NestedScrollView nestedScrollView, @Nullable FloatingActionsBinding floatingActions,
      @Nullable AppBarLayout appBarLayout, @NonNull FrameLayout articleDetailsContainer,
      @NonNull FrameLayout articleDetailsContainerMicroSite, @NonNull WebView wvMicroSite,
      @NonNull View webViewProgressBar, @NonNull LayoutDetailsToolbarBinding toolbar) {
    this.rootView = rootView;
    this.rvArticle = rvArticle;
    this.rvArticleSide = rvArticleSide;
    this.rvArticleHeader = rvArticleHeader;
    this.nestedScrollView = nestedScrollView;
    this.floatingActions = floatingActions;
    this.appBarLayout = appBarLayout;
    this.articleDetailsContainer = articleDetailsContainer;
    this.articleDetailsContainerMicroSite = articleDetailsContainerMicroSite;
    this.wvMicroSite = wvMicroSite;
    this.webViewProgressBar = webViewProgressBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The caller inflates the layout itself and passes its root here; each findViewById searches
   * that root and its descendants.
   */
  @NonNull
  public static FragmentArticleDetailsBinding bind(@NonNull View rootView) {
    // Kept in a local first so that the ternary below can skip FloatingActionsBinding.bind when
    // the include is absent, leaving the field null.
    View floatingActions = rootView.findViewById(ResourceIds.floating_actions);
    return new FragmentArticleDetailsBinding(rootView,
        rootView.findViewById(ResourceIds.rv_article),
        rootView.findViewById(ResourceIds.rv_article_side),
        rootView.findViewById(ResourceIds.rv_article_header),
        rootView.findViewById(ResourceIds.nested_scroll_view),
        floatingActions == null ? null : FloatingActionsBinding.bind(floatingActions),
        rootView.findViewById(ResourceIds.app_bar_layout),
        rootView.findViewById(ResourceIds.article_details_container),
        rootView.findViewById(ResourceIds.article_details_container_micro_site),
        rootView.findViewById(ResourceIds.wv_micro_site),
        rootView.findViewById(ResourceIds.web_view_progress_bar),
        LayoutDetailsToolbarBinding.bind(rootView.findViewById(ResourceIds.toolbar)));
  }
}
