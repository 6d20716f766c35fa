package app.landing.item

import app.resources.LayoutResources
import com.pririfen.content.model.Story
import com.pririfen.ui.main.tab.LandingVH

data class WatchFeatureThumbnailStory(
    val story: Story,
    val backgroundColor: Int,
    val showDivider: Boolean,
    val textColor: Int? = null,
    val index: Int = -1,
) : LandingItem(backgroundColor, showDivider) {
    override val layoutRes: Int = LayoutResources.item_watch_feature_thumbnail_story_content
    override fun onBind(viewHolder: LandingVH) {
        viewHolder.bindFeatureThumbnailStory(this)
    }

    /**
     * Returns the story id, not a headline.
     */
    override fun getTitle(): String? {
        return storyId
    }

    override fun isSameItem(item: LandingItem): Boolean {
        return item is WatchFeatureThumbnailStory &&
            item.story.id == this.story.id
    }

    /**
     * storyId is declared in the body, so equals and hashCode ignore it. copy() resets it to
     * story.id.
     */
    var storyId = story.id

}
