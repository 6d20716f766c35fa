/*
 * Public constants for the account id and site domain, readable without an instance.
 */
package com.pririfen.analytics.impl;

public final class ChartBeatTrackerKt {

    public static final String CHART_BEAT_ID = "YOUR_CHARTBEAT_ACCOUNT_ID";
    public static final String CHART_BEAT_DOMAIN = "newsportal.example";
}
