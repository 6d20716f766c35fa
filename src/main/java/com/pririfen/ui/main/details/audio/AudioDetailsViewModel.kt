/*
 * Loads audio program details from the repository and tracks whether this program's audio is
 * playing. Player callbacks push the latest playback state and playback id into two replaying
 * shared flows, and these are combined with the program id. A definite state only counts when the
 * playback id matches the program id. The combined flow is shared eagerly, so isPlaying stays
 * current even while no LiveData observer is attached.
 */
package com.pririfen.ui.main.details.audio

import android.support.v4.media.session.PlaybackStateCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.pririfen.content.repository.AudioDetailsRepository
import com.pririfen.model.Resource
import com.pririfen.model.MediaPlaybackInfo
import com.pririfen.ui.main.details.BaseProgramDetailsViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import com.pririfen.settings.repository.TextSizeRepository

@HiltViewModel
class AudioDetailsViewModel @Inject constructor(
    private val audioDetailsRepository: AudioDetailsRepository,
    textSizeRepository: TextSizeRepository
) : BaseProgramDetailsViewModel(audioDetailsRepository, textSizeRepository) {

    /**
     * replay = 1 keeps the latest value for combine, which emits nothing until all three flows
     * have emitted once; until then isPlaying stays false.
     */
    private val playbackStateFlow = MutableSharedFlow<PlaybackStateCompat>(replay = 1)
    private val playbackIdFlow = MutableSharedFlow<String>(replay = 1)

    /**
     * Whether the audio is playing
     */
    var isPlaying: Boolean = false
        private set

    /**
     * Emits whether the audio of the current program is playing.
     */
    val isPlayingLiveData: LiveData<Boolean> = combine(
        playbackStateFlow,
        playbackIdFlow,
        programIdFlow
    ) { state, playbackId, storyId ->
        if (playbackId == storyId) {
            // Example: the ids match and the state is buffering, so the result is null and
            // filtered out, keeping the last value; a different playback id always gives false.
            when (state.state) {
                PlaybackStateCompat.STATE_PLAYING -> true
                PlaybackStateCompat.STATE_STOPPED, PlaybackStateCompat.STATE_PAUSED, PlaybackStateCompat.STATE_ERROR -> false
                else -> null
            }
        } else false
    }.filterNotNull().onEach { isPlaying = it }
        .shareIn(viewModelScope, SharingStarted.Eagerly, replay = 1)
        .asLiveData()

    fun onPlaybackInfoChanged(playbackInfo: MediaPlaybackInfo) {
        viewModelScope.launch {
            playbackIdFlow.emit(playbackInfo.playbackId)
        }
    }

    fun onPlaybackStateChanged(state: PlaybackStateCompat) {
        viewModelScope.launch {
            playbackStateFlow.emit(state)
        }
    }

    override fun createDetailsFlow(programId: String): Flow<Resource<UiStory>> {
        return audioDetailsRepository.fetchAudioDetails(programId)
    }
}
