/*
 * Runs a media browser service that plays the current item either as a radio stream through
 * TritonPlaybackController or as a podcast through PlaybackManager, and reports the result through
 * a MediaSessionCompat. Session callbacks drive resumePlayback, pauseCurrentPlayback and
 * stopPlayback, and both players report back into updatePlaybackState, which republishes the
 * session state and refreshes the notification. playbackInfo is the shared current item: only
 * onPlayFromMediaId sets it, and play, pause and stop do nothing until it is set. While radio
 * plays, a coroutine polls MediaPlaybackProvider and pushes changed metadata for the same playback
 * id. Audio focus loss and the becoming-noisy broadcast both pause whichever player matches the
 * current item.
 */
package com.pririfen.ui.playback_service

import android.app.PendingIntent
import android.app.Service
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.os.Bundle
import android.os.SystemClock
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.media.MediaBrowserServiceCompat
import androidx.media.session.MediaButtonReceiver

import app.resources.AppConstants
import app.resources.DrawableIds
import app.resources.StringResources
import app.webview.getAudioManager
import app.webview.getPendingIntentFlags
import app.webview.isAndroidOreoOrLater

import com.pririfen.SeithiApplication
import com.pririfen.model.MediaPlaybackInfo
import com.pririfen.util.secondsUntilNextMinute

import com.pririfen.ui.playback_service.MediaNotificationManager
import media.MediaPlaybackProvider

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.threeten.bp.Instant

class MediaPlaybackService : MediaBrowserServiceCompat() {
    /**
     * Created in initTritonPlayer during onCreate; as lateinit, every callback that touches it
     * relies on onCreate having run first.
     */
    private lateinit var tritonPlayerManager: TritonPlaybackController
    private lateinit var exoPlayerManager: PlaybackManager
    private lateinit var mediaNotificationManager: MediaNotificationManager
    private lateinit var stateBuilder: PlaybackStateCompat.Builder
    private lateinit var mediaPlaybackProvider: MediaPlaybackProvider
    private lateinit var audioManager: AudioManager

    /**
     * Built in initAudioFocus and cleared in onDestroy; without it, requestAudioFocus on Oreo or
     * later builds no request and returns null.
     */
    private var audioFocusListener: AudioManager.OnAudioFocusChangeListener? = null
    /**
     * Kept only on Oreo or later, so abandonAudioFocus can hand back the same request object; it
     * stays null on older versions.
     */
    private var audioFocusRequest: AudioFocusRequest? = null

    private var mediaSession: MediaSessionCompat? = null
    /**
     * Its isRadio and isPodcast flags pick the player in resumePlayback, pauseCurrentPlayback and
     * updatePlaybackState.
     */
    private var playbackInfo: MediaPlaybackInfo? = null
    /**
     * Supervises the radio metadata poller; startPlayingRadio replaces it, and pause, stop and
     * destroy cancel it.
     */
    private var radioJob: Job? = null
    /**
     * Pending delayed buffering report from setStateWithDelayLoading; any newer state cancels it.
     */
    private var delayJob: Job? = null

    /**
     * All three loss kinds, the duckable one included, pause instead of lowering volume; focus
     * gain has no branch, so playback never resumes by itself.
     */
    private fun initAudioFocus() {
        audioManager = getAudioManager()
        audioFocusListener =
            AudioManager.OnAudioFocusChangeListener { audioFocus ->
                when (audioFocus) {
                    AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> {
                        pauseCurrentPlayback()
                    }
                    AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> {
                        pauseCurrentPlayback()
                    }
                    AudioManager.AUDIOFOCUS_LOSS -> {
                        pauseCurrentPlayback()
                    }
                }
            }
    }

    private fun initExoPlayer() {
        exoPlayerManager =
            PlaybackManager(
                this@MediaPlaybackService,
                object : PlaybackManager.Callback {
                    override fun onPlaybackStateChanged(state: Int) {
                        // Buffering goes through the half-second filter, and every other state
                        // passes straight on.
                        setStateWithDelayLoading(state)
                    }

                    override fun onCompleted() {
                        // The end of a podcast is published as stopped, which also shows the play
                        // notification when the session has metadata.
                        updatePlaybackState(PlaybackStateCompat.STATE_STOPPED)
                    }
                }
            )
    }

    private fun initMediaSession() {
        val mediaSessionCallback =
            object : MediaSessionCompat.Callback() {
                override fun onPause() {
                    super.onPause()
                    // With no current item there is nothing to pause, so the session state and the
                    // notification stay as they were.
                    if (playbackInfo == null) return
                    pauseCurrentPlayback()
                    updatePlaybackState(PlaybackStateCompat.STATE_PAUSED)
                    // Shows the play action even when the session has no metadata yet, a case in
                    // which updatePlaybackState alone would post nothing.
                    showPlayNotification()
                }

                override fun onPlayFromMediaId(mediaId: String?, extras: Bundle?) {
                    super.onPlayFromMediaId(mediaId, extras)
                    // mediaId and extras are ignored; the item comes from the provider's current
                    // info, and when that is null the call does nothing.
                    this@MediaPlaybackService.mediaPlaybackProvider.getCurrentPlaybackInfo()?.let { info ->
                        playbackInfo = info
                        // Metadata is set before playback starts, so the notifications triggered
                        // by the coming state changes have content.
                        mediaSession?.setMetadata(info.toMetadata())
                        resumePlayback()
                    }
                }

                override fun onPlay() {
                    super.onPlay()
                    if (playbackInfo == null) return
                    resumePlayback()
                    // The session is marked active only here and made inactive in onDestroy.
                    mediaSession?.isActive = true
                }

                override fun onStop() {
                    super.onStop()
                    if (playbackInfo == null) return
                    stopPlayback()
                    // No notification here because stopForegroundNotification detaches the
                    // foreground notification right after.
                    updatePlaybackState(PlaybackStateCompat.STATE_STOPPED, showNotification = false)
                    stopForegroundNotification()
                }

                override fun onSeekTo(pos: Long) {
                    super.onSeekTo(pos)
                    // Seeks the podcast player whatever the current item type is.
                    exoPlayerManager.seekTo(pos)
                }
            }

        // Media buttons are routed to MediaButtonReceiver; the same PendingIntent goes to the
        // constructor and is set again below.
        val mediaButtonReceiver = ComponentName(applicationContext, MediaButtonReceiver::class.java)
        val mediaButtonIntent =
            Intent(Intent.ACTION_MEDIA_BUTTON).apply {
                setClass(this@MediaPlaybackService, MediaButtonReceiver::class.java)
            }
        val mediaButtonPi =
            PendingIntent.getBroadcast(
                this,
                0,
                mediaButtonIntent,
                getPendingIntentFlags()
            )

        val session =
            MediaSessionCompat(
                applicationContext,
                "Example_PLAYBACK",
                mediaButtonReceiver,
                mediaButtonPi
            )
        // Initial state allows only play and play/pause; updatePlaybackState makes a fresh builder
        // each time, so stateBuilder is used only here.
        stateBuilder =
            PlaybackStateCompat.Builder()
                .setActions(PlaybackStateCompat.ACTION_PLAY or PlaybackStateCompat.ACTION_PLAY_PAUSE)
        session.setPlaybackState(stateBuilder.build())
        session.setCallback(mediaSessionCallback)
        session.setMediaButtonReceiver(mediaButtonPi)
        // Publishing the token lets connected MediaBrowser clients obtain a controller for this
        // session.
        setSessionToken(session.sessionToken)
        mediaSession = session
    }

    private fun initTritonPlayer() {
        tritonPlayerManager =
            TritonPlaybackController(
                applicationContext
            ) { state ->
                // Maps Triton player state codes to media session states
                val playbackState =
                    when (state) {
                        // Codes 204 and 206 both become paused and any unlisted code becomes
                        // STATE_NONE; each result is published through updatePlaybackState, which
                        // also updates the notification.
                        201 -> PlaybackStateCompat.STATE_CONNECTING
                        202 -> PlaybackStateCompat.STATE_ERROR
                        203 -> PlaybackStateCompat.STATE_PLAYING
                        204, 206 -> PlaybackStateCompat.STATE_PAUSED
                        205 -> PlaybackStateCompat.STATE_STOPPED
                        else -> PlaybackStateCompat.STATE_NONE
                    }
                updatePlaybackState(playbackState)
            }
    }

    private fun registerBecomingNoisyReceiver() {
        val intentFilter = IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY)
        // Registered once from onCreate and unregistered in onDestroy; each noisy broadcast pauses
        // the current player.
        registerReceiver(becomingNoisyReceiver, intentFilter)
    }

    /**
     * Runs once from onCreate; later callbacks assume these lateinit players, the session and the
     * focus listener already exist.
     */
    private fun initComponents() {
        initMediaSession()
        initTritonPlayer()
        registerBecomingNoisyReceiver()
        initAudioFocus()
        initExoPlayer()
    }

    /**
     * Returns the AudioManager result code, or null on Oreo or later when no listener exists;
     * resumePlayback treats anything but AUDIOFOCUS_REQUEST_GRANTED, null included, as refusal,
     * and the radio path never asks for focus.
     */
    private fun requestAudioFocus(): Int? =
        if (isAndroidOreoOrLater()) {
            val audioAttributes =
                AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build()
            // Each call stores a new request, replacing the one abandonAudioFocus will release.
            audioFocusRequest =
                audioFocusListener?.let {
                    AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN).run {
                        setAudioAttributes(audioAttributes)
                        setOnAudioFocusChangeListener(it)
                        build()
                    }
                }
            audioFocusRequest?.let {
                audioManager.requestAudioFocus(it)
            }
        } else {
            audioManager.requestAudioFocus(
                audioFocusListener,
                AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN
            )
        }

    private fun abandonAudioFocus() {
        // Uses the API matching the request made in requestAudioFocus; on Oreo or later with no
        // stored request it does nothing.
        if (isAndroidOreoOrLater()) {
            audioFocusRequest?.let {
                audioManager.abandonAudioFocusRequest(it)
            }
        } else {
            audioManager.abandonAudioFocus(audioFocusListener)
        }
    }

    private fun startPlayingRadio(station: String) {
        // The stream starts first, then any earlier poll job is cancelled, so only one poller runs
        // per start.
        tritonPlayerManager.play(station)
        radioJob?.cancel()
        radioJob = SupervisorJob()
        radioJob?.let { job ->
            CoroutineScope(job).launch {
                val now = Instant.now()
                // The first check waits for the value from secondsUntilNextMinute, then checks
                // repeat every radioDelayMillis until the job is cancelled.
                delay(secondsUntilNextMinute(now))
                while (isActive) {
                    withContext(Dispatchers.IO) {
                        val nowRemote = Instant.now()
                        val latestMediaInfo =
                            mediaPlaybackProvider.getPlaybackInfoAt(nowRemote)
                        val currentMediaInfo =
                            mediaSession?.controller?.metadata?.let {
                                MediaPlaybackInfo.fromMetadata(it)
                            }
                        // Metadata is replaced only when the provider's item has the same
                        // playbackId as the shown one but differs in another field; a different
                        // id, or no current metadata, leaves the session untouched.
                        if (latestMediaInfo.playbackId == currentMediaInfo?.playbackId) {
                            if (latestMediaInfo != currentMediaInfo) {
                                // Session and notification updates are switched back to the main
                                // thread.
                                withContext(Dispatchers.Main) {
                                    mediaSession?.setMetadata(latestMediaInfo.toMetadata())
                                    showPauseNotification()
                                }
                            }
                        }
                    }
                    delay(radioDelayMillis)
                }
            }
        }
    }

    private fun releaseRadioPlayer() {
        // Pauses rather than stops the stream, and ends the poller.
        tritonPlayerManager.pause()
        radioJob?.cancel()
    }

    private fun resumePlayback() {
        // Radio stops the podcast player if it is playing and starts the stream; a podcast starts
        // only with granted focus, releasing Triton, loading, playing and publishing the state.
        playbackInfo?.let { info ->
            if (info.isRadio) {
                if (exoPlayerManager.isPlaying) {
                    exoPlayerManager.stop()
                }
                startPlayingRadio(info.radioStation)
            } else if (requestAudioFocus() == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                tritonPlayerManager.stopAndRelease()
                preparePodcastPlayer()
                // Publishes the state the podcast player reports right after play; later changes
                // arrive through the PlaybackManager callback.
                updatePlaybackState(exoPlayerManager.playbackState)
            }
        }
    }

    private fun preparePodcastPlayer() {
        playbackInfo?.let { info ->
            exoPlayerManager.load(info)
            exoPlayerManager.play()
        }
    }

    private fun pauseExoPlayer() {
        exoPlayerManager.pause()
    }

    /**
     * Example: STATE_PLAYING gives ACTION_PAUSE or ACTION_PLAY_PAUSE and the pause notification;
     * STATE_PAUSED gives ACTION_PLAY or ACTION_PLAY_PAUSE and the play notification.
     */
    private fun updatePlaybackState(
        state: Int,
        showNotification: Boolean = true
    ) {
        val builder = PlaybackStateCompat.Builder()
        val capabilities = if (state != PlaybackStateCompat.STATE_PLAYING) {
            PlaybackStateCompat.ACTION_PLAY or PlaybackStateCompat.ACTION_PLAY_PAUSE
        } else {
            PlaybackStateCompat.ACTION_PAUSE or PlaybackStateCompat.ACTION_PLAY_PAUSE
        }
        builder.setActions(capabilities)
        // Position is reported only for podcasts, while radio or no item reports
        // PLAYBACK_POSITION_UNKNOWN; speed 1 with the current elapsed time lets controllers
        // extrapolate position.
        val pos = if (playbackInfo?.isPodcast == true) {
            exoPlayerManager.currentPosition
        } else PlaybackStateCompat.PLAYBACK_POSITION_UNKNOWN
        builder.setState(state, pos, 1f, SystemClock.elapsedRealtime())
        mediaSession?.setPlaybackState(builder.build())
        // Only show a notification while the session has metadata
        if (showNotification && mediaSession?.controller?.metadata != null) {
            if (state == PlaybackStateCompat.STATE_PLAYING) {
                showPauseNotification()
            } else {
                showPlayNotification()
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        // The provider and notification manager are set before initComponents so that callbacks
        // can use them.
        mediaPlaybackProvider = SeithiApplication.appComponent(this)
            .mediaPlaybackProvider()
        mediaNotificationManager = MediaNotificationManager(this)
        audioManager = getAudioManager()

        initComponents()
    }

    /**
     * Posted through showNotification without startForeground, unlike showPauseNotification.
     */
    private fun showPlayNotification() {
        mediaSession?.let { mediaSession ->
            mediaNotificationManager.showNotification(
                this,
                mediaSession,
                NotificationCompat.Action(
                    DrawableIds.ic_play_notification,
                    getString(StringResources.play),
                    MediaButtonReceiver.buildMediaButtonPendingIntent(this, PlaybackStateCompat.ACTION_PLAY_PAUSE)
                )
            )
        }
    }

    /**
     * Builds the pause notification and makes the service foreground with id 412, the same id
     * onDestroy cancels.
     */
    private fun showPauseNotification() {
        mediaSession?.let { mediaSession ->
            val notification =
                mediaNotificationManager.buildNotification(
                    this,
                    mediaSession,
                    NotificationCompat.Action(
                        DrawableIds.ic_pause_notification,
                        getString(StringResources.pause),
                        MediaButtonReceiver.buildMediaButtonPendingIntent(this, PlaybackStateCompat.ACTION_PLAY_PAUSE)
                    )
                )
            startForeground(412, notification)
        }
    }

    private fun pauseRadioPlayback() {
        // Unlike releaseRadioPlayer, this stops and releases the Triton player instead of pausing
        // it.
        tritonPlayerManager.stopAndRelease()
        radioJob?.cancel()
    }

    private fun stopPlayback() {
        // Gives up focus and halts both players, whichever one is active.
        abandonAudioFocus()
        pauseRadioPlayback()
        stopExoPlayer()
    }

    private fun stopExoPlayer() {
        exoPlayerManager.stop()
    }

    private fun stopForegroundNotification() {
        try {
            // Detaching keeps the notification shown after leaving foreground; any exception is
            // printed and ignored.
            stopForeground(Service.STOP_FOREGROUND_DETACH)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onGetRoot(
        clientPackageName: String,
        clientUid: Int,
        rootHints: Bundle?
    ): BrowserRoot? =
        if (clientPackageName == packageName) {
            BrowserRoot(getString(StringResources.app_name), null)
        } else {
            null
        }

    override fun onLoadChildren(
        parentId: String,
        result: Result<MutableList<MediaBrowserCompat.MediaItem>>
    ) {
        // Sends an empty list for any parent, so browsing exposes no items.
        result.sendResult(arrayListOf())
    }

    override fun onTaskRemoved(rootIntent: Intent) {
    }

    override fun onDestroy() {
        // Players and focus go first, then the session, the receiver, the 412 notification and the
        // poll job; focus is abandoned once more and the listener cleared last.
        stopPlayback()
        mediaSession?.isActive = false
        mediaSession?.release()
        unregisterReceiver(becomingNoisyReceiver)
        NotificationManagerCompat.from(applicationContext).cancel(412)
        radioJob?.cancel()

        abandonAudioFocus()
        audioFocusListener = null
        super.onDestroy()
    }

    override fun onStartCommand(
        intent: Intent?,
        flags: Int,
        startId: Int
    ): Int {
        // Every start command shows the pause notification and enters foreground; START_STICKY
        // asks the system to recreate the service if it is killed.
        showPauseNotification()
        return Service.START_STICKY
    }

    private val becomingNoisyReceiver: BroadcastReceiver =
        object : BroadcastReceiver() {
            override fun onReceive(
                context: Context?,
                intent: Intent?
            ) {
                pauseCurrentPlayback()
            }
        }

    private fun pauseCurrentPlayback() {
        // Without a current item nothing happens; radio is paused with its poller cancelled, and a
        // podcast is paused.
        playbackInfo?.let { info ->
            if (info.isRadio) {
                releaseRadioPlayer()
            } else {
                pauseExoPlayer()
            }
        }
    }

    private fun setStateWithDelayLoading(state: Int) {
        // Example: BUFFERING then PLAYING 200 ms later cancels the pending job, so only PLAYING is
        // published; BUFFERING alone is published after 500 ms on the main thread.
        delayJob?.cancel()
        if (state == PlaybackStateCompat.STATE_BUFFERING) {
            delayJob = SupervisorJob()
            // Buffering is only reported if no other state arrives within half a second
            delayJob = CoroutineScope(Dispatchers.IO).launch {
                delay(500L)
                withContext(Dispatchers.Main) {
                    updatePlaybackState(state)
                }
            }
        } else {
            updatePlaybackState(state)
        }
    }

    companion object {
        /**
         * The radio poll interval reuses AppConstants.sessionTimeoutMillis.
         */
        private val radioDelayMillis = AppConstants.sessionTimeoutMillis
    }
}
