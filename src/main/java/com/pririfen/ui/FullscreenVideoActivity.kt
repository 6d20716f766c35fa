/*
 * Plays one FullscreenMedia, passed in through the launching Intent, in a full-screen Brightcove
 * player; when the media carries a hero embed script, it shows that script in a web view instead.
 * For video, onCreate wires the media controller, the player buttons and the optional IMA ads
 * before the base class starts. startPlayback then resolves the Video from a catalog or a direct
 * source URL, and attachVideo adds it, seeks to the saved position and starts it if it was
 * playing. Emitter listeners keep flags such as playbackStarted, readyToPlay and interrupted in
 * step with playback and feed the analytics calls. Leaving writes the current position and playing
 * state into the result and sends a video end event.
 */
package com.pririfen.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import article.ui.FullscreenChromeClient
import com.brightcove.ima.GoogleIMAComponent
import com.brightcove.player.captioning.BrightcoveCaptionFormat
import com.brightcove.player.edge.VideoListener
import com.brightcove.player.event.EventEmitter
import com.brightcove.player.mediacontroller.BrightcoveMediaController
import com.brightcove.player.model.Video
import com.brightcove.player.view.BaseVideoView
import com.brightcove.player.view.BrightcoveExoPlayerVideoView
import com.brightcove.player.view.BrightcovePlayer
import com.google.ads.interactivemedia.v3.api.AdsRequest
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory
import com.pririfen.analytics.AnalyticsManager
import com.pririfen.analytics.onCompleteVideo
import com.pririfen.analytics.onPauseVideo
import com.pririfen.analytics.onPlayVideo
import com.pririfen.analytics.onProgressVideo
import com.pririfen.analytics.onStopVideo
import com.pririfen.analytics.domain.VideoEndEvent
import com.pririfen.analytics.domain.VideoType
import com.pririfen.content.model.Advertisement
import com.pririfen.content.model.FullscreenMedia
import com.pririfen.di.AppModule
import com.pririfen.di.EntryPointsProvider
import app.binding.FullscreenVideoBinding
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.Timer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import app.resources.DrawableIds
import app.resources.LayoutResources
import app.resources.ResourceIds
import app.resources.StringResources
import app.webview.applyDarkMode
import app.webview.applyWatchAdUnits
import app.webview.canShowVideoAds
import app.webview.configureReaderSettings
import app.webview.createCatalog
import app.webview.createShareIntent
import app.webview.enableBasicWebSettings
import app.webview.extractIframeUrl
import app.webview.findActivity
import app.webview.getDeliveryType
import app.webview.isOutsideSchedule
import app.webview.loadHtmlContent
import app.webview.preventStillEvents
import app.webview.recordException
import app.webview.recordMessage
import app.webview.setupCaptions

class FullscreenVideoActivity: BrightcovePlayer() {

    /**
     * Used instead of the player when the media has a hero embed script. It hides the video view
     * and configures the web view with reader, basic, dark-mode and no-scroll settings before
     * showing it with its close button.
     */
    fun showWebContent(webUrl: String) {
        binding.videoView.setVisibility(View.GONE)
        binding.wvContent.setWebChromeClient(
            FullscreenChromeClient(
                binding.root.context,
                binding.root.context.findActivity()
            )
        )
        binding.wvContent.configureReaderSettings()
        binding.wvContent.enableBasicWebSettings()
        with(binding.wvContent) {
            setHorizontalScrollBarEnabled(false)
            setVerticalScrollBarEnabled(false)
            setScrollContainer(false)
        }
        binding.wvContent.setVisibility(View.VISIBLE)
        binding.closeWebviewButton.setVisibility(View.VISIBLE)
        // If no iframe URL can be pulled out of the embed script, the base_url string resource is
        // the base for loading the HTML.
        val baseUrl = (extractIframeUrl(webUrl) ?: getString(StringResources.base_url))
        binding.wvContent.loadHtmlContent(baseUrl, webUrl)
        binding.wvContent.applyDarkMode()
        // Closing simply finishes the activity; unlike onBackPressed, it sets no result and sends
        // no analytics event.
        binding.closeWebviewButton.setOnClickListener {
            finish()
        }
    }

    /**
     * Assigned in onCreate before anything reads it, so every method other than onCreate may
     * assume it is set.
     */
    private lateinit var binding: FullscreenVideoBinding
    lateinit var analyticsManager: AnalyticsManager
    /**
     * Media read from EXTRA_FULLSCREEN_MEDIA; null when the extra is absent, in which case nothing
     * is loaded or reported.
     */
    private var currentMedia: FullscreenMedia? = null
    /**
     * Copy of the media that was given to registerEventListeners; onBackPressed sends an end event
     * only when this is set.
     */
    private var embeddedMedia: FullscreenMedia? = null
    /**
     * False until the first "play" after start, stop or completion, so onPlayVideo can tell a
     * first start from a resume.
     */
    private var playbackStarted = false
    var eventEmitter: EventEmitter? = null
    private var imaComponent: GoogleIMAComponent? = null
    /**
     * Cleared on the first readyToPlay event once media is present, and set back to true by stop
     * and by completion.
     */
    private var readyToPlay: Boolean = true
    private var isLive = false
    var captionLanguage: String? = null
    /**
     * True from an ad request or adStarted until adCompleted, adBreakCompleted or didFailToPlayAd.
     */
    private var inAdBreak = false
    /**
     * While true, pause and progress reports and the rewind after completion are all skipped.
     */
    private var analyticsSuppressed = false
    private var resumePosition: Long = 0L
    private var resumeOnReady = false
    private var progressed = false
    /**
     * Set by willInterruptContent and cleared by didPlay; onCompleteVideo receives it as
     * isAdWillPlay.
     */
    private var interrupted = false
    /**
     * Guards setupPlayer, which runs again on every configurationChanged event, so that listeners
     * are added only once.
     */
    private var listenersRegistered = false

    /**
     * The SupervisorJob keeps a failed tracking coroutine from cancelling the other coroutines on
     * this scope.
     */
    private val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())

    override fun onCreate(savedInstanceState: Bundle?) {
        analyticsManager = EntryPointsProvider
            .videoActivityEntryPoint(applicationContext)
            .analyticsManager()
        currentMedia = intent.getParcelableExtra(EXTRA_FULLSCREEN_MEDIA)
        binding = FullscreenVideoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Only the video path sets up brightcoveVideoView, the controller and the ads, and it does
        // this before super.onCreate so the BrightcovePlayer base class finds the view already
        // assigned.
        if (currentMedia?.heroEmbedScript.isNullOrBlank()) {
            brightcoveVideoView = binding.videoView
            if (currentMedia != null) {
                setupMediaController(currentMedia!!, binding.videoView)
                setupAds(currentMedia!!)
            }
        }

        super.onCreate(savedInstanceState)

        val heroScript = currentMedia?.heroEmbedScript
        // The embed path returns before an emitter is taken or playback starts, so none of the
        // player listeners exist for web content.
        if (!heroScript.isNullOrBlank()) {
            showWebContent(currentMedia?.heroEmbedScript ?: "")
            return
        }

        eventEmitter = brightcoveVideoView.getEventEmitter()
        startPlayback()
    }

    /**
     * Runs only when canShowVideoAds allows it. It builds an IMA component that uses ad rules,
     * then answers each adsRequestForVideo event with a one-element list holding an AdsRequest for
     * this media's ad tag.
     */
    fun setupIma(media: FullscreenMedia) {
        if (this@FullscreenVideoActivity.canShowVideoAds()) {
            val sdkv = ImaSdkFactory.getInstance()
            val sdkSettings = sdkv.createImaSdkSettings()
            val adsRenderingSettings = ImaSdkFactory.getInstance().createAdsRenderingSettings()
            adsRenderingSettings.setEnablePreloading(true)

            imaComponent = GoogleIMAComponent.Builder(brightcoveVideoView, brightcoveVideoView.getEventEmitter())
                .setUseAdRules(true)
                .setImaSdkSettings(sdkSettings)
                .build()

            brightcoveVideoView.getEventEmitter().on("adsRequestForVideo") { event ->
                try {
                    // The flag is set before the request is built, so it stays true even if
                    // building the request throws.
                    inAdBreak = true
                    val adsRequest = sdkv.createAdsRequest()
                    // When buildAdTagUrl fails and returns null, the request carries an empty tag
                    // URL.
                    adsRequest.setAdTagUrl(buildAdTagUrl(media) ?: "")
                    val adsRequests: MutableList<AdsRequest> = ArrayList(1)
                    adsRequests.add(adsRequest)
                    // The event gets its adsRequests and a response only if the component exposes
                    // a videoAdPlayer; otherwise the event is left unanswered.
                    imaComponent?.videoAdPlayer?.also {
                        event.properties["adsRequests"] = adsRequests
                        brightcoveVideoView.getEventEmitter().respond(event)
                    }
                } catch (e: Exception) {
                    // Any failure while building or responding is only recorded; playback
                    // continues without the ad response.
                    recordException(e)
                }
            }
        }
    }

    /**
     * Builds the ad tag from the ad units derived from the share URL, the video and CMS IDs, and a
     * URL-encoded cust_params block. It returns null if building cust_params fails.
     */
    @Throws(UnsupportedEncodingException::class)
    fun buildAdTagUrl(media: FullscreenMedia): String? {
        val adUnit = Advertisement(null, null, null, null, null, null, null, null, null, null, null, true)
            .applyWatchAdUnits(currentMedia?.shareUrl)

        // The page URL falls back from sourceUrl to shareUrl and then to an empty string, and it
        // is used as both description_url and url.
        var sourceUrl = currentMedia?.sourceUrl
        if (sourceUrl == null) sourceUrl = currentMedia?.shareUrl ?: ""
        val adv3 = adUnit.adUnit3
        val adv4 = adUnit.adUnit4
        val videoId = media.videoId
        val cmsId = media.id ?: "NA"

        // The correlator parameter is left empty.
        val adTagUrl = "https://pubads.g.doubleclick.net/gampad/ads?" +
            "sz=1024x768" +
            "&iu=" + "/YOUR_AD_NETWORK_CODE/seithi_android/video1/$adv3/$adv4/NA" +
            "&vid=$videoId" + "&cmsid=YOUR_CMS_ID" +
            "&description_url=${URLEncoder.encode(sourceUrl, "UTF-8")}" +
            "&env=vp" +
            "&gdfp_req=1" +
            "&output=xml_vast2" +
            "&unviewed_position_start=1" + "&url=" +
            URLEncoder.encode(sourceUrl, "UTF-8") + "&correlator="

        // Uses mediaName, then title, then "NA". Title, sponsor and keywords are encoded once
        // inside cust_params and again with the whole block, so a sponsor "A B" becomes "A+B" and
        // then "A%2BB".
        val mediatitle = if (media.mediaName != null) media.mediaName else {
            if (media.title != null) media.title
            else "NA"
        }
        val mediaid = media.mediaId
        val sponsor = media.sponsor ?: "NA"

        return try {
            val disableAds = "&disableAds=" + media.noads
            val prefs = AppModule.providesSharedPreferences(this)
            // Targeting IDs come from shared preferences; a missing UID or me-id adds an empty
            // value, and a missing ABBR defaults to "all".
            val LOTAME_UID = prefs.getString("LOTAME_UID", "")
            val LOTAME_ABBR = prefs.getString("LOTAME_ABBR", "all")
            val meId = prefs.getString("me-id", "")
            val meIdSeg = prefs.getString("MEID_SEG", "")
            val cmsKeywords = media.cmsKeywords
            // A null cmsKeywords is rendered by the string template as the text "null" before it
            // is encoded.
            adTagUrl + disableAds +
                "&cust_params=" + URLEncoder.encode(
                "product=FREE&medialanguage=EN&mediarights=LM" +
                    "&genre1=NA&genre2=NA&genre3=NA" + "&mediaid=" + mediaid +
                    "&mediatitle=" + URLEncoder.encode("$mediatitle", "UTF-8") + "&seriesid=NA" + "&sponsor=" + URLEncoder.encode(sponsor, "UTF-8") +
                    "&c_id=" + cmsId + "&UID=" + LOTAME_UID + "&lotameid=" + LOTAME_ABBR +
                    "&meid=" + meId + "&meid_seg=" + meIdSeg + "&cmsKeywords=" + URLEncoder.encode("$cmsKeywords", "UTF-8"), "UTF-8"
            )
        } catch (e: Exception) {
            // A failure while assembling cust_params or reading preferences gives null instead of
            // throwing to the caller.
            e.printStackTrace()
            null
        }
    }

    /**
     * The collapse icon emits exitFullScreen, and the listener for that event runs onBackPressed,
     * which returns the result and leaves the activity.
     */
    fun setupFullscreenButton(baseVideoView: BaseVideoView) {
        val fullScreenButton = baseVideoView.findViewById<ImageView>(ResourceIds.iv_full_screen)
        fullScreenButton.setImageResource(DrawableIds.ic_collapse_video)
        fullScreenButton.setOnClickListener {
            baseVideoView.getEventEmitter().emit("exitFullScreen")
        }
    }

    /**
     * Called at setup and again on each configurationChanged event. The buttons are re-bound and
     * enterFullScreen is emitted every time, while listeners are registered only on the first
     * call.
     */
    fun setupPlayer(media: FullscreenMedia, baseVideoView: BaseVideoView) {
        setupShareButton(media, baseVideoView)
        setupFullscreenButton(baseVideoView)

        val emitter = binding.videoView.getEventEmitter()

        emitter.emit("enterFullScreen")

        if (!listenersRegistered) {
            listenersRegistered = true
            emitter.on("exitFullScreen") { onBackPressed() }

            registerEventListeners(media.isLiveVideo, brightcoveVideoView, media)
        }
        // The close button goes through the same exitFullScreen path as the collapse icon, so it
        // also sets the result.
        binding.closeButton.setOnClickListener { emitter.emit("exitFullScreen") }
    }

    /**
     * Registers the playback, analytics, seek and caption listeners, and records liveVideo and
     * media for the end event. If any registration throws, the exception is recorded and the
     * listeners after it are left unregistered.
     */
    fun registerEventListeners(liveVideo: Boolean, baseVideoView: BaseVideoView?, media: FullscreenMedia) {
        try {
            embeddedMedia = media
            isLive = liveVideo
            // Every readyToPlay event hides the controls, including the one emitted after
            // completion.
            baseVideoView?.getEventEmitter()?.on("readyToPlay") {
                if (readyToPlay) {
                    if (currentMedia != null) {
                        readyToPlay = false
                    }
                }
                val videoView = binding.videoView
                videoView.getEventEmitter().emit("hideMediaControls")
                if (resumeOnReady && resumePosition > 0) {
                    videoView.start()
                    resumeOnReady = false
                    resumePosition = 0
                }
            }
            baseVideoView?.getEventEmitter()?.on("willInterruptContent") {
                interrupted = true
            }
            // The play event is reported with the previous playbackStarted value before the flag
            // is set; the view is made visible again because setupAds may have hidden it.
            baseVideoView?.getEventEmitter()?.on("play") {
                currentMedia?.let {
                    onPlayVideo(it, binding.videoView.currentPositionLong, analyticsManager, playbackStarted)
                }
                if (!playbackStarted) {
                    playbackStarted = true
                }
                baseVideoView?.setVisibility(View.VISIBLE)
            }
            baseVideoView?.getEventEmitter()?.on("didPlay") {
                interrupted = false
            }
            // A pause at position 0 ms is not reported, and neither is a progress event at that
            // position.
            baseVideoView?.getEventEmitter()?.on("pause") {
                if (!analyticsSuppressed) {
                    currentMedia?.let {
                        if (binding.videoView.currentPositionLong > 0L) {
                            onPauseVideo(it, binding.videoView.currentPositionLong, analyticsManager)
                        }
                    }
                }
            }
            baseVideoView?.getEventEmitter()?.on("progress") {
                if (!analyticsSuppressed) {
                    currentMedia?.let {
                        if (binding.videoView.currentPositionLong > 0L) {
                            onProgressVideo(it, binding.videoView.currentPositionLong, analyticsManager)
                        }
                    }
                }
                // Set on every progress event, even while analytics are suppressed; it is cleared
                // on completion.
                progressed = true
            }
            // Stop resets both start flags, so the next play counts as a first start.
            baseVideoView?.getEventEmitter()?.on("stop") {
                readyToPlay = true
                playbackStarted = false
                currentMedia?.let { onStopVideo(it, binding.videoView.currentPositionLong, analyticsManager) }
            }
            baseVideoView?.getEventEmitter()?.on("completed") { onVideoCompleted() }
            // The pause is emitted right away, and the play task is posted on the root view, so it
            // runs on the main thread after 1000 ms.
            baseVideoView?.getEventEmitter()?.let { emitter ->
                emitter.on("fastForward") {
                    // Pause first, then resume playback a second later.
                    baseVideoView?.getEventEmitter()?.emit("pause")
                    // The TimerTask runs on the main thread after 1000 ms.
                    binding.root.postDelayed(FastForwardPlayTask(emitter), 1000L)
                }
            }
            baseVideoView?.getEventEmitter()?.let { emitter ->
                emitter.on("rewind") {
                    // Pause first, then resume playback a second later.
                    baseVideoView?.getEventEmitter()?.emit("pause")
                    // Works the same way as fast-forward, but posts RewindPlayTask.
                    binding.root.postDelayed(RewindPlayTask(emitter), 1000L)
                }
            }
            // Dragging the seekbar pauses playback, and letting go emits play, which the play
            // listener reports to analytics like any other play.
            baseVideoView?.getEventEmitter()?.let { emitter ->
                emitter.on("seekbarDraggingStart") {
                    emitter.emit("pause")
                }
            }
            baseVideoView?.getEventEmitter()?.let { emitter ->
                emitter.on("seekbarDraggingStop") {
                    emitter.emit("play")
                }
            }
            // This is a second exitFullScreen handler besides the one in setupPlayer;
            // onBackPressed returns early once the activity is finishing.
            baseVideoView?.getEventEmitter()?.on("exitFullScreen") { onBackPressed() }
            // The selected track's BrightcoveCaptionFormat supplies the language; events without a
            // captionFormat leave captionLanguage unchanged.
            baseVideoView?.getEventEmitter()?.on("selectClosedCaptionTrack") { event ->
                if (event.properties.containsKey("captionFormat")) {
                    val captionFormat = event.properties.get("captionFormat") as BrightcoveCaptionFormat
                    captionLanguage = captionFormat.language()
                }
            }
            baseVideoView?.getEventEmitter()?.on("toggleClosedCaptions") { event ->
                val ccIsOn = if (event.properties.get("boolean") == java.lang.Boolean.TRUE) true else false
                captionLanguage = if (ccIsOn) event.properties.get("languages").toString() else null
            }
        } catch (e: Exception) {
            recordException(e)
        }
    }

    /**
     * A click disables the button, opens a share intent when shareUrl is present, and turns the
     * button back on 2000 ms later, even when nothing was shared.
     */
    fun setupShareButton(media: FullscreenMedia, baseVideoView: BaseVideoView) {
        val shareBtn = baseVideoView.findViewById<ImageView>(ResourceIds.iv_share)
        shareBtn.setOnClickListener {
            shareBtn.isEnabled = false
            media.shareUrl?.let {
                startActivity(this@FullscreenVideoActivity.createShareIntent(it))
            }
            // prevent multiple clicks.
            shareBtn.postDelayed({ shareBtn.isEnabled = true }, 2000)
        }
    }

    /**
     * Live media gets the live controller layout and other media the detail layout. The controller
     * must be set before setupPlayer looks up the buttons inside the video view.
     */
    fun setupMediaController(media: FullscreenMedia, baseVideoView: BaseVideoView) {
        val layoutId = if (media.isLiveVideo) {
            LayoutResources.media_controller_live
        } else {
            LayoutResources.media_controller_detail
        }
        val mediaController = BrightcoveMediaController(baseVideoView, layoutId)
        brightcoveVideoView.setMediaController(mediaController)
        setupPlayer(media, baseVideoView)

        // Each configuration change runs setupPlayer again, re-binding the buttons and emitting
        // enterFullScreen once more.
        brightcoveVideoView.getEventEmitter().on("configurationChanged") { setupPlayer(media, baseVideoView) }
    }

    /**
     * Does nothing when no media was passed in.
     */
    fun startPlayback() {
        val videoView = binding.videoView
        currentMedia?.let { media ->
            loadVideo(videoView, media)
        }
    }

    fun loadVideo(videoView: BrightcoveExoPlayerVideoView, media: FullscreenMedia) {
        // A missing or empty videoId or accountId sends playback down the direct-URL path; a null
        // or empty sourceUrl there means no video is loaded.
        if (media.videoId.isNullOrEmpty() || media.accountId.isNullOrEmpty()) {
            // Without catalog IDs, play the video straight from its source URL.
            media.sourceUrl?.let { url ->
                if (url.isNotEmpty()) {
                    // The delivery type is chosen from the URL by getDeliveryType.
                    val video = Video.createVideo(url, getDeliveryType(url))
                    attachVideo(videoView, media, video)
                    baseVideoView.getAnalytics().setAccount("YOUR_BRIGHTCOVE_ACCOUNT_ID")
                }
            }
        } else {
            try {
                // If createCatalog returns null, no lookup happens. A null video from the catalog
                // is ignored, and lookup errors go only to the base listener.
                createCatalog(
                    videoView,
                    media.accountId,
                    media.player
                )?.findVideoByID(
                    media.videoId,
                    object : VideoListener() {
                        override fun onVideo(video: Video?) {
                            video?.let { attachVideo(videoView, media, it) }
                        }

                        override fun onError(errors: MutableList<Any?>) {
                            super.onError(errors)
                        }
                    })
            } catch (e: Throwable) {
                // Any throwable from the catalog setup is recorded by its message only.
                recordMessage(e.message)
            }
        }
    }

    /**
     * Adds the video, sets up its captions and seeks to the position the caller saved. The video
     * is started only when the caller was playing, so a paused video opens paused at that
     * position.
     */
    fun attachVideo(videoView: BrightcoveExoPlayerVideoView, media: FullscreenMedia, video: Video) {
        // Called before the video is added to the view.
        videoView.preventStillEvents()
        brightcoveVideoView.add(video)

        brightcoveVideoView.setupCaptions(video)
        brightcoveVideoView.seekTo(media.currentPosition)

        // These listeners are added only for media that was playing, so the ad-visibility handling
        // and auto-start apply just to that case.
        if (media.isPlaying) {
            videoView.eventEmitter
                .on("didSetVideo") { event ->
                    if (media.isLiveVideo) {
                        brightcoveVideoView.seekToLive()
                    }

                    // Live media first jumps to the live edge, so it does not resume from a saved
                    // position.
                    brightcoveVideoView.start()
                }
            // An ad start or a failed ad shows the view that setupAds hid, and the ad flag is set
            // or cleared to match.
            videoView.eventEmitter
                .on("adStarted") { event ->
                    videoView.setVisibility(View.VISIBLE)
                    inAdBreak = true
                }
            videoView.eventEmitter
                .on("didFailToPlayAd") { event ->
                    videoView.setVisibility(View.VISIBLE)
                    inAdBreak = false
                }
            videoView.eventEmitter
                .on("adCompleted") { event -> inAdBreak = false }
            videoView.eventEmitter
                .on("adBreakCompleted") { event -> inAdBreak = false }
        }
    }

    /**
     * When isOutsideSchedule returns true for the media's ad schedule and noads flag, IMA is set
     * up and the player is hidden until play, adStarted or didFailToPlayAd shows it again.
     */
    fun setupAds(media: FullscreenMedia) {
        if (isOutsideSchedule(
                schedule = media.scheduleAds,
                skip = media.noads)) {
            setupIma(media)
            brightcoveVideoView.visibility = View.INVISIBLE
        }
    }

    /**
     * Resets the playback flags and reports completion, passing whether content was interrupted.
     */
    private fun onVideoCompleted() {
        progressed = false
        readyToPlay = true
        playbackStarted = false
        currentMedia?.let {
            onCompleteVideo(it, binding.videoView.currentPositionLong, isAdWillPlay = interrupted, analyticsManager)
            playbackStarted = false
        }
        // After 300 ms, unless analytics are suppressed, the player rewinds to 0 and emits
        // readyToPlay, which hides the controls and leaves the video ready to replay.
        binding.root.postDelayed({
            readyToPlay = true
            if (!analyticsSuppressed) {
                binding.videoView.seekTo(0)
                binding.videoView.getEventEmitter().emit("readyToPlay")
            }
        }, 300L)
    }

    /**
     * Puts a copy of the media with the live position and playing state into this activity's
     * intent as DATA_FROM_FULL_SCREEN, then sets RESULT_OK; without media, no result is set.
     */
    fun returnMediaResult() {
        currentMedia?.let {
            intent.putExtra(
                "DATA_FROM_FULL_SCREEN",
                it.copy(
                    currentPosition = brightcoveVideoView?.currentPositionLong ?: it.currentPosition,
                    isPlaying = brightcoveVideoView?.isPlaying ?: it.isPlaying
                )
            )

            setResult(Activity.RESULT_OK, intent)
        }
    }

    override fun onBackPressed() {
        // Returns at once if the activity is already finishing, so the result and the end event
        // are sent only once.
        if (isFinishing) return
        returnMediaResult()

        // Track
        scope.launch {
            // The end event is built on a background coroutine. The position is sent in whole
            // seconds, so 65,432 ms is sent as 65; with no embeddedMedia, as on the web-content
            // path, nothing is sent.
            embeddedMedia?.let {
                analyticsManager.trackVideo(
                    VideoEndEvent(
                        it.mediaId,
                        embeddedMedia?.title ?: "",
                        embeddedMedia?.shareUrl ?: "",
                        embeddedMedia?.publishedDate.toString(),
                        embeddedMedia?.duration!!,
                        if (isLive) VideoType.LIVE_STREAM_RECURRING else VideoType.EMBEDDED_VIDEO,
                        "YOUR_BRIGHTCOVE_ACCOUNT_ID",
                        embeddedMedia?.accountId,
                        ((baseVideoView?.currentPositionLong ?: 0L) / 1000).toInt(),
                        path = embeddedMedia?.path ?: ""
                    )
                )
            }
        }

        // The result has already been set above, so the caller receives it when the base class
        // finishes the activity.
        super.onBackPressed()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The web-content path has no media controller, so it returns before the controller is
        // used.
        if (!currentMedia?.heroEmbedScript.isNullOrBlank()) return // web view content display
        brightcoveVideoView.brightcoveMediaController.eventEmitter.emit("hideMediaControls")
    }

    companion object {
        const val EXTRA_FULLSCREEN_MEDIA = "EXTRA_FULLSCREEN_MEDIA"

        /**
         * Stores the media under EXTRA_FULLSCREEN_MEDIA, the key onCreate reads it back from.
         */
        fun createIntent(context: Context, fullscreenMedia: FullscreenMedia): Intent {
            return Intent(context, FullscreenVideoActivity::class.java).apply {
                putExtra(EXTRA_FULLSCREEN_MEDIA, fullscreenMedia)
            }
        }
    }
}
