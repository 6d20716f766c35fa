/*
 * A hero banner of stories for one component and landing type that passes itself to
 * LandingVH.bind.
 */
package app.landing.item

import app.resources.LayoutResources
import com.pririfen.content.model.LandingType
import com.pririfen.content.model.Story
import com.pririfen.ui.main.tab.LandingVH

data class HeroBannerGEItem(
    val componentId: String,
    val stories: List<Story>,
    val textColor: Int?,
    val landingType: LandingType,
    override val backgroundColor: Int
) : LandingItem(backgroundColor) {
    override val layoutRes: Int = LayoutResources.item_hero_banner_ge

    override fun onBind(viewHolder: LandingVH) {
        viewHolder.bind(this)
    }

    override fun isSameItem(item: LandingItem): Boolean {
        // Any other item type casts to null, which never equals the non-null componentId, so the
        // result is false.
        return (item as? HeroBannerGEItem)?.componentId == componentId
    }

    /**
     * Content is also compared by componentId only, so new stories or a new textColor still count
     * as unchanged.
     */
    override fun isContentSame(newItem: LandingItem): Boolean {
        return (newItem as? HeroBannerGEItem)?.componentId == componentId
    }
}
