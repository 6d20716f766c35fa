/*
 * Describes a landing row for one story in the two-column listing layout, passing showDivider on
 * to LandingItem.
 */
package app.landing.item

import app.resources.LayoutResources
import com.pririfen.content.model.Story
import com.pririfen.ui.main.tab.LandingVH

data class ListenContentListing2Column(
    val  story: Story,
    val  showDivider: Boolean,
    override val backgroundColor: Int,
    ) : LandingItem(
    backgroundColor,
    showDivider
) {
    override val layoutRes: Int =
        LayoutResources.item_listen_content_listing_2_column

    /**
     * Matches on type alone, so a different story here still counts as the same item.
     */
    override fun isSameItem(item: LandingItem) = item is ListenContentListing2Column

    override fun onBind(viewHolder: LandingVH) {
        viewHolder.bind(this)
    }

}
