/*
 * Base for video detail screens: it ties the shared videoViewModel's LiveData streams to playback
 * hooks (resume, refresh, pause, release), which are empty here and filled in by subclasses.
 * Lifecycle callbacks drive pausing, resuming and releasing, and a check on _binding keeps pause
 * and resume from running without a view. In onViewCreated, player events and the auto-play,
 * playback-position and full-screen values are observed with the view's lifecycle owner, and most
 * of these observers are registered only once the fragment is resumed.
 */
package com.pririfen.ui.main.video_details

import android.os.Bundle
import android.view.View
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import com.pririfen.ui.main.details.BaseDetailsFragment
import androidx.viewbinding.ViewBinding
import kotlinx.coroutines.launch

abstract class BaseVideoFragment<T : ViewBinding> : BaseDetailsFragment<T>(){
    @get:JvmName("isVisibleToUserFlag")
    var isVisibleToUser = false
    /**
     * Mirrors autoPlayLiveData, which reaches it only when the value changes, because of
     * distinctUntilChanged.
     */
    var isPlaying = false
    override fun resumePlayback() {

    }

    override fun refreshContent() {
    }

    override fun pauseContent() {
    }

    override fun releasePlayer() {
    }

    /**
     * Writes a pause event's state back to the view model, storing the event's playing flag as the
     * full-screen value.
     */
    private fun updatePlayback(playbackPosition: Long, isFullScreen: Boolean) {
        videoViewModel.setPlaybackPosition(playbackPosition)
        videoViewModel.setFullScreen(isFullScreen)
    }

    /**
     * releasePlayer may already have run from onDestroyView, so overrides get called a second time
     * here.
     */
    override fun onDestroy() {
        releasePlayer()
        super.onDestroy()
    }

    override fun onDestroyView() {
        releasePlayer()
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Pausing is skipped when no view binding exists.
        if (_binding != null) {
            pauseContent()
        }
    }

    override fun onResume() {
        super.onResume()
        // The binding is checked inside the coroutine, so resuming is skipped if the view is gone
        // by the time the coroutine runs.
        lifecycleScope.launch {
            if (_binding != null) {
                resumePlayback()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        videoViewModel.viewStateLiveData.observe(viewLifecycleOwner) { event ->
            (event.contentIfNotHandled as MainPlayerEvent?)?.let { data ->
                when (data) {
                    is MainPlayerEvent.StartMainPlayer -> resumePlayback()
                    is MainPlayerEvent.PauseMainPlayer -> {
                        lifecycleScope.launch {
                            // withResumed holds the write-back until the lifecycle is at least
                            // RESUMED.
                            lifecycle.withResumed {
                                updatePlayback(data.currentTime, data.isPlaying)
                            }
                        }
                    }
                }
            }
        }

        lifecycleScope.launch {
            // Register the auto-play observer only once the fragment has reached RESUMED
            lifecycle.withResumed {
                videoViewModel.autoPlayEventLiveData.observe(viewLifecycleOwner) {
                    isVisibleToUser = it
                    if (it) resumePlayback()
                }
            }

            // These observers are registered after withResumed returns, so they also start only
            // from RESUMED, and each new view registers a fresh set.
            videoViewModel.autoPlayLiveData.distinctUntilChanged().observe(viewLifecycleOwner) {
                isPlaying = it
            }

            videoViewModel.playbackPositionLiveData.observe(viewLifecycleOwner) {
                setPlaybackPosition(it)
            }

            videoViewModel.fullScreenLiveData.observe(viewLifecycleOwner) {
                // A true value both enables auto-play and resumes playback, while false only
                // passes through setAutoPlay.
                setAutoPlay(it)
                if (it) resumePlayback()
            }
        }
    }

    /** The view binding, null outside the view's lifetime. */
    val _binding: T? get() = binding

    /** Takes the position the shared video state holds; the player subclasses seek to it. */
    @JvmName("takePlaybackPosition")
    fun setPlaybackPosition(position: Long) {
    }

    /** Takes the auto-play (full screen) state the shared video state holds. */
    open fun setAutoPlay(autoPlay: Boolean) {
    }
}
