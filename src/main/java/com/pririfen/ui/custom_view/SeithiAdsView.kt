/*
 * Hosts one banner ad slot, sizes it from the advertisement's flags and unit names, and runs the
 * ad's lifecycle through callbacks handed to AdUtils.loadBannerAd. Every public entry point
 * funnels into the full loadAd, which records its arguments in seithiAds so refresh can replay
 * them later. The loading placeholder, ad frame, close icon and container visibilities are
 * switched by local callbacks, by two-second delayed runnables and by showFallbackState. Load
 * state is kept on the Advertisement itself (isLoaded, isBlocked, collapseAd), so a rebind of the
 * same object skips or short-circuits work already done.
 */
package com.pririfen.ui.custom_view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.binding.SeithiAdsBinding
import app.logging.AppLogger
import app.resources.ColorIds
import app.resources.StringResources
import app.webview.AdUtils
import app.webview.isTablet
import app.webview.resolveThemeAttribute
import app.webview.scaleByDensity
import com.mibefen.sdk.engine.listeners.AdIncidentInfo
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.pririfen.content.model.Advertisement
import com.pririfen.content.model.AllAdType
import com.pririfen.content.model.AllAdType.GAME_AD
import com.pririfen.content.model.AllAdType.LEADERBOARD_AD
import com.pririfen.content.model.LandingType
import com.pririfen.content.model.SeithiAds
import com.pririfen.content.network.response.SDKConfigType
import com.pririfen.util.isSdkEnabled
import org.prebid.mobile.addendum.PbFindSizeError

class SeithiAdsView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    private val binding = SeithiAdsBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Last arguments passed to the full loadAd; written before any early return, so refresh can
     * replay them even when the SDK was off.
     */
    var seithiAds: SeithiAds? = null
    /**
     * Targeting values handed to AdUtils.loadBannerAd; for an lb1 ad the "cmskeywords" entry must
     * be non-null or loading stops after sizing.
     */
    private var customParams: HashMap<String, Any?>? = null
    /**
     * Pending timeout posted on the root view; each loadAd removes it first and
     * scheduleLoadTimeout replaces it, so at most one is queued.
     */
    private var loadTimeout: Runnable? = null

    fun setCustomParam(customParam: HashMap<String, Any?>?) {
        customParams = customParam
    }

    /**
     * Replays the stored ad with the container shown; advertisement must be non-null (the !!
     * throws otherwise), and the stored loadAd flag is not forwarded, so the defaults for it,
     * landing type and colour apply.
     */
    fun refresh() {
        seithiAds?.let {
            loadAd(
                it.advertisement!!, it.label, it.labelDisplay, it.showTopBorder, it.showBottomBorder,
                showContainer = true
            )
        }
    }

    fun bindAd(
        ad: Advertisement,
        label: String,
        labelVisible: Boolean,
        bgColor: Int?,
        showTopBorder: Boolean = false,
        showBottomBorder: Boolean = false
    ) {
        // A null colour leaves the container's current background untouched.
        bgColor?.let {
            binding.adContainer.setBackgroundColor(bgColor)
        }
        binding.closeIcon.imageTintList = ContextCompat.getColorStateList(binding.closeIcon.context, ColorIds.white)
        // Uses the full loadAd's defaults, so landingType is HOME and the WATCH background branch
        // never runs from this path.
        loadAd(ad, label, labelVisible, showTopBorder, showBottomBorder)
    }

    /**
     * The leaderboard's call: the label shows, and the item's background colour is set behind the
     * ad. necessaryPaddings and landingType change nothing here.
     */
    fun loadAd(
        advertisement: Advertisement, label: String, showTopDivider: Boolean, showBottomDivider: Boolean,
        necessaryPaddings: Boolean, landingType: LandingType, advertisementBackgroundColor: Int
    ) = bindAd(advertisement, label, true, advertisementBackgroundColor, showTopDivider, showBottomDivider)

    /**
     * The list form: the label shows with showAnalyticsPanel, the top border with
     * showTopMarginOnAds and the bottom one with showFooterView.
     */
    fun loadAd(
        ad: Advertisement, label: String, showAnalyticsPanel: Boolean, showTopMarginOnAds: Boolean,
        showFooterView: Boolean, isArticle: Boolean
    ) = loadAd(ad, label, showAnalyticsPanel, showTopBorder = showTopMarginOnAds, showBottomBorder = showFooterView)

    /**
     * Runs in order: record arguments, cancel the old timeout, check SDK and container, size the
     * slot, stop for collapsed, blocked or keyword-less lb1 ads, then either keep an already
     * loaded ad or request a new one and attach its view.
     */
    fun loadAd(
        ad: Advertisement,
        label: String,
        labelVisible: Boolean,
        showTopBorder: Boolean = false,
        showBottomBorder: Boolean = true,
        loadAd: Boolean = false,
        showContainer: Boolean = true,
        landingType: LandingType = LandingType.HOME,
        bgColor: Int = ColorIds.component_ad_grey_background
    ) {
        seithiAds =
            SeithiAds(ad, label, labelVisible, showTopBorder, showBottomBorder, loadAd)
        // Without this a timeout from the previous ad could fire later and show the fallback over
        // this one.
        loadTimeout?.let { binding.root.removeCallbacks(it) }
        loadTimeout = null

        // Check if Google Ads SDK is enabled

        if (!context.isSdkEnabled(SDKConfigType.GOOGLE_ADS)) {
            binding.adContainer.visibility = View.GONE
            return
        }


        if (!showContainer) {
            binding.adContainer.visibility = View.GONE
            return
        }

        binding.labelView.text = resources.getString(StringResources.msg_advertisement)

        // Leaderboard-style slots get a fixed height: 90 before density scaling on tablets
        // (context.isTablet), 100 otherwise, full width.
        if (ad.isLb1Ad || loadAd || (ad.adType == GAME_AD && ad.adUnit4 == "landingpage")) {
            val layoutParams = binding.heightContainer.layoutParams
            layoutParams.height =
                context.scaleByDensity(if (context.isTablet()) 90 else 100)
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            binding.heightContainer.layoutParams = layoutParams
        } else {
            // A game ad whose adUnit2 contains the leaderboard text is sized by its ad type's
            // text; every other ad is sized by adUnit2.
            val bannerHw = if (ad.adType == GAME_AD && ad.adUnit2?.contains(
                    LEADERBOARD_AD.text
                ) == true
            ) {
                AdUtils.getBannerSize(ad.adType.text)
            } else {
                AdUtils.getBannerSize(ad.adUnit2)
            }

            val layoutParams = binding.heightContainer.layoutParams

            // The ad's own isTablet flag, not the context's, picks the pair's second value;
            // otherwise the first value becomes the height.
            if (ad.isTablet) {
                layoutParams.height = context.scaleByDensity(bannerHw.second.toInt())
            } else {
                layoutParams.height = context.scaleByDensity(bannerHw.first.toInt())
            }

            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            binding.heightContainer.layoutParams = layoutParams
        }

        // Sizing runs first so the fallback keeps the slot's height; a collapsed or blocked ad
        // makes no new request.
        if (ad.collapseAd || ad.isBlocked) {
            showFallbackState()
            return
        }

        // An lb1 ad without keywords keeps its sized slot but is never requested.
        if (ad.isLb1Ad && customParams?.get("cmskeywords") == null) return

        if (landingType == LandingType.WATCH) {
            // bgColor is treated as a theme attribute here and resolved against the root view.
            val backgroundColor = binding.root.resolveThemeAttribute(bgColor)
            binding.adContainer.setBackgroundColor(backgroundColor)
            binding.closeIcon.imageTintList = ContextCompat.getColorStateList(binding.closeIcon.context, ColorIds.white)
        }

        fun onAdLoaded() {
            ad.isLoaded = true
            binding.loadingPlaceholder.visibility = View.GONE
            binding.adContainer.visibility = View.VISIBLE
            binding.labelView.visibility = View.VISIBLE
            binding.adFrame.visibility = View.VISIBLE
        }

        // A size error after a successful load only hides the placeholder; before one, the ad is
        // treated as loaded and its frame shown without the close icon.
        fun onPrebidSizeError(error: PbFindSizeError) {
            if (ad.isLoaded) {
                binding.loadingPlaceholder.visibility = View.GONE
                return
            }

            ad.isLoaded = true
            binding.loadingPlaceholder.visibility = View.GONE
            binding.adContainer.visibility = View.VISIBLE
            binding.adFrame.visibility = View.VISIBLE
            binding.closeIcon.visibility = View.GONE
            binding.loadingPlaceholder.visibility = View.GONE
        }

        // Shows the placeholder only while nothing is loaded; it is hidden again two seconds later
        // whatever the load state.
        fun showLoadingPlaceholder() {
            if (!ad.isLoaded) {
                binding.loadingPlaceholder.visibility = View.VISIBLE
                binding.closeIcon.visibility = View.GONE
                binding.root.postDelayed({
                    binding.loadingPlaceholder.visibility = View.GONE
                }, 2000)
            }
        }

        // Marks the ad blocked, so later binds of the same Advertisement go straight to the
        // fallback; the fallback appears now only when the incident's unitId matches this ad
        // view's unit.
        fun onAdBlocked(aii: AdIncidentInfo?) {
            ad.isBlocked = true
            ad.isLoaded = false
            binding.loadingPlaceholder.visibility = View.GONE
            aii?.let {
                AppLogger.log("Ad Log () Ads block status : ${it.unitId} with reason: ${it.blockReasons[0].reason}")
                if (aii.unitId == ad.adView?.adUnitId) {
                    showFallbackState()
                }
            }
        }

        // Only the "collapse_creative" key, matched ignoring case, acts; the fallback shows and
        // isLoaded is cleared whether the value is true or not.
        fun onAdEvent(key: String, value: String) {
            if (key.equals("collapse_creative", ignoreCase = true)) {
                ad.collapseAd = value.equals("true", ignoreCase = true)
                AppLogger.log("Ad Log (): Event is ${ad.collapseAd}")
                showFallbackState()
                ad.isLoaded = false
            }
        }

        // If onAdLoaded has not set isLoaded within the two seconds, the slot falls back to the
        // close-icon state.
        fun onLoadTimeout() {
            binding.loadingPlaceholder.visibility = View.GONE
            if (!ad.isLoaded) {
                showFallbackState()
            }
        }

        fun scheduleLoadTimeout() {
            loadTimeout?.let { binding.root.removeCallbacks(it) }
            val timeout = Runnable { onLoadTimeout() }
            loadTimeout = timeout
            binding.root.postDelayed(timeout, 2000)
            // Clearing isLoaded here is what lets onLoadTimeout tell a missed load from a success.
            ad.isLoaded = false
        }

        fun attachAdView(adView: AdManagerAdView) {
            binding.adFrame.removeAllViews()
            // A View can have only one parent, and addView throws if it still has one, so a reused
            // ad view is detached first.
            if (adView.parent != null) {
                (adView.parent as ViewGroup).removeView(adView)
            }
            binding.adFrame.addView(adView)
            binding.adFrame.requestLayout()
        }

        // Hide the loading placeholder after a delay
        if (!ad.isLoaded || ad.isLb1Ad) {
            binding.root.postDelayed({
                binding.loadingPlaceholder.visibility = View.GONE
            }, 2000)
        }

        // If the ad is successfully loaded, show the ad view and reset the loading placeholder
        if (ad.isLoaded) {
            binding.loadingPlaceholder.visibility = View.GONE
            binding.adFrame.bringToFront()
            binding.closeIcon.visibility = View.GONE
            return
        }

        // Show the ad label and the borders
        setLabelVisibility(labelVisible, ad.adType)
        binding.borderTop.visibility = View.VISIBLE
        binding.borderBottom.visibility = View.VISIBLE
        // INVISIBLE keeps the borders' space, so lb1 and game slots keep the same height without
        // visible lines.
        if (ad.adUnit2.equals("lb1") || ad.adType == GAME_AD) {
            binding.borderTop.visibility = View.INVISIBLE
            binding.borderBottom.visibility = View.INVISIBLE
        }

        // Check for conditions and load the ad
        AdUtils.loadBannerAd(
            ad,
            context,
            customParams,
            context.isSdkEnabled(SDKConfigType.APP_HARBR),
            { key, value -> onAdEvent(key, value) },
            { scheduleLoadTimeout() },
            { onAdLoaded() },
            { error -> onPrebidSizeError(error) },
            { showLoadingPlaceholder() },
            { aii -> onAdBlocked(aii) }
        )

        // The flags are checked again after the request, so any set during it switch the slot to
        // the fallback at once.
        if (ad.collapseAd || ad.isBlocked) {
            binding.adContainer.visibility = View.GONE
            showFallbackState()
        } else {
            binding.loadingPlaceholder.visibility = View.GONE
            binding.closeIcon.visibility = View.GONE
            binding.adContainer.visibility = View.VISIBLE
            binding.adFrame.visibility = View.VISIBLE
            setLabelVisibility(labelVisible, ad.adType)
        }

        // If ad view is available and configured properly, attach it to the view
        ad.adView?.takeIf { it.adSize != null && it.adUnitId.isNotEmpty() }
            ?.let { adView ->
                binding.loadingPlaceholder.visibility = View.VISIBLE
                // Attaching is posted to the frame's queue so it runs after the current pass, not
                // during this bind.
                binding.adFrame.post {
                    attachAdView(adView)
                }
            } ?: run {
            // An ad view without a size or unit id is never attached and the ad counts as not
            // loaded.
            ad.isLoaded = false
            return
        }
    }

    /**
     * Displays a fallback state for the ad container when the ad fails to load.
     */
    fun showFallbackState() {
        // The height container stays visible, so the slot keeps its reserved space with only the
        // close icon showing.
        binding.adContainer.visibility = View.VISIBLE
        binding.heightContainer.visibility = View.VISIBLE
        binding.adFrame.visibility = View.GONE
        binding.loadingPlaceholder.visibility = View.GONE
        binding.closeIcon.visibility = View.VISIBLE
    }

    /**
     * Sets the visibility of the label for ad elements.
     *
     * @param labelVisible Determines whether the label should be visible or hidden.
     * @param adType The type of ad (e.g., GAME_AD) that influences the label's visibility.
     */
    fun setLabelVisibility(labelVisible: Boolean, adType: AllAdType?) {
        // Set the visibility strategy based on the labelVisible flag and adType
        binding.labelView.visibility = when {
            labelVisible -> View.VISIBLE  // If labelVisible is true, show the label
            adType == GAME_AD -> View.GONE // If the adType is GAME_AD, hide the label
            else -> View.INVISIBLE  // For other adTypes, make the label invisible
        }
    }

    /** For lists that show no background colour behind the ad (the schedule rows). */
    fun bindAd(ad: Advertisement, label: String, labelVisible: Boolean) =
        bindAd(ad, label, labelVisible, null)
}
