/*
 * A search result row wrapping an advertisement, shown with the ads layout and bound through the
 * holder's ad binding. Unlike the other search rows, two ad rows match only when their
 * advertisement IDs are equal.
 */
package app.feed

import app.resources.LayoutResources
import com.pririfen.content.model.Advertisement
import com.pririfen.ui.main.tab.my_feed.following.HitListItem
import com.pririfen.ui.main.tab.my_feed.following.HitViewHolder

data class SearchResultAdvertisementItem(val advertisement: Advertisement) : HitListItem() {

    override val viewType: Int = LayoutResources.item_ads

    override fun bindContent(viewHolder: HitViewHolder) = viewHolder.bindAd(this)

    override fun isSameAs(item: HitListItem): Boolean {
        // Ad items are matched by their ID.
        return item is SearchResultAdvertisementItem && advertisement.id == item.advertisement.id
    }
}
