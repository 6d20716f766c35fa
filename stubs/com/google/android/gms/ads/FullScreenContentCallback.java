/*
 * Stand-in for Google Mobile Ads' FullScreenContentCallback: the callbacks of a full-screen
 * (interstitial) ad. No stand-in ad is ever shown, so nothing calls them but the code itself.
 */
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdShowedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdClicked() {
    }

    public void onAdImpression() {
    }
}
