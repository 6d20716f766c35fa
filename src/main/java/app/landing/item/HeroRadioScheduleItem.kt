/*
 * Bundles the radio schedule hero row's current and upcoming programme, on-air flag, programFile,
 * CtaInfo and view-more flag for a single view holder bind.
 */
package app.landing.item

import androidx.annotation.ColorInt
import androidx.annotation.LayoutRes
import app.resources.LayoutResources
import com.pririfen.content.model.CtaInfo
import com.pririfen.content.model.RadioProgramme
import com.pririfen.ui.main.tab.LandingVH

data class HeroRadioScheduleItem(
    val componentId: String,
    val programme: RadioProgramme?,
    val isOnAir: Boolean,
    @ColorInt override val backgroundColor: Int,
    val upComingProgramme: RadioProgramme?,
    val programFile: String,
    val ctaInfo: CtaInfo,
    var showViewMoreButton: Boolean
) : LandingItem(backgroundColor) {
    @get:LayoutRes
    override val layoutRes: Int get() {
        return LayoutResources.item_listen_hero_radio_schedule
    }

    override fun onBind(viewHolder: LandingVH) = viewHolder.bind(this)

    /**
     * Matches any HeroRadioScheduleItem; since showViewMoreButton is a constructor var, changing
     * it changes equality and so the content check.
     */
    override fun isSameItem(other: LandingItem): Boolean = other is HeroRadioScheduleItem
}
