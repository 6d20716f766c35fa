/*
 * Turns an article and ad settings into a VideoAdItem row. The top-level function builds the
 * advertisement from the article's categories, id and title, with restrictForSc passed as
 * isLargeAd. The object forwards every argument unchanged to that function.
 */
package app.ui.videodetails

import app.resources.ColorIds
import app.webview.createWatchDetailAd
import com.pririfen.content.model.AllAdType
import com.pririfen.content.model.Article

fun createAdItem(
    adUnit2: String,
    siteSection: String?,
    restrictForSc: Boolean,
    adType: AllAdType,
    article: Article,
    label: String,
    isFirstAd: Boolean
): VideoAdItem {
    // The first parameter of createWatchDetailAd keeps its default value
    val ads = createWatchDetailAd(
        adUnit2 = adUnit2,
        adUnit3 = article.categories,
        cId = article.id,
        cTitle = article.title,
        cmsKeywords = siteSection,
        isLargeAd = restrictForSc,
        adType = adType
    )
    // The label is always shown on the grey ad background, and both dividers start off; they are
    // vars, so callers can switch them on later.
    return VideoAdItem(
        ads, label,
        labelDisplay = true, ColorIds.component_ad_grey_background, showBottomDivider = false, showTopDivider = false
    )
}

/**
 * The video details fragment builds its ad rows through AdItemFactory.createAdItem.
 */
object AdItemFactory {
    fun createAdItem(
        adUnit2: String,
        siteSection: String?,
        restrictForSc: Boolean,
        adType: AllAdType,
        article: Article,
        label: String,
        isFirstAd: Boolean
    ): VideoAdItem = app.ui.videodetails.createAdItem(adUnit2, siteSection, restrictForSc, adType, article, label, isFirstAd)
}
