/*
 * Places sort and filter information in the topic landing list, using the sort filter layout.
 */
package app.topic

import com.pririfen.content.model.SortFilterInfo
import com.pririfen.ui.main.topic_landing.TopicLandingVH
import app.resources.LayoutResources
import app.webview.isTablet

data class SortFilterInfoItem(
    val sortFilterInfo: SortFilterInfo
) : TopicLandingItem() {
    override val layoutRes: Int = LayoutResources.item_sort_filter

    /**
     * Binds through bindLiveItem first, then on tablet contexts calls unbind on the same holder,
     * so unbind always acts on an already bound view.
     */
    override fun bindTo(viewHolder: TopicLandingVH) {
        viewHolder.bindLiveItem(this)
        if (viewHolder.itemView.context.isTablet()) {
            viewHolder.unbind()
        }
    }

    /**
     * Matches any other SortFilterInfoItem, whatever filter data either one holds.
     */
    override fun isSameItem(item: TopicLandingItem): Boolean {
        return item is SortFilterInfoItem
    }
}
