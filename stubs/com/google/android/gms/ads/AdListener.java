/*
 * Stand-in for Google Mobile Ads' AdListener: the callbacks of a banner view. It has both failure
 * callbacks the code overrides: onAdFailedToLoad(LoadAdError) (AdManagerAdView) and the older
 * onAdFailedToLoad(int) (doubleclick.PublisherAdView).
 */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError adError) {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
