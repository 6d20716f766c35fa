/*
 * Hosts a Brightcove video player with IMA ads inside a list item, and turns the player's event
 * stream into UI changes, audio focus handling and analytics calls. A caller first binds media
 * with bindFullscreenMedia, which attaches a media controller and subscribes one wildcard event
 * listener. It then calls setupItem, which stores the item callbacks and starts the catalog
 * lookup. From then on, player events pass through onBrightcoveEvent, which flips shared flags
 * such as adPlaying, progressStarted and playAnalyticsSent and launches analytics calls on a
 * background coroutine scope. A fullscreen overlay is toggled through a menu index and a
 * back-press callback, and resetPlayer releases ads and the player and drops every item binding.
 */
package com.pririfen.playback

import android.animation.ValueAnimator
import android.content.Context
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import timber.log.Timber
import audio.AudioFocusGranted
import app.binding.BrightcovePlayerBinding
import com.brightcove.ima.GoogleIMAComponent
import com.brightcove.player.edge.VideoListener
import com.brightcove.player.event.Event
import com.brightcove.player.event.EventEmitter
import com.brightcove.player.mediacontroller.BrightcoveMediaController
import com.brightcove.player.model.Video
import com.brightcove.player.view.BrightcoveExoPlayerVideoView
import com.google.ads.interactivemedia.v3.api.Ad
import com.google.ads.interactivemedia.v3.api.AdEvent
import com.google.ads.interactivemedia.v3.api.AdsManager
import com.google.ads.interactivemedia.v3.api.AdsRequest
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory
import com.google.ads.interactivemedia.v3.api.player.AdMediaInfo
import com.pririfen.analytics.AnalyticsManager
import com.pririfen.analytics.onAdBreakComplete
import com.pririfen.analytics.onAdBreakStart
import com.pririfen.analytics.onAdComplete
import com.pririfen.analytics.onAdPause
import com.pririfen.analytics.onAdPlay
import com.pririfen.analytics.onAdSkip
import com.pririfen.analytics.onAdStart
import com.pririfen.analytics.onCompleteVideo
import com.pririfen.analytics.onPauseVideo
import com.pririfen.analytics.onPlayVideo
import com.pririfen.analytics.onProgressVideo
import com.pririfen.analytics.onSeekBarDraggedStart
import com.pririfen.analytics.onSeekBarDraggedStop
import com.pririfen.analytics.onStopVideo
import com.pririfen.content.model.AdMedia
import com.pririfen.content.model.AdRollType
import com.pririfen.content.model.FullscreenMedia
import com.pririfen.ui.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.resources.DrawableIds
import app.resources.LayoutResources
import app.resources.ResourceIds
import webview.addVideoToPlaylist
import app.webview.canShowVideoAds
import app.webview.createCatalog
import webview.createImaComponent
import webview.enterFullScreen
import webview.exitFullScreen
import app.webview.findActivity
import app.webview.getAudioManager
import webview.inflateFullscreenView
import app.webview.isAndroidOreoOrLater
import app.webview.loadUrlSafely
import app.webview.logMessage
import webview.pausePlayback
import webview.releaseAds
import webview.releasePlayer
import app.webview.scaleByDensity
import webview.setSeekBarListener
import webview.toggleMute

class BrightcovePlayerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflates the player layout into this view and binds it; the video view, seek bar, play icon
     * and hero image used below all come from this binding.
     */
    val binding = BrightcovePlayerBinding.bind(View.inflate(context, LayoutResources.brightcove_player, this))
    private val videoView: BrightcoveExoPlayerVideoView = binding.brightcoveVideoView
    /**
     * Reassigned in setupMediaController after the controller is attached, so the listener is
     * registered on the emitter the video view holds at that point.
     */
    private var eventEmitter: EventEmitter = videoView.eventEmitter
    /**
     * The view must sit inside MainActivity; any other host makes this cast fail while the view is
     * being built. The activity supplies the back-press dispatcher used by the overlay menu.
     */
    val activity: MainActivity = context.findActivity() as MainActivity
    /**
     * Both audio fields are filled by setupAudioFocusListener and read by releaseAudioFocus; on
     * Oreo and later only the stored request can be abandoned.
     */
    private var audioManager: AudioManager? = null
    private var audioFocusRequest: AudioFocusRequest? = null
    /**
     * A single listener instance is kept so the pre-Oreo abandon call passes the same object that
     * focus was requested with.
     */
    private val audioFocusListener = AudioManager.OnAudioFocusChangeListener { onAudioFocusChange(it) }

    /**
     * The IMA factory is fetched only on first use, by createImaComponent or requestAds.
     */
    private val sdkFactoryLazy = lazy { ImaSdkFactory.getInstance() }
    private val sdkFactory get() = sdkFactoryLazy.value
    /**
     * Evaluated once at construction; when false, no IMA component is created and ad request
     * events are ignored.
     */
    private val imaEnabled = context.canShowVideoAds()
    /**
     * Background scope for analytics calls; the SupervisorJob keeps one failed coroutine from
     * cancelling the others.
     */
    val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())

    private var imaComponent: GoogleIMAComponent? = null
    private var adsManager: AdsManager? = null
    private var logTag = "VideoView"
    private var volume = 1.0f
    /**
     * Flipped on each speaker click by setMuted; the value before the flip is what toggleMute
     * receives.
     */
    private var muted = true
    private var readyForPlay = true
    /**
     * Cleared on stop, completion, error and reset, and set true after a play analytic, so each
     * play analytic receives whether a play was already reported since the last clear.
     */
    private var playAnalyticsSent = false
    private lateinit var ivSpeaker: ImageView
    /**
     * True once content has played or progressed; it gates the stop analytic and, together with
     * adPlaying, the play analytic.
     */
    private var progressStarted = false
    /**
     * True from ad start or resume until ad completion, an ad error or an error reset. It decides
     * whether the play button and resumePlayback act on the ads manager or on the content player.
     */
    private var adPlaying = false
    private var autoPlay = false
    private var fullscreenMedia: FullscreenMedia? = null
    /**
     * The ad URL is read from fullscreenMedia each time it is used, so it follows the media that
     * is currently bound.
     */
    private val adUrlLazy = lazy { getAdUrlOf() }
    private val adUrl get() = getAdUrlOf()
    /**
     * Token of the wildcard event listener, kept so a later registration can remove the earlier
     * one.
     */
    private var eventListenerToken: Int? = null
    private var analyticsManager: AnalyticsManager? = null
    private var currentVideo: Video? = null
    private var playStateListener: ((Boolean) -> Unit)? = null
    private var animatedAdMedia: (() -> Unit)? = null
    private var mediaControlsCallback: ((Boolean) -> Unit)? = null
    private var videoContainer: FrameLayout? = null
    private var fullscreenView: View? = null
    /**
     * Index of the open menu; -1 means no overlay is shown, and 0 is the fullscreen overlay used
     * by openMenu and the back press.
     */
    private var activeMenuIndex = -1
    private var itemView: View? = null
    private var adFailed = false
    private var initialized = false
    /**
     * Set when the player announces it will interrupt content, and cleared when an ad break or ad
     * starts; passed to the completion analytic.
     */
    private var contentInterrupted = false
    /**
     * Updated by getAdInfo from the current ad's pod offset. onAdComplete reads it so that content
     * following a pre-roll keeps its play state.
     */
    private var currentAdRollType = AdRollType.PREROLL
    /**
     * Ad details captured at break start or ad start, reused by every later ad analytic until the
     * next capture.
     */
    private var currentAdMedia: AdMedia? = null

    /**
     * Enabled from creation but registered with the dispatcher only while the overlay is open; a
     * back press then calls toggleMenuItem with index 0, which closes the overlay.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            toggleMenuItem()
        }
    }

    /**
     * Receives the result of the catalog lookup started in loadVideo.
     */
    private inner class VideoLoadListener(
        private val binding: BrightcovePlayerBinding,
        private val player: BrightcovePlayerView
    ) : VideoListener() {
        override fun onVideo(video: Video?) {
            // A null video is ignored, leaving the playlist and currentVideo unchanged.
            if (video != null) {
                addVideoToPlaylist(binding.brightcoveVideoView, video)
                player.currentVideo = video
            }
        }

        override fun onError(errors: List<*>) {
            // Clears playback and analytics flags so the next play starts with no leftover ad or
            // progress state.
            player.resetOnError()
            Timber.tag("BrightcoveVideo").e("Brightcove video issue: $errors")
        }
    }

    /**
     * Builds the analytics description of the ad now playing and, as a side effect, records its
     * roll type. With no current ad, duration is 0.0 and the roll type falls back to pre-roll.
     */
    private fun getAdInfo(): AdMedia {
        val currentAd = adsManager?.currentAd
        val duration = currentAd?.duration ?: 0.0
        val title = currentAd?.title
        val id = currentAd?.adId
        val adRollType = resolveAdRollType(currentAd).also {
            currentAdRollType = it
        }
        // The roll id is 1, 2 or 3 for pre-, mid- and post-roll.
        val adId = getAdRollId(adRollType)
        // Post-rolls are reported at the end of the content, others at the current playhead.
        val position = if (currentAdRollType == AdRollType.POSTROLL) {
            // For example, a post-roll after an item whose duration is 120 is reported at 120.0; a
            // missing duration gives 0.0.
            fullscreenMedia?.duration?.toDouble() ?: 0.0
        } else {
            videoView.currentPositionLong.toDouble()
        }
        return AdMedia(adRollType, adId, duration, id, title, position)
    }

    private fun getAdUrlOf(): String? {
        return fullscreenMedia?.adUrl
    }

    /**
     * Central dispatch for every event the wildcard listener delivers; event types not listed fall
     * through with no effect.
     */
    fun onBrightcoveEvent(event: Event) {
        // The shrunk log-level name does not tell which level; debug chosen for this event trace.
        Timber.tag(logTag).d("Brightcove Event Log: ${event.type}")
        when (event.type) {
            "configurationChanged" -> onControlBarCreated()
            "didShowMediaControls" -> showPlayerControls()
            "readyToPlay" -> onReadyToPlay()
            "didSetVideo" -> animatedAdMedia?.invoke()
            "seekbarDraggingStart" -> onSeekbarDraggingStart()
            "seekbarDraggingStop" -> onSeekbarDismiss()
            "completed" -> {
                // Listeners hear that playback stopped before the completion analytic and the
                // delayed UI reset run.
                playStateListener?.invoke(false)
                onVideoComplete()
            }

            "hideMediaControls" -> hideMediaControls()
            "didHideMediaControls" -> hideMediaControls()
            "adStarted" -> onAdStart()
            "adBreakCompleted" -> onAdBreakComplete()
            "adError" -> {
                // Ad errors and failed ad plays clear adPlaying, so the controls fall back to the
                // content player; adFailed is cleared again on the next didPlay, stop or
                // completion.
                adFailed = true
                adPlaying = false
            }

            "didFailToPlayAd" -> {
                adFailed = true
                adPlaying = false
            }

            "progress" -> onVideoProgress()
            "rewind" -> onRewind()
            "fastForward" -> onFastForward()
            "adsRequestForVideo" -> if (imaEnabled) requestAds(event)
            "sourceNotPlayable" -> retryPlayback()
            "adsManagerLoaded" -> onAdsManagerLoaded(event)
            "didPause" -> releaseAudioFocus()
            "adBreakStarted" -> onAdBreakStart()
            "adCompleted" -> onAdComplete()
            "didPlay" -> {
                // Content started playing: this marks progress, clears any earlier ad failure,
                // reports playing and requests audio focus with no action on grant.
                progressStarted = true; adFailed = false; playStateListener?.invoke(true); setupAudioFocusListener { }
            }

            "adResumed" -> {
                // Swaps the hero image for the video surface so that a resumed ad is visible.
                videoView.visibility = VISIBLE; binding.ivImage.visibility = GONE; onAdResume()
            }

            "adPaused" -> {
                // A paused ad shows the play icon and gives up audio focus until a resume requests
                // it again.
                binding.icPlay.visibility = VISIBLE; releaseAudioFocus(); onAdPause()
            }

            "play" -> {
                // Each play event hides the hero image, switches the icon to pause and runs the
                // play analytic, which skips itself while an ad plays after progress has started.
                videoView.visibility = VISIBLE; binding.ivImage.visibility = GONE; onPlayStarted(); playStateListener?.invoke(
                true
            )
            }

            "stop" -> {
                onVideoStop(); playStateListener?.invoke(false)
            }

            "showMediaControls" -> showPlayerControls()
            "pause" -> onVideoPause()
            "adProgress" -> {}
            "controlBarCreated" -> onControlBarCreated()
            "willInterruptContent" -> {
                // Shows the video surface before an ad interrupts content, so the ad is not hidden
                // behind the hero image.
                contentInterrupted = true; showVideoLayout()
            }
        }
    }

    /**
     * Ads take precedence: while an ad plays, the button resumes the ads manager; otherwise it
     * toggles content between pause and start.
     */
    fun onPlayButtonClick(view: View) {
        videoView.visibility = VISIBLE
        binding.ivImage.visibility = GONE
        when {
            adPlaying -> {
                adsManager?.resume()
                updatePlayIcon(DrawableIds.ic_pause)
            }

            videoView.isPlaying -> {
                videoView.pause()
                updatePlayIcon(DrawableIds.ic_play, show = true)
            }

            else -> {
                videoView.start()
                updatePlayIcon(DrawableIds.ic_pause)
            }
        }
    }

    /**
     * Runs 300 ms after completion. With no ad playing, content rewinds to the start and shows the
     * play icon; if an ad is playing by then, the pause icon stays.
     */
    fun resetAfterVideoComplete() {
        readyForPlay = true
        if (!adPlaying) {
            videoView.seekTo(0)
            updatePlayIcon(DrawableIds.ic_play, show = true)
        } else {
            updatePlayIcon(DrawableIds.ic_pause)
        }
    }

    fun onRootClick(view: View) {}

    fun onFullScreenClick(view: View) {
        toggleMenuItem()
    }

    fun onSpeakerClick(view: View) {
        // Passes the current flag, which setMuted inverts; starting from muted true, the first
        // click calls setMuted(true) and leaves muted false.
        setMuted(muted)
    }

    /**
     * Requests full media audio focus, through an AudioFocusRequest on Oreo and later and through
     * the stream-based call before that. The callback runs only on AUDIOFOCUS_REQUEST_GRANTED; a
     * missing audio manager yields a null result and no callback.
     */
    private fun setupAudioFocusListener(onFocusGranted: (AudioFocusGranted) -> Unit) {
        audioManager = context.getAudioManager()
        val result = if (isAndroidOreoOrLater()) {
            val attributes = AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .build()
            // Stored so that releaseAudioFocus can abandon this exact request.
            audioFocusRequest =
                AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN).setAudioAttributes(attributes)
                    .setOnAudioFocusChangeListener(audioFocusListener).build()
            audioFocusRequest?.let { request ->
                audioManager?.requestAudioFocus(request)
            }
        } else {
            audioManager?.requestAudioFocus(
                audioFocusListener,
                AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN
            )
        }
        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) onFocusGranted(AudioFocusGranted)
    }

    // Any loss of audio focus pauses both content and ad playback.
    private fun onAudioFocusChange(focusChange: Int) {
        // Focus gain has no branch, so playback stays paused after focus returns until something
        // starts it again.
        when (focusChange) {
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT, AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK,
            AudioManager.AUDIOFOCUS_LOSS -> {
                // Content, the ad player and the ads manager are all paused, and the play icon is
                // shown so the user can resume.
                videoView.pause()
                imaComponent?.adDisplayContainer?.player?.pauseAd(AdMediaInfo(""))
                adsManager?.pause()
                updatePlayIcon(DrawableIds.ic_play, show = true)
            }
        }
    }

    /**
     * Listener attached to the ads manager in onAdsManagerLoaded; only skip, pause and resume are
     * forwarded, all of them to analytics and icon state.
     */
    fun onAdEvent(adEvent: AdEvent) {
        when (adEvent.type) {
            AdEvent.AdEventType.SKIPPED -> onAdSkip()
            AdEvent.AdEventType.PAUSED -> onAdPause()
            AdEvent.AdEventType.RESUMED -> onAdResume()
            else -> {}
        }
    }

    /**
     * Counterpart of showPlayerControls. While something plays, the play icon fades out; the seek
     * bar gets its normal thumb, and the bottom padding animates from scaleByDensity(8) to 0.
     */
    fun hideMediaControls() {
        if (isVideoPlaying()) {
            setPlayIconVisible()
        }
        binding.brightcoveSeekBar.thumb =
            ContextCompat.getDrawable(context, DrawableIds.seekbar_thumb_normal)
        animateBottomPadding(from = context.scaleByDensity(8), to = 0)
    }

    /**
     * Delegates to pausePlayback with both the content player and the ads manager.
     */
    fun removeSeekBarListener() {
        pausePlayback(videoView, adsManager)
    }

    /**
     * Opens the index 0 overlay without the toggle check, passes show true to the overlay, and
     * registers the back-press callback so that back closes it.
     */
    fun openMenu() {
        activeMenuIndex = 0
        attachOverlay(show = true)
        mediaControlsCallback?.invoke(true)
        activity.onBackPressedDispatcher.addCallback(activity, backPressedCallback)
    }

    /**
     * Resumes whichever source was active, the ads manager if an ad was playing and otherwise the
     * content player, then reveals the video surface.
     */
    fun resumePlayback() {
        if (adPlaying) {
            adsManager?.resume()
        } else {
            videoView.start()
        }
        videoView.visibility = VISIBLE
        binding.ivImage.visibility = GONE
    }

    private fun onRewind() {}

    private fun onFastForward() {}

    private fun onSeekbarDraggingStart() {}

    private fun onSeekbarDismiss() {}

    /**
     * Shows the play icon and the active seek bar thumb, and animates the bottom padding from 0 up
     * to scaleByDensity(8) over 300 ms.
     */
    fun showPlayerControls() {
        setPlayIconVisible(show = true)
        binding.brightcoveSeekBar.thumb = ContextCompat.getDrawable(context, DrawableIds.seekbar_thumb)
        animateBottomPadding(from = 0, to = context.scaleByDensity(8))
    }

    fun startPlayback() {
        videoView.start()
    }

    /**
     * Tears the item down. It sends a stop analytic if content had progressed, releases ads and
     * the player, and drops every item callback and container; bindFullscreenMedia and setupItem
     * must run again before reuse.
     */
    fun resetPlayer() {
        onVideoStop()
        imaComponent?.let {
            releaseAds(it, adsManager)
        }
        releasePlayer(videoView)
        imaComponent = null
        adsManager = null
        playAnalyticsSent = false
        readyForPlay = true
        progressStarted = false
        currentVideo = null
        itemView = null
        videoContainer = null
        animatedAdMedia = null
        playStateListener = null
        mediaControlsCallback = null
    }

    /**
     * Fields are read inside the coroutine, so the event reports whatever is bound when it runs;
     * it is skipped if the ad info, analytics manager or media is missing.
     */
    private fun onAdBreakComplete() {
        scope.launch {
            val mediaInfo = currentAdMedia;
            val adInfo = analyticsManager;
            val contentInfo = fullscreenMedia
            if (mediaInfo != null && adInfo != null && contentInfo != null) {
                onAdBreakComplete(contentInfo, mediaInfo, videoView.currentPositionLong, adInfo)
            }
        }
    }

    /**
     * Used when the catalog lookup reports errors.
     */
    private fun resetOnError() {
        onVideoStop()
        playAnalyticsSent = false
        readyForPlay = true
        adPlaying = false
    }

    /**
     * Attaches a new media controller on each bind, with a live or on-demand layout chosen from
     * the media. The speaker and fullscreen buttons are looked up in the controller layout, so
     * that layout must contain them. The IMA component is created at most once per player, while
     * the event listener is registered again on the current emitter.
     */
    private fun setupMediaController() {
        val isLive = fullscreenMedia?.isLiveVideo == true;
        val layoutId = if (isLive) {
            LayoutResources.media_controller_live
        } else {
            LayoutResources.custom_media_controller
        }
        val controller = BrightcoveMediaController(videoView, layoutId)
        videoView.setMediaController(controller)
        ivSpeaker = videoView.findViewById(ResourceIds.iv_speaker)
        videoView.findViewById<ImageView>(ResourceIds.iv_full_screen)
            .setOnClickListener { onFullScreenClick(it) }
        ivSpeaker.setOnClickListener { onSpeakerClick(it) }
        if (imaEnabled && imaComponent == null) imaComponent = videoView.createImaComponent(sdkFactory)
        eventEmitter = videoView.eventEmitter
        registerEventListener(eventEmitter);
        binding.icPlay.bringToFront()
        binding.icPlay.setOnClickListener { onPlayButtonClick(it) }
        binding.controllerContainer.visibility = GONE
        enableSeekBarListener()
        setOnClickListener { onRootClick(it) }
    }

    /**
     * Captures the ad info at break start, which also updates currentAdRollType, before launching
     * the analytic.
     */
    private fun onAdBreakStart() {
        currentAdMedia = getAdInfo()
        contentInterrupted = false
        scope.launch {
            val mediaInfo = currentAdMedia;
            val adInfo = analyticsManager;
            val contentInfo = fullscreenMedia
            if (mediaInfo != null && adInfo != null && contentInfo != null) {
                onAdBreakStart(mediaInfo, contentInfo, videoView.currentPositionLong, adInfo)
            }
        }
    }

    /**
     * Resets the play flags at once and sends the completion analytic after 500 ms on the
     * background scope. It also schedules the UI reset after 300 ms on the view's handler.
     */
    private fun onVideoComplete() {
        progressStarted = false
        readyForPlay = true
        playAnalyticsSent = false
        adFailed = false
        scope.launch {
            delay(500)
            val adInfo = analyticsManager;
            val contentInfo = fullscreenMedia
            if (contentInfo != null && adInfo != null) {
                onCompleteVideo(contentInfo, videoView.currentPositionLong, contentInterrupted, adInfo)
                playAnalyticsSent = false
            }
        }
        binding.root.postDelayed({ resetAfterVideoComplete() }, 300)
    }

    /**
     * The pause analytic is skipped while an ad plays, so ad pauses are reported only through
     * onAdPause.
     */
    private fun onVideoPause() {
        updatePlayIcon(DrawableIds.ic_play, show = true)
        scope.launch {
            val adInfo = analyticsManager;
            val contentInfo = fullscreenMedia
            if (contentInfo != null && adInfo != null && !adPlaying) {
                onPauseVideo(contentInfo, videoView.currentPositionLong, adInfo)
            }
        }
    }

    /**
     * Resuming an ad requests audio focus again and marks the ad as playing, so the play button
     * and resumePlayback act on the ads manager.
     */
    private fun onAdResume() {
        setupAudioFocusListener { }
        adPlaying = true
        playStateListener?.invoke(true)
        updatePlayIcon(DrawableIds.ic_pause)
        binding.controllerContainer.visibility = GONE
        scope.launch {
            val mediaInfo = currentAdMedia;
            val adInfo = analyticsManager
            if (mediaInfo != null && adInfo != null) {
                onAdPlay(mediaInfo, videoView.currentPositionLong, adInfo)
            }
        }
    }

    private fun onAdPause() {
        scope.launch {
            val mediaInfo = currentAdMedia;
            val adInfo = analyticsManager
            if (mediaInfo != null && adInfo != null) {
                onAdPause(mediaInfo, adInfo)
            }
        }
    }

    private fun onPlayStarted() {
        updatePlayIcon(DrawableIds.ic_pause); triggerPlayAnalytic()
    }

    /**
     * Progress analytics cover content only; progress events while adPlaying is true send nothing.
     */
    private fun onVideoProgress() {
        progressStarted = true
        scope.launch {
            val adInfo = analyticsManager;
            val contentInfo = fullscreenMedia
            if (contentInfo != null && adInfo != null && !adPlaying) {
                onProgressVideo(contentInfo, videoView.currentPositionLong, adInfo)
            }
        }
    }

    private fun onReadyToPlay() {}
    private fun onAdSkip() {
        scope.launch {
            val mediaInfo = currentAdMedia;
            val adInfo = analyticsManager
            if (mediaInfo != null && adInfo != null) {
                onAdSkip(mediaInfo, adInfo)
            }
        }
    }

    /**
     * Ad start requests audio focus, hides the controls and refreshes currentAdMedia from the ads
     * manager's current ad, then reports the start.
     */
    private fun onAdStart() {
        setupAudioFocusListener { }
        adPlaying = true
        contentInterrupted = false
        playStateListener?.invoke(true)
        updatePlayIcon(DrawableIds.ic_pause)
        binding.controllerContainer.visibility = GONE
        currentAdMedia = getAdInfo()
        scope.launch {
            val mediaInfo = currentAdMedia;
            val adInfo = analyticsManager
            if (mediaInfo != null && adInfo != null) {
                onAdStart(mediaInfo, adInfo)
            }
        }
    }

    /**
     * The flags reset on every call, but the stop analytic and the not-playing notice fire only if
     * content had progressed. progressStarted is cleared first, so a second stop in a row sends
     * nothing.
     */
    private fun onVideoStop() {
        readyForPlay = true; playAnalyticsSent = false; adFailed = false
        if (progressStarted) {
            progressStarted = false
            scope.launch {
                val adInfo = analyticsManager;
                val contentInfo = fullscreenMedia
                if (adInfo != null && contentInfo != null) {
                    onStopVideo(contentInfo, videoView.currentPositionLong, adInfo)
                }
            }
            playStateListener?.invoke(false)
        }
    }
    /**
     * Gives up audio focus and clears adPlaying. After a pre-roll the icon and play state are left
     * alone because content follows; after other rolls the play icon is shown and listeners hear
     * not playing.
     */
    private fun onAdComplete() {
        releaseAudioFocus()
        adPlaying = false
        if (currentAdRollType != AdRollType.PREROLL) {
            updatePlayIcon(DrawableIds.ic_play, show = true)
            playStateListener?.invoke(false)
        }
        scope.launch {
            val mediaInfo = currentAdMedia;
            val adInfo = analyticsManager
            if (mediaInfo != null && adInfo != null) {
                onAdComplete(mediaInfo, adInfo)
            }
        }
    }

    /**
     * Answers the player's ad request event with one IMA request for the bound media's ad URL and
     * a VAST load timeout of 10000 ms. Without an ad URL or an IMA video ad player, the event is
     * not answered.
     */
    private fun requestAds(baseEvent: Event) {
        val adsRequest = sdkFactory.createAdsRequest()
        adUrl?.let { url ->
            adsRequest.adTagUrl = url
            val adsRequests = ArrayList<AdsRequest>(1)
            adsRequest.setVastLoadTimeout(10000f)
            adsRequests.add(adsRequest)
            imaComponent?.videoAdPlayer?.let {
                baseEvent.properties["adsRequests"] = adsRequests
                eventEmitter.respond(baseEvent)
            }
        }
    }

    // A pod offset of 0 is a pre-roll, a negative one a post-roll, anything else a mid-roll.
    private fun resolveAdRollType(ad: Ad?): AdRollType {
        // A missing ad or missing pod info returns pre-roll at once through the elvis return; for
        // example, an offset of 30.0 gives mid-roll and -1.0 gives post-roll.
        return when (val offset = ad?.adPodInfo?.timeOffset ?: return AdRollType.PREROLL) {
            0.0 -> AdRollType.PREROLL
            else -> if (offset < 0) AdRollType.POSTROLL else AdRollType.MIDROLL
        }
    }

    /**
     * Moves the control container's bottom padding from one value to another over the given
     * duration, 300 ms by default, passing each frame to updateBottomPadding.
     */
    private fun animateBottomPadding(from: Int, to: Int, duration: Long = 300) {
        val animator = ValueAnimator.ofInt(from, to)
        animator.duration = duration
        animator.addUpdateListener {
            updateBottomPadding(binding, it)
        }
        animator.start()
    }

    private fun updateBottomPadding(b: BrightcovePlayerBinding, v: ValueAnimator) {
        // The animator was built with ofInt, so its animated value is always an Int here.
        val padding = v.animatedValue as Int
        b.controllerContainer.setPadding(
            b.controllerContainer.paddingLeft,
            b.controllerContainer.paddingTop,
            b.controllerContainer.paddingRight,
            padding
        )
    }

    /**
     * Sets the icon image at once. It then either makes the icon visible and fades it in, or fades
     * it out over 300 ms and sets GONE at the end, so a hidden icon takes no clicks.
     */
    private fun updatePlayIcon(iconRes: Int, show: Boolean = false) {
        binding.icPlay.setImageResource(iconRes)
        val playIcon = binding.icPlay
        if (show) {
            playIcon.visibility = VISIBLE
            playIcon.animate().alpha(1f).setDuration(300).start()
        } else {
            playIcon.animate().alpha(0f).setDuration(300).withEndAction {
                playIcon.visibility = GONE
            }.start()
        }
    }

    /**
     * Same fade as updatePlayIcon, without changing the icon image.
     */
    fun setPlayIconVisible(show: Boolean = false) {
        binding.icPlay.also {
            if (show) {
                it.visibility = VISIBLE
                it.animate().alpha(1f).setDuration(300).start()
            } else {
                it.animate().alpha(0f).setDuration(300).withEndAction {
                    hideImage(it)
                }.start()
            }
        }
    }

    private fun hideImage(view: AppCompatImageView) {
        view.visibility = GONE
    }

    /**
     * Must run before setupItem, since loading and analytics read fullscreenMedia and
     * analyticsManager. finishInitialization runs only on the first bind; the controller is
     * rebuilt on every bind, and the video surface stays hidden until play or loadVideo shows it.
     */
    fun bindFullscreenMedia(fullscreenMedia: FullscreenMedia, analyticsManager: AnalyticsManager) {
        this.analyticsManager = analyticsManager
        this.fullscreenMedia = fullscreenMedia
        if (!initialized) {
            videoView.finishInitialization()
            initialized = true
        }
        currentVideo = null
        setupMediaController()
        videoView.visibility = INVISIBLE
    }

    fun getVideoPosition(): Long {
        return videoView.currentPositionLong
    }

    /**
     * Routes seek bar drag start and stop to the seek analytics; it is called during setup and
     * again whenever a control bar is created.
     */
    fun enableSeekBarListener() {
        videoView.setSeekBarListener(::onSeekDragStart, ::onSeekDragStop)
    }

    /**
     * Used when the source is not playable: the current video is cleared, added back and started
     * again. Any exception is logged and playback is left as it is.
     */
    private fun retryPlayback() {
        try {
            val current = videoView.currentVideo;
            videoView.clear(); videoView.add(current); videoView.start()
        } catch (e: Exception) {
            logMessage(logTag, e.message.toString())
        }
    }

    /**
     * The listener supplies position; the analytic gets both that position and the playhead read
     * inside the coroutine.
     */
    private fun onSeekDragStart(position: Long) {
        scope.launch {
            val adInfo = analyticsManager;
            val contentInfo = fullscreenMedia
            if (contentInfo != null && adInfo != null) {
                val currentPosition = videoView.currentPositionLong
                onSeekBarDraggedStart(contentInfo, currentPosition, position, adInfo)
            }
        }
    }

    private fun onSeekDragStop(position: Long) {
        scope.launch {
            val adInfo = analyticsManager;
            val contentInfo = fullscreenMedia
            if (contentInfo != null && adInfo != null) {
                val currentPosition = videoView.currentPositionLong
                onSeekBarDraggedStop(contentInfo, currentPosition, position, adInfo)
            }
        }
    }

    /**
     * The same index closes the overlay, removes the back callback and reports the controls as
     * hidden; any other index opens the overlay at that index. For example, from -1,
     * toggleMenuItem() opens index 0, and a second call or a back press closes it.
     */
    fun toggleMenuItem(menuIndex: Int = 0) {
        if (activeMenuIndex == menuIndex) {
            detachOverlay();
            activeMenuIndex = -1
            backPressedCallback.remove()
            mediaControlsCallback?.invoke(false)
        } else {
            activeMenuIndex = menuIndex
            attachOverlay()
            mediaControlsCallback?.invoke(true)
            activity.onBackPressedDispatcher.addCallback(activity, backPressedCallback)
        }
    }

    /**
     * Does nothing until setupItem has stored an item view. The fullscreen view is inflated once
     * into videoContainer, which must be set by then, and is reused until detachOverlay clears it;
     * the close action toggles index 0 again.
     */
    fun attachOverlay(show: Boolean = false) {
        itemView?.let { item ->
            if (fullscreenView == null) {
                fullscreenView = item.context.inflateFullscreenView(videoContainer!!)
            }
            enterFullScreen(item, this, fullscreenView, videoContainer, show) {
                toggleMenuItem()
            }
        }
    }

    /**
     * Clearing fullscreenView makes the next attachOverlay inflate a fresh view.
     */
    fun detachOverlay() {
        itemView?.let { item -> exitFullScreen(item, this, fullscreenView, videoContainer) }
        fullscreenView = null
    }

    /**
     * Closes only the index 0 overlay and, unlike toggleMenuItem, does not call the media controls
     * callback.
     */
    fun dismissMenuIfOpen() {
        if (activeMenuIndex == 0) {
            detachOverlay();
            activeMenuIndex = -1
            backPressedCallback.remove()
        }
    }

    fun getAdRollId(adRollType: AdRollType): Long {
        return when (adRollType) {
            AdRollType.PREROLL -> 1L
            AdRollType.MIDROLL -> 2L
            AdRollType.POSTROLL -> 3L
        }
    }

    /**
     * Shows the hero image when the media has one, otherwise the video surface, then starts a
     * catalog lookup by video id. With no video id no lookup runs, and any Throwable from building
     * the catalog or starting the lookup is logged, not rethrown.
     */
    fun loadVideo(view: View) {
        val b = binding
        if (fullscreenMedia?.heroImageUrl != null) {
            b.ivImage.loadUrlSafely(fullscreenMedia?.heroImageUrl, view)
        } else {
            b.brightcoveVideoView.visibility = VISIBLE
        }
        try {
            val catalog = b.brightcoveVideoView.createCatalog(fullscreenMedia?.accountId, fullscreenMedia?.player)
            fullscreenMedia?.videoId?.let {
                catalog?.findVideoByID(it, VideoLoadListener(b, this))
            }
        } catch (e: Throwable) {
            Timber.tag("BrightcoveVideo").e("Brightcove video issue: ${e.message}")
        }
    }

    fun showVideoLayout() {
        binding.brightcoveVideoView.visibility = VISIBLE
        binding.icPlay.visibility = GONE
        binding.ivImage.visibility = GONE
    }

    /**
     * Removing the earlier token first keeps one wildcard listener across rebinds, so each event
     * is handled once.
     */
    private fun registerEventListener(eventEmitter: EventEmitter) {
        eventListenerToken?.let { eventEmitter.off("*", it) }
        eventListenerToken = eventEmitter.on("*") { onBrightcoveEvent(it) }
    }

    /**
     * Stays true for content that has progressed, even while paused; isVideoPlaying instead asks
     * whether the player is playing right now.
     */
    fun isVideoOrAdActive(): Boolean = progressStarted || adPlaying
    fun isVideoPlaying(): Boolean {
        return videoView.isPlaying || adPlaying
    }

    /**
     * Stores the callbacks and containers for this list item, then loads the video, so
     * bindFullscreenMedia must have run first.
     */
    fun setupItem(
        autoPlay: Boolean,
        itemView: View,
        videoContainer: FrameLayout,
        onPlayStateChanged: ((Boolean) -> Unit)?,
        animatedAdMedia: (() -> Unit)?,
        didShowMediaControls: ((Boolean) -> Unit)?
    ) {
        this.autoPlay = autoPlay
        this.playStateListener = onPlayStateChanged
        this.animatedAdMedia = animatedAdMedia
        this.mediaControlsCallback = didShowMediaControls
        this.itemView = itemView
        this.videoContainer = videoContainer
        loadVideo(itemView)
    }

    private fun onAdsManagerLoaded(event: Event) {
        // If the property is missing or of another type, as? yields null, the stored manager
        // becomes null and no listener is added.
        val adsManager = (event.properties["adsManager"] as? AdsManager)
        this.adsManager = adsManager
        adsManager?.addAdEventListener { this.onAdEvent(it) }
    }

    fun onControlBarCreated() {
        enableSeekBarListener()
    }

    /**
     * Must follow setupAudioFocusListener; on Oreo and later nothing is abandoned until a request
     * has been stored.
     */
    private fun releaseAudioFocus() {
        if (isAndroidOreoOrLater()) {
            val audio = audioFocusRequest;
            val focus = audioManager;
            if (audio != null && focus != null) {
                focus.abandonAudioFocusRequest(audio)
            }
        } else {
            audioManager?.abandonAudioFocus(audioFocusListener)
        }
    }

    /**
     * Stores the inverse of the argument and keeps the volume returned by toggleMute for the next
     * toggle.
     */
    fun setMuted(mute: Boolean) {
        muted = !mute
        volume = toggleMute(volume, ivSpeaker, videoView, mute)
    }

    /**
     * Skipped while an ad plays after content progress, or when no media is bound. The coroutine
     * reports the play with the current sent flag, then marks progress started and the play as
     * sent, so the next call before a reset passes true.
     */
    @Synchronized
    fun triggerPlayAnalytic() {
        if (progressStarted && adPlaying) return
        val media = fullscreenMedia ?: return
        scope.launch {
            val adInfo = analyticsManager
            if (adInfo != null) {
                val currentPosition = videoView.currentPositionLong
                onPlayVideo(media, currentPosition, adInfo, playAnalyticsSent)
            }
            progressStarted = true
            if (!playAnalyticsSent) {
                playAnalyticsSent = true
            }
        }
    }
}
