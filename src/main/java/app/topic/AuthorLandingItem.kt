/*
 * Wraps an Author as a topic landing entry drawn with the author landing layout and bound through
 * bindTopicItem.
 */
package app.topic

import com.pririfen.content.model.Author
import com.pririfen.ui.main.topic_landing.TopicLandingVH
import app.resources.LayoutResources

data class AuthorLandingItem(var author: Author) :
    TopicLandingItem() {
    override val layoutRes: Int
        get() = LayoutResources.item_author_landing_view

    override fun bindTo(viewHolder: TopicLandingVH) {
        viewHolder.bindTopicItem(this)
    }

    /**
     * Matches any other AuthorLandingItem regardless of which author either holds.
     */
    override fun isSameItem(item: TopicLandingItem): Boolean {
        return item is AuthorLandingItem
    }
}
