/*
 * Models a labelled live stream banner row whose dividers and background can be changed after
 * creation, as all three are vars.
 */
package app.landing.item

import com.pririfen.content.db.entity.ComponentEntity
import androidx.annotation.ColorInt
import androidx.annotation.LayoutRes
import app.resources.LayoutResources
import com.pririfen.content.model.LandingType
import com.pririfen.ui.main.tab.LandingVH

data class LiveStreamBannerItem(
    val componentId: String,
    val label: String?,
    val liveStreamBanner: List<ComponentEntity.LiveStreamBannerEntity>?,
    val labelDisplay: Boolean,
    @ColorInt override var backgroundColor: Int,
    var showTopDivider: Boolean = true,
    var showBottomDivider: Boolean = true,
    val landingType: LandingType
) : LandingItem(backgroundColor) {
    @get:LayoutRes
    override val layoutRes: Int get() {
        return LayoutResources.item_live_stream_banner
    }

    override fun onBind(viewHolder: LandingVH) = viewHolder.bind(this)

    /**
     * Identity and content share one test: the same banner list, by list equality. Label, dividers
     * and background are ignored, and so is text size, since the inherited check is overridden.
     * Two null lists also match.
     */
    override fun isSameItem(other: LandingItem): Boolean {
        return other is LiveStreamBannerItem && other.liveStreamBanner == liveStreamBanner
    }

    override fun isContentSame(other: LandingItem): Boolean {
        return other is LiveStreamBannerItem && other.liveStreamBanner == liveStreamBanner
    }
}
