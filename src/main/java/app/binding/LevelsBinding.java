/*
 * Wraps an inflated levels screen view, gathering a nested BannerBinding together with the banner
 * image, the level list and the ad view found under the root into one object.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.resources.ResourceIds;
import com.pririfen.ui.custom_view.SeithiAdsView;

/** Binds a game's levels screen: its top bar, banner image, list of levels and ad. */
public final class LevelsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final BannerBinding banner;

  @NonNull
  public final ImageView gameBanner;

  @NonNull
  public final RecyclerView rvGameLevels;

  @NonNull
  public final SeithiAdsView adsView;

  private LevelsBinding(@NonNull View rootView, @NonNull BannerBinding banner,
      @NonNull ImageView gameBanner, @NonNull RecyclerView rvGameLevels, @NonNull SeithiAdsView adsView) {
    this.rootView = rootView;
    this.banner = banner;
    this.gameBanner = gameBanner;
    this.rvGameLevels = rvGameLevels;
    this.adsView = adsView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LevelsBinding bind(@NonNull View rootView) {
    // Arguments are evaluated left to right, so the banner sub-binding is built before the other
    // lookups; each findViewById covers the root and its descendants, none of the results is
    // checked, and a missing id passes null along, including into BannerBinding.bind.
    return new LevelsBinding(rootView,
        BannerBinding.bind(rootView.findViewById(ResourceIds.banner)),
        rootView.findViewById(ResourceIds.game_banner),
        rootView.findViewById(ResourceIds.rv_game_levels),
        rootView.findViewById(ResourceIds.ads_view));
  }
}
