/*
 * Listens for Prebid's creative-size lookup after a GAM load, shrinking the view to the found size
 * or passing the error to the caller.
 */
package app.webview

import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.pririfen.content.model.Advertisement
import app.logging.AppLogger
import org.prebid.mobile.addendum.AdViewUtils
import org.prebid.mobile.addendum.PbFindSizeError

/**
 * Resizes the ad view to the Prebid creative size on success and reports failures otherwise.
 */
class PrebidSizeListener(
    private val adManagerView: AdManagerAdView,
    private val onAdsLoadSuccess: () -> Unit,
    private val onAdsLoadFailure: (PbFindSizeError) -> Unit,
    private val advertisement: Advertisement,
    private val adUnitPath:String
) : AdViewUtils.PbFindSizeListener {
    /**
     * The view is narrowed to the one creative size first, so it is laid out correctly before
     * success is reported.
     */
    override fun success(width: Int, height: Int) {
        adManagerView.setAdSizes(AdSize(width, height))
        onAdsLoadSuccess()
    }

    /**
     * The caller is told before the failure is logged, with the ad type, the unit path and the
     * error description.
     */
    override fun failure(error: PbFindSizeError) {
        onAdsLoadFailure(error)
        AppLogger.createWriter("Prebid").logMessage("Ad Log (Prebid Log) Ad was failed to load! for ${advertisement.adType} of $adUnitPath with ${error.description}")
    }
}
