/*
 * Represents the hero video entry of a landing list: one story, optional schedule programs and a
 * program file. The init block folds the autoplay flags into isVideoAutoPlay, isSameItem matches
 * by story id and isContentSame by component or media id.
 */
package app.landing.item

import app.resources.ColorIds
import app.resources.LayoutResources
import com.pririfen.content.model.LandingType
import com.pririfen.content.model.Program
import com.pririfen.content.model.Story
import com.pririfen.ui.main.tab.LandingVH

data class HeroVideoPlayerItem(
    val componentId: String,
    val story: Story,
    var landingScheduleFirstItem: Program? = null,
    var landingScheduleSecondItem: Program? = null,
    var programFile: String? = null,
    val landingType: LandingType,
    override val backgroundColor: Int =  ColorIds.black,
    var isVideoAutoPlay: Boolean = false,
    val isAutoPlay: Boolean = false,
    val autoPlay: Boolean = false
) : LandingItem(backgroundColor, isVideoItem = true) {

    /** The section landing's names: id is the component id, type the landing type. */
    constructor(id: String, story: Story, type: LandingType, backgroundColor: Int, autoPlay: Boolean) :
        this(componentId = id, story = story, landingType = type, backgroundColor = backgroundColor, autoPlay = autoPlay)

    /**
     * Only ever sets isVideoAutoPlay to true, so a value passed as true stays true whatever the
     * other two flags are.
     */
    init {
        // isAutoPlay and autoPlay are the names the home and section landings pass the flag under.
        if (isAutoPlay || autoPlay) isVideoAutoPlay = true
    }
    override val layoutRes = LayoutResources.item_watch_hero_video

    override var storyId: String? = story.id

    override fun isSameItem(item: LandingItem): Boolean {
        return item is HeroVideoPlayerItem && story.id == item.story.id
    }

    override fun isContentSame(newItem: LandingItem): Boolean {
        return if (newItem is HeroVideoPlayerItem) {
            // Either match is enough; if neither story has a video, both media ids are null and
            // compare equal.
            componentId == newItem.componentId || newItem.story.video?.mediaId == story.video?.mediaId
        } else false
    }

    override fun onBind(viewHolder: LandingVH) {
        viewHolder.bind(this)
    }
}
