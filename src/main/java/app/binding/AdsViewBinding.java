/*
 * Wraps a root that is itself the custom ads view, so there are no children to look up.
 */
package app.binding;

import android.view.View;

import com.pririfen.ui.custom_view.SeithiAdsView;

import androidx.viewbinding.ViewBinding;

public final class AdsViewBinding implements ViewBinding {
  public final SeithiAdsView rootView;

  public final SeithiAdsView adView;

  public AdsViewBinding(SeithiAdsView rootView, SeithiAdsView adView) {
    this.rootView = rootView;
    this.adView = adView;
  }

  @Override
  public SeithiAdsView getRoot() {
    return rootView;
  }

  public static AdsViewBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields hold the same object. The cast throws ClassCastException if the root is some
    // other view type.
    SeithiAdsView adView = (SeithiAdsView) rootView;

    return new AdsViewBinding((SeithiAdsView) rootView, adView);
  }
}
