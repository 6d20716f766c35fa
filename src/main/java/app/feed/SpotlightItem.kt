/*
 * A feed row with no data of its own, shown with the subscription spotlight layout through the
 * holder's empty binding; every instance matches every other.
 */
package app.feed

import app.resources.LayoutResources
import com.pririfen.ui.main.tab.my_feed.following.HitListItem
import com.pririfen.ui.main.tab.my_feed.following.HitViewHolder

class SpotlightItem: HitListItem() {

    override val viewType: Int = LayoutResources.item_subscription_spotlight

    override fun bindContent(viewHolder: HitViewHolder) {
        viewHolder.bindEmpty(this)
    }

    override fun isSameAs(item: HitListItem): Boolean {
        return item is SpotlightItem
    }
}
