package com.pririfen.ui

import android.content.ComponentName
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import app.binding.MainBinding
import app.resources.DrawableIds
import app.resources.ResourceIds
import app.webview.isLoading
import app.webview.isPlaying
import com.pririfen.model.MediaPlaybackInfo
import com.pririfen.ui.playback_service.MediaPlaybackService

/**
 * Joins the activity's MediaPlaybackViewModel to MediaPlaybackService and the mini players: the
 * screens' requests (play an episode or the radio, pause, stop) go to the service's media session,
 * connected on the first request; the session's state and item come back to the view model, and
 * the mini player of the item (podcast or radio) shows while something is loaded. A mini player's
 * play/pause pauses what plays or plays it again, and its close stops it.
 */
class MediaPlaybackConnection(
    private val activity: MainActivity,
    private val binding: MainBinding,
    private val viewModel: MediaPlaybackViewModel
) {
    private var controller: MediaControllerCompat? = null
    private var browser: MediaBrowserCompat? = null
    private val waiting = mutableListOf<MediaPlaybackViewModel.PlaybackAction>()
    private val miniPlayers = listOf(binding.podcastMiniPlayer.root, binding.radioMiniPlayer.root)

    init {
        miniPlayers.forEach { player ->
            player.findViewById<View>(ResourceIds.iv_play_pause_player).setOnClickListener {
                if (viewModel.playbackStateFlow.replayCache.lastOrNull()?.isPlaying() == true) viewModel.pause() else viewModel.play()
            }
            player.findViewById<View>(ResourceIds.iv_close_player).setOnClickListener { viewModel.stop() }
        }
    }

    private val sessionCallback = object : MediaControllerCompat.Callback() {
        override fun onPlaybackStateChanged(state: PlaybackStateCompat?) {
            state ?: return
            viewModel.onPlaybackStateChanged(state)
            val loaded = state.state != PlaybackStateCompat.STATE_STOPPED && state.state != PlaybackStateCompat.STATE_NONE
            binding.miniPlayerContainer.isVisible = loaded
            miniPlayers.forEach { player ->
                player.findViewById<ImageView>(ResourceIds.iv_play_pause_player).setImageResource(if (state.isPlaying()) DrawableIds.ic_pause else DrawableIds.ic_play)
                player.findViewById<View>(ResourceIds.pb_player_loading).isVisible = state.isLoading()
            }
        }

        override fun onMetadataChanged(metadata: MediaMetadataCompat?) {
            metadata ?: return
            val info = MediaPlaybackInfo.fromMetadata(metadata)
            viewModel.updatePlaybackInfo(info)
            binding.podcastMiniPlayer.root.isVisible = !info.isRadio
            binding.radioMiniPlayer.root.isVisible = info.isRadio
            binding.podcastMiniPlayer.root.findViewById<TextView>(ResourceIds.tv_player_title)?.text = info.title
            binding.radioMiniPlayer.titleText.text = info.title
        }
    }

    private val connectionCallback = object : MediaBrowserCompat.ConnectionCallback() {
        override fun onConnected() {
            val token = browser?.sessionToken ?: return
            controller = MediaControllerCompat(activity, token).also { it.registerCallback(sessionCallback) }
            waiting.toList().also { waiting.clear() }.forEach { perform(it) }
        }
    }

    /** A play request is held until the session is connected; before it, the others have nothing to act on. */
    fun perform(action: MediaPlaybackViewModel.PlaybackAction) {
        val controls = controller?.transportControls
            ?: return if (action is MediaPlaybackViewModel.PlaybackAction.PlayAction) connect(action) else Unit
        when (action) {
            is MediaPlaybackViewModel.PlaybackAction.PlayAction -> controls.playFromMediaId(action.playbackId, null)
            MediaPlaybackViewModel.PlaybackAction.Progress -> controls.play()
            MediaPlaybackViewModel.PlaybackAction.Pause -> controls.pause()
            MediaPlaybackViewModel.PlaybackAction.Stop, MediaPlaybackViewModel.PlaybackAction.Complete -> controls.stop()
        }
    }

    private fun connect(action: MediaPlaybackViewModel.PlaybackAction) {
        waiting.add(action)
        if (browser == null) {
            browser = MediaBrowserCompat(activity, ComponentName(activity, MediaPlaybackService::class.java), connectionCallback, null)
                .also { it.connect() }
        }
    }

    fun release() {
        controller?.unregisterCallback(sessionCallback)
        browser?.disconnect()
    }
}
