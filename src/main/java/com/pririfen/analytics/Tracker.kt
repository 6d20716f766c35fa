/*
 * Declares the contract that tracking backends implement for page, action, inbox, media, article,
 * horoscope, video and activity lifecycle events. It also has addTracker and deleteTracker, which
 * take other Tracker instances, so an implementation may fan events out to them. Three members are
 * suspend functions that return values: a keyword string, a nullable PageAnalyticsResponse, and an
 * article screen string. The single-argument trackAdsMediaEvent and trackMediaEvent have empty
 * default bodies, so implementers may leave them out.
 */
package com.pririfen.analytics

import com.pririfen.analytics.domain.AnalyticsEvent
import com.pririfen.analytics.domain.VideoEvent
import com.pririfen.content.model.Article
import com.pririfen.content.model.Profile
import com.pririfen.content.model.analytics.AdMediaEvent
import com.pririfen.content.model.analytics.InboxEvent
import com.pririfen.content.model.analytics.MediaEvent
import com.pririfen.content.model.analytics.PageAnalyticsResponse

interface Tracker {

    /**
     * Collect the cms key word
     * @param article
     * @return the collected key word
     */
    suspend fun collectCMSKeyWord(article: Article, useTags: Boolean): String
    /**
     * The argument has the same interface type, so trackers can be composed; whether one is kept
     * is up to the implementation.
     */
    fun addTracker(tracker: Tracker)
    fun deleteTracker(tracker: Tracker)

    /**
     * Defaults let callers pass only path and property. linkTabPosition defaults to 0, not null,
     * even though its type is nullable. Overrides cannot redeclare these defaults, so the values
     * set here apply to every implementation.
     */
    fun trackPage(
        path: String,
        property: String,
        linkName:String? = null,
        linkTabPosition:Int? = 0,
        expandBlockType:Boolean = false
    )
    fun trackPageEvent(
        path: String,
        property: String
    )

    /**
     * The default expression runs on each call and builds a fresh mutable map, so an
     * implementation can write into it without affecting later calls.
     */
    fun trackAction(actionName: String, mutableMap: MutableMap<String, Any> = mapOf<String, Any>().toMutableMap())

    fun trackInboxEvent(
        inboxEvent: InboxEvent
    )

    fun trackInboxEvent(
        inboxEvent: InboxEvent,
        previousPageName: String,
        mediaEventName: String?
    )
    /**
     * This empty default means an implementer that ignores the short form of ad media events need
     * not override it.
     */
    fun trackAdsMediaEvent(mediaEvent: AdMediaEvent){}
    fun trackAdsMediaEvent(
        mediaEvent: AdMediaEvent,
        adMediaAnalyticsResponse: PageAnalyticsResponse?,
        profile: Profile?,
        dataMap :MutableMap<String, Any>,
        previousPageName: String
    )
   fun trackMediaEvent(mediaEvent: MediaEvent){}

    fun trackMediaEvent(
        mediaEvent: MediaEvent,
        mediaAnalyticsResponse: PageAnalyticsResponse?,
        appAnalyticsResponse: PageAnalyticsResponse?,
        profile: Profile?,
        dataMap :MutableMap<String, Any>,
        previousPageName: String
    )
    fun trackArticleEvent(
        analyticsResponse: PageAnalyticsResponse?,
        analyticsEvent: AnalyticsEvent,
        profile: Profile?,
        mutableMap :MutableMap<String, Any>
    )
    fun trackAction(
        analyticsResponse: PageAnalyticsResponse?,
        profile: Profile?,
        mutableMap :MutableMap<String, Any>
    )

    /**
     * The result is nullable, and the no-op manager always returns null, so callers must handle a
     * missing response.
     */
    suspend fun trackLiveLanding(pdId: Long, pdRelatedURL: String?, pdGId: Long?): PageAnalyticsResponse?

    suspend fun trackArticleScreen(event: AnalyticsEvent):String


    /**
     * extra defaults to 0 and isCallUs to false, so the common call passes only the response, the
     * profile and the map.
     */
    fun trackPageEvent(
        analyticsResponse: PageAnalyticsResponse?,
        profile: Profile?,
        mutableMap :MutableMap<String, Any>,
        extra: Int? = 0,
        isCallUs:Boolean = false
    )
    fun trackHoroscopePage(pageId: Int, path: String)
    fun trackHoroscopeEvent(
        analyticsResponse: PageAnalyticsResponse?,
        profile: Profile?,
        mutableMap :MutableMap<String, Any>
    )
    fun trackScreen(screenName: String)

    fun trackVideoEvent(
        videoEvent: VideoEvent
    )

    /**
     * These two callbacks come as a pair for the activity moving between background and
     * foreground.
     */
    fun trackActivityWentToBackground()
    fun trackActivityWentToForeground()

    fun trackVideo(videoEvent: VideoEvent)

    fun trackUserInteraction()

    fun trackUserTyped()

    fun userLeftView()
}
