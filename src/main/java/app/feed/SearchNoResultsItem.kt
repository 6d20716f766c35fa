/*
 * A data-class row carrying the message shown when a search finds nothing; any two such rows match
 * by type, while data equality still compares the message.
 */
package app.feed

import app.resources.LayoutResources
import com.pririfen.ui.main.tab.my_feed.following.HitListItem
import com.pririfen.ui.main.tab.my_feed.following.HitViewHolder

data class SearchNoResultsItem(val message: String) : HitListItem() {

    override val viewType: Int = LayoutResources.item_no_search_results

    override fun bindContent(viewHolder: HitViewHolder) = viewHolder.bindContent(this)

    override fun isSameAs(item: HitListItem): Boolean {
        return item is SearchNoResultsItem
    }
}
