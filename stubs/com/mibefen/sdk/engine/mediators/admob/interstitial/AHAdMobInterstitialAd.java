/*
 * Stand-in for the MibeFen ad SDK's AHAdMobInterstitialAd: the SDK's holder of an AdMob
 * interstitial, with the publisher's listener and ad data it was made with. No stand-in
 * interstitial ever loads, so the SDK makes none; the code reads and clears these members.
 */
package com.mibefen.sdk.engine.mediators.admob.interstitial;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public class AHAdMobInterstitialAd {
    private InterstitialAd interstitialAd;
    private Listener listener;
    private Object adData;

    public AHAdMobInterstitialAd(Listener listener, Object adData) {
        this.listener = listener;
        this.adData = adData;
    }

    public InterstitialAd getAdMobInterstitialAd() {
        return interstitialAd;
    }

    public void setInterstitialAd(InterstitialAd interstitialAd) {
        this.interstitialAd = interstitialAd;
    }

    public Listener getListener() {
        return listener;
    }

    public Object getAdData() {
        return adData;
    }

    public void releaseResources() {
        interstitialAd = null;
        listener = null;
        adData = null;
    }

    /** The publisher's listener of the interstitial's life, given its ad data. */
    public interface Listener {
        void onAdLoaded(Object adData);

        void onAdDisplayed(Object adData);

        void onAdClicked();

        void onAdClosed();
    }
}
