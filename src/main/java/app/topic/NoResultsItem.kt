/*
 * Carries the message for an empty result, shown with the no-search-results layout and bound
 * through bindVideoItem.
 */
package app.topic

import com.pririfen.ui.main.topic_landing.TopicLandingVH
import app.resources.LayoutResources

data class NoResultsItem(
    val message: String
) : TopicLandingItem() {
    override val layoutRes: Int = LayoutResources.item_no_search_results
    override fun bindTo(viewHolder: TopicLandingVH) {
        viewHolder.bindVideoItem(this)
    }

    /**
     * Any two instances match, whatever message each one carries.
     */
    override fun isSameItem(item: TopicLandingItem): Boolean {
        return item is NoResultsItem
    }
}
