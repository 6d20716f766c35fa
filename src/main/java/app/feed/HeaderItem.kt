/*
 * A feed row holding a header string, bound by the holder's header binding; any two header rows
 * count as the same item, whatever their text.
 */
package app.feed

import app.resources.LayoutResources
import com.pririfen.ui.main.tab.my_feed.following.HitListItem
import com.pririfen.ui.main.tab.my_feed.following.HitViewHolder

class HeaderItem(val header: String): HitListItem() {

    override val viewType: Int = LayoutResources.item_subscription_header


    override fun bindContent(viewHolder: HitViewHolder) {
        viewHolder.bindHeader(this)
    }

    override fun isSameAs(item: HitListItem): Boolean {
        return item is HeaderItem
    }
}
