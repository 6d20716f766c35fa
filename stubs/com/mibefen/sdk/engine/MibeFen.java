/*
 * Stand-in for the MibeFen ad SDK's entry point (the maker's SDK, not in the tree). initialize
 * needs no network here: it marks the SDK initialised and reports success to the listener at once.
 * addBannerView watches nothing, so no ad incident is ever reported to its AHListener.
 */
package com.mibefen.sdk.engine;

import android.content.Context;
import android.view.View;

import com.mibefen.sdk.configuration.AHSdkConfiguration;
import com.mibefen.sdk.engine.adnetworks.inappbidding.InAppBidding;
import com.mibefen.sdk.engine.listeners.AHListener;
import com.mibefen.sdk.engine.listeners.OnMibeFenInitializationCompleteListener;

public final class MibeFen {
    private static volatile boolean initialized;

    private MibeFen() {
    }

    public static void initialize(Context context, AHSdkConfiguration configuration,
                                  OnMibeFenInitializationCompleteListener listener) {
        initialized = true;
        if (listener != null) {
            listener.onSuccess();
        }
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static void addBannerView(AdSdk adSdk, View adView, InAppBidding inAppBidding, AHListener listener) {
    }
}
