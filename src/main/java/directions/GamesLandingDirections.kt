/*
 * Gives the bookmarks list its navigation directions by delegating to AppNavDirections' global
 * actions. Only the topic landing is wrapped, so its two flags can be set by chaining before
 * navigating; the wrapper forwards actionId and arguments to the wrapped action.
 */
package directions

import android.os.Bundle
import androidx.navigation.NavDirections
import app.resources.AppNavDirections

/**
 * The global graph's actions under the names the bookmarks list opens its stories with.
 */
class GamesLandingDirections private constructor() {

    /** A topic landing; a playlist is the video-programme landing of a topic. */
    class OpenTopicLanding(private val directions: AppNavDirections.OpenTopicLanding) : NavDirections {
        /**
         * Read from the wrapped action on each access rather than copied at construction.
         */
        override val actionId: Int get() = (directions as NavDirections).actionId
        override val arguments: Bundle get() = (directions as NavDirections).arguments

        /**
         * hasPlaylist is stored as the isVideoProgram flag; apply returns this wrapper, so calls
         * can be chained.
         */
        fun setHasPlaylist(hasPlaylist: Boolean): OpenTopicLanding = apply { directions.setIsVideoProgram(hasPlaylist) }

        fun setIsCategory(isCategory: Boolean): OpenTopicLanding = apply { directions.setIsCategory(isCategory) }
    }

    companion object {
        fun openArticleDetails(id: String) = AppNavDirections.openArticleDetails(id)

        fun openAudioDetails(id: String) = AppNavDirections.openAudioDetails(id)

        fun openProgramDetails(id: String) = AppNavDirections.openProgramDetails(id)

        fun openVideoDetails(id: String) = AppNavDirections.openVideoDetails(id)

        fun openTopicLanding(id: String) = OpenTopicLanding(AppNavDirections.openTopicLanding(id))

        fun openWatchDetails(programId: String) = AppNavDirections.openWatchProgramLanding(programId)

        fun openPoemDetails(id: String) = AppNavDirections.openWordPoemDetails(id)
    }
}
