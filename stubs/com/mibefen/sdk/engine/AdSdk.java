/*
 * Stand-in for the MibeFen ad SDK's AdSdk: the ad networks the code names.
 */
package com.mibefen.sdk.engine;

import java.util.Locale;

public enum AdSdk {
    ADMOB, APPLOVIN, CHARTBOOST, FACEBOOK, GAM, INMOBI, NONE;

    public String getName() {
        return name().toLowerCase(Locale.ROOT);
    }
}
