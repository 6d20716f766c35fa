package app.feed

import search.HitModels.Hit
import app.resources.LayoutResources
import app.subscription.SubscriptionItem
import com.pririfen.ui.main.tab.my_feed.following.HitListItem
import com.pririfen.ui.main.tab.my_feed.following.HitViewHolder

class SubscriptionHitItem(val hit: Hit, val subscriptions: List<SubscriptionItem>, val expanded: Boolean): HitListItem() {

    override val viewType: Int = LayoutResources.item_subscription_normal

    override fun bindContent(viewHolder: HitViewHolder) {
        viewHolder.bindSpotlight(this)
    }

    /**
     * Items match by hit id only, so a change to subscriptions or expanded keeps the same
     * identity.
     */
    override fun isSameAs(item: HitListItem): Boolean {
        return item is SubscriptionHitItem && item.hit.id == hit.id
    }

    /** Whether a divider follows the row; the search results leave it off the last one. */
    var showDivider: Boolean = true

    companion object {
        /** A search result row, not expanded. */
        operator fun invoke(hit: Hit, subscriptions: List<SubscriptionItem>, showDivider: Boolean) =
            SubscriptionHitItem(hit, subscriptions, false).also { it.showDivider = showDivider }
    }
}
