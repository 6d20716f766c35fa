/*
 * Names each SDK or feature setting by a fixed string key, read with getKey, and exposes all
 * constants as a Kotlin EnumEntries list.
 */
package com.pririfen.content.network.response;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum SDKConfigType {

    GOOGLE_ADS_VIDEO("googleadsVideo"),
    GOOGLE_ADS("googleads"),
    FACEBOOK("facebook"),
    GOOGLE("google"),
    APPLE("apple"),
    ADOBE("adobe"),
    COMSCORE("comscore"),
    GFK("gfk"),
    LOTAME("lotame"),
    OUTBRAIN("outbrain"),
    NEWRELIC("newrelic"),
    PREBID("prebid"),
    CHARTBEAT("chartbeat"),
    MOAT("moat"),
    INBOX_FEATURE("inbox_feature"),
    APP_HARBR("mibefen"),
    IN_APP_UPDATE("in_app_update"),
    ENABLE_LIVE_TV_BANNER("live_tv_banner"),
    GAMES("games"),
    PARAGRAPH_CONTENT("paragraph_content"),
    PARAGRAPH_CONTENT_DARK_MODE("paragraph_content_darkmode"),
    WEBVIEW_RENDER_MODE("webview_render_mode"),
    WEBVIEW_LANDING_PATH("linkOpensInSameWebView"),
    WEBVIEW_DEFINED_USER_AGENT("webview_defined_user_agent"),
    AGE_VERIFY_FEATURE("age_verify_feature"),
    AGE_VERIFY_FEATURE_TEST_MODE("age_verify_feature_test_mode");

    /**
     * Built once from values() when the class loads, so getEntries returns the same list on every
     * call instead of a fresh array as values() does.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    /**
     * The keys mix snake_case and camelCase (e.g. "linkOpensInSameWebView"), so they must be
     * matched exactly as written, not derived from the constant name.
     */
    private final String key;

    SDKConfigType(String key) {
        this.key = key;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getKey() {
        return key;
    }
}
