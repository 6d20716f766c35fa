/*
 * Presents a list of stories as a taxonomy listing row with LandingItem's default padding, and
 * LandingVH.bind renders it.
 */
package app.landing.item

import androidx.annotation.ColorInt
import androidx.annotation.LayoutRes
import app.resources.LayoutResources
import com.pririfen.content.model.Story
import com.pririfen.ui.main.tab.LandingVH

data class TaxonomyItem(
    val stories: List<Story>,
    @ColorInt override val backgroundColor: Int
) : LandingItem(backgroundColor) {

    @get:LayoutRes
    override val layoutRes: Int = LayoutResources.item_taxonomy_listing

    override fun onBind(viewHolder: LandingVH) {
        return viewHolder.bind(this)
    }

    /**
     * Matches any TaxonomyItem, whatever stories it holds.
     */
    override fun isSameItem(item: LandingItem) = item is TaxonomyItem
}
