/*
 * Holds a header title and follow state for the topic landing list, drawn with the header layout
 * and bound through bindArticleItem.
 */
package app.topic

import com.pririfen.ui.main.topic_landing.TopicLandingVH
import app.resources.LayoutResources

data class HeaderFollowItem(
    val title: String,
    var isFollowing: Boolean
) : TopicLandingItem() {
    override val layoutRes: Int = LayoutResources.item_topic_landing_header
    override fun bindTo(viewHolder: TopicLandingVH) {
        viewHolder.bindArticleItem(this)
    }

    /**
     * Matches by type alone, so a new title or follow state still counts as the same item.
     */
    override fun isSameItem(item: TopicLandingItem): Boolean {
        return item is HeaderFollowItem
    }
}
