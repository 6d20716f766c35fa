package articledetails

import app.resources.AppNavDirections

/** The actions leaving the article details screen (the global ones of AppNavDirections). */
object ArticleFragmentDirections {
    fun openArticleDetails(id: String) = AppNavDirections.openArticleDetails(id)
    fun openProgramDetails(id: String) = AppNavDirections.openProgramDetails(id)
    fun openVideoDetails(videoId: String) = AppNavDirections.openVideoDetails(videoId)
    fun openWatchLanding(id: String) = AppNavDirections.openWatchLanding(id)
    fun openTopicLanding(topicId: String) = AppNavDirections.openTopicLanding(topicId)
}
