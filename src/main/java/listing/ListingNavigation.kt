package listing

import android.os.Bundle
import androidx.navigation.NavDirections
import app.resources.AppNavDirections

/**
 * Where a row of the video-on-demand lists leads (global navigation graph).
 */
object ListingNavigation {
    fun articleDetails(id: String) = AppNavDirections.openArticleDetails(id)

    fun videoDetails(id: String) = VideoDetailsDirection(id)

    fun audioDetails(id: String) = AppNavDirections.openAudioDetails(id)

    fun programDetails(id: String) = AppNavDirections.openProgramDetails(id)

    fun landing(id: String) = AppNavDirections.openTopicLanding(id)

    fun programLanding(landingId: String) = AppNavDirections.openWatchProgramLanding(landingId)

    // The same destinations under the names the programme listing uses

    fun articleDirections(id: String) = articleDetails(id)

    fun videoDirections(id: String) = videoDetails(id)

    fun programDirections(id: String) = programDetails(id)

    fun audioDirections(id: String) = audioDetails(id)

    fun topicDirections(id: String) = TopicDirection(id)

    fun watchProgramDirections(landingId: String) = programLanding(landingId)
}

/** Opening a video's details from the all-videos list. */
object VideoNavigation {
    fun openVideoDetails(id: String): NavDirections = AppNavDirections.openVideoDetails(id)
}

/** The video details of [videoId], optionally starting playback on open. */
class VideoDetailsDirection(private val videoId: String) : NavDirections {
    private var autoPlay = false

    fun setIsAutoPlay(autoPlay: Boolean) = apply { this.autoPlay = autoPlay }

    fun withAutoPlay(autoPlay: Boolean) = setIsAutoPlay(autoPlay)

    private fun target() = AppNavDirections.openVideoDetails(videoId).setAutoPlay(autoPlay)

    override val actionId: Int
        get() = target().actionId

    override val arguments: Bundle
        get() = (target() as NavDirections).arguments
}

/**
 * The topic landing of [topicId]: [expanded] opens it as a topic, [showHeader] as a category (the
 * same flags as setIsTopic / setIsCategory).
 */
class TopicDirection(private val topicId: String) : NavDirections {
    private var isTopic = false
    private var isCategory = false

    fun expanded(enabled: Boolean) = apply { isTopic = enabled }

    fun showHeader(show: Boolean) = apply { isCategory = show }

    private fun target() = AppNavDirections.openTopicLanding(topicId).setIsTopic(isTopic).setIsCategory(isCategory)

    override val actionId: Int
        get() = target().actionId

    override val arguments: Bundle
        get() = (target() as NavDirections).arguments
}
