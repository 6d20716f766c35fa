/*
 * Gathers the views of a screen built around a GameWebView, with a tab row, an app bar, an ads
 * view, a divider and a loading view. bind searches the given root for each one in a fixed order;
 * adsContainer is the only lookup allowed to come back null, and any other miss ends in a
 * NullPointerException naming that id. The app bar is bound one level deeper through
 * BannerBinding, so callers reach its children through gameAppBar rather than through a plain
 * view.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ResourceIds;
import com.google.android.material.tabs.TabLayout;
import com.pririfen.ui.custom_view.SeithiAdsView;
import com.pririfen.util.customview.GameWebView;

public final class GameActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Null when the inflated layout has no ads_container, so callers must check before use.
   */
  @Nullable
  public final LinearLayout adsContainer;

  @NonNull
  public final LinearLayout container;

  /**
   * Nested binding for the app bar, not the bar view itself; its root is the view found under
   * game_app_bar.
   */
  @NonNull
  public final BannerBinding gameAppBar;

  @NonNull
  public final GameWebView gameWvContent;

  @NonNull
  public final SeithiAdsView seithiAdsView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final View vDivider;

  @NonNull
  public final View vLoading;

  public GameActivityBinding(@NonNull ConstraintLayout rootView,
      @Nullable LinearLayout adsContainer, @NonNull LinearLayout container,
      @NonNull BannerBinding gameAppBar, @NonNull GameWebView gameWvContent,
      @NonNull SeithiAdsView seithiAdsView, @NonNull TabLayout tabLayout, @NonNull View vDivider,
      @NonNull View vLoading) {
    this.rootView = rootView;
    this.adsContainer = adsContainer;
    this.container = container;
    this.gameAppBar = gameAppBar;
    this.gameWvContent = gameWvContent;
    this.seithiAdsView = seithiAdsView;
    this.tabLayout = tabLayout;
    this.vDivider = vDivider;
    this.vLoading = vLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Optional view: may be absent from the layout
      LinearLayout adsContainer = ViewBindings.findChildViewById(rootView, ResourceIds.ads_container);

      // From here id tracks the current required lookup; the optional lookup above never touches
      // it, so a failure is never reported under ads_container.
      id = ResourceIds.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = ResourceIds.game_app_bar;
      View gameAppBar = ViewBindings.findChildViewById(rootView, id);
      if (gameAppBar == null) {
        break missingId;
      }
      // Runs only once game_app_bar is found, so the nested binding never receives a null root.
      BannerBinding binding_gameAppBar = BannerBinding.bind(gameAppBar);

      id = ResourceIds.game_wv_content;
      GameWebView gameWvContent = ViewBindings.findChildViewById(rootView, id);
      if (gameWvContent == null) {
        break missingId;
      }

      id = ResourceIds.seithi_ads_view;
      SeithiAdsView seithiAdsView = ViewBindings.findChildViewById(rootView, id);
      if (seithiAdsView == null) {
        break missingId;
      }

      id = ResourceIds.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = ResourceIds.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      id = ResourceIds.v_loading;
      View vLoading = ViewBindings.findChildViewById(rootView, id);
      if (vLoading == null) {
        break missingId;
      }

      return new GameActivityBinding((ConstraintLayout) rootView, adsContainer, container,
          binding_gameAppBar, gameWvContent, seithiAdsView, tabLayout, vDivider, vLoading);
    }
    // Example: with tab_layout absent, control reaches here with id set to ResourceIds.tab_layout,
    // so the message carries that resource's full name and v_divider and v_loading are never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
