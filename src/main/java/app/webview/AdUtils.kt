/*
 * Builds, loads, releases and hands over Google Ad Manager banner views for Advertisement objects,
 * and creates Advertisement instances for page slots. loadBannerAd builds a view once per
 * Advertisement and turns its size list into AdSizes. It adds targeting from buildAdRequestBundle
 * and asks Prebid for demand through a BannerAdUnit, and only onPrebidFetched then loads the view.
 * The adView, bannerAdUnit, isRefreshed and isLoaded fields are the shared state: releaseAdView
 * clears them, and the copy functions move a live view to a matching Advertisement so it is not
 * rebuilt. The factory functions choose size lists by slot and isLargeAd, and the first size
 * becomes the Prebid unit size.
 */
package app.webview

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.ViewGroup
import app.resources.AppConstants
import com.mibefen.sdk.engine.AdSdk
import com.mibefen.sdk.engine.MibeFen
import com.mibefen.sdk.engine.adformat.AdFormat
import com.mibefen.sdk.engine.adnetworks.inappbidding.InAppBidding
import com.mibefen.sdk.engine.listeners.AHListener
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.gms.ads.admanager.AppEventListener
import com.pririfen.content.model.Advertisement
import com.pririfen.content.model.AllAdType
import com.pririfen.content.model.AllAdType.*
import com.pririfen.content.model.SeithiAds
import com.pririfen.di.AppModule
import com.pririfen.util.PrebidUtils
import java.net.URI
import app.logging.AppLogger
import org.prebid.mobile.BannerAdUnit
import org.prebid.mobile.ResultCode
import org.prebid.mobile.addendum.AdViewUtils
import org.prebid.mobile.addendum.PbFindSizeError
import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import kotlin.text.toLong

/**
 * Builds and starts loading the banner only on the first call for this Advertisement; later calls
 * only reset isRefreshed. Callbacks fire in this order: onAdFetched when Prebid answers, then
 * either onAdsFailedToLoad, or onAdsLoadSuccess / onAdsLoadFailure once the creative size is
 * known.
 */
fun Advertisement.loadBannerAd(
    context: Context,
    sfContext: HashMap<String, Any?>?,
    isAhbEnabled:Boolean,
    onAppEventListener: (String, String) -> Unit,
    onAdsFailedToLoad: () -> Unit,
    onAdsLoadSuccess: () -> Unit,
    onAdsLoadFailure: (PbFindSizeError) -> Unit,
    onAdFetched: () -> Unit,
    ahListener: AHListener?
) {
    // The preferences supply the publisher-provided id ("me-id") used for the request below.
    val prefs = AppModule.providesSharedPreferences(context)
    // A non-null adView means the banner already exists, for example one handed over by
    // copyAdViewState, so nothing is rebuilt or reloaded.
    if (adView == null) {
        var prebidAdList = mutableListOf<AdSize>()
        val sizeList = this.sizes
        // A view is built only for the "mobile_android" device and a size list whose first entry
        // has at least two numbers; otherwise adView stays null and no request is made.
        if (!sizeList.isNullOrEmpty() && sizeList[0].size > 1 && device == "mobile_android") {

            // Each entry is read as [width, height]; any further numbers in an entry are ignored.
            sizeList.forEach {
                val w = it[0]
                val h = it[1]
                prebidAdList.add(AdSize(w, h))
            }

            // For example, network code "123" with units seithi_android, lb1, games, landingpage,
            // na gives "/123/seithi_android/lb1/games/landingpage/na". This path is both the GAM
            // ad unit id and the key for the Prebid config id.
            val adUnitPath = "/" + networkCode + "/" + adUnit1 + "/" +
                    adUnit2 + "/" + adUnit3 + "/" + adUnit4 + "/" + adUnit5
            val configId = PrebidUtils.getConfigId(adUnitPath, context)
            // Only the first size reaches Prebid; for a large article ad it is 640x360, while the
            // view below still accepts every size in the list.
            this.bannerAdUnit =
                BannerAdUnit(configId,prebidAdList[0].width,prebidAdList[0].height)

            val bundle = buildAdRequestBundle(context,sfContext)
            val adView = AdManagerAdView(context.findActivity())
            adView.adUnitId = adUnitPath
            adView.setAdSizes(*prebidAdList.toTypedArray())
            // Ad Manager app events are passed to the caller as key and value strings.
            adView.appEventListener = AppEventListener { key, value ->
                dispatchAppEvent(onAppEventListener,key, value)

            }
            // On a failed load the caller is told first, then the failure is logged with its
            // message and code.
            adView.adListener = object : AdListener() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    super.onAdFailedToLoad(adError)
                    onAdsFailedToLoad()
                    AppLogger.createWriter("Prebid").log("Ad Log () Ad $adType with $adUnitPath was failed to load! ${adError.message} code: ${adError.code}")
                }

                override fun onAdLoaded() {
                    super.onAdLoaded()
                    // This reads the Advertisement's adView property, not the local view; the
                    // property is assigned at the end of this branch, right after the demand fetch
                    // is started.
                    AdViewUtils.findPrebidCreativeSize(this@loadBannerAd.adView, PrebidSizeListener(
                        adManagerView = adView,
                        onAdsLoadSuccess = onAdsLoadSuccess,
                        onAdsLoadFailure = onAdsLoadFailure,
                        advertisement = this@loadBannerAd,
                        adUnitPath = adUnitPath
                    ))
                }
            }

            // MibeFen wraps the view only when it is enabled and already initialised; otherwise
            // the view loads without it.
            if (isAhbEnabled && MibeFen.isInitialized()) {
                addMibeFenBannerView(this, ahListener, adView)
            }

            val builder = AdManagerAdRequest.Builder().addNetworkExtrasBundle(
                AdMobAdapter::class.java, bundle
            )
            // When "me-id" is missing, an empty string is sent as the publisher-provided id.
            val request: AdManagerAdRequest = builder.setPublisherProvidedId(
                prefs.getString("me-id", "") ?: ""
            ).build()

            // The request is not loaded here; loading waits until Prebid reports back, so its
            // targeting can be added to the request first.
            this.bannerAdUnit?.fetchDemand(request) { resultCode ->
                onPrebidFetched(onAdFetched,adView, request, this, resultCode)
            }
            // Storing the view is what makes later calls skip the build, and what releaseAdView
            // and the copy functions act on.
            this.adView = adView
        }

    }
    // This runs whether or not a view was built, undoing the true that releaseAdView sets.
    this.isRefreshed = false
}

/**
 * Passes an app event to the caller's listener unchanged.
 */
fun dispatchAppEvent(
    onAppEventListener: (String, String) -> Unit,
    key: String,
    value: String
) {
    onAppEventListener.invoke(key, value)
}

/**
 * Registers the view with the MibeFen SDK as a GAM banner, supplying only a Prebid unit; the
 * Nimbus and Amazon hooks return null.
 */
fun addMibeFenBannerView(
    advertisement: Advertisement,
    ahListener: AHListener?,
    adView: AdManagerAdView
) {
    MibeFen.addBannerView(
        AdSdk.GAM,
        adView,
        object : InAppBidding {
            override fun getNimbusObject(
                adFormat: AdFormat,
                mediationAdUnitId: String
            ): Void? {
                return null
            }

            override fun getAmazonObject(
                adFormat: AdFormat,
                mediationAdUnitId: String
            ): Void? {
                return null
            }

            override fun getPrebidObject(
                adFormat: AdFormat,
                mediationAdUnitId: String
            ): BannerAdUnit? {
                // This is read each time MibeFen asks, so after releaseAdView clears bannerAdUnit
                // it returns null.
                return advertisement.bannerAdUnit
            }

        },
        ahListener
    )
}

/**
 * Called from the Prebid demand callback.
 */
fun onPrebidFetched(
    onAdFetched: () -> Unit,
    adView: AdManagerAdView,
    request: AdManagerAdRequest,
    advertisement: Advertisement,
    resultCode: ResultCode
) {
    // The caller is told the fetch finished before the ad starts loading, whatever the result.
    onAdFetched()

    // Both branches load the same request, so the banner is still requested when Prebid returns no
    // bid; only a non-success result is logged, with its name and ordinal.
    if (resultCode == ResultCode.SUCCESS) {
        adView.loadAd(request)
    } else {
        adView.loadAd(request)
        AppLogger.createWriter("Prebid").log("Ad request failed! for ${advertisement.adType} with ${resultCode.name} and ${resultCode.ordinal}")
    }
}

/**
 * Undoes loadBannerAd; the next loadBannerAd call builds a new view and Prebid unit.
 */
fun releaseAdView(ads: Advertisement) {
    ads.adView?.pause()
    // The view is detached before it is destroyed, so no destroyed view is left in the layout; the
    // parent is cast to ViewGroup.
    if (ads.adView?.parent != null) {
        (ads.adView?.parent as ViewGroup).removeView(ads.adView)
    }
    ads.adView?.destroy()
    ads.adView = null
    // isRefreshed true marks the ad as released until loadBannerAd resets it.
    ads.isRefreshed = true
    ads.bannerAdUnit = null
    ads.isLoaded = false
}

/**
 * Copies AdManagerAdView and Ad state from this advertisement into another.
 */
fun Advertisement?.copyAdViewState(otherAd: Advertisement?) {
    // Copies only when both ads exist and isSameAd matches, so the view moves only to the same
    // slot. Both objects then refer to the same view and unit.
    if (this != null && otherAd != null && isSameAd(this, otherAd)) {
        otherAd.adView = this.adView
        otherAd.collapseAd = this.collapseAd
        otherAd.bannerAdUnit = this.bannerAdUnit
    }
}

/**
 * Copies AdManagerAdView and AD states from this advertisement list into another list.
 */
fun List<Advertisement>?.copyAdViewStates(otherAds: List<Advertisement>?) {
    if (this != null && otherAds != null) {
        // Every Advertisement in this list is compared with every one in otherAds, and each match
        // in otherAds receives that ad's view, collapseAd flag and Prebid unit. If several entries
        // here match one target, the last match wins.
        this.forEach { otherAd ->
            otherAds.forEach { thisAd ->
                if (isSameAd(otherAd, thisAd)) {
                    thisAd.adView = otherAd.adView
                    thisAd.collapseAd = otherAd.collapseAd
                    thisAd.bannerAdUnit = otherAd.bannerAdUnit
                }
            }
        }
    }
}

/**
 * Checks if the other advertisement is same.
 */
fun isSameAd(thisAd: Advertisement, otherAd: Advertisement): Boolean {
    // Two ads match on id, the five ad units and the network code; sizes, adType and context are
    // not compared, so the same slot with other sizes still counts as the same ad.
    return (otherAd.id == thisAd.id) &&
            (otherAd.adUnit1 == thisAd.adUnit1) &&
            (otherAd.adUnit2 == thisAd.adUnit2) &&
            (otherAd.adUnit3 == thisAd.adUnit3) &&
            (otherAd.adUnit4 == thisAd.adUnit4) &&
            (otherAd.adUnit5 == thisAd.adUnit5) &&
            (otherAd.networkCode == thisAd.networkCode)
}

/**
 * Returns current nanosecond timestamp as a string.
 */
fun nanoTimeString(): String = System.nanoTime().toString()


/** Parses a query string into a map of key-value pairs. Returns an empty map if none. */
fun parseQueryString(query: String?): Map<String, String> {
    if (query.isNullOrEmpty()) return emptyMap() // Handle null or empty query gracefully

    // For example, "a=1&b=2" gives {a=1, b=2}; for a repeated key, toMap keeps the last value.
    return query.split("&")
        .map { it.split("=").let { parts -> parts[0] to parts[1] } } // Convert to key-value pairs
        .toMap() // Create a map from key-value pairs
}

/** Returns the size pair for the given adType code, or (0,0) if not found. */
fun getBannerSize(adType: String?): Pair<Int, Int> {
    // The type name is passed through stripDigitsAndSpaces before matching; for example,
    // LEADERBOARD_AD's text gives 100 to 90, and any text not listed gives 0 to 0.
    return when (stripDigitsAndSpaces(adType)) {
        LEADERBOARD_AD.text -> 100 to 90
        IMU_AD_1.text, IMU_AD_2.text -> 600 to 360
        OUTSTREAM_AD_1.text, OUTSTREAM_AD_2.text -> 250 to 360
        SIDE_AD_1.text, SIDE_AD_2.text -> 250 to 600
        GAME_AD.text -> 50 to 90
        else -> 0 to 0
    }
}

/**
 * Returns "na" if the value is null or blank, otherwise slugifies it.
 */
fun sanitizeValue(value: String?): String {
    // For example, null, "" and "  " all give "na"; any other value goes through toCategorySlug.
    return if (value.isNullOrBlank()) "na" else value.toCategorySlug()
}

/**
 * Returns a Bundle populated with ME values and optional ad safety context.
 */
fun buildAdRequestBundle(context: Context, adSafetyContext: HashMap<String, Any?>?): Bundle {
    val bundle = Bundle()
    val prefs:SharedPreferences = AppModule.providesSharedPreferences(context)

        // Any exception is passed to recordException, and the bundle is returned with whatever was
        // put into it before the failure.
        try {
            val mutableParams = LinkedHashMap<String, Any?>()
            // The caller's context goes in first, then the query string saved under
            // "adSafetyContext", so a saved key overrides the caller's value for the same key.
            adSafetyContext?.let { mutableParams.putAll(it) }

            val adSafetyContextText = prefs.getString("adSafetyContext", "") ?: ""
            mutableParams.putAll(parseQueryString(adSafetyContextText))

            // Append ME context
            bundle.putString("lotameid", prefs.getString("LOTAME_ABBR", "all"))
            // These four identity values go into every bundle, even when there is no context.
            bundle.putString("UID", prefs.getString("LOTAME_UID", ""))
            bundle.putString("meid", prefs.getString("me-id", ""))
            bundle.putString("meid_seg", prefs.getString("MEID_SEG", ""))

            if (mutableParams.isNotEmpty()) {
                // The "cms_keywords" fallback, or "NA" when that key is missing, is added only
                // when there is some context and none of it carries cmskeywords.
                if (!mutableParams.containsKey("cmskeywords")) {
                    bundle.putString("cmskeywords", prefs.getString("cms_keywords", "NA"));
                }
                mutableParams.entries.forEach { entry ->
                    val key = entry.key
                    // Strings are slugified before use. For example, c_title null is dropped,
                    // while a Boolean is stored as a Boolean.
                    when (val value = entry.value) {
                        is Boolean -> bundle.putBoolean(key, value)
                        is String -> bundle.putString(key, value.toCategorySlug())
                    }
                }
            }
        } catch (e: Exception) {
            recordException(e);
        }

    return bundle
}




/**
 * Extracts the first segment of the path of [url], e.g. "/article/cat-slug/id" → "article".
 * Returns "na" if no such segment exists.
 */
fun extractPathSegment(url: String): String {
    // For example, path "/article/x" splits into "", "article", "x" and gives "article"; an empty
    // path splits into one part and gives "na". URI throws URISyntaxException on a malformed url.
    val segments = URI(url).path.split("/")
    return if (segments.size > 1) segments[1] else "na"
}

/**
 * Creates a fully configured [Advertisement] for a given ad unit and type.
 */
fun createAdvertisement(
    adUnit1: String,
    adUnit2: String,
    adUnit3: String?,
    c_id: String,
    ctitle: String?,
    adType: AllAdType,
    isLargeAd: Boolean
): Advertisement {
    // A missing or blank adUnit3 becomes "na".
    val adunit3Val = sanitizeValue(adUnit3)
    val sfContext = HashMap<String, Any?>().apply {
        put("c_id", c_id)
        put("c_title", ctitle)
    }
    // For example, isLargeAd with adUnit2 "imu1" gives 640x360, 300x250 and 1x1; the first of
    // these becomes the Prebid size in loadBannerAd.
    val sizes: List<List<Int>> = if (isLargeAd) {
        when (adUnit2) {
            "imu1", "imu2" -> listOf(listOf(640, 360), listOf(300, 250), listOf(1, 1))
            else -> listOf(listOf(300, 600), listOf(300, 250))
        }
    } else {
        when (adUnit2) {
            "imu1", "imu2" -> listOf(listOf(300, 600), listOf(300, 250))
            else -> listOf(listOf(300, 250))
        }
    }

    return Advertisement(
        null,
        "1",
        adUnit1,
        adUnit2,
        adunit3Val,
        "articlepage",
        "na",
        "mobile_android",
        "YOUR_NETWORK_CODE",
        sizes,
        sfContext,
        adType = adType,
        baseSize = isLargeAd
    )
}

/**
 * Creates a leaderboard [Advertisement] with standard sizes.
 */
fun createLeaderboardAd(
    adUnit3: String?,
    c_id: String,
    cTitle: String?,
    cmsKeywords: String?,
    collapseAd: Boolean,
    adType: AllAdType,
    isLargeAd: Boolean
): Advertisement {
    val adunit3Val = sanitizeValue(adUnit3)
    val sfContext: HashMap<String, Any?> = hashMapOf(
        "c_id" to c_id,
        "c_title" to cTitle,
        "cmskeywords" to cmsKeywords
    )
    // Large leaderboards use only 728x90; otherwise 320x100 comes first and so becomes the Prebid
    // size.
    val sizes: List<List<Int>> = if (isLargeAd) {
        listOf(listOf(728, 90))
    } else {
        listOf(listOf(320, 100), listOf(320, 50))
    }

    return Advertisement(
        null,
        "0",
        "seithi_android",
        "lb1",
        adunit3Val,
        "articlepage",
        "na",
        "mobile_android",
        "YOUR_NETWORK_CODE",
        sizes,
        sfContext,
        adType = adType,
        baseSize = isLargeAd,
        collapseAd = collapseAd
    )
}

// ------------------------------------------------------------------
// SeithiAds (holder object)
// ------------------------------------------------------------------

/**
 * Returns a [SeithiAds] holder containing the Advertisement and display flags.
 */
fun createSeithiAds(
    isLargeAd: Boolean = false,
    isImuAd: Boolean = false,
    adUnit3: String = "games",
    adUnit4: String = "landingpage",
    adSize: List<List<Int>> = listOf(listOf(320, 50), listOf(320, 100)),
    adType: AllAdType = GAME_AD
): SeithiAds {
    val title: String
    var showLabel: Boolean
    // Only landing pages get the title and the label; on every other page both stay empty or false
    // unless the IMU branch below sets the label.
    if (adUnit4 == "landingpage") {
        title = "\u0bb5\u0bbf\u0bb3\u0bae\u0bcd\u0baa\u0bb0\u0bae\u0bcd"
        showLabel = true
    } else {
        title = ""
        showLabel = false
    }
    var adUnit2 = "lb1"
    var sizes = adSize
    // A large ad becomes an "imu1" ad with 300x250 and 300x600 and a label only when isImuAd is
    // set and the page is not a landing page; any other large ad becomes a 728x90 leaderboard. A
    // small ad keeps adSize and "lb1".
    if (isLargeAd) {
        if (isImuAd && adUnit4 != "landingpage") {
            sizes = listOf(listOf(300, 250), listOf(300, 600))
            adUnit2 = "imu1"
            showLabel = true
        } else {
            sizes = listOf(listOf(728, 90))
        }
    }

    val ad = Advertisement(
        null,
        "0",
        "seithi_android",
        adUnit2,
        adUnit3.spacesToUnderscores(),
        adUnit4.spacesToUnderscores(),
        "na",
        "mobile_android",
        "YOUR_NETWORK_CODE",
        sizes,
        null,
        adType = adType,
        baseSize = isLargeAd
    )

    // The title and the label decision come from the checks above; the other three flags always
    // start false.
    return SeithiAds(ad, title, showLabel, false, false, false)
}

/**
 * Creates a default [Advertisement] with IMU sizes for the given ad units.
 */
fun createDefaultAd(adUnit2: String, adUnit3: String, adUnit4: String, adUnit5: String): Advertisement {
    return Advertisement(
        null,
        "1",
        "seithi_android",
        adUnit2,
        adUnit3,
        adUnit4,
        adUnit5,
        "mobile_android",
        "YOUR_NETWORK_CODE",
        listOf(listOf(300, 250), listOf(300, 600))
    )
}

/**
 * Creates a default leaderboard [Advertisement] for the given ad units.
 */
fun createDefaultLeaderboardAd(adUnit3: String, adUnit4: String, adUnit5: String): Advertisement {
    return Advertisement(
        null,
        "0",
        "seithi_android",
        "lb1",
        adUnit3,
        adUnit4,
        adUnit5,
        "mobile_android",
        "YOUR_NETWORK_CODE",
        listOf(listOf(320, 100), listOf(320, 50))
    )
}

/**
 * Creates a landing-page leaderboard [Advertisement].
 */
fun createLeaderboardAdDefault(adUnit3: String): Advertisement = Advertisement(
    null,
    "0",
    "seithi_android",
    "lb1",
    adUnit3,
    "landingpage",
    "na",
    "mobile_android",
    "YOUR_NETWORK_CODE",
    listOf(listOf(320, 100), listOf(320, 50)),
    adType = LEADERBOARD_AD
)

/**
 * Creates an article-page [Advertisement]; large ads also allow the 640x360 size.
 */
fun createArticleAd(
    adUnit1: String,
    adUnit2: String,
    adUnit3: String?,
    index: Int,
    cId: String?,
    cTitle: String?,
    adType: AllAdType,
    isLargeAd: Boolean
): Advertisement {
    // Large article ads put 640x360 first; small ones put 300x250 first. Both lists end with a 1x1
    // size.
    val adunit3Val = sanitizeValue(adUnit3)
    val sfContext = HashMap<String, Any?>().apply {
        put("c_id", cId)
        put("c_title", cTitle)
    }
    val bannerSizeList: List<List<Int>> = if (isLargeAd) {
        listOf(
            listOf(640, 360), listOf(300, 250), listOf(1, 1)
        )
    } else {
        listOf(
            listOf(300, 250), listOf(300, 169), listOf(1, 1)
        )
    }

    return Advertisement(
        null,
        "0",
        adUnit1,
        adUnit2,
        adunit3Val,
        "articlepage",
        "na",
        "mobile_android",
        "YOUR_NETWORK_CODE",
        bannerSizeList,
        sfContext,
        adType = adType,
        baseSize = isLargeAd
    )
}

/**
 * Sets the watch detail-page ad units on the given advertisement.
 */
fun watchLeaderboardAd(ad: Advertisement, sfContentText: String): Advertisement {
    // Changes the given object in place and returns that same object; sfContentText is not read.
    ad.adUnit3 = "watch"
    ad.adUnit4 = "detailpage"
    ad.adUnit5 = "na"
    return ad
}

/**
 * Sets the same three watch detail-page units as watchLeaderboardAd and, like it, changes and
 * returns the given object.
 */
fun watchImuAd(ads: Advertisement, sfContentText: String): Advertisement {
    ads.adUnit3 = "watch"
    ads.adUnit4 = "detailpage"
    ads.adUnit5 = "na"
    return ads
}

/**
 * Creates a watch detail-page [Advertisement]; sizes depend on the ad slot in [adUnit2].
 */
fun createWatchDetailAd(
    adUnit1: String ="seithi_android",
    adUnit2: String,
    adUnit3: String?,
    cId: String,
    cTitle: String?,
    cmsKeywords: String?,
    collapseAd: Boolean = false,
    adType: AllAdType,
    isLargeAd: Boolean
): Advertisement {
    // A missing or blank adUnit3 becomes "na".
    val adunit3Val = sanitizeValue(adUnit3)
    val sfContext = HashMap<String, Any?>().apply {
        put("c_id", cId)
        put("c_title", cTitle)
        put("cmskeywords", cmsKeywords)
    }

    // For example, a large "lb1" gives 728x90, and a small "imu2" gives 300x600 then 300x250; a
    // slot not listed gets 300x600 and 300x250 when large, or 300x250 alone.
    val sizes: List<List<Int>> = if (isLargeAd) {
        when (adUnit2) {
            "imu1", "imu2" -> listOf(listOf(640, 360), listOf(300, 250), listOf(1, 1))
            "lb1" -> listOf(listOf(728, 90))
            else -> listOf(listOf(300, 600), listOf(300, 250))
        }
    } else {
        when (adUnit2) {
            "imu1", "imu2" -> listOf(listOf(300, 600), listOf(300, 250))
            "lb1" -> listOf(listOf(320, 100), listOf(320, 50))
            else -> listOf(listOf(300, 250))
        }
    }

    return Advertisement(
        null,
        "0",
        adUnit1,
        adUnit2,
        adunit3Val,
        "watch_detail",
        "na",
        "mobile_android",
        "YOUR_NETWORK_CODE",
        sizes,
        sfContext,
        adType = adType,
        baseSize = isLargeAd,
        collapseAd = collapseAd
    )
}

/**
 * Returns true when the current time lies outside the schedule window, or, with no usable
 * schedule, when skip is not true.
 */
fun isOutsideSchedule(schedule: String?, skip: Boolean?): Boolean {
    if (schedule != null) {
        // The schedule is two epoch-second numbers joined by " - "; a non-numeric part makes
        // toLong throw NumberFormatException.
        val time = schedule.split(" - ")
        if (time.size == 2) {
            // Instant.u in the shrunk code: taken as ofEpochSecond (it sorts after now = s and ofEpochMilli)
            val from = LocalDateTime.ofInstant(
                Instant.ofEpochSecond(time[0].toLong()),
                AppConstants.defaultZoneOffset
            )
            val to = LocalDateTime.ofInstant(
                Instant.ofEpochSecond(time[1].toLong()),
                AppConstants.defaultZoneOffset
            )
            val now = LocalDateTime.now(AppConstants.defaultZoneOffset)
            // For example, with schedule "100 - 200": at time 150 now is before to and after from,
            // so the result is false; at 200 or later, or at 100 or earlier, it is true.
            return !now.isBefore(to) || !now.isAfter(from)
        }
    }
    // When there is no schedule or it does not split into two parts, a null skip gives true, and
    // otherwise the result is the opposite of skip.
    return if (skip != null) {
        !skip
    } else {
        true
    }
}

/**
 * A landing-page leaderboard for the given page type, page name and IMU slot (ad units 3 to 5).
 */
fun createLeaderboardAdForUnits(pageType: String, pageName: String, imuSlot: String): Advertisement =
    createDefaultLeaderboardAd(pageType, pageName, imuSlot)

/**
 * The header banner of a landing page: a leaderboard whose third ad unit is the page.
 */
fun createBannerAd(page: String): Advertisement = createLeaderboardAdDefault(page)

/**
 * The ad unit a section takes from its label when it has no category name.
 */
fun adUnitFromLabel(label: String?): String = sanitizeValue(label)

/**
 * Sets the watch detail-page ad units on the ad; the title is the sf content text.
 */
fun applyWatchAdUnits(ad: Advertisement, title: String?): Advertisement = watchLeaderboardAd(ad, title.orEmpty())

/**
 * Releases the ad's view when its list goes away (see releaseAdView).
 */
fun destroyAd(ads: Advertisement) = releaseAdView(ads)

/**
 * Does the same as destroyAd.
 */
fun clearAdvertisement(ads: Advertisement) = releaseAdView(ads)

/**
 * Hands the loaded view of an ad on screen over to the same ad in a new list.
 */
fun reuseAdView(oldAd: Advertisement?, newAd: Advertisement?) = oldAd.copyAdViewState(newAd)

/**
 * Hands each matching ad's view and Prebid unit from the old list to the new list.
 */
fun copyAdViews(oldAds: List<Advertisement>?, newAds: List<Advertisement>?) = oldAds.copyAdViewStates(newAds)
