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
) : LandingItem(backgroundColor, fullWidth = true) {
    @get:LayoutRes
    override val layoutRes: Int get() {
        return LayoutResources.item_leader_ad
    }

    /**
     * label must be non-null here or the !! throws.
     */
    override fun onBind(viewHolder: LandingVH) =
        viewHolder.bind(this, label!!, labelDisplay, showTopDivider, showBottomDivider)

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
