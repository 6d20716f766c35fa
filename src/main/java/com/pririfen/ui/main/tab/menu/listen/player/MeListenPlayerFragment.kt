/*
 * Plays the component id passed in as a navigation argument and shows the title, subtitle and
 * play/pause or loading state that the shared playback view model reports. A seek bar is tied
 * directly to the music stream volume. Volume changes made elsewhere come back through a content
 * observer that is registered in onViewCreated and unregistered in onDestroyView. The back
 * callback is added again on each resume against the view lifecycle and disabled on pause, so back
 * is only intercepted while the screen is resumed. setKeyListening is set to true on view creation
 * and on resume, and to false on pause.
 */
package com.pririfen.ui.main.tab.menu.listen.player

import android.media.AudioManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.support.v4.media.session.PlaybackStateCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.activity.OnBackPressedCallback
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import com.pririfen.model.EventObserver
import com.pririfen.model.MediaPlaybackInfo
import com.pririfen.ui.MediaPlaybackViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.binding.FragmentMeListenPlayerBinding
import listen.MeListenPlayerArgs
import listen.VolumeObserver
import app.resources.LayoutResources
import app.resources.StringResources
import app.webview.applyInsetsPadding
import app.webview.createShareIntent
import app.webview.getAudioManager
import app.webview.isError
import app.webview.isLoading
import app.webview.isPlaying

@AndroidEntryPoint
class MeListenPlayerFragment : Hilt_MeListenPlayerFragment<FragmentMeListenPlayerBinding>() {

    override fun getRecyclerViews(): List<RecyclerView>? = null

    val args: MeListenPlayerArgs by navArgs()

    private var volumeObserver: VolumeObserver? = null

    /**
     * Starts disabled. onResume enables it, and onPause and onDestroyView disable it again.
     */
    private val backPressedCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            reloadPlayback()
        }
    }

    override fun createBinding(view: View) = FragmentMeListenPlayerBinding.bind(view)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(LayoutResources.fragment_me_listen_player, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregisters from the same application-context resolver used at registration, since the
        // observer's callback writes to the view binding.
        volumeObserver?.let { observer ->
            requireContext().applicationContext.contentResolver.unregisterContentObserver(observer)
        }
        backPressedCallback.isEnabled = false
        volumeObserver = null
    }

    override fun onPause() {
        super.onPause()
        setKeyListening(false)
        backPressedCallback.isEnabled = false
    }

    override fun onResume() {
        super.onResume()
        // Removing the callback before adding it keeps repeated resumes from stacking duplicate
        // callbacks on the dispatcher.
        backPressedCallback.remove()
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)
        backPressedCallback.isEnabled = true
        setKeyListening(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setKeyListening(true)

        bindViews()

        // The main-looper handler makes the observer's change notifications arrive on the main
        // thread, where the seek bar is updated.
        val observer = VolumeObserver(requireContext(), Handler(Looper.getMainLooper())) {
            updateProgress(it)
        }
        volumeObserver = observer

        // With notifyForDescendants set to true on the whole Settings.System URI, changes to other
        // system settings also reach the observer, not only volume changes.
        requireContext().applicationContext.contentResolver.registerContentObserver(Settings.System.CONTENT_URI, true, observer)

        // Starts playback of the argument's component, stores its share URL, and then clears the
        // loading state.
        with(mediaPlaybackViewModel) {
            setComponentIdAndPlay(args.componentId)
            setShareUrl(args.shareUrl)
            hideLoading()
        }
    }

    private fun bindViews() {
        binding?.apply {
            // Selecting the view is what lets a marquee-ellipsized TextView scroll.
            titleText.isSelected = true

            refreshButton.setOnClickListener {
                onRefreshClick()
            }

            val shareUrl = args.shareUrl
            updateShareButton(shareUrl)

            val audioManager = requireContext().getAudioManager()

            // The seek bar uses the stream's own index range, so with a maximum of 15, progress 0
            // to 15 maps straight to the volume index with no scaling.
            volumeSeekBar.max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
            volumeSeekBar.progress = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)

            volumeSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    // Skips programmatic changes such as updateProgress; otherwise each external
                    // volume change would be written back to the stream.
                    if (!fromUser) return
                    mediaPlaybackViewModel.play()
                    // FLAG_PLAY_SOUND plays the system feedback tone at the new level.
                    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, AudioManager.FLAG_PLAY_SOUND)
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) { }
                override fun onStopTrackingTouch(seekBar: SeekBar?) { }
            })
        }

        with(mediaPlaybackViewModel) {
            playbackStateLiveData.observe(viewLifecycleOwner) { playbackState ->
                updatePlaybackState(this, playbackState)
            }

            playbackInfoLiveData.observe(viewLifecycleOwner) { mediaInfo ->
                showMediaInfo(mediaInfo)
            }
        }

        // A reload event only puts playback into the loading state; it does not restart playback
        // here.
        mainUiViewModel.reloadEvent.observe(viewLifecycleOwner, EventObserver {
            mediaPlaybackViewModel.showLoading()
        })
    }

    private fun updateShareButton(shareUrl: String) {
        val shareButton = binding?.shareButton ?: return

        // When not empty, the link is base_url followed by shareUrl, joined as plain string
        // concatenation with nothing added between them.
        if (shareUrl.isEmpty()) {
            shareButton.visibility = View.GONE
        } else {
            shareButton.visibility = View.VISIBLE
            val baseUrl = shareButton.context.getString(StringResources.base_url)
            shareButton.setOnClickListener {
                openShareLink(baseUrl, shareUrl)
            }
        }
    }

    private fun openShareLink(baseUrl: String, shareUrl: String) {
        val context = requireContext()
        startActivity(context.createShareIntent(baseUrl + shareUrl))
    }

    private fun showMediaInfo(mediaInfo: MediaPlaybackInfo) {
        binding?.apply {
            titleText.text = mediaInfo.title
            subtitleText.text = mediaInfo.subtitle
        }
    }

    /**
     * Called with the view model instance from the observing with block, so this is the same
     * shared view model.
     */
    private fun updatePlaybackState(mediaPlaybackViewModel: MediaPlaybackViewModel, playbackState: PlaybackStateCompat) {
        val binding = binding ?: return

        val isLoading = playbackState.isLoading()
        // The spinner and the play/pause button are never shown together.
        binding.pbLoading.isVisible = isLoading
        binding.ivPlayPause.isVisible = !isLoading

        val isPlaying = playbackState.isPlaying()
        binding.ivPlayPause.isSelected = isPlaying

        // The listener is set again on every emission and captures that emission's isPlaying. A
        // click then pauses if the latest state was playing, and otherwise calls playRadio.
        binding.ivPlayPause.setOnClickListener {
            togglePlayPause(isPlaying, mediaPlaybackViewModel)
        }

        // The error view is anchored to anchorView, and its refresh action calls playRadio through
        // stopPlayback.
        if (playbackState.isError()) {
            showError(null, false, anchor = this.binding?.anchorView,
                onRefresh = { stopPlayback(mediaPlaybackViewModel) })
        }
    }

    private fun togglePlayPause(isPlaying: Boolean, mediaPlaybackViewModel: MediaPlaybackViewModel) {
        if (isPlaying) mediaPlaybackViewModel.pause() else mediaPlaybackViewModel.playRadio()
    }

    private fun stopPlayback(mediaPlaybackViewModel: MediaPlaybackViewModel) {
        mediaPlaybackViewModel.playRadio()
    }

    /**
     * Shared by the back callback and the refresh button. It sets loading before leaving the
     * screen.
     */
    private fun reloadPlayback() {
        mediaPlaybackViewModel.showLoading()
        navigateBackOrHome()
    }

    private fun onRefreshClick() {
        reloadPlayback()
    }

    private fun updateProgress(volumeIndex: Int) {
        // Does nothing once the view has been destroyed and the binding is null.
        val seekBar = binding?.volumeSeekBar ?: return
        seekBar.progress = volumeIndex
    }

    fun setKeyListening(isListening: Boolean) {
        // Takes the first child of the activity's content view and passes the flag to
        // applyInsetsPadding with an empty callback. If the content view has no children, nothing
        // happens.
        val appContent = requireActivity().findViewById<View>(android.R.id.content)
        val topView = (appContent as ViewGroup).children.firstOrNull()
        topView?.applyInsetsPadding(isListening, onApplyInsets = { })
    }
}
