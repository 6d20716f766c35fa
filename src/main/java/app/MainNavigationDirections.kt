/*
 * Each function passes its arguments unchanged to the same-named AppNavDirections function and
 * returns its result, so callers get the same action objects through either object.
 */
package app

import app.resources.AppNavDirections
import com.pririfen.content.model.SectionMenu
import com.pririfen.ui.main.tab.menu.listen.listing.program.Station

/**
 * The global actions of the main graph that the article screen navigates by; the action
 * classes are those of AppNavDirections.
 */
object MainNavigationDirections {
    fun openAuthorLanding(authorId: String) = AppNavDirections.openAuthorLanding(authorId)
    fun openWatchLanding(id: String) = AppNavDirections.openWatchLanding(id)
    /**
     * Takes a whole Station, not an id, and hands it on as is.
     */
    fun openProgramListing(station: Station) = AppNavDirections.openProgramListing(station)
    fun openPodCastListing() = AppNavDirections.openPodCastListing()
    fun openVodAllVideo() = AppNavDirections.openVodAllVideo()
    fun openVodListing() = AppNavDirections.openVodListing()
    fun openArticleDetails(id: String) = AppNavDirections.openArticleDetails(id)
    fun openAudioDetails(id: String) = AppNavDirections.openAudioDetails(id)
    /**
     * The only function here with a nullable argument; a null id is passed through without a
     * check.
     */
    fun openListenLanding(id: String?) = AppNavDirections.openListenLanding(id)
    fun openProgramDetails(id: String) = AppNavDirections.openProgramDetails(id)
    /**
     * Takes a whole SectionMenu, not an id, and hands it on as is.
     */
    fun openSectionLanding(section: SectionMenu) = AppNavDirections.openSectionLanding(section)
    fun openTopicLanding(topicId: String) = AppNavDirections.openTopicLanding(topicId)
    fun openVideoDetails(videoId: String) = AppNavDirections.openVideoDetails(videoId)
    fun openInAppWebView(url: String) = AppNavDirections.openInAppWebView(url)
}
