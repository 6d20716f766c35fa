/*
 * Holds one ad slot's setup (ad unit strings, network code, device, allowed sizes, custom
 * parameters) together with its runtime state: the AdManagerAdView, a Prebid BannerAdUnit and
 * flags for loaded, refreshed, blocked and collapsed.
 */
package com.pririfen.content.model

import com.google.android.gms.ads.admanager.AdManagerAdView
import org.prebid.mobile.BannerAdUnit

/**
 * As a data class, equals and hashCode include every var flag and the view, so changing isLoaded
 * or adView changes equality.
 */
data class Advertisement(
    var adView: AdManagerAdView?,
    val id: String?,
    val adUnit1: String?,
    val adUnit2: String?,
    var adUnit3: String?,
    var adUnit4: String?,
    var adUnit5: String?,
    val device: String?,
    val networkCode: String?,
    val sizes: List<List<Int>>?,
    val customParam: HashMap<String, Any?>? = null,
    var isRefreshed: Boolean = false,
    var isLoaded: Boolean = false,
    var collapseAd: Boolean = false,
    var isBlocked: Boolean = false,
    var adType: AllAdType = AllAdType.LEADERBOARD_AD,
    var isTablet: Boolean = false,
    var isLb1Ad: Boolean = false,
    var bannerAdUnit: BannerAdUnit? = null,
    var baseSize: Boolean = false,
) {
    companion object {
        /**
         * Builds a placeholder with a null view, null sizes and empty strings; the remaining
         * fields keep their defaults: LEADERBOARD_AD, false flags and null extras.
         */
        fun getEmpty(): Advertisement {
            return Advertisement(
                adView = null,
                id = "",
                adUnit1 = "",
                adUnit2 = "",
                adUnit3 = "",
                adUnit4 = "",
                adUnit5 = "",
                device = "",
                networkCode = "",
                sizes = null,
            )
        }
    }
}
