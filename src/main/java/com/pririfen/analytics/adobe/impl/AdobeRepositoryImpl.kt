/*
 * Turns the app's media, ad, page, inbox and action events into Adobe Mobile SDK calls. Page views
 * are sent through MobileCore.trackState, clicks through MobileCore.trackAction, and audio and
 * video playback through one Media tracker per instance. Each call builds a string map of context
 * data from shared helpers (login data, the analytics id from the metadata map, page data from the
 * server's Adobe block) and from per-event builders that lay server media data over fixed
 * defaults. Most sends first wait for an advertising id looked up on an IO coroutine. A session
 * start ends any active session and only starts the new one if its own lookup is still the latest
 * one, as tracked by pendingSessionJob and the shared isSessionActive flag.
 */
package com.pririfen.analytics.adobe.impl

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.pririfen.analytics.adobe.AdobeMediaChecks
import app.webview.getDeviceClientName
import app.webview.isTablet
import app.logging.AppLogger
import com.adobe.marketing.mobile.Media
import com.adobe.marketing.mobile.MobileCore
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.pririfen.analytics.AnalyticsManager
import com.pririfen.analytics.domain.AnalyticsEvent
import com.pririfen.content.model.Profile
import com.pririfen.content.model.analytics.AdBreakCompleteEvent
import com.pririfen.content.model.analytics.AdBreakStartEvent
import com.pririfen.content.model.analytics.AdCompleteEvent
import com.pririfen.content.model.analytics.AdMediaEvent
import com.pririfen.content.model.analytics.AdPauseEvent
import com.pririfen.content.model.analytics.AdPlayEvent
import com.pririfen.content.model.analytics.AdSkipEvent
import com.pririfen.content.model.analytics.AdStartEvent
import com.pririfen.content.model.analytics.Adobe
import com.pririfen.content.model.analytics.InboxClickEvent
import com.pririfen.content.model.analytics.InboxDeleteEvent
import com.pririfen.content.model.analytics.InboxDeleteType
import com.pririfen.content.model.analytics.InboxEvent
import com.pririfen.content.model.analytics.MediaCompleteEvent
import com.pririfen.content.model.analytics.MediaEvent
import com.pririfen.content.model.analytics.MediaPlayEvent
import com.pririfen.content.model.analytics.MediaProgressEvent
import com.pririfen.content.model.analytics.MediaViewEvent
import com.pririfen.content.model.analytics.PageAnalyticsResponse
import com.pririfen.content.model.analytics.SeekCompleteEvent
import com.pririfen.content.model.analytics.SeekStartEvent
import com.pririfen.content.model.analytics.SessionEndEvent
import com.pririfen.content.model.analytics.SessionPauseEvent
import com.pririfen.content.model.analytics.SessionStartEvent
import com.pririfen.di.App
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Implements the AnalyticsManager tracking calls by building context data maps and handing them to
 * the Adobe Media tracker or to MobileCore; the constructor Context is used for the device name,
 * the tablet check and the advertising id lookup.
 */
class AdobeRepositoryImpl(
    val context: Context,
    @App private val sharedPreferences: SharedPreferences
) : AnalyticsManager() {

    companion object {
        /**
         * Lives in the companion object, so every instance shares it. It is set to true only after
         * a delayed session start has really called trackSessionStart, and it is set to false by a
         * session end, a media complete with no ad to follow, or a postroll ad break complete.
         */
        var isSessionActive = false
        /**
         * Suffix appended after the media id in mcs.sdk4.mediainfo, which fills the remaining
         * colon-separated fields with NA.
         */
        private const val STRING_NA = ":NA:NA:NA:NA:NA:NA:NA:NA:NA"
    }

    /**
     * The single tracker for the main playback session and its ad breaks; mediaViewEvent creates
     * its own tracker, so a photo or view event does not end or disturb this session.
     */
    private val mediaTracker = Media.createTracker()

    // The ad id lookup whose completion may still start a session. Cleared by a newer start or an end.
    private var pendingSessionJob: Job? = null

    /**
     * Returns the previous page name plus every non-null pageView entry. The pageView entries are
     * written after the previous page, so a pageView key of the same name replaces it.
     */
    private fun getPageContextData(
        pageAnalytics: Adobe,
        previousPageName: String
    ): MutableMap<String, String> {
        // Map type is String to String, which is why null pageView values must be dropped before
        // they are copied in.
        val contextData = mutableMapOf<String, String>()
        contextData["mcs.sdk4.previouspage"] = previousPageName

        // pageView can contain fields that are null, so we add them only if they are non-null
        pageAnalytics.pageView?.filterValues { it != null }
            ?.forEach { (key, value) ->
                contextData[key] = value ?: return@forEach
            }

        return contextData
    }

    /**
     * Builds the context data for an inbox delete action: the deleted message count, the account
     * (or a fixed server name when the account is null), the action name, and one flag key chosen
     * by the delete type.
     */
    private fun trackInboxDeleteEvent(
        mcsAccount: String?,
        event: InboxDeleteEvent
    ): Map<String, String?> {
        val contextData = mutableMapOf<String, String?>()
        val actionName = event.action
        contextData["mcs.sdk4.deletemsgcount"] = event.messageCount.toString()
        contextData["mcs.sdk4.server"] = mcsAccount ?: "seithi Android"
        contextData["mcs.sdk4.actionname"] = actionName
        // Only the counter that matches the type is set. For example, a MULTIPLE delete of 3
        // messages sends deletemsgcount=3 and multipledeletecount=true.
        contextData[getDeleteCountParams(event.type)] = "true"
        return contextData
    }

    /**
     * The when covers every InboxDeleteType value without an else, so adding a new enum value will
     * not compile until a key is chosen for it here.
     */
    private fun getDeleteCountParams(type: InboxDeleteType): String {
        return when (type) {
            InboxDeleteType.SINGLE -> "mcs.sdk4.deletecount"
            InboxDeleteType.MULTIPLE -> "mcs.sdk4.multipledeletecount"
            InboxDeleteType.DELETE_ALL -> "mcs.sdk4.clearallmsgcount"
            InboxDeleteType.AUTOMATIC -> "mcs.sdk4.automaticdeletcount"
        }
    }

    /**
     * Builds the inbox click context data; the previous page name is sent as the custom page name,
     * and a null account becomes NA.
     */
    private fun trackInboxClickEvent(
        mcsAccount: String?,
        event: InboxClickEvent,
        previousPageName: String
    ): Map<String, String?> {

        val contextData = mutableMapOf<String, String?>()
        val actionName = event.action
        val customPageName = previousPageName
        contextData["mcs.sdk4.custompagename"] = customPageName
        contextData["mcs.sdk4.server"] = mcsAccount ?: "NA"
        contextData["mcs.sdk4.clickedlinkcount"] = "true"
        contextData["mcs.sdk4.actionname"] = actionName
        return contextData
    }

    /**
     * Merges the audio session context data in a fixed order, where later writes win: the previous
     * page, the player version, the earlier response's mediaPlay, the current adobe.mediaPlay, and
     * then the defaults. Null values from either mediaPlay map are skipped, so they never erase an
     * earlier value.
     */
    private fun getAudioMediaData(
        responseAdobe: Adobe?,
        adobe: Adobe,
        mediaEvent: SessionStartEvent,
        previousPageName: String
    ): Map<String, String?> {
        val mergedMediaData = mutableMapOf<String, String?>()

        // Section: Set Previous Page Name
        mergedMediaData["mcs.sdk4.previouspage"] = previousPageName

        // Section: Choose player setup
        val audioTypeKey = if (mediaEvent.mediaType == "Radio") {
            mergedMediaData["mcs.sdk4.mediaplayerversion"] = "triton_3.4.1.446"
            "mcs.sdk4.radioplay"
        } else {
            mergedMediaData["mcs.sdk4.mediaplayerversion"] = "media3_1.4.1"
            "mcs.sdk4.podcastaudioplay"
        }

        // Section: Merge data from responseAdobe (if available)
        responseAdobe?.mediaPlay?.forEach { (key, value) ->
            value?.let { mergedMediaData[key] = it }
        }

        // Section: Merge data from current adobe.mediaPlay
        val mediaPlayData = adobe.mediaPlay
        // With server data present, the defaults are added only when AdobeMediaChecks asks for
        // them, and because they are applied last they overwrite mediaid, mediainfo, mediatitle,
        // mediaplayer and the type flag from the server. With no server data, the defaults are
        // always used.
        if (mediaPlayData != null) {
            mediaPlayData.forEach { (key, value) ->
                value?.let { mergedMediaData[key] = it }
            }

            // Add the defaults when the media checks on adobe ask for them
            if (AdobeMediaChecks.needsDefaultMediaData(adobe)) {
                mergedMediaData.putAll(getDefaultAudioMediaData(mediaEvent, audioTypeKey))
            }
        } else {
            // Section: No mediaPlay data at all, fallback to default
            mergedMediaData.putAll(getDefaultAudioMediaData(mediaEvent, audioTypeKey))
        }


        return mergedMediaData
    }

    /**
     * Default audio fields made from the event alone. For example, mediaId 42 with audioTypeKey
     * radioplay gives mediaid=42, a mediainfo of the prefix, 42 and the NA fields, a
     * title-prefixed mediatitle, the radio player name, and radioplay=true.
     */
    private fun getDefaultAudioMediaData(
        mediaEvent: SessionStartEvent,
        audioTypeKey: String
    ): Map<String, String> {
        return mapOf(
            "mcs.sdk4.mediaid" to mediaEvent.mediaId,
            "mcs.sdk4.mediainfo" to "seithi:${mediaEvent.mediaId}:$STRING_NA",
            "mcs.sdk4.mediatitle" to "seithi_${mediaEvent.mediaTitle}",
            "mcs.sdk4.mediaplayer" to if (audioTypeKey == "mcs.sdk4.radioplay") radioPlayer() else podcastPlayer(),
            audioTypeKey to "true"
        )
    }


    /**
     * Video counterpart of getAudioMediaData, with the same merge order and default rule, but
     * using a single fixed player version and no type flag key.
     */
    private fun getVideoMediaData(
        responseAdobe: Adobe?,
        adobe: Adobe,
        mediaEvent: SessionStartEvent,
        previousPageName: String
    ): Map<String, String?> {
        val mergedMediaData = mutableMapOf<String, String?>()
        mergedMediaData["mcs.sdk4.previouspage"] = previousPageName
        mergedMediaData["mcs.sdk4.mediaplayerversion"] = "brightcove_10.2.0"

        // Section: Merge media data from responseAdobe (if non-null)
        responseAdobe?.mediaPlay?.forEach { (key, value) ->
            value?.let { mergedMediaData[key] = it }
        }

        // Section: Extract media data from adobe.mediaPlay
        val mediaPlay = adobe.mediaPlay
        if (mediaPlay != null) {
            mediaPlay.forEach { (key, value) ->
                value?.let { mergedMediaData[key] = it }
            }

            // Add the defaults when the media checks on adobe ask for them
            if (AdobeMediaChecks.needsDefaultMediaData(adobe)) {
                mergedMediaData.putAll(getDefaultVideoMediaData(mediaEvent))
            }
        } else {
            mergedMediaData.putAll(getDefaultVideoMediaData(mediaEvent))
        }

        return mergedMediaData
    }

    /**
     * Default video fields; unlike the audio defaults, no play flag key is added.
     */
    private fun getDefaultVideoMediaData(mediaEvent: SessionStartEvent): Map<String, String> {
        return mapOf(
            "mcs.sdk4.mediaid" to mediaEvent.mediaId,
            "mcs.sdk4.mediainfo" to "seithi:${mediaEvent.mediaId}:$STRING_NA",
            "mcs.sdk4.mediatitle" to "seithi_${mediaEvent.mediaTitle}",
            "mcs.sdk4.mediaplayer" to brightCovePlayer()
        )
    }

    /**
     * Builds photo view context data starting from the first entry of adobe.photos whose mediaid
     * equals the event's media id; the matching entry is used on its own, and later matches are
     * ignored.
     */
    private fun getPhotoMediaData(
        adobe: Adobe,
        mediaEvent: MediaViewEvent,
        previousPageName: String
    ): Map<String, String> {
        val mergedMediaData = mutableMapOf<String, String>()
        mergedMediaData["mcs.sdk4.previouspage"] = previousPageName

        val filteredList = adobe.photos?.filter {
            it["mcs.sdk4.mediaid"] == mediaEvent.mediaId
        }

        // Section: Extract media data from photos
        filteredList?.firstOrNull()?.forEach { (key, value) ->
            value?.let { mergedMediaData[key] = it }
        }

        // Section: Merge media data from mediaPlay
        val mediaPlay = adobe.mediaPlay
        // mediaPlay values override the photo entry. When mediaPlay is null the defaults are used
        // instead, and they can be written a second time below if the photo checks ask for them.
        if (mediaPlay != null) {
            mediaPlay.forEach { (key, value) ->
                value?.let { mergedMediaData[key] = it }
            }
        } else {
            mergedMediaData.putAll(getDefaultPhotoMediaData(mediaEvent))
        }

        // Section: Add the photo defaults when the photo checks on adobe ask for them
        if (AdobeMediaChecks.needsDefaultPhotoData(adobe)) {
            mergedMediaData.putAll(getDefaultPhotoMediaData(mediaEvent))
        }

        return mergedMediaData
    }


    /**
     * Default photo fields, including photoview=true and the fixed mediatype value, which the
     * defaults always send.
     */
    private fun getDefaultPhotoMediaData(
        mediaEvent: MediaViewEvent
    ): Map<String, String> {
        val mergedMediaData = mutableMapOf<String, String>()

        mergedMediaData["mcs.sdk4.mediaid"] = mediaEvent.mediaId
        mergedMediaData["mcs.sdk4.mediainfo"] = "seithi:${mediaEvent.mediaId}:$STRING_NA"
        mergedMediaData["mcs.sdk4.mediatitle"] = "seithi_${mediaEvent.mediaTitle}"
        mergedMediaData["mcs.sdk4.mediaplayer"] = photoViewer()
        mergedMediaData["mcs.sdk4.photoview"] = "true"
        mergedMediaData["mcs.sdk4.mediatype"] = "errorMedia"

        return mergedMediaData
    }

    // Builds the page context data sent with the live TV banner click,
    // with defaults for the keys missing from pageView
    private fun getLiveStreamContextData(adobeResponse: Adobe): Map<String, String> {
        val contextData = mutableMapOf<String, String>()

        // Both local helpers read the same pageView key and fall back to the given default; the
        // server default differs from the NA default used for the other keys.
        fun getServer(key: String, default: String): String {
            return adobeResponse.pageView?.get(key) ?: default
        }

        fun getValue(key: String, default: String): String {
            return adobeResponse.pageView?.get(key) ?: default
        }

        contextData["mcs.sdk4.server"] = getServer("mcs.sdk4.server", "seithi Android")
        contextData["mcs.sdk4.custompagename"] =
            getValue("mcs.sdk4.custompagename", "NA")
        contextData["mcs.sdk4.site"] =
            getValue("mcs.sdk4.site", "NA")
        contextData["mcs.sdk4.sitesection"] =
            getValue("mcs.sdk4.sitesection", "NA")
        contextData["mcs.sdk4.division"] = getValue("mcs.sdk4.division", "NA")

        return contextData
    }

    // This function updates age signal custom data
    // It checks if adobeResponse is null and provides default values if necessary
    private fun updateAgeSignalCustomData(adobeResponse: Adobe?): Map<String, String> {

        val contextData = mutableMapOf<String, String>()
        if (adobeResponse != null) {
            contextData["mcs.sdk4.server"] =
                adobeResponse.pageView?.get("mcs.sdk4.server") ?: "NA"
            contextData["mcs.sdk4.sitesection"] =
                adobeResponse.pageView?.get("mcs.sdk4.sitesection") ?: "NA"
            contextData["mcs.sdk4.custompagename"] =
                adobeResponse.pageView?.get("mcs.sdk4.custompagename") ?: "NA"
            contextData["mcs.sdk4.site"] =
                adobeResponse.pageView?.get("mcs.sdk4.site") ?: "NA"
            contextData["mcs.sdk4.division"] =
                adobeResponse.pageView?.get("mcs.sdk4.division") ?: "NA"
        } else {
            contextData["mcs.sdk4.server"] = "seithi Android"
            contextData["mcs.sdk4.sitesection"] =
                if (context.isTablet()) {
                    "sg:seithi:mobileandroidtablet"
                } else {
                    "sg:seithi:mobileandroidphone"
                }
            contextData["mcs.sdk4.custompagename"] = if (context.isTablet()) {
                "sg:seithi:mobileandroidtablet:home"
            } else {
                "sg:seithi:mobileandroidphone:home"
            }
            contextData["mcs.sdk4.site"] = "seithi"
            contextData["mcs.sdk4.division"] = "sg"
        }
        return contextData
    }

    /**
     * Starts a new media session in two phases. First, synchronously, it ends any active session,
     * builds the media object and builds the context data. Then, after the advertising id lookup
     * finishes, its completion handler starts the session only if no newer start or end has
     * replaced pendingSessionJob in the meantime.
     */
    private fun sessionStartEvent(
        mediaEvent: SessionStartEvent,
        response: PageAnalyticsResponse?,
        responseAdobe: PageAnalyticsResponse?,
        profile: Profile?,
        metaData: Map<String, Any>,
        previousPageName: String
    ) {
        val profileId = profile?.id
        val lotameProfileId = metaData["LOTAME_ID"].toString()
        val meId = metaData["me-id"].toString()
        val adobe = responseAdobe?.adobe

        // Clearing pendingSessionJob here makes an older start that is still waiting for its ad id
        // see a mismatch and drop its session start. The old session is ended inside the same
        // lock, so it cannot interleave with a completion handler that is starting one.
        synchronized(this) {
            pendingSessionJob = null
            if (isSessionActive) {
                mediaTracker.trackSessionEnd()
                isSessionActive = false
            }
        }

        // Title and duration from the server's mediaPlay take priority over the values in the
        // event.
        val mediaTitle = adobe?.mediaPlay?.get("mcs.sdk4.mediatitle") ?: mediaEvent.mediaTitle
        val duration = adobe?.mediaPlay?.get("mcs.sdk4.duration") ?: mediaEvent.mediaDuration
        val mediaDuration = when {
            duration == null -> null
            duration == "-1" -> 0.0
            else -> duration.toDoubleOrNull() ?: getDuration(duration)
        }

        // The title is passed as both the name and the id of the media object.
        val mediaObject = Media.createMediaObject(
            mediaTitle ?: "NA",
            mediaTitle ?: "NA",
            mediaDuration ?: 0.0,
            getMediaContentType(mediaEvent),
            getMediaType(mediaEvent)
        )

        val contextKeyVal = mutableMapOf<String, String?>()

        // Sets the player name in the SDK configuration before the session starts.
        updateAdobeConfig(adobe, mediaEvent)

        contextKeyVal.putAll(getUserContextDataMap(profileId, meId, profile))
        contextKeyVal.putAll(getAnalyticsToolsContextDataMap(lotameProfileId))

        // Video and Live use the video builder. Every other type, including Podcast and Radio,
        // uses the audio builder. Neither builder is called when the adobe block is null, so the
        // session then carries only the user data and the analytics id.
        when (mediaEvent.mediaType) {
            "Video", "Live" -> {
                if (adobe != null) {
                    contextKeyVal.putAll(
                        getVideoMediaData(response?.adobe, adobe, mediaEvent, previousPageName)
                    )
                }
            }

            else -> {
                if (adobe != null) {
                    contextKeyVal.putAll(
                        getAudioMediaData(
                            response?.adobe, adobe, mediaEvent, previousPageName
                        )
                    )
                }
            }
        }

        // The map is filled in on the IO coroutine and read only in the completion handler below,
        // after the coroutine has finished writing to it.
        val job = CoroutineScope(Dispatchers.IO).launch {
            val adId = getAdvertisingIdAsync().await()
            if (!adId.isNullOrBlank()) {
                contextKeyVal["mcs.sdk4.mobiledeviceid"] = adId
                contextKeyVal["mcs.sdk4.mobiledeviceidtype"] =
                    metaData["device-id-type"].toString()
            }
        }

        // The job is stored under the lock before the completion handler is registered, so the
        // identity check in the handler always sees either this job or a newer value.
        synchronized(this) { pendingSessionJob = job }
        // invokeOnCompletion runs when the job completes, and at once if it has already finished,
        // on whichever thread completes it; that is why the handler takes the same lock as
        // sessionStartEvent and the session end.
        job.invokeOnCompletion {
            synchronized(this) {
                // For example, if start A is still waiting when start B begins, pendingSessionJob
                // now holds B, so A's handler returns here and only B's session is started.
                if (pendingSessionJob !== job) return@invokeOnCompletion
                pendingSessionJob = null

                mediaTracker.trackSessionStart(mediaObject, contextKeyVal)
                // The QoE object is sent with all values zero, and play is tracked at once, so the
                // session begins in the playing state at the event's current position.
                val qoeObject = Media.createQoEObject(0, 0.0, 0.0, 0)
                mediaTracker.trackQoEObject(qoeObject)
                mediaTracker.trackPlay()
                mediaTracker.updateCurrentPlayhead(mediaEvent.currentPosition?.toDouble() ?: 0.0)
                isSessionActive = true
            }
        }
    }

    /**
     * Sends each playback event type to the matching call on the shared tracker. Position events
     * move the playhead first, so the SDK records the event at the reported position; a null
     * position is sent as 0.0.
     */
    override fun trackMediaEvent(
        mediaEvent: MediaEvent,
        response: PageAnalyticsResponse?,
        adobeResponse: PageAnalyticsResponse?,
        profile: Profile?,
        dataMap: MutableMap<String, Any>,
        previousPageName: String,
    ) {

        when (mediaEvent) {
            is SessionStartEvent -> {
                sessionStartEvent(
                    mediaEvent = mediaEvent,
                    response = response,
                    responseAdobe = adobeResponse,
                    profile = profile,
                    metaData = dataMap,
                    previousPageName = previousPageName
                )
            }

            is MediaProgressEvent -> {
                mediaTracker.updateCurrentPlayhead(mediaEvent.currentPosition?.toDouble() ?: 0.0)
            }

            is MediaCompleteEvent -> {
                mediaTracker.updateCurrentPlayhead(mediaEvent.currentPosition?.toDouble() ?: 0.0)
                // When an ad is about to play, the session is kept open. AdBreakCompleteEvent
                // later completes it if the break is named POSTROLL.
                if (!mediaEvent.isAdWillPlay) {
                    mediaTracker.trackComplete()
                    isSessionActive = false
                }
            }

            is SessionEndEvent -> {
                // This uses the same lock as session start, so a start still waiting for its ad id
                // is cancelled by clearing pendingSessionJob, and the end cannot interleave with a
                // starting handler.
                synchronized(this) {
                    pendingSessionJob = null
                    mediaTracker.updateCurrentPlayhead(mediaEvent.currentPosition?.toDouble() ?: 0.0)
                    mediaTracker.trackSessionEnd()
                    isSessionActive = false
                }
            }

            is SessionPauseEvent -> {
                mediaTracker.updateCurrentPlayhead(mediaEvent.currentPosition?.toDouble() ?: 0.0)
                mediaTracker.trackPause()
            }

            is SeekStartEvent -> {
                mediaTracker.updateCurrentPlayhead(mediaEvent.currentPosition?.toDouble() ?: 0.0)
                mediaTracker.trackEvent(Media.Event.SeekStart, null, null)
            }

            is SeekCompleteEvent -> {
                mediaTracker.updateCurrentPlayhead(mediaEvent.currentPosition?.toDouble() ?: 0.0)
                mediaTracker.trackEvent(Media.Event.SeekComplete, null, null)
            }

            is MediaPlayEvent -> {
                mediaTracker.updateCurrentPlayhead(mediaEvent.currentPosition?.toDouble() ?: 0.0)
                mediaTracker.trackPlay()
            }

            is MediaViewEvent -> {
                mediaViewEvent(
                    mediaEvent = mediaEvent,
                    response = response,
                    profile = profile,
                    metaData = dataMap,
                    previousPageName = previousPageName
                )
            }
        }
    }

    /**
     * Tracks a single media view on its own. A Photo sends one action with photo context data; any
     * other type opens a separate short session with a zero duration on a new tracker and
     * completes it about one second later.
     */
    private fun mediaViewEvent(
        mediaEvent: MediaViewEvent,
        response: PageAnalyticsResponse?,
        profile: Profile?,
        metaData: Map<String, Any>,
        previousPageName: String
    ) {
        val profileId = profile?.id
        val lotameProfileId = metaData["LOTAME_ID"].toString()
        val meId = metaData["me-id"].toString()

        // A fresh tracker keeps this view out of the main playback session held in mediaTracker.
        val tracker = Media.createTracker()
        val mediaContextData = mutableMapOf<String, String?>()

        mediaContextData.putAll(getUserContextDataMap(profileId, meId, profile))
        mediaContextData.putAll(getAnalyticsToolsContextDataMap(lotameProfileId))

        CoroutineScope(Dispatchers.IO).launch {
            val adId = getAdvertisingIdAsync().await()
            if (!adId.isNullOrBlank()) {
                mediaContextData["mcs.sdk4.mobiledeviceid"] = adId
                mediaContextData["mcs.sdk4.mobiledeviceidtype"] =
                    metaData["device-id-type"].toString()
            }

            // For photos, the photo data is added only when the response has an Adobe block; the
            // action is sent either way, with whatever context data has been gathered.
            if (mediaEvent.mediaType == "Photo") {
                response?.adobe?.let { adobe ->
                    mediaContextData.putAll(
                        getPhotoMediaData(
                            adobe = adobe,
                            mediaEvent = mediaEvent,
                            previousPageName = previousPageName
                        )
                    )
                }
                MobileCore.trackAction("photo click- seithi", mediaContextData)
            } else {
                val mediaObject = Media.createMediaObject(
                    mediaEvent.mediaName ?: "NA",
                    mediaEvent.mediaId,
                    0.0,
                    getMediaContentType(mediaEvent),
                    getMediaType(mediaEvent)
                )
                tracker.trackSessionStart(mediaObject, mediaContextData)
                // The session is held open for about a second before it is completed.
                delay(1000)
                tracker.trackComplete()
            }
        }
    }

    /**
     * Sends ad events to the shared main session tracker, so the ad break and ad objects are
     * recorded inside whatever session sessionStartEvent started.
     */
    override fun trackAdsMediaEvent(
        mediaEvent: AdMediaEvent,
        response: PageAnalyticsResponse?,
        profile: Profile?,
        dataMap: MutableMap<String, Any>,
        previousPageName: String,
    ) {
        when (mediaEvent) {
            is AdBreakStartEvent -> {
                val adBreak = Media.createAdBreakObject(
                    mediaEvent.name, mediaEvent.position, mediaEvent.startTime
                )
                mediaTracker.trackEvent(
                    Media.Event.AdBreakStart, adBreak, null
                )
            }

            is AdStartEvent -> {
                // A null ad id is sent as NA; the name, position and length come straight from the
                // event.
                val adObject = Media.createAdObject(
                    mediaEvent.name, mediaEvent.id ?: "NA", mediaEvent.position, mediaEvent.length
                )
                mediaTracker.trackEvent(Media.Event.AdStart, adObject, null)
                mediaTracker.trackPlay()
            }

            is AdPlayEvent -> {
                mediaTracker.trackPlay()
            }

            is AdPauseEvent -> {
                mediaTracker.trackPause()
            }

            is AdSkipEvent -> {
                mediaTracker.trackEvent(Media.Event.AdSkip, null, null)
            }

            is AdCompleteEvent -> {
                mediaTracker.trackEvent(Media.Event.AdComplete, null, null)
            }

            is AdBreakCompleteEvent -> {
                mediaTracker.trackEvent(Media.Event.AdBreakComplete, null, null)
                // Only an ad break named POSTROLL completes the main session and clears the active
                // flag; this pairs with the MediaCompleteEvent branch, which skips completion when
                // an ad is still to play.
                if (mediaEvent.name == "POSTROLL") {
                    mediaTracker.trackComplete()
                    isSessionActive = false
                }
            }
        }
    }

    /**
     * Builds the login and user fields. When profileId is null, the user is reported as logged
     * out, with meId as the ssoid. When profileId is set, ssoid is the profile id and uid is meId.
     * The newrepeat value comes from the onboardcomplete preference.
     */
    private fun getUserContextDataMap(
        profileId: String?,
        meId: String?,
        profile: Profile?
    ): Map<String, String?> {
        val contextKeyVal = mutableMapOf<String, String?>()
        if (profileId != null) {
            contextKeyVal.put("mcs.sdk4.loginstatus", "true")
            meId?.let {
                contextKeyVal.put("mcs.sdk4.uid", it)
            }
        } else {
            contextKeyVal.put("mcs.sdk4.loginstatus", "false")
            contextKeyVal.put("mcs.sdk4.ssoid", meId.toString())
            contextKeyVal.put("mcs.sdk4.uid", "User not Logged-In")
        }
        contextKeyVal.put("mcs.sdk4.usertype", "Free")
        // Runs after the branch above, so for a logged-in user it overwrites nothing set earlier
        // in this map and makes ssoid the profile id.
        profileId?.let {
            contextKeyVal.put("mcs.sdk4.ssoid", it)
        }
        if (profile == null) {
            contextKeyVal.put("mcs.sdk4.loginsource", "User not Logged-In")
        } else {
            // The provider name is compared without regard to case and mapped to a fixed label;
            // any other provider gives NA.
            if (profile.identityProvider.equals("valnedor", ignoreCase = true)) {
                contextKeyVal.put("mcs.sdk4.loginsource", "ValneDor")
            } else if (profile.identityProvider.equals("google", ignoreCase = true)) {
                contextKeyVal.put("mcs.sdk4.loginsource", "Google")
            } else if (profile.identityProvider.equals("facebook", ignoreCase = true)) {
                contextKeyVal.put("mcs.sdk4.loginsource", "FACEBOOK")
            } else if (profile.identityProvider.equals("apple", ignoreCase = true)) {
                contextKeyVal.put("mcs.sdk4.loginsource", "Apple")
            } else {
                contextKeyVal.put("mcs.sdk4.loginsource", "NA")
            }
            contextKeyVal.put("mcs.sdk4.auth0id", profile.userId.toString())
        }
        val onboardComplete = sharedPreferences.getBoolean("onboardcomplete", false)
        if (onboardComplete)
            contextKeyVal.put("mcs.sdk4.newrepeat", "Repeat")
        else
            contextKeyVal.put("mcs.sdk4.newrepeat", "New")
        return contextKeyVal
    }

    /**
     * These are lambdas rather than strings, so each call builds the name from
     * context.getDeviceClientName() at the moment it is called.
     */
    private val brightCovePlayer = {
        "seithi" + "_" + context.getDeviceClientName() + "_" + "brightcoveplayer"
    }

    private val radioPlayer = {
        "seithi" + "_" + context.getDeviceClientName() + "_" + "radioplayer"
    }

    private val podcastPlayer = {
        "seithi" + "_" + context.getDeviceClientName() + "_" + "podcastplayer"
    }

    private val photoViewer = {
        "seithi" + "_" + context.getDeviceClientName() + "_" + "photoviewer"
    }

    // Parses "h:m:s", "m:s" or plain seconds into seconds
    private fun getDuration(duration: String?): Double {
        var durationSeconds = 0.0

        if (duration.isNullOrBlank()) {
            return durationSeconds
        } else if (duration.contains(":")) {
            val durationStrings = duration.split(":")
            // With three or more parts, only the first three are read, as hours, minutes and
            // seconds. Otherwise the first two parts are read as minutes and seconds.
            durationSeconds = if (durationStrings.size > 2) {
                durationStrings[0].toInt() * 3600 +
                        durationStrings[1].toInt() * 60 +
                        durationStrings[2].toDouble()
            } else {
                durationStrings[0].toInt() * 60 + durationStrings[1].toDouble()
            }
        } else {
            runCatching {
                durationSeconds = duration.toDouble()
            }.onFailure {
                // eat it
            }
        }
        return durationSeconds
    }

    /**
     * Only Podcast and Radio are audio; Live, Video, Photo and any other type count as video.
     */
    private fun getMediaType(event: MediaEvent): Media.MediaType {
        return when (event.mediaType) {
            "Podcast", "Radio" -> Media.MediaType.Audio
            else -> Media.MediaType.Video
        }
    }

    /**
     * Podcast and Radio report podcast content and Live reports live; every other type reports
     * vod.
     */
    private fun getMediaContentType(event: MediaEvent): String {
        return when (event.mediaType) {
            "Podcast", "Radio" -> "podcast"
            "Live" -> "live"
            else -> "vod"
        }
    }

    /**
     * The flag is read once and then removed, so only the first page or article event after it is
     * set carries the inbox internal id.
     */
    private fun addInboxIndicatorIfApplicable(data: MutableMap<String, String?>) {
        val isFromInbox = sharedPreferences.getBoolean("is_from_inbox", false)
        if (isFromInbox) {
            data["mcs.sdk4.internalid"] = "Inbox | Seithi"
        }
        sharedPreferences.edit {
            remove("is_from_inbox")
        }
    }

    /**
     * Pushes media.playerName into the SDK configuration. The server's mediaplayer value is used
     * if present, otherwise the player name for the media type; an unknown type always uses the
     * video player name and ignores the server value.
     */
    private fun updateAdobeConfig(adobe: Adobe?, mediaEvent: MediaEvent) {
        val updateData = mutableMapOf<String, String>()
        val mediaPlayer = adobe?.mediaPlay?.get("mcs.sdk4.mediaplayer")
        updateData["media.playerName"] = when (mediaEvent.mediaType) {
            "Video" -> mediaPlayer ?: brightCovePlayer()
            "Live" -> mediaPlayer ?: brightCovePlayer()
            "Radio" -> mediaPlayer ?: radioPlayer()
            "Podcast" -> mediaPlayer ?: podcastPlayer()
            "Photo" -> mediaPlayer ?: photoViewer()
            else -> brightCovePlayer()
        }
        MobileCore.updateConfiguration(updateData)
    }

    /**
     * Sends an article page view. Nothing is sent without a server Adobe block, or when send_event
     * in the map is false; a missing send_event counts as true.
     */
    override fun trackArticleEvent(
        response: PageAnalyticsResponse?,
        analyticsEvent: AnalyticsEvent,
        profile: Profile?,
        mutableMap: MutableMap<String, Any>
    ) {
        response?.adobe?.let { adobe ->
            val profileId = profile?.id
            val lotameProfileId: String = mutableMap["LOTAME_ID"].toString()
            val sendEvent = (mutableMap["send_event"] ?: true) as Boolean
            val previousPageName = mutableMap["previousPageName"].toString()
            val meId = mutableMap["me-id"].toString()

            val contextData = mutableMapOf<String, String?>()

            // Stores the profile id text under sso-id each time an article is tracked.
            sharedPreferences.edit { putString("sso-id", profileId.toString()) }
            contextData.putAll(getUserContextDataMap(profileId, meId, profile))
            contextData.putAll(getAnalyticsToolsContextDataMap(lotameProfileId))
            contextData.putAll(getPageContextData(adobe, previousPageName))

            addInboxIndicatorIfApplicable(contextData)

            // The page state is sent only after the ad id lookup, so it leaves asynchronously; the
            // page name falls back to the previous page name.
            CoroutineScope(Dispatchers.IO).launch {
                val adId = getAdvertisingIdAsync().await()
                if (!adId.isNullOrBlank()) {
                    contextData["mcs.sdk4.mobiledeviceid"] = adId
                    contextData["mcs.sdk4.mobiledeviceidtype"] =
                        mutableMap["device-id-type"].toString()
                }

                if (sendEvent) {
                    val pageId =
                        adobe.pageView?.get("mcs.sdk4.custompagename") ?: previousPageName
                    MobileCore.trackState(pageId, contextData)
                }
            }
        }
    }

    /**
     * Same flow as trackArticleEvent, except that sending is not optional, the sso-id preference
     * is not stored and no inbox indicator is added.
     */
    override fun trackHoroscopeEvent(
        response: PageAnalyticsResponse?,
        profile: Profile?,
        mutableMap: MutableMap<String, Any>
    ) {
        response?.adobe?.let { adobe ->
            val profileId = profile?.id
            val lotameProfileId = mutableMap["LOTAME_ID"].toString()
            val previousPageName = mutableMap["previousPageName"].toString()
            val meId = mutableMap["me-id"].toString()
            val contextData = mutableMapOf<String, String?>()
            contextData.putAll(getUserContextDataMap(profileId, meId, profile))
            contextData.putAll(getAnalyticsToolsContextDataMap(lotameProfileId))
            contextData.putAll(getPageContextData(adobe, previousPageName))

            CoroutineScope(Dispatchers.IO).launch {
                val adId = getAdvertisingIdAsync().await()
                if (!adId.isNullOrBlank()) {
                    contextData["mcs.sdk4.mobiledeviceid"] = adId
                    contextData["mcs.sdk4.mobiledeviceidtype"] =
                        mutableMap["device-id-type"].toString()
                }

                val pageId =
                    adobe.pageView?.get("mcs.sdk4.custompagename") ?: previousPageName
                MobileCore.trackState(pageId, contextData)
            }
        }
    }

    /**
     * Inbox types other than click and delete still send their action name, with empty context
     * data.
     */
    override fun trackInboxEvent(
        inboxEvent: InboxEvent,
        previousPageName: String,
        mcsAccount: String?
    ) {
        val contextData = when (inboxEvent) {
            is InboxClickEvent -> {
                trackInboxClickEvent(mcsAccount, inboxEvent, previousPageName)
            }

            is InboxDeleteEvent -> {
                trackInboxDeleteEvent(mcsAccount, inboxEvent)
            }

            else -> {
                mutableMapOf()
            }
        }

        MobileCore.trackAction(inboxEvent.action, contextData)
    }

    /**
     * Sends a page view built like an article view, plus an inbox message count and a live event
     * marker when those are given. Nothing is sent without a server Adobe block, and a missing
     * custom page name is sent as NA.
     */
    override fun trackPageEvent(
        response: PageAnalyticsResponse?,
        profile: Profile?,
        mutableMap: MutableMap<String, Any>,
        messageCount: Int?,
        liveEvent: Boolean
    ) {
        response?.adobe?.let { adobe ->
            val profileId = profile?.id
            val lotameProfileId = mutableMap["LOTAME_ID"].toString()
            val previousPageName = mutableMap["previousPageName"].toString()
            val meId = mutableMap["me-id"].toString()
            val contextData = mutableMapOf<String, String?>()

            sharedPreferences.edit { putString("sso-id", profileId.toString()) }
            contextData.putAll(getUserContextDataMap(profileId, meId, profile))
            contextData.putAll(getAnalyticsToolsContextDataMap(lotameProfileId))
            contextData.putAll(getPageContextData(adobe, previousPageName))

            addInboxIndicatorIfApplicable(contextData)
            // The count is added only when the page's uuid matches the inbox tab value checked in
            // addInboxCount.
            messageCount?.let {
                val uuid = adobe.pageView?.get("mcs.sdk4.uuid") ?: "NA"
                addInboxCount(uuid, contextData, it)
            }
            // takeIf lets this block run only when liveEvent is true.
            liveEvent.takeIf { it }?.run {
                contextData["mcs.sdk4.featuredevent"] = "true"
                contextData["mcs.sdk4.featuredcontent"] =
                    "seithi live tv banner-seithi"
            }

            CoroutineScope(Dispatchers.IO).launch {
                val adId = getAdvertisingIdAsync().await()
                if (!adId.isNullOrBlank()) {
                    contextData["mcs.sdk4.mobiledeviceid"] = adId
                    contextData["mcs.sdk4.mobiledeviceidtype"] =
                        mutableMap["device-id-type"].toString()
                }
                val pageId = adobe.pageView?.get("mcs.sdk4.custompagename") ?: "NA"
                MobileCore.trackState(pageId, contextData)
            }
        }
    }

    /**
     * Each call starts its own IO coroutine. AdvertisingIdClient.getAdvertisingIdInfo blocks, so
     * it must run off the main thread. Any exception is logged and turns into null, and callers
     * then send their data without the device id fields.
     */
    private fun getAdvertisingIdAsync(): Deferred<String?> = CoroutineScope(Dispatchers.IO).async {
        try {
            return@async AdvertisingIdClient.getAdvertisingIdInfo(context).id
        } catch (e: Exception) {
            AppLogger.logError(e)
            return@async null
        }
    }

    /**
     * Puts the given id under the lotameid key; a null id adds nothing.
     */
    private fun getAnalyticsToolsContextDataMap(profileId: String?): Map<String, String?> {
        val contextKeyVal = mutableMapOf<String, String?>()
        profileId?.let { contextKeyVal["mcs.sdk4.lotameid"] = it }
        return contextKeyVal
    }

    /**
     * Only a uuid equal to the inbox tab value adds numberofinboxmsg; any other uuid adds nothing.
     */
    private fun addInboxCount(uuid: String, data: MutableMap<String, String?>, messageCount: Int) {
        when (uuid) {
            "Seithi_inboxtab_uuid" -> {
                data["mcs.sdk4.numberofinboxmsg"] = messageCount.toString()
            }
        }
    }

    /**
     * Sends an action named by ACTION_NAME. Three names get built context data: the live TV banner
     * click, login or signup success, and the age check popup view. Any other name is sent with an
     * empty map.
     */
    override fun trackAction(
        response: PageAnalyticsResponse?,
        profile: Profile?,
        mutableMap: MutableMap<String, Any>
    ) {
        val contextData = mutableMapOf<String, String?>()
        val actionName = mutableMap["ACTION_NAME"].toString()

        when {
            actionName == "seithi live tv banner_click-seithi" -> {
                val profileId = profile?.id
                val meId = mutableMap["me-id"].toString()

                sharedPreferences.edit {
                    putString("sso-id", profileId.toString())
                }

                contextData.putAll(getUserContextDataMap(profileId, meId, profile))

                // The click fields are added only when the response has an Adobe block; without
                // one, the action carries the user data alone.
                response?.adobe?.let { adobe ->
                    // Add live stream context data
                    contextData.putAll(getLiveStreamContextData(adobe))

                    // Set action-related data
                    contextData["mcs.sdk4.clickedlinkcount"] = "true"
                    contextData["mcs.sdk4.actionname"] = actionName
                    contextData["mcs.sdk4.featuredcontent"] =
                        "seithi live tv banner-seithi"
                }
            }

            actionName in listOf("login_success", "signup_success") -> {
                if (actionName == "signup_success") {
                    contextData["mcs.sdk4.signupsuccess"] = "true"
                } else if (actionName == "login_success") {
                    contextData["mcs.sdk4.loginsuccess"] = "true"
                }

                contextData["mcs.sdk4.auth0id"] =
                    profile?.userId.toString()
                contextData.putAll(
                    getUserContextDataMap(
                        profile?.id,
                        mutableMap["me-id"].toString(),
                        profile
                    )
                )
                // Suffix added to the action name in context data, while trackAction below still
                // sends the bare name as the action.
                contextData["mcs.sdk4.actionname"] = "$actionName-seithi"

                response?.adobe?.let { adobe ->
                    contextData["mcs.sdk4.sitesection"] =
                        adobe.pageView?.get("mcs.sdk4.sitesection") ?: "NA"
                    contextData["mcs.sdk4.custompagename"] =
                        adobe.pageView?.get("mcs.sdk4.custompagename") ?: "NA"
                    contextData["mcs.sdk4.site"] =
                        adobe.pageView?.get("mcs.sdk4.site") ?: "NA"
                    contextData["mcs.sdk4.division"] =
                        adobe.pageView?.get("mcs.sdk4.division") ?: "NA"
                }
            }

            // updateAgeSignalCustomData falls back to fixed device-based values when the response
            // or its Adobe block is null, so this action always carries page fields.
            actionName == "age check_popup_view-seithi" -> {
                // Add age signal custom data
                contextData.putAll(updateAgeSignalCustomData(response?.adobe))

                // Set action-related data
                contextData["mcs.sdk4.actionname"] = actionName
                contextData["mcs.sdk4.featuredcontent"] =
                    "age check popup - seithi"
                contextData["mcs.sdk4.featuredevent"] = "true"
            }
        }

        // The action is sent from an IO coroutine without an ad id lookup, unlike the page and
        // article sends.
        CoroutineScope(Dispatchers.IO).launch {
            MobileCore.trackAction(actionName, contextData)
        }
    }


}
