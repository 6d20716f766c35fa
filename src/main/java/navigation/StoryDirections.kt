package navigation

import app.resources.AppNavDirections
import com.pririfen.content.model.SectionMenu

/** Where a story tapped on the not-found page leads (the global actions of AppNavDirections). */
object StoryDirections {
    fun openArticle(id: String) = AppNavDirections.openArticleDetails(id)
    fun openVideo(id: String) = AppNavDirections.openVideoDetails(id)
    fun openProgram(id: String) = AppNavDirections.openProgramDetails(id)

    /** A landing page opens as a section landing; only its id is known. */
    fun openLandingPage(id: String?) = AppNavDirections.openSectionLanding(SectionMenu(id.orEmpty(), ""))
    fun openTopicLanding(id: String) = AppNavDirections.openTopicLanding(id)
}
