package app.landing.item

import app.resources.LayoutResources
import com.pririfen.content.model.LandingType
import com.pririfen.content.model.Story
import com.pririfen.ui.main.tab.LandingVH
import util.ListUtils

data class HomeFeaturedStory(
    val componentId: String,
    val stories: List<Story>,
    val backgroundColor: Int,
    val textColor: Int? = null,
    val numberOfThumbnailStories: Int? = null,
    val landingType: LandingType
) : LandingItem(backgroundColor) {
    override val layoutId: Int = LayoutResources.item_home_featured_story

    /**
     * Taken from the first story; null when stories is empty.
     */
    override var storyId: String? = ListUtils.firstOrNull(stories)?.id

    override fun isSameItem(item: LandingItem): Boolean {
        // Identity rests on the first story only. Two empty lists both give null, so they compare
        // equal.
        return item is HomeFeaturedStory && ListUtils.firstOrNull(stories)?.id == ListUtils.firstOrNull(item.stories)?.id
    }

    override fun isContentSame(newItem: LandingItem): Boolean {
        return if (newItem is HomeFeaturedStory) {
            // Matches on the first story's video media id or on its id, so a shared video with a
            // new story id still matches.
            ListUtils.firstOrNull(newItem.stories)?.video?.mediaId == ListUtils.firstOrNull(stories)?.video?.mediaId || ListUtils.firstOrNull(newItem.stories)?.id == ListUtils.firstOrNull(stories)?.id
        } else false
    }

    override fun onBind(viewHolder: LandingVH) {
        viewHolder.bindHomeFeaturedStory(this)
    }
}
