package app.webview

import android.content.Context
import com.mibefen.sdk.engine.listeners.AHListener
import com.pririfen.content.model.Advertisement
import org.prebid.mobile.addendum.PbFindSizeError

/**
 * The ad helpers of AdUtils.kt under the name the ad view calls them by (AdUtils.getBannerSize,
 * AdUtils.loadBannerAd); each passes straight to the top-level function.
 */
object AdUtils {
    fun getBannerSize(adType: String?): Pair<Int, Int> = app.webview.getBannerSize(adType)

    fun loadBannerAd(
        ad: Advertisement,
        context: Context,
        sfContext: HashMap<String, Any?>?,
        isAhbEnabled: Boolean,
        onAppEventListener: (String, String) -> Unit,
        onAdsFailedToLoad: () -> Unit,
        onAdsLoadSuccess: () -> Unit,
        onAdsLoadFailure: (PbFindSizeError) -> Unit,
        onAdFetched: () -> Unit,
        ahListener: AHListener?
    ) = ad.loadBannerAd(
        context, sfContext, isAhbEnabled, onAppEventListener, onAdsFailedToLoad, onAdsLoadSuccess,
        onAdsLoadFailure, onAdFetched, ahListener
    )
}
