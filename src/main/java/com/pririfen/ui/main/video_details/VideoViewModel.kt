package com.pririfen.ui.main.video_details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.pririfen.model.Event
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch

open class VideoViewModel : ViewModel() {
    /**
     * replay = 1 lets an observer that subscribes late, such as after a configuration change,
     * still get the last player event. Each emission is wrapped in an Event once, so a restarted
     * LiveData gets the same, already handled Event again.
     */
    private val _viewState = MutableSharedFlow<MainPlayerEvent>(replay = 1)
    val viewStateLiveData = _viewState.map { Event(it) }
        .shareIn(viewModelScope, SharingStarted.Eagerly, 1)
        .asLiveData()

    private val _videoAutoPlay = MutableStateFlow(false)
    val autoPlayLiveData = _videoAutoPlay.asLiveData()

    /**
     * Unlike a StateFlow, this SharedFlow does not drop a value equal to the previous one, so
     * repeated identical auto-play requests are each delivered.
     */
    private val _autoPlayEvent = MutableSharedFlow<Boolean>(replay = 1)
    val autoPlayEventLiveData = _autoPlayEvent.asLiveData()

    private val _playbackPosition = MutableLiveData(0L)

    val playbackPositionLiveData: LiveData<Long> = _playbackPosition


    private val _fullscreenState = MutableStateFlow(false)
    val fullScreenLiveData: LiveData<Boolean> = _fullscreenState.asLiveData()


    private val _progressState = MutableStateFlow(0)
    val progressLiveData = _progressState.asLiveData()

    fun setProgress(progress: Int) {
        _progressState.value = progress
    }

    fun setFullScreen(value: Boolean) {
        _fullscreenState.value = value
    }

    /**
     * MutableLiveData.value must be set on the main thread.
     */
    fun setPlaybackPosition(value: Long) {
        _playbackPosition.value = value
    }

    fun setVideoAutoPlay(value: Boolean) {
        // emit is a suspending call, so it runs in viewModelScope and is cancelled when the
        // ViewModel is cleared.
        viewModelScope.launch {
            _autoPlayEvent.emit(value)
        }
    }

    fun setVideoViewState(state: MainPlayerEvent) {
        viewModelScope.launch { _viewState.emit(state) }
    }

    fun setPlaybackPosition(value: Int) = setPlaybackPosition(value.toLong())

    /** Autoplay of the details screen's video: the setting's result, unless a screen disabled it. */
    val autoPlayDisabled: LiveData<Boolean> = MutableLiveData(false)

    fun setAutoPlay(value: Boolean) {
        _videoAutoPlay.value = value
    }

    /** A paused article video pauses the main player at its position; a closed one lets it start. */
    fun postEvent(event: VideoEvent) = setVideoViewState(
        when (event) {
            is VideoEvent.Paused -> MainPlayerEvent.PauseMainPlayer(event.position, event.isPlaying)
            VideoEvent.Closed -> MainPlayerEvent.StartMainPlayer
        }
    )
}
