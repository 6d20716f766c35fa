/*
 * Wraps paging information as a list entry that uses the pagination layout and binds through
 * bindPodcastItem.
 */
package app.topic

import com.pririfen.content.model.PagingInfo
import com.pririfen.ui.main.topic_landing.TopicLandingVH
import app.resources.LayoutResources

data class PaginationItem(
    val pagingInfo: PagingInfo,
) : TopicLandingItem() {
    override val layoutRes: Int = LayoutResources.item_pagination

    override fun bindTo(viewHolder: TopicLandingVH) {
        viewHolder.bindPodcastItem(this)
    }

    /**
     * Two entries match only when their currentPage values are equal; for example, page 2 and page
     * 3 are different items even if every other paging field agrees.
     */
    override fun isSameItem(item: TopicLandingItem): Boolean {
        return item is PaginationItem && pagingInfo.currentPage == item.pagingInfo.currentPage
    }
}
