/*
 * Describes the video player row of a programme landing page, holding the story plus mutable
 * playback state: current time, autoplay flags and the loaded Brightcove Video; onBind hands it to
 * LandingVH.bind.
 */
package app.landing.item

import app.resources.LayoutResources
import com.brightcove.player.model.Video
import com.pririfen.content.model.LandingType
import com.pririfen.content.model.Story
import com.pririfen.ui.main.tab.LandingVH

data class ProgramLandingVideoItem(
    val componentId: String,
    val story: Story,
    var currentTime: Long = 0L,
    var isVideoAutoPlay: Boolean = false,
    var brightcoveVideo: Video? = null,
    var defaultStopAutoPlay: Boolean,
    val landingType: LandingType,
    override val backgroundColor: Int,
) : LandingItem(backgroundColor, true) {
    /**
     * Set from story.id at construction; copy() resets it from the copied story.
     */
    override var storyId: String = story.id
    override val layoutRes: Int = LayoutResources.item_video_details_player
    override fun onBind(viewHolder: LandingVH) {
        viewHolder.bind(this)
    }

    /**
     * Checks type, story id, then the video's account id, video id and player; if neither story
     * has a video, each null-safe call gives null on both sides, so those checks pass. Playback
     * fields are not compared.
     */
    override fun isSameItem(item: LandingItem): Boolean {
        if (item !is ProgramLandingVideoItem) {
            return false
        }
        if (this.story.id != item.story.id) {
            return false
        }
        if (this.story.video?.accountId != item.story.video?.accountId) {
            return false
        }
        if (this.story.video?.videoId != item.story.video?.videoId) {
            return false
        }
        if (this.story.video?.player != item.story.video?.player) {
            return false
        }
        return true
    }
}
