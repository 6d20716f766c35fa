package app.landing.item

import androidx.annotation.ColorInt
import androidx.annotation.LayoutRes
import app.resources.LayoutResources
import com.pririfen.content.model.Advertisement
import com.pririfen.content.model.LandingType
import com.pririfen.ui.main.tab.LandingVH

/**
 * Spans the full width.
 */
data class AdItem(
    val label: String?,
    val ads: List<Advertisement>?,
    val labelDisplay: Boolean,
    @ColorInt override var backgroundColor: Int,
    var showTopDivider: Boolean = true,
    var showBottomDivider: Boolean = true,
    val landingType: LandingType
) : LandingItem(backgroundColor, fullWidth = true), adlisting.AdViewItem {

    /** The section landing's names (it passes them by name): getString is the label, cloudAd shows it, color is the background. */
    constructor(
        type: LandingType,
        getString: String?,
        ads: List<Advertisement>?,
        cloudAd: Boolean,
        @ColorInt color: Int,
        withFullWidth: Boolean,
        integrateContainer: Boolean
    ) : this(getString, ads, cloudAd, color, landingType = type)

    /** A listing's ad row of one advertisement, without background. */
    constructor(ad: Advertisement, label: String?, labelDisplay: Boolean) :
        this(label, listOf(ad), labelDisplay, 0, landingType = LandingType.HOME)

    /** The row's advertisement (its first one), whose view the listings reuse and release. */
    override val adView: Advertisement? get() = ads?.firstOrNull()
    @get:LayoutRes
    override val layoutRes: Int get() {
        return LayoutResources.item_leader_ad
    }

    /**
     * A null label is bound as empty text.
     */
    override fun onBind(viewHolder: LandingVH) =
        viewHolder.bind(this, label.orEmpty(), labelDisplay, showTopDivider, showBottomDivider)

    override fun isSameItem(other: LandingItem): Boolean {
        return other is AdItem && other.ads == ads
    }

    /**
     * Only ads is compared, so label, divider, colour or text size changes alone never trigger a
     * rebind.
     */
    override fun isContentSame(other: LandingItem): Boolean {
        return other is AdItem && other.ads == ads
    }
}
