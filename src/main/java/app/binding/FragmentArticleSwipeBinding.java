/*
 * Holds typed references to an already inflated article swipe layout: the pager, the navigation
 * include wrapped in its own binding, and the toast overlay and toast layout. bind fetches each
 * view with plain findViewById and stores the results without checking for null, so it relies on
 * the root it is given containing all four ids.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.pririfen.ui.custom_view.ArticleToastLayout;

import app.resources.ResourceIds;

/** The article swipe screen: the pager of articles, its navigation and the swipe hint. */
public final class FragmentArticleSwipeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ViewPager pager;

  /**
   * Binding of the navigation include, created in bind by ArticleSwipeNavigationBinding.bind.
   */
  @NonNull
  public final ArticleSwipeNavigationBinding navigation;

  @NonNull
  public final View toastOverlay;

  @NonNull
  public final ArticleToastLayout toastLayout;

  /**
   * Private, so bind is the only way to build one.
   */
  private FragmentArticleSwipeBinding(@NonNull View rootView, @NonNull ViewPager pager,
      @NonNull ArticleSwipeNavigationBinding navigation, @NonNull View toastOverlay,
      @NonNull ArticleToastLayout toastLayout) {
    this.rootView = rootView;
    this.pager = pager;
    this.navigation = navigation;
    this.toastOverlay = toastOverlay;
    this.toastLayout = toastLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Binds the navigation include before construction, so the navigation binding exists as soon as
   * this binding does.
   */
  @NonNull
  public static FragmentArticleSwipeBinding bind(@NonNull View rootView) {
    return new FragmentArticleSwipeBinding(rootView, rootView.findViewById(ResourceIds.pager),
        ArticleSwipeNavigationBinding.bind(rootView.findViewById(ResourceIds.navigation)),
        rootView.findViewById(ResourceIds.toast_overlay), rootView.findViewById(ResourceIds.toast_layout));
  }
}
