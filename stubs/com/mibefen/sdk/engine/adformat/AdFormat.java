/*
 * Stand-in for the MibeFen ad SDK's AdFormat: the ad formats the code names.
 */
package com.mibefen.sdk.engine.adformat;

public enum AdFormat {
    INTERSTITIAL(true), NATIVE(false), REWARDED(true);

    private final boolean fullScreen;

    AdFormat(boolean fullScreen) {
        this.fullScreen = fullScreen;
    }

    public boolean isFullScreenFormat() {
        return fullScreen;
    }
}
