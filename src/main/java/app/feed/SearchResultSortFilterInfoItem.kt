/*
 * A search result row carrying the current sort and filter info, bound through the holder's
 * separator binding.
 */
package app.feed

import app.resources.LayoutResources
import app.webview.isTablet
import com.pririfen.content.model.SortFilterInfo
import com.pririfen.ui.main.tab.my_feed.following.HitListItem
import com.pririfen.ui.main.tab.my_feed.following.HitViewHolder

data class SearchResultSortFilterInfoItem(val sortFilterInfo: SortFilterInfo) : HitListItem() {

    override val viewType: Int = LayoutResources.item_sort_filter

    override fun bindContent(viewHolder: HitViewHolder) {
        viewHolder.bindSeparator(this)

        // On tablets the holder is also recycled, after the bind, checked against the context of
        // the row's own view.
        if (viewHolder.itemView.context.isTablet()) {
            viewHolder.recycle()
        }
    }

    override fun isSameAs(item: HitListItem): Boolean {
        return item is SearchResultSortFilterInfoItem
    }
}
