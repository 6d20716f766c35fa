/*
 * A feed row wrapping paging info, shown with the pagination layout; any two pagination rows count
 * as the same item, even with different paging info.
 */
package app.feed

import app.resources.LayoutResources
import com.pririfen.content.model.PagingInfo
import com.pririfen.ui.main.tab.my_feed.following.HitListItem
import com.pririfen.ui.main.tab.my_feed.following.HitViewHolder

class PaginationItem(val pagingInfo: PagingInfo): HitListItem() {

    override val viewType: Int = LayoutResources.item_pagination


    override fun bindContent(viewHolder: HitViewHolder) {
        viewHolder.bindPagination(this)
    }

    override fun isSameAs(item: HitListItem): Boolean {
        return item is PaginationItem
    }
}
