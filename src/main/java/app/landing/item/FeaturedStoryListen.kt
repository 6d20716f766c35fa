package app.landing.item

import app.resources.LayoutResources
import com.pririfen.content.model.Story
import com.pririfen.ui.main.tab.LandingVH

data class FeaturedStoryListenItem(
    val stories: List<Story>,
    override val backgroundColor: Int,
    val showDivider: Boolean,
    val textColor: Int? = null,
) : LandingItem(backgroundColor) {
    override val layoutRes: Int = LayoutResources.item_listen_featured_story_infinity
    override fun onBind(viewHolder: LandingVH) {
        viewHolder.bind(this)
    }

    /**
     * Any two FeaturedStoryListenItem values count as the same item. Only the type is checked, never
     * the story list.
     */
    override fun isSameItem(item: LandingItem): Boolean {
        return item is FeaturedStoryListenItem
    }
}
