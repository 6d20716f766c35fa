/*
 * Turns app page, article, horoscope, media, inbox and action events into calls on every
 * registered Tracker, after fetching per-page analytics metadata from AnalyticsRepository. The
 * trackers are picked once, in the constructor, from SDK config flags. Page-level calls update
 * shared state: dataMap, pageAnalytics, previousPageName, currentPageUrl and statusCode. Later
 * action, media and ad events read that state. trackLiveLanding fills mediaAnalyticsMap, which
 * trackVideo and trackMediaEvent read and removeMediaAnalytics evicts. A 429 status skips the
 * state update, and the media status also suppresses media forwarding.
 */
package com.pririfen.analytics.impl

import android.content.Context
import android.content.SharedPreferences
import com.pririfen.account.repository.AuthenticationRepository
import com.pririfen.analytics.AnalyticsManager
import com.pririfen.analytics.AnalyticsRepository
import com.pririfen.analytics.Tracker
import com.pririfen.analytics.adobe.impl.AdobeRepositoryImpl
import com.pririfen.analytics.domain.AnalyticsEvent
import com.pririfen.analytics.domain.VideoEvent
import com.pririfen.analytics.lotame.impl.LotameRepositoryImpl
import com.pririfen.content.model.Article
import com.pririfen.content.model.MediaAnalyticsKey
import com.pririfen.content.model.analytics.AdMediaEvent
import com.pririfen.content.model.analytics.InboxEvent
import com.pririfen.content.model.analytics.MediaEvent
import com.pririfen.content.model.analytics.MediaViewEvent
import com.pririfen.content.model.analytics.PageAnalyticsResponse
import com.pririfen.content.network.response.SDKConfigType
import com.pririfen.content.repository.SDKConfigRepository
import com.pririfen.di.App
import com.pririfen.di.DispatcherIO
import app.webview.getUrlPath
import app.webview.isNull
import app.webview.toCategorySlug
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class AnalyticsManagerImpl(
    context: Context,
    private val analyticsRepository: AnalyticsRepository,
    sdkConfigRepository: SDKConfigRepository,
    adobeRepository: AdobeRepositoryImpl,
    private val lotameRepository: LotameRepositoryImpl,
    @App private val sharedPreferences: SharedPreferences,
    private val authenticationRepository: AuthenticationRepository,
    @DispatcherIO private val dispatcher: CoroutineDispatcher,
) : AnalyticsManager() {

    /**
     * SupervisorJob keeps one failed launched job from cancelling the scope and every later
     * launch.
     */
    private val scope = CoroutineScope(dispatcher + SupervisorJob())
    /**
     * Trackers are only appended, so events reach them in the order they were added.
     */
    private val trackers = ArrayList<Tracker>()
    /**
     * Common payload handed by reference to trackers; only trackArticleScreen, trackPage and
     * trackAction lock it.
     */
    private val dataMap = mutableMapOf<String, Any>()
    private var pageAnalytics: PageAnalyticsResponse? = null
    /**
     * Stays "NA" until a page fetch succeeds; afterwards it becomes an empty string if the
     * response lacks the key.
     */
    private var previousPageName: String = "NA"
    override var previousPath: String = ""
    private var currentPageUrl: String = ""
    private var actionPreviousPageName: String = "NA"
    /**
     * Keyed by mediaId plus path, each value pairs the response with its status; only non-429,
     * non-null responses are stored.
     */
    private val mediaAnalyticsMap = mutableMapOf<MediaAnalyticsKey, Pair<PageAnalyticsResponse?, Int>>()
    /**
     * Last page-level status; 429 here blocks MediaViewEvent in trackMediaEvent.
     */
    private var statusCode: Int = 0
    /**
     * Last live-landing status; 429 here blocks trackVideo and every trackMediaEvent.
     */
    private var mediaStatusCode: Int = 0

    /**
     * Enabled SDKs register in this fixed order (GFK, comScore, Chartbeat, Lotame, Adobe), which
     * is also dispatch order. dataMap is then seeded and the me-id lookup is requested with the
     * Lotame and user ids.
     */
    init {
        if (sdkConfigRepository.isSDKConfigEnabled(SDKConfigType.GFK)) {
            addTracker(GFK2Tracker(context))
        }
        if (sdkConfigRepository.isSDKConfigEnabled(SDKConfigType.COMSCORE)) {
            addTracker(ComScoreTracker(context))
        }
        if (sdkConfigRepository.isSDKConfigEnabled(SDKConfigType.CHARTBEAT)) {
            addTracker(ChartBeatTracker(context))
        }
        if (sdkConfigRepository.isSDKConfigEnabled(SDKConfigType.LOTAME)) {
            addTracker(lotameRepository)
        }
        if (sdkConfigRepository.isSDKConfigEnabled(SDKConfigType.ADOBE)) {
            addTracker(adobeRepository)
        }

        mapRefreshData()
        analyticsRepository.get360MeId(lotameRepository.getLotameId(), authenticationRepository.getUserId())
    }

    /**
     * Each fetch helper returns a pair of status code and nullable response; callers compare the
     * first part against 429.
     */
    private suspend fun fetchPageAnalyticsData(path: String, uuid: String?) =
        withContext(dispatcher) { analyticsRepository.getPageAnalyticsData(path, uuid) }

    private suspend fun fetchArticleAnalyticsData(id: Int, path: String, docType: String? = null) =
        withContext(dispatcher) {
            analyticsRepository.getArticleAnalyticsData(id, path, docType)
        }

    private suspend fun fetchLiveStreamLandingAnalyticsData(mediaId: Long, path: String?, nid: Long?) =
        withContext(dispatcher) {
            analyticsRepository.getLiveStreamLandingAnalyticsService(mediaId, path, nid)
        }

    private suspend fun fetchHoroscopeAnalyticsData(id: Int, siteLang: String, path: String) =
        withContext(dispatcher) {
            analyticsRepository.getHoroscopeAnalyticsData(id, siteLang, path)
        }

    /**
     * Rewrites the shared keys on every call. previousPageName is copied as it stands, so callers
     * run this before updating it, and trackers see the prior page. device-id-type keeps its old
     * value when the repository returns null.
     */
    private fun mapRefreshData() {
        dataMap.put("me-id", sharedPreferences.getString("me-id", "") ?: "")
        dataMap.put("LOTAME_ID", lotameRepository.getLotameId())

        dataMap["previousPageName"] = previousPageName
        dataMap.put("language", "ta")
        analyticsRepository.getDeviceIdType()?.let {
            dataMap["device-id-type"] = it
        }
    }

    override fun addTracker(tracker: Tracker) {
        trackers.add(tracker)
    }

    /**
     * Suspends in the caller's coroutine until the fetch returns, then returns the keyword
     * category slug. On 429, only statusCode and previousPath change and "NA" comes back; a
     * successful response without keywords also yields "NA".
     */
    override suspend fun trackArticleScreen(event: AnalyticsEvent): String {
        actionPreviousPageName = previousPageName
        previousPath = event.url.getUrlPath()
        val data = fetchArticleAnalyticsData(event.id.toInt(), event.url.getUrlPath())
        statusCode = data.first
        if (data.first != 429) synchronized(dataMap) {
            pageAnalytics = data.second
            mapRefreshData()
            trackers.forEach {
                it.trackArticleEvent(data.second, event, authenticationRepository.getProfile(), dataMap)
            }
            // These reads run after the trackers, so the next event reports this page as previous.
            previousPageName = data.second?.adobe?.pageView?.get("mcs.sdk4.custompagename") ?: ""
            currentPageUrl = data.second?.adobe?.pageView?.get("mcs.sdk4.pageurl") ?: ""
            return data.second?.adobe?.pageView?.get("mcs.sdk4.cmKeywords")?.toCategorySlug() ?: "NA"
        }

        return "NA"
    }

    /**
     * Runs asynchronously and without the dataMap lock. The "id" key it adds stays in dataMap for
     * later events unless a trackAction map removes it.
     */
    override fun trackHoroscopePage(id: Int, path: String) {
        scope.launch {
            val data = fetchHoroscopeAnalyticsData(id, "ta", path)
            statusCode = data.first
            if (data.first != 429) {
                pageAnalytics = data.second
                dataMap["id"] = id
                mapRefreshData()
                trackers.forEach {
                    it.trackHoroscopeEvent(data.second, authenticationRepository.getProfile(), dataMap)
                }
                previousPageName = data.second?.adobe?.pageView?.get("mcs.sdk4.custompagename") ?: ""
                currentPageUrl = data.second?.adobe?.pageView?.get("mcs.sdk4.pageurl") ?: ""
            }
        }
    }

    /**
     * Fetches article metadata only to read the keyword slug; shared state and trackers are
     * untouched.
     */
    override suspend fun collectCMSKeyWord(article: Article, isSharedAction: Boolean): String {
        val data = fetchArticleAnalyticsData(article.id.toInt(), article.url.getUrlPath())
        return data.second?.adobe?.pageView?.get("mcs.sdk4.cmKeywords")?.toCategorySlug() ?: "NA"
    }

    /**
     * Needs a cached live-landing response whose adobe section isNull() reports as present, and
     * the last media status must not be 429.
     */
    override fun trackVideo(videoEvent: VideoEvent) {
        val pageAnalyticsResponse = mediaAnalyticsMap.get(
            MediaAnalyticsKey(videoEvent.mediaId, videoEvent.path),
        )?.first
        if (!pageAnalyticsResponse?.adobe.isNull() && mediaStatusCode != 429) {
            // overrideRtMediaData copies the cached GFK cpMap into this same event object.
            val event = overrideRtMediaData(videoEvent)
            // Only forward events that received content data from the cached media analytics.
            if (!event.cpMap.isEmpty()) {
                trackers.forEach {
                    it.trackVideoEvent(event)
                }
            }
        }
    }

    /**
     * Caller keys are merged before mapRefreshData, so a caller value for a refreshed key is
     * overwritten. For example, a passed "language" is replaced with the fixed value, then deleted
     * by the removal below, leaving no language key until the next refresh.
     */
    override fun trackAction(actionName: String, mutableMap: MutableMap<String, Any>) {
        synchronized(dataMap) {
            dataMap.put("ACTION_NAME", actionName)
            dataMap.put("previousPageName", previousPageName)
            dataMap.putAll(mutableMap)
            mapRefreshData()
            trackers.forEach {
                it.trackAction(
                    pageAnalytics,
                    authenticationRepository.getProfile(),
                    dataMap,
                )
            }
            // The action's own keys go once it is sent, so later events don't report them.
            dataMap.keys.removeAll(mutableMap.keys + "ACTION_NAME")
        }
    }

    /**
     * A cache hit skips the network and restores mediaStatusCode from the cached pair. A 429 or
     * null response returns null but still records its status, which keeps media events suppressed
     * until a later call records another status.
     */
    override suspend fun trackLiveLanding(mediaId: Long, path: String?, nid: Long?): PageAnalyticsResponse? {
        val cachedKey = mediaAnalyticsMap.get(MediaAnalyticsKey(mediaId, path))
        return if (cachedKey != null) {
            mediaStatusCode = cachedKey.second
            cachedKey.first
        } else {
            val data = fetchLiveStreamLandingAnalyticsData(mediaId, path, nid)
            if (data.first != 429 && data.second != null) {
                mediaAnalyticsMap.put(MediaAnalyticsKey(mediaId, path), Pair(data.second, data.first))
                mediaStatusCode = data.first
                data.second
            } else {
                mediaStatusCode = data.first
                null
            }
        }
    }

    /**
     * Eviction makes the next trackLiveLanding for this key fetch again.
     */
    override fun removeMediaAnalytics(mediaId: Long, path: String?) {
        mediaAnalyticsMap.remove(MediaAnalyticsKey(mediaId, path))
    }

    /**
     * The server value falls back to "NA" when no page analytics have loaded yet.
     */
    override fun trackInboxEvent(inboxEvent: InboxEvent) {
        scope.launch {
            trackers.forEach {
                it.trackInboxEvent(inboxEvent, previousPageName, pageAnalytics?.adobe?.pageView?.get("mcs.sdk4.server")?: "NA")
            }
        }
    }

    /**
     * previousPath is set before the fetch, but everything else updates asynchronously, so the
     * state isn't current when this returns. Trackers get two passes: path and property first,
     * then the fetched data.
     */
    override fun trackPage(path: String, property: String, uuid: String?, inboxMessageCount: Int?, isLiveTvBanner: Boolean) {
        previousPath = path
        scope.launch {
            val data = fetchPageAnalyticsData(path, uuid)
            statusCode = data.first
            if (data.first != 429) synchronized(dataMap) {
                pageAnalytics = data.second
                mapRefreshData()
                trackers.forEach {
                    it.trackPageEvent(path, property)
                }
                trackers.forEach {
                    it.trackPageEvent(
                        data.second,
                        authenticationRepository.getProfile(),
                        dataMap,
                        inboxMessageCount,
                        isLiveTvBanner,
                    )
                }
                previousPageName = data.second?.adobe?.pageView?.get("mcs.sdk4.custompagename") ?: ""
                currentPageUrl = data.second?.adobe?.pageView?.get("mcs.sdk4.pageurl") ?: ""
            }
        }
    }

    override fun trackUserInteraction() {
        trackers.forEach {
            it.trackUserInteraction()
        }
    }

    override fun trackUserTyped() {
        trackers.forEach {
            it.trackUserTyped()
        }
    }

    /** Stops tracking the event when the API call returns a 429 error.
     */
    override fun trackMediaEvent(mediaEvent: MediaEvent) {
        // MediaViewEvent is blocked by either 429 status; other events only by mediaStatusCode. A
        // non-numeric mediaId maps to key 0, so "abc" usually finds no cache entry and passes
        // null.
        if (!(mediaEvent is MediaViewEvent && statusCode == 429) && mediaStatusCode != 429) {
            trackers.forEach {
                val pageAnalyticsResponse = mediaAnalyticsMap.get(
                    MediaAnalyticsKey(mediaEvent.mediaId.toLongOrNull() ?: 0, mediaEvent.path),
                ) ?: null
                it.trackMediaEvent(
                    mediaEvent,
                    pageAnalytics,
                    pageAnalyticsResponse?.first,
                    authenticationRepository.getProfile(),
                    dataMap,
                    previousPageName,
                )
            }
        }
    }

    /**
     * Ad events ignore both status codes and always reach every tracker.
     */
    override fun trackAdsMediaEvent(mediaEvent: AdMediaEvent) {
        trackers.forEach {
            it.trackAdsMediaEvent(mediaEvent, pageAnalytics, authenticationRepository.getProfile(), dataMap, previousPageName)
        }
    }

    private fun overrideRtMediaData(videoEvent: VideoEvent): VideoEvent {
        val pageAnalyticsResponse = mediaAnalyticsMap.get(
            MediaAnalyticsKey(videoEvent.mediaId, videoEvent.path),
        )?.first
        // A missing GFK section or map yields an empty map, leaving the event's cpMap unchanged.
        val cpMap = pageAnalyticsResponse?.gfk?.cpMap ?: HashMap()
        if (!cpMap.isEmpty()) {
            videoEvent.cpMap.putAll(cpMap)
        }
        return videoEvent
    }

    override fun getCurrentPageUrl(): String {
        // Holds the page URL key from the last successful page fetch, or empty when absent.
        return currentPageUrl ?: ""
    }

    override fun resetPreviousPath() {
        previousPath = ""
    }

    override fun trackScreen(screenName: String) {
        trackers.forEach { it.trackScreen(screenName) }
    }

    /**
     * Lifecycle and view callbacks carry no analytics data and are forwarded to every tracker
     * unchanged.
     */
    override fun trackActivityWentToBackground() {
        trackers.forEach { it.trackActivityWentToBackground() }
    }

    override fun trackActivityWentToForeground() {
        trackers.forEach { it.trackActivityWentToForeground() }
    }

    override fun userLeftView() {
        trackers.forEach { it.userLeftView() }
    }
}
