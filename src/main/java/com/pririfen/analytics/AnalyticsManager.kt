/*
 * Supplies a do-nothing Tracker. Every override has an empty body or returns an empty string or
 * null, so callers can fire tracking calls without effect or failure. The class is open and adds
 * open members of its own, such as page-name, previous-path and article-view hooks, which let a
 * subclass override only what it needs. addTracker and deleteTracker ignore their argument, so
 * this class never holds other trackers.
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

/**
 * In an open class, each override stays open unless marked final, so a subclass can replace any
 * single Tracker method here and keep the empty defaults for the rest.
 */
open class AnalyticsManager : Tracker {

    override fun trackActivityWentToBackground() {}

    override fun trackActivityWentToForeground() {}

    override fun trackScreen(screenName: String) {}

    /**
     * Returns an empty string rather than null, so callers always get a non-null value even though
     * no page is recorded.
     */
    open fun getCurrentPageUrl(): String {
        return ""
    }

    open fun getPreviousPageName(): String {
        return ""
    }

    /**
     * The getter has no backing field and yields "" on every read, so resetPreviousPath has no
     * state to clear in this class.
     */
    open val previousPath: String
        get() = ""
    open fun resetPreviousPath(){}

    /**
     * A null path is accepted and ignored, like the id.
     */
    open fun removeMediaAnalytics(id: Long, path: String?) {}

    override fun trackHoroscopePage(pageId: Int, path: String) {
    }

    override fun trackHoroscopeEvent(analyticsResponse: PageAnalyticsResponse?,profile: Profile?,mutableMap :MutableMap<String, Any>) {
    }

    override fun trackPageEvent(
        analyticsResponse: PageAnalyticsResponse?,
        profile: Profile?,
        mutableMap :MutableMap<String, Any>,
        extra: Int?,
        isCallUs:Boolean
    ) {
    }

    override fun trackAction(
        analyticsResponse: PageAnalyticsResponse?,
        profile: Profile?,
        mutableMap :MutableMap<String, Any>
    ){}

    override fun trackVideoEvent(
        videoEvent: VideoEvent
    ) { }

    /**
     * Always returns null here.
     */
    override suspend fun trackLiveLanding(pdId: Long, pdRelatedURL: String?, pdGId: Long?):PageAnalyticsResponse? {
        return null
    }

    /**
     * Completes at once with "" and never suspends, even though callers must invoke it from a
     * coroutine.
     */
    override suspend fun trackArticleScreen(event: AnalyticsEvent):String {
        return ""
    }


    override fun trackPageEvent(path: String, property: String) {
    }

    override fun trackArticleEvent(
        analyticsResponse: PageAnalyticsResponse?,
        analyticsEvent: AnalyticsEvent,
        profile: Profile?,
        mutableMap :MutableMap<String, Any>
    ) {
    }

    override fun trackPage(
        path: String,
        property: String,
        linkName:String?,
        linkTabPosition:Int?,
        expandBlockType:Boolean
    ) {
    }

    override fun trackAction(actionName: String, mutableMap: MutableMap<String, Any>) {
    }

    override fun trackUserTyped() {
    }

    override fun trackUserInteraction() {
    }

    override fun userLeftView() {
    }

    override fun trackVideo(videoEvent: VideoEvent){}

    open fun trackArticleView(article: Article) {}

    open fun trackNotificationOptOut() {}

    open fun trackAppResumed() {}

    open fun trackAppReturned() {}


    /**
     * The expression body infers String from "", which matches the interface return type, so the
     * article and useTags flag are never read.
     */
    override suspend fun collectCMSKeyWord(
        article: Article,
        useTags: Boolean
    ) = ""


    override fun addTracker(tracker: Tracker) {
        // do nothing
    }

    override fun deleteTracker(tracker: Tracker) {
        // do nothing
    }
    /**
     * Both inbox overloads ignore their arguments, so the previous page name and the nullable
     * media event name have no effect here.
     */
    override fun trackInboxEvent(
        inboxEvent: InboxEvent,
        previousPageName: String,
        mediaEventName: String?
    ) {
    }

    override fun trackInboxEvent(
        inboxEvent: InboxEvent
    ) {
    }

    override fun trackAdsMediaEvent(mediaEvent: AdMediaEvent) {
    }

    override fun trackMediaEvent(mediaEvent: MediaEvent) {
    }

    /**
     * The dataMap is neither read nor changed, so callers that pass in a map get it back as it
     * was.
     */
    override fun trackMediaEvent(mediaEvent: MediaEvent, mediaAnalyticsResponse: PageAnalyticsResponse?, appAnalyticsResponse: PageAnalyticsResponse?, profile: Profile?, dataMap:MutableMap<String, Any>, previousPageName: String) {
    }

    override fun trackAdsMediaEvent(mediaEvent: AdMediaEvent, adMediaAnalyticsResponse: PageAnalyticsResponse?,profile: Profile?, dataMap:MutableMap<String, Any>, previousPageName: String) {
    }
}
