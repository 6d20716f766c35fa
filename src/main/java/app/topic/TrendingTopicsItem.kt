/*
 * Holds a title and a list of topics for the trending topics layout, bound through bindPromoItem.
 */
package app.topic

import com.pririfen.content.model.Topic

import com.pririfen.ui.main.topic_landing.TopicLandingVH
import app.resources.LayoutResources

data class TrendingTopicsItem(val title: String, val topics: List<Topic>) : TopicLandingItem() {
    override val layoutRes: Int = LayoutResources.item_topic_landing_trending_topics

    override fun bindTo(viewHolder: TopicLandingVH) {
        viewHolder.bindPromoItem(this)
    }

    /**
     * Entries match when their topic lists are equal element by element; the title is not
     * compared, so a title change alone keeps the same item.
     */
    override fun isSameItem(item: TopicLandingItem): Boolean {
        return item is TrendingTopicsItem && item.topics == this.topics
    }
}
