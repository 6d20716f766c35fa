package app.landing.item

import app.resources.LayoutResources
import com.pririfen.content.model.LandingType
import com.pririfen.content.model.Story
import com.pririfen.ui.main.tab.LandingVH

data class DirectionCarouselItem(
    val componentId: String,
    val stories: List<Story>,
    override val backgroundColor: Int,
    val showDivider: Boolean = false,
    val showCategory: Boolean = true,
    val showTimeInfo: Boolean = true,
    val landingType: LandingType,
    val noPlayButton: Boolean = false,
    val isShowAuthor: Boolean = false,
    val isShowGameIcon: Boolean = false,
    val isCompatLook: Boolean = false,
    val isListenTab: Boolean = false,
    val highlightTextWithQuotes: Boolean = false,
    val isFromSearchPage: Boolean = false,
    val verticalScrollFlag: Boolean = false
) : LandingItem(backgroundColor) {
    override val layoutRes: Int
        get() = LayoutResources.item_watch_direction_carousel_story_container

    // Id of the first story, taken once when the item is created
    override val itemId: String? = stories.firstOrNull()?.id

    override fun onBind(viewHolder: LandingVH) {
        viewHolder.bind(this)
    }

    /**
     * Matched by first story id; two empty story lists count as the same item.
     */
    override fun isSameItem(item: LandingItem): Boolean {
        return item is DirectionCarouselItem &&
            stories.firstOrNull()?.id == item.stories.firstOrNull()?.id
    }

    /**
     * Unchanged only when every story and flag, and the text size, are equal, as for other items;
     * a story added, removed or changed after the first one rebinds the carousel.
     */
    override fun isContentSame(newItem: LandingItem): Boolean {
        if (newItem is DirectionCarouselItem) {
            return super.isContentSame(newItem)
        }
        return false
    }
}
