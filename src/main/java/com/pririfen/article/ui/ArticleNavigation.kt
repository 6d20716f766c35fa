/*
 * Groups the navigation actions for the article screen under one object. Each function passes its
 * arguments unchanged to the AppNavDirections function of the same name and returns that
 * function's result, adding no logic.
 */
package com.pririfen.article.ui

import app.resources.AppNavDirections
import com.pririfen.content.model.SectionMenu
import com.pririfen.ui.main.tab.menu.listen.listing.program.Station

/** The actions the article screen of the main graph navigates by (those of AppNavDirections). */
object ArticleNavigation {
    fun openArticleDetails(id: String) = AppNavDirections.openArticleDetails(id)
    fun openAudioDetails(id: String) = AppNavDirections.openAudioDetails(id)
    fun openVideoDetails(videoId: String) = AppNavDirections.openVideoDetails(videoId)
    fun openInAppWebView(url: String) = AppNavDirections.openInAppWebView(url)
    fun openSectionLanding(section: SectionMenu) = AppNavDirections.openSectionLanding(section)
    fun openTopicLanding(topicId: String) = AppNavDirections.openTopicLanding(topicId)
    fun openProgramListing(station: Station) = AppNavDirections.openProgramListing(station)
    /**
     * Of the functions that take an argument, this one alone accepts null, and passes the null id
     * through as it is.
     */
    fun openListenLanding(id: String?) = AppNavDirections.openListenLanding(id)
    fun openProgramDetails(id: String) = AppNavDirections.openProgramDetails(id)
    fun openVodListing() = AppNavDirections.openVodListing()
    fun openVodAllVideo() = AppNavDirections.openVodAllVideo()
    fun openPodCastListing() = AppNavDirections.openPodCastListing()
}
