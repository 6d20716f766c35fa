/*
 * Describes a hero radio entry for the landing list, carrying the current and upcoming programme,
 * the on-air flag and a CTA. It picks its layout resource and hands itself to LandingVH.bind for
 * rendering.
 */
package app.landing.item

import androidx.annotation.ColorInt
import androidx.annotation.LayoutRes
import app.resources.LayoutResources
import com.pririfen.content.model.CtaInfo
import com.pririfen.content.model.RadioProgramme
import com.pririfen.ui.main.tab.LandingVH

data class HeroRadioItem(
    val componentId: String,
    val programme: RadioProgramme? = null,
    val isOnAir: Boolean,
    @ColorInt override val backgroundColor: Int,
    val upComingProgramme: RadioProgramme? = null,
    val programFile: String,
    val ctaInfo: CtaInfo,
    var showViewMoreButton: Boolean = true
) : LandingItem(backgroundColor) {

    @get:LayoutRes
    override val layoutRes = LayoutResources.item_listen_hero_radio_current

    override fun onBind(viewHolder: LandingVH) {
        return viewHolder.bind(this)
    }

    /**
     * Matches any other HeroRadioItem by type alone, so componentId is not compared.
     */
    override fun isSameItem(item: LandingItem) = item is HeroRadioItem

    fun getId() = componentId
}
