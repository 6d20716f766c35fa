/*
 * Plays the single media item passed in the navigation arguments in a full-screen video view, can
 * add IMA ads, and reports playback to analytics. onCreate wires the controller, the share and
 * close buttons, hands the view to the base class and then calls setupPlayer, which sets up ads,
 * adds and starts the video and registers the player event listeners. Ad requests are answered on
 * "adsRequestForVideo" with a tag URL from buildAdTagUrl. The listeners share the prepared and
 * sessionStarted flags, which decide which events a "play" sends and which "stop" and "completed"
 * reset. Top-level private functions map the screen's argument names onto the event constructors.
 */
package com.pririfen.ui

import android.content.SharedPreferences
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.navigation.navArgs
import com.brightcove.ima.GoogleIMAComponent
import com.brightcove.player.event.Event
import com.brightcove.player.mediacontroller.BrightcoveMediaController
import com.brightcove.player.model.DeliveryType
import com.brightcove.player.model.Video
import com.brightcove.player.view.BaseVideoView
import com.brightcove.player.view.BrightcoveExoPlayerVideoView
import com.google.ads.interactivemedia.v3.api.AdsRequest
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory
import com.pririfen.analytics.AnalyticsManager
import com.pririfen.analytics.domain.VideoEndEvent
import com.pririfen.analytics.domain.VideoPlayEvent
import com.pririfen.analytics.domain.VideoPrepareEvent
import com.pririfen.analytics.domain.VideoStopEvent
import com.pririfen.analytics.domain.VideoType
import com.pririfen.content.model.Media
import com.pririfen.content.model.analytics.MediaCompleteEvent
import com.pririfen.content.model.analytics.MediaPlayEvent
import com.pririfen.content.model.analytics.MediaProgressEvent
import com.pririfen.content.model.analytics.SessionEndEvent
import com.pririfen.content.model.analytics.SessionPauseEvent
import com.pririfen.content.model.analytics.SessionStartEvent
import com.pririfen.di.AppModule
import app.binding.AdPlayerBinding
import app.navigation.PlayVideoActivityArgs
import app.navigation.PlayVideoBaseActivity
import app.resources.LayoutResources
import app.resources.ResourceIds
import app.webview.isOutsideSchedule
import app.webview.sanitizeValue
import app.webview.canShowVideoAds
import app.webview.createShareIntent
import app.webview.setupCaptions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import timber.log.Timber
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject

/**
 * One instance plays exactly one Media, args.media; the listeners close over that object, so it
 * can't be swapped for another without registering new listeners.
 */
class PlayVideoActivity : PlayVideoBaseActivity() {

    /**
     * Read lazily from the launching intent's extras, so it is first touched in onCreate's click
     * handlers and in setupPlayer, after the activity exists.
     */
    private val args: PlayVideoActivityArgs by navArgs()
    /**
     * Every analytics call is launched here on the main thread; the SupervisorJob keeps one failed
     * tracking coroutine from cancelling the others.
     */
    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    private lateinit var binding: AdPlayerBinding
    /**
     * Becomes true once the first VideoPrepareEvent has been sent and is never reset, so every
     * play after the first also sends a VideoPlayEvent.
     */
    private var prepared = false
    /**
     * True from the first handled play until the next stop or completion; while true, a play
     * counts as a resume (MediaPlayEvent) rather than a new session.
     */
    private var sessionStarted = false
    private var currentMedia: Media? = null
    /**
     * Built only when setupImaAds passes its checks; while it stays null, ad requests get no
     * response.
     */
    private var imaComponent: GoogleIMAComponent? = null
    /**
     * Cleared on every play and set again when playback completes.
     */
    private var isIdle = true

    /**
     * Used only inside coroutines started by player events, so it is read when an event fires, not
     * during onCreate.
     */
    @Inject
    lateinit var analyticsManager: AnalyticsManager

    /**
     * The views and listeners are all set up, and baseVideoView assigned, before super.onCreate
     * runs; setContentView and setupPlayer follow, so the player starts only after the layout is
     * attached.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        binding = AdPlayerBinding.inflate(layoutInflater)

        val videoView = binding.brightcoveVideoView
        // The close icon is tied to the controller: it appears when the controls are shown and is
        // removed from the layout when they hide.
        val mController = BrightcoveMediaController(videoView, LayoutResources.media_controller_detail)
        mController.addListener("didShowMediaControls") {
            binding.ivClose.visibility = View.VISIBLE
        }
        mController.addListener("didHideMediaControls") {
            binding.ivClose.visibility = View.GONE
        }

        videoView.setMediaController(mController)
        // The share icon is part of the controller layout, so it is looked up through the video
        // view; with no source URL the tap does nothing.
        videoView.findViewById<ImageView>(ResourceIds.iv_share).setOnClickListener {
            val sourceUrl = args.media.sourceUrl
            if (sourceUrl != null) {
                val intent = createShareIntent(sourceUrl)
                startActivity(intent)
            }
        }
        // Leaving full screen is handled by closing the screen rather than shrinking the player.
        videoView.findViewById<ImageView>(ResourceIds.iv_full_screen).setOnClickListener {
            finish()
        }
        // The view starts in full-screen state; the exitFullScreen listener later checks that same
        // state before it reports an end.
        videoView.eventEmitter.emit("enterFullScreen")
        // onConfigurationChanged and the exitFullScreen listener read this field, so it points at
        // the same view the listeners are registered on.
        baseVideoView = videoView

        binding.ivClose.setOnClickListener {
            finish()
        }
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupPlayer(binding.brightcoveVideoView, savedInstanceState)
    }

    /**
     * Runs only for configuration changes the activity handles itself, so the activity is kept and
     * the controls are hidden rather than left up through the change.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        baseVideoView.brightcoveMediaController.eventEmitter.emit("hideMediaControls")
    }

    /**
     * A null or empty source URL leaves the player empty: no ads, no video, no listeners and so no
     * analytics.
     */
    private fun setupPlayer(
        playerView: BrightcoveExoPlayerVideoView,
        savedInstanceState: Bundle?,
    ) {
        val videoPath = args.media.sourceUrl
        if (!videoPath.isNullOrEmpty()) {
            // Ads are set up only when isOutsideSchedule returns true for the media's scheduleAds
            // and noads values; setupImaAds then runs its own canShowVideoAds check.
            if (isOutsideSchedule(args.media.scheduleAds, args.media.noads)) {
                setupImaAds(args.media, playerView)
            }

            // The source URL is always treated as a progressive MP4 file, whatever it points to.
            val video = Video.createVideo(videoPath, DeliveryType.MP4)
            playerView.analytics.account = "YOUR_BRIGHTCOVE_ACCOUNT_ID"
            playerView.add(video)
            playerView.setupCaptions(video)
            // A fresh launch always starts playing. After a restore it starts only if the saved
            // bundle has wasPlaying set; a missing key reads as false, so playback then waits for
            // the user.
            if (savedInstanceState == null || savedInstanceState.getBoolean("wasPlaying")) {
                playerView.start()
            }
            // Listeners are added after start() has been called, and each one captures args.media.
            handlePlayerEventsByEventEmitter(playerView, args.media)
        }
    }

    /**
     * The component hooks itself into the player's event emitter. The work for each ad request
     * happens later, in the "adsRequestForVideo" listener.
     */
    private fun setupImaAds(
        media: Media,
        playerView: BrightcoveExoPlayerVideoView,
    ) {
        if (canShowVideoAds()) {
            val sdkFactory = ImaSdkFactory.getInstance()
            val imaSdkSettings = sdkFactory.createImaSdkSettings()

            val adsRenderingSettings = ImaSdkFactory.getInstance().createAdsRenderingSettings()
            adsRenderingSettings.enablePreloading = true
            // With ad rules on, the ad tag response is used to decide where ad breaks fall.
            imaComponent = GoogleIMAComponent.Builder(playerView, playerView.eventEmitter)
                .setUseAdRules(true)
                .setImaSdkSettings(imaSdkSettings)
                .build()

            // The player asks for ads through this event and waits for a response carrying the
            // request list. If the tag URL is null or the IMA player isn't ready, the event gets
            // no response. Exceptions are printed and dropped.
            playerView.eventEmitter.on("adsRequestForVideo") { event: Event ->
                try {
                    // Create the ad request.
                    val request = sdkFactory.createAdsRequest()

                    // Build the DFP ad tag url.
                    val url = buildAdTagUrl(media)
                    if (url != null) {
                        request.adTagUrl = url
                        // The response must carry a list, even though it holds just one request.
                        val adsRequests: MutableList<AdsRequest> =
                            ArrayList(1)
                        adsRequests.add(request)
                        // Respond to the video with the ads requests.
                        if (imaComponent?.videoAdPlayer != null) {
                            event.properties["adsRequests"] = adsRequests
                            playerView.eventEmitter.respond(event)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    @Throws(UnsupportedEncodingException::class)
    private fun buildAdTagUrl(media:Media): String? {
        // With no id, the literal NA is sent, unencoded, as c_id.
        val mediaId = media.id ?: "NA"
        // Category goes into a path segment of the ad unit, so it passes through sanitizeValue
        // rather than URL encoding.
        val category = sanitizeValue(media.category)
        // With no source URL, both description_url and url are sent with empty values.
        val sourceUrl = media.sourceUrl ?: ""
        val url = "https://pubads.g.doubleclick.net/gampad/ads?" +
                "sz=1024x768&" +
                "iu=/YOUR_NETWORK_CODE/YOUR_AD_UNIT/video1/" + category + "/articlepage/na&" +
                "vid=" + media.brightcoveId + "&" +
                "cmsid=YOUR_CMS_ID&" +
                "description_url=" + URLEncoder.encode(sourceUrl, "UTF-8") +
                "&env=vp&" +
                "gdfp_req=1&" +
                "output=xml_vast2&" +
                "unviewed_position_start=1&" +
                "url=" + URLEncoder.encode(sourceUrl, "UTF-8") + "&" +
                "correlator="
        // Title falls back from videoTitle to title to the literal NA.
        val videoTitle = media.videoTitle ?: media.title ?: "NA"
        // This local holds media.mediaId and becomes mediaid below. The cmsKeywords parameter
        // comes from media.cmsKeywords instead.
        val cmsKeywords = media.mediaId ?: "NA"
        val sponsor = media.sponsor ?: "NA"
        try {
            val isDisableAds = media.noads
            val preferences: SharedPreferences = AppModule.providesSharedPreferences(this)
            // Placed ahead of cust_params in the query and not encoded; it carries noads' string
            // form.
            val adsEnable = "&disableAds=" + isDisableAds
            // Collects the key=value pairs that are encoded as a single value at the end.
            val allNielsenSetting = StringBuffer()
            allNielsenSetting.append("product=")
            allNielsenSetting.append("FREE")
            allNielsenSetting.append("&medialanguage=")
            allNielsenSetting.append("EN")
            allNielsenSetting.append("&mediarights=")
            allNielsenSetting.append("LM")
            allNielsenSetting.append("&genre1=")
            allNielsenSetting.append("NA")
            allNielsenSetting.append("&genre2=")
            allNielsenSetting.append("NA")
            allNielsenSetting.append("&genre3=")
            allNielsenSetting.append("NA")
            allNielsenSetting.append("&mediaid=")
            allNielsenSetting.append(URLEncoder.encode(cmsKeywords, "UTF-8"))
            allNielsenSetting.append("&mediatitle=")
            allNielsenSetting.append(URLEncoder.encode(videoTitle, "UTF-8"))
            allNielsenSetting.append("&seriesid=")
            allNielsenSetting.append("NA")
            allNielsenSetting.append("&sponsor=")
            allNielsenSetting.append(URLEncoder.encode(sponsor, "UTF-8"))
            allNielsenSetting.append("&c_id=")
            allNielsenSetting.append(mediaId)
            allNielsenSetting.append("&UID=")
            // These values are read from shared preferences each time an ad is requested. A
            // missing key falls back to an empty string, or to "all" for the lotameid field.
            allNielsenSetting.append(preferences.getString("LOTAME_UID", ""))
            allNielsenSetting.append("&lotameid=")
            allNielsenSetting.append(preferences.getString("LOTAME_ABBR", "all"))
            allNielsenSetting.append("&meid=")
            allNielsenSetting.append(preferences.getString("me-id", ""))
            allNielsenSetting.append("&meid_seg=")
            allNielsenSetting.append(preferences.getString("MEID_SEG", ""))
            allNielsenSetting.append("&cmsKeywords=")
            // toString() on a null value gives the text "null", which is then sent as the keyword
            // value.
            allNielsenSetting.append(URLEncoder.encode(media.cmsKeywords.toString(), "UTF-8"))
            // cust_params is encoded once as a whole, so its own '=' and '&' survive as %3D and
            // %26. For example, "product=FREE&medialanguage=EN" becomes
            // "product%3DFREE%26medialanguage%3DEN". The media id, title, sponsor and keyword
            // values are encoded before being appended, the other values are appended as they
            // are, and disableAds is added unencoded in front.
            return "$url$adsEnable&cust_params=${URLEncoder.encode(allNielsenSetting.toString(), "UTF-8")}"
        } catch (ex: Exception) {
            // Any failure, such as a preferences error, gives null, and the ad request listener
            // then makes no request.
            ex.printStackTrace()
            return null
        }
    }

    /**
     * The try only covers registering the listeners. Exceptions thrown later inside a listener or
     * its coroutine aren't caught here.
     */
    private fun handlePlayerEventsByEventEmitter(view:BaseVideoView, media: Media) {
       try {
           currentMedia = media
           // If the view has no emitter, none of the listeners below are registered.
           val mEventEmitter = view.eventEmitter
           // First play: prepared is false, so only the else branch runs, sending prepare and
           // session start and setting both flags. A play after a pause sends VideoPlayEvent and
           // MediaPlayEvent. A play after stop or completion sends VideoPlayEvent, prepare and a
           // new session start.
           mEventEmitter?.on("play") {
               view.visibility = View.VISIBLE
               isIdle = false
               // This check runs at once, but prepared is set inside a coroutine that the main
               // dispatcher runs later, so the first play never sees true here.
               if (prepared) {
                   scope.launch {
                       // Positions are milliseconds divided down to whole seconds, for example
                       // 65,500 ms gives 65. The position is read when the coroutine runs, not
                       // when the event fired.
                       analyticsManager.trackVideo(
                           VideoPlayEvent(
                               videoId = media.mediaId?.toLongOrNull() ?: 0,
                               videoTitle = media.title ?: "",
                               videoUrl = media.videoUrl ?: "",
                               videoPublishedDate = media.publishDate,
                               videoDuration = media.duration?.toIntOrNull() ?: 0,
                               category = VideoType.EMBEDDED_VIDEO,
                           accountId = "YOUR_BRIGHTCOVE_ACCOUNT_ID",
                           roseViewTime = (view.currentPositionLong / 1000).toInt(),
                           masRefKey = media.masRefKey,
                           path = media.path
                       )
                   )
                    }
                }
               scope.launch {
                   if (sessionStarted) {
                       analyticsManager.trackMediaEvent(
                           MediaPlayEvent(
                               mediaId = media.id,
                               mediaTitle = media.title,
                               mediaPubDate = media.publishDate,
                               mediaFormat = "Video",
                               contentId = media.mediaId ?: "0",
                               contentTitle = media.title,
                               contentCreatedAt = media.publishDate,
                               contentUrl = media.title,
                               contentProvider = "CP",
                               masRefKey = media.masRefKey,
                               mediaStreamUrl = media.videoUrl,
                               duration = media.duration ?: "0",
                               rosePlayTime = (view.currentPositionLong / 1000).toInt(),
                               path = media.path
                           )
                       )
                   } else {
                       analyticsManager.trackVideo(
                           VideoPrepareEvent(
                               videoId = media.mediaId?.toLongOrNull() ?: 0,
                               videoTitle = media.title ?: "",
                               videoUrl = media.videoUrl ?: "",
                               videoPublishedDate = media.publishDate,
                               videoDuration = media.duration?.toIntOrNull() ?: 0,
                               category = VideoType.EMBEDDED_VIDEO,
                               accountId = "YOUR_BRIGHTCOVE_ACCOUNT_ID",
                               masRefKey = media.masRefKey,
                               roseViewTime = (view.currentPositionLong / 1000).toInt(),
                               path = media.path
                           )
                       )
                       // Set only after the prepare event has been handed to the manager, inside
                       // the same coroutine.
                       prepared = true
                       analyticsManager.trackMediaEvent(
                           SessionStartEvent(
                               mediaId = media.id,
                               mediaTitle = media.title,
                               mediaPubDate = media.publishDate,
                               mediaFormat = "Video",
                               contentId = media.mediaId ?: "0",
                               contentTitle = media.title,
                               contentCreatedAt = media.publishDate,
                               contentUrl = media.title,
                               contentProvider = "CP",
                               masRefKey = media.masRefKey,
                               mediaStreamUrl = media.videoUrl,
                               duration = media.duration ?: "0",
                               rosePlayTime = (view.currentPositionLong / 1000).toInt(),
                               path = media.path
                           )
                       )
                   }
                   // Set in both branches, so any further play before a stop or completion counts
                   // as a resume.
                   sessionStarted = true
               }
           }
           // A pause leaves both flags alone, so the next play is tracked as a resume within the
           // same session.
           mEventEmitter?.on("pause") {
               scope.launch {
                   analyticsManager.trackVideo(
                       VideoStopEvent(
                           videoId = media.mediaId?.toLongOrNull() ?: 0,
                           videoTitle = media.title ?: "",
                           videoUrl = media.videoUrl ?: "",
                           videoPublishedDate = media.publishDate,
                           videoDuration = media.duration?.toIntOrNull() ?: 0,
                           category = VideoType.EMBEDDED_VIDEO,
                           accountId = "YOUR_BRIGHTCOVE_ACCOUNT_ID",
                           masRefKey = media.masRefKey,
                           roseViewTime = (view.currentPositionLong / 1000).toInt(),
                           path = media.path
                       )
                   )

                   analyticsManager.trackMediaEvent(
                       SessionPauseEvent(
                           mediaId = media.id,
                           mediaTitle = media.title,
                           mediaPubDate = media.publishDate,
                           mediaFormat = "Video",
                           contentId = media.mediaId ?: "0",
                           contentTitle = media.title,
                           contentCreatedAt = media.publishDate,
                           contentUrl = media.title,
                           contentProvider = "CP",
                           masRefKey = media.masRefKey,
                           mediaStreamUrl = media.videoUrl,
                           duration = media.duration ?: "0",
                           rosePlayTime = (view.currentPositionLong / 1000).toInt(),
                           path = media.path
                       )
                   )
               }
           }

           // Sends one progress event for every "progress" event the player emits, each with the
           // position at the time the coroutine runs.
           mEventEmitter?.on("progress") {
               scope.launch {
                   analyticsManager.trackMediaEvent(
                       MediaProgressEvent(
                           mediaId = media.id,
                           mediaTitle = media.title,
                           mediaPubDate = media.publishDate,
                           mediaFormat = "Video",
                           contentId = media.mediaId ?: "0",
                           contentTitle = media.title,
                           contentCreatedAt = media.publishDate,
                           contentUrl = media.title,
                           contentProvider = "CP",
                           masRefKey = media.masRefKey,
                           mediaStreamUrl = media.videoUrl,
                           duration = media.duration ?: "0",
                           rosePlayTime = (view.currentPositionLong / 1000).toInt(),
                           path = media.path
                       )
                   )
               }
           }

           // Ends the session, so the next play opens a new one with a prepare and start pair.
           mEventEmitter?.on("stop") {
               scope.launch {
                   analyticsManager.trackVideo(
                       VideoStopEvent(
                           videoId = media.mediaId?.toLongOrNull() ?: 0,
                           videoTitle = media.title ?: "",
                           videoUrl = media.videoUrl ?: "",
                           videoPublishedDate = media.publishDate,
                           videoDuration = media.duration?.toIntOrNull() ?: 0,
                           category = VideoType.EMBEDDED_VIDEO,
                           accountId = "YOUR_BRIGHTCOVE_ACCOUNT_ID",
                           masRefKey = media.masRefKey,
                           roseViewTime = (view.currentPositionLong / 1000).toInt(),
                           path = media.path
                       )
                   )

                   analyticsManager.trackMediaEvent(
                       SessionEndEvent(
                           mediaId = media.id,
                           mediaTitle = media.title,
                           mediaPubDate = media.publishDate,
                           mediaFormat = "Video",
                           contentId = media.mediaId ?: "0",
                           contentTitle = media.title,
                           contentCreatedAt = media.publishDate,
                           contentUrl = media.title,
                           contentProvider = "CP",
                           masRefKey = media.masRefKey,
                           mediaStreamUrl = media.videoUrl,
                           duration = media.duration ?: "0",
                           rosePlayTime = (view.currentPositionLong / 1000).toInt(),
                           path = media.path
                       )
                   )
                   sessionStarted = false
               }
           }
           // The end position is taken here, before the rewind below, so the tracked position is
           // the end of the video and not 0.
           mEventEmitter?.on("completed") {
               val endPosition = (view.currentPositionLong / 1000).toInt()
               scope.launch {
                   isIdle = true
                   analyticsManager.trackVideo(
                       VideoEndEvent(
                           videoId = media.mediaId?.toLongOrNull() ?: 0,
                           videoTitle = media.title ?: "",
                           videoUrl = media.videoUrl ?: "",
                           videoPublishedDate = media.publishDate,
                           videoDuration = media.duration?.toIntOrNull() ?: 0,
                           category = VideoType.EMBEDDED_VIDEO,
                           accountId = "YOUR_BRIGHTCOVE_ACCOUNT_ID",
                           masRefKey = media.masRefKey,
                           roseViewTime = endPosition,
                           path = media.path
                       )
                   )

                   analyticsManager.trackMediaEvent(
                       MediaCompleteEvent(
                           mediaId = media.id,
                           mediaTitle = media.title,
                           mediaPubDate = media.publishDate,
                           mediaFormat = "Video",
                           contentId = media.mediaId ?: "0",
                           contentTitle = media.title,
                           contentCreatedAt = media.publishDate,
                           contentUrl = media.title,
                           contentProvider = "CP",
                           masRefKey = media.masRefKey,
                           mediaStreamUrl = media.videoUrl,
                           duration = media.duration ?: "0",
                           rosePlayTime = endPosition,
                           path = media.path
                       )
                   )
                   // As after stop, the next play opens a new session. Because prepared stays
                   // true, that play also sends VideoPlayEvent.
                   sessionStarted = false
               }
               // The rewind to the start runs synchronously in the listener. The tracking
               // coroutine launched above runs afterwards, but reports the position read before
               // this pause and seek.
               view.pause()
               view.seekTo(0L)
           }

           // Emits pause on the view's own emitter, the same one these listeners use, so the pause
           // listener's events are tracked. One second later a new Timer emits play from its own
           // background thread and then cancels itself.
           mEventEmitter?.on("fastForward") {
               val deviceEmitter = view.eventEmitter
               deviceEmitter?.emit("pause")

               val t = Timer()
               t.schedule(object : TimerTask() {
                   override fun run() {
                       mEventEmitter.emit("play")
                       t.cancel()
                   }
               }, 1000)
           }

           // Same pause, wait one second, then play sequence as fastForward, with a new Timer for
           // each rewind.
           mEventEmitter?.on("rewind") {
               val deviceEmitter = view.eventEmitter
               deviceEmitter?.emit("pause")

               val t = Timer()
               t.schedule(object : TimerTask() {
                   override fun run() {
                       mEventEmitter.emit("play")
                       t.cancel()
                   }
               }, 1000)
           }

           // Pausing while the seek bar is dragged makes a seek show up in analytics as a pause,
           // then a play when the drag ends.
           mEventEmitter?.on("seekbarDraggingStart") {
               mEventEmitter.emit("pause")
           }

           mEventEmitter?.on("seekbarDraggingStop") {
               mEventEmitter.emit("play")
           }

           // Reports an end only if the view still reports full screen when this listener runs. It
           // touches neither flag nor the player.
           mEventEmitter?.on("exitFullScreen") {
               if (baseVideoView.isFullScreen) {
                   scope.launch {
                       analyticsManager.trackVideo(
                           VideoEndEvent(
                               videoId = media.mediaId?.toLongOrNull() ?: 0,
                               videoTitle = media.title ?: "",
                               videoUrl = media.videoUrl ?: "",
                               videoPublishedDate = media.publishDate,
                               videoDuration = media.duration?.toIntOrNull() ?: 0,
                               category = VideoType.EMBEDDED_VIDEO,
                               accountId = "YOUR_BRIGHTCOVE_ACCOUNT_ID",
                               masRefKey = media.masRefKey,
                               roseViewTime = (view.currentPositionLong / 1000).toInt(),
                               path = media.path
                           )
                       )
                   }
               }
           }
       }catch (ex:Exception){
           // Failures during registration are logged at debug level only, and setup carries on
           // without the remaining listeners.
           Timber.d(ex)
       }
    }
}

/*
 * The tracking events below are built under the argument names this screen passes; each hands
 * them to the event's constructor under the names the event declares.
 */

private fun VideoPlayEvent(
    videoId: Long, videoTitle: String, videoUrl: String?, videoPublishedDate: String?, videoDuration: Int,
    category: VideoType, accountId: String?, roseViewTime: Int, masRefKey: String?, path: String?
) = VideoPlayEvent(
    mediaId = videoId, title = videoTitle, videoUrl = videoUrl, publishedDate = videoPublishedDate,
    duration = videoDuration, type = category, embeddedCode = accountId, masterReferenceId = masRefKey,
    currentPosition = roseViewTime, path = path
)

/**
 * Same mapping as VideoPlayEvent above: videoId goes to mediaId, accountId to embeddedCode,
 * masRefKey to masterReferenceId and roseViewTime to currentPosition. The named arguments match
 * only the constructor, so this function doesn't call itself.
 */
private fun VideoPrepareEvent(
    videoId: Long, videoTitle: String, videoUrl: String?, videoPublishedDate: String?, videoDuration: Int,
    category: VideoType, accountId: String?, roseViewTime: Int, masRefKey: String?, path: String?
) = VideoPrepareEvent(
    mediaId = videoId, title = videoTitle, videoUrl = videoUrl, publishedDate = videoPublishedDate,
    duration = videoDuration, type = category, embeddedCode = accountId, masterReferenceId = masRefKey,
    currentPosition = roseViewTime, path = path
)

/**
 * Used by both the pause and stop listeners; the mapping is identical to the other video events.
 */
private fun VideoStopEvent(
    videoId: Long, videoTitle: String, videoUrl: String?, videoPublishedDate: String?, videoDuration: Int,
    category: VideoType, accountId: String?, roseViewTime: Int, masRefKey: String?, path: String?
) = VideoStopEvent(
    mediaId = videoId, title = videoTitle, videoUrl = videoUrl, publishedDate = videoPublishedDate,
    duration = videoDuration, type = category, embeddedCode = accountId, masterReferenceId = masRefKey,
    currentPosition = roseViewTime, path = path
)

/**
 * Used for completion and for leaving full screen, so one playback may be reported as ended more
 * than once.
 */
private fun VideoEndEvent(
    videoId: Long, videoTitle: String, videoUrl: String?, videoPublishedDate: String?, videoDuration: Int,
    category: VideoType, accountId: String?, roseViewTime: Int, masRefKey: String?, path: String?
) = VideoEndEvent(
    mediaId = videoId, title = videoTitle, videoUrl = videoUrl, publishedDate = videoPublishedDate,
    duration = videoDuration, type = category, embeddedCode = accountId, masterReferenceId = masRefKey,
    currentPosition = roseViewTime, path = path
)

/**
 * The fields shift: mediaId goes to articleId, contentId to mediaId, contentUrl to mediaTitle,
 * mediaFormat to mediaType and contentProvider to typeOfContent. ciaKeyWords, mediaSeriesName,
 * mediaCategory and houseId are always null.
 */
private fun MediaPlayEvent(
    mediaId: String?, mediaTitle: String?, mediaPubDate: String?, mediaFormat: String?, contentId: String,
    contentTitle: String?, contentCreatedAt: String?, contentUrl: String?, contentProvider: String?,
    masRefKey: String?, mediaStreamUrl: String?, duration: String?, rosePlayTime: Int?, path: String?
) = MediaPlayEvent(
    articleId = mediaId, articleTitle = mediaTitle, articlePublishDate = mediaPubDate, ciaKeyWords = null,
    mediaId = contentId, mediaName = contentTitle, mediaPublishDate = contentCreatedAt, mediaSeriesName = null,
    mediaTitle = contentUrl, mediaType = mediaFormat, mediaReferenceId = masRefKey, mediaUrl = mediaStreamUrl,
    currentPosition = rosePlayTime, path = path, mediaDuration = duration, mediaCategory = null,
    typeOfContent = contentProvider, houseId = null
)

/**
 * Same field mapping as MediaPlayEvent. Callers pass media.title as contentUrl, so the event's
 * mediaTitle carries the title.
 */
private fun SessionStartEvent(
    mediaId: String?, mediaTitle: String?, mediaPubDate: String?, mediaFormat: String?, contentId: String,
    contentTitle: String?, contentCreatedAt: String?, contentUrl: String?, contentProvider: String?,
    masRefKey: String?, mediaStreamUrl: String?, duration: String?, rosePlayTime: Int?, path: String?
) = SessionStartEvent(
    articleId = mediaId, articleTitle = mediaTitle, articlePublishDate = mediaPubDate, ciaKeyWords = null,
    mediaId = contentId, mediaName = contentTitle, mediaPublishDate = contentCreatedAt, mediaSeriesName = null,
    mediaTitle = contentUrl, mediaType = mediaFormat, mediaReferenceId = masRefKey, mediaUrl = mediaStreamUrl,
    currentPosition = rosePlayTime, path = path, mediaDuration = duration, mediaCategory = null,
    typeOfContent = contentProvider, houseId = null
)

/**
 * Same field mapping as MediaPlayEvent; sent on every pause, including those emitted during seeks
 * and dragging.
 */
private fun SessionPauseEvent(
    mediaId: String?, mediaTitle: String?, mediaPubDate: String?, mediaFormat: String?, contentId: String,
    contentTitle: String?, contentCreatedAt: String?, contentUrl: String?, contentProvider: String?,
    masRefKey: String?, mediaStreamUrl: String?, duration: String?, rosePlayTime: Int?, path: String?
) = SessionPauseEvent(
    articleId = mediaId, articleTitle = mediaTitle, articlePublishDate = mediaPubDate, ciaKeyWords = null,
    mediaId = contentId, mediaName = contentTitle, mediaPublishDate = contentCreatedAt, mediaSeriesName = null,
    mediaTitle = contentUrl, mediaType = mediaFormat, mediaReferenceId = masRefKey, mediaUrl = mediaStreamUrl,
    currentPosition = rosePlayTime, path = path, mediaDuration = duration, mediaCategory = null,
    typeOfContent = contentProvider, houseId = null
)

/**
 * Same field mapping as MediaPlayEvent; contentId arrives as media.mediaId or "0" and becomes the
 * event's mediaId.
 */
private fun MediaProgressEvent(
    mediaId: String?, mediaTitle: String?, mediaPubDate: String?, mediaFormat: String?, contentId: String,
    contentTitle: String?, contentCreatedAt: String?, contentUrl: String?, contentProvider: String?,
    masRefKey: String?, mediaStreamUrl: String?, duration: String?, rosePlayTime: Int?, path: String?
) = MediaProgressEvent(
    articleId = mediaId, articleTitle = mediaTitle, articlePublishDate = mediaPubDate, ciaKeyWords = null,
    mediaId = contentId, mediaName = contentTitle, mediaPublishDate = contentCreatedAt, mediaSeriesName = null,
    mediaTitle = contentUrl, mediaType = mediaFormat, mediaReferenceId = masRefKey, mediaUrl = mediaStreamUrl,
    currentPosition = rosePlayTime, path = path, mediaDuration = duration, mediaCategory = null,
    typeOfContent = contentProvider, houseId = null
)

/**
 * Same field mapping as MediaPlayEvent; sent only from the stop listener.
 */
private fun SessionEndEvent(
    mediaId: String?, mediaTitle: String?, mediaPubDate: String?, mediaFormat: String?, contentId: String,
    contentTitle: String?, contentCreatedAt: String?, contentUrl: String?, contentProvider: String?,
    masRefKey: String?, mediaStreamUrl: String?, duration: String?, rosePlayTime: Int?, path: String?
) = SessionEndEvent(
    articleId = mediaId, articleTitle = mediaTitle, articlePublishDate = mediaPubDate, ciaKeyWords = null,
    mediaId = contentId, mediaName = contentTitle, mediaPublishDate = contentCreatedAt, mediaSeriesName = null,
    mediaTitle = contentUrl, mediaType = mediaFormat, mediaReferenceId = masRefKey, mediaUrl = mediaStreamUrl,
    currentPosition = rosePlayTime, path = path, mediaDuration = duration, mediaCategory = null,
    typeOfContent = contentProvider, houseId = null
)

/**
 * Same field mapping as MediaPlayEvent. The completed listener passes the end position it captured
 * before rewinding as rosePlayTime.
 */
private fun MediaCompleteEvent(
    mediaId: String?, mediaTitle: String?, mediaPubDate: String?, mediaFormat: String?, contentId: String,
    contentTitle: String?, contentCreatedAt: String?, contentUrl: String?, contentProvider: String?,
    masRefKey: String?, mediaStreamUrl: String?, duration: String?, rosePlayTime: Int?, path: String?
) = MediaCompleteEvent(
    articleId = mediaId, articleTitle = mediaTitle, articlePublishDate = mediaPubDate, ciaKeyWords = null,
    mediaId = contentId, mediaName = contentTitle, mediaPublishDate = contentCreatedAt, mediaSeriesName = null,
    mediaTitle = contentUrl, mediaType = mediaFormat, mediaReferenceId = masRefKey, mediaUrl = mediaStreamUrl,
    currentPosition = rosePlayTime, path = path, mediaDuration = duration, mediaCategory = null,
    typeOfContent = contentProvider, houseId = null
)
