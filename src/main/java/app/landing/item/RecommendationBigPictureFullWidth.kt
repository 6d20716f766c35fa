/*
 * Describes a full-width discover row showing recommended articles, passing true as LandingItem's
 * second argument.
 */
package app.landing.item

import app.resources.LayoutResources
import com.pririfen.content.model.RecommendedItemDiscover
import com.pririfen.content.model.Story
import com.pririfen.ui.main.tab.LandingVH

data class RecommendationBigPictureFullWidthItem(
    val articles: List<RecommendedItemDiscover>,
    override val backgroundColor: Int,
) : LandingItem(backgroundColor, true) {
    override val layoutRes: Int = LayoutResources.item_discover_big_picture_full_width_two_items
    override fun onBind(viewHolder: LandingVH) {
        viewHolder.bind(this)
    }

    /**
     * Any two rows of this type match, whatever their article lists hold.
     */
    override fun isSameItem(item: LandingItem): Boolean {
        return item is RecommendationBigPictureFullWidthItem
    }
}
