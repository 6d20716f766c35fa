/*
 * Holds a player screen's state and turns UI calls into playback commands. Play, pause, stop and
 * complete calls post a PlaybackAction to a LiveData, which observers receive wrapped in Event.
 * Playing radio first loads the component's schedule from the DAO and hands it to the provider.
 * Player updates come in through onPlaybackStateChanged and updatePlaybackInfo, which emit into
 * replaying shared flows that are also exposed as LiveData. A playing state starts a coroutine
 * that estimates the position every second into progressLiveData. updatePlaybackState only stores
 * a pair, which reaches the flows when restorePendingState is called.
 */
package com.pririfen.ui

import android.os.SystemClock
import android.support.v4.media.session.PlaybackStateCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.pririfen.content.db.dao.ComponentDao
import com.pririfen.content.mapper.toRadioSchedule
import com.pririfen.content.model.ProgramDetails
import com.pririfen.model.Event
import com.pririfen.model.MediaPlaybackInfo
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import media.MediaPlaybackProvider

class MediaPlaybackViewModel(
    private val componentDao: ComponentDao,
    private val mediaPlaybackProvider: MediaPlaybackProvider
) : ViewModel() {
    private val actions = MutableLiveData<PlaybackAction>()
    /**
     * Every posted action is mapped to a new Event instance, and the mapping only runs while
     * actionEvents has an active observer.
     */
    val actionEvents = actions.map { Event(it) }

    private val loadingState = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = loadingState

    /**
     * replay = 1 keeps the latest state, so a collector or LiveData that starts late still gets
     * the current state at once.
     */
    private val playbackStates = MutableSharedFlow<PlaybackStateCompat>(replay = 1)
    val playbackStateFlow: SharedFlow<PlaybackStateCompat>
        get() = playbackStates
    /**
     * asLiveData only collects while observed, so the value read by the seek bar loop stays null
     * until this LiveData has an active observer; equal consecutive states are dropped.
     */
    val playbackStateLiveData = playbackStates.asLiveData().distinctUntilChanged()

    private val playbackInfoStates = MutableSharedFlow<MediaPlaybackInfo>(replay = 1)
    val playbackInfoFlow: SharedFlow<MediaPlaybackInfo>
        get() = playbackInfoStates
    val playbackInfoLiveData = playbackInfoStates.asLiveData()

    private val progress = MutableLiveData<Int>()
    val progressLiveData: LiveData<Int> = progress

    /**
     * Holds the latest pair from updatePlaybackState until restorePendingState replays it; a newer
     * call overwrites an older pair.
     */
    private var pendingState: Pair<PlaybackStateCompat, MediaPlaybackInfo?>? = null
    var playRequested = false
        private set
    var radioComponentId = ""
        private set
    var stopped = false
        private set
    var shareUrl = ""
        private set

    private var seekBarJob: Job? = null
    private val initialDelayMillis: Long = 200
    private val updateIntervalMillis: Long = 1000

    fun stopPlayback() = stop()

    /** A settings screen shown: playback stops, as on the display settings screen. */
    fun onScreenShown() = stop()

    /**
     * Also clears the loading flag; stopped stays true until showLoading resets it.
     */
    fun stop() {
        playRequested = false
        actions.value = PlaybackAction.Stop
        stopped = true
        loadingState.value = false
    }

    fun pause() {
        actions.value = PlaybackAction.Pause
    }

    /**
     * setValue notifies active observers at once, so an observer that reads playRequested during
     * this dispatch still sees its previous value.
     */
    fun playProgram(programDetails: ProgramDetails) {
        val data = mediaPlaybackProvider.getPlaybackId(programDetails)
        actions.value = PlaybackAction.PlayAction(playbackId = data, audioArg = programDetails)
        playRequested = true
    }

    /**
     * Uses the last id stored by setComponentIdAndPlay or updatePlaybackState.
     */
    fun playRadio() {
        playRequested = true
        val mediaPlaybackInfo = mediaPlaybackProvider.getPlaybackInfo(radioComponentId)
        actions.value = PlaybackAction.PlayAction(
            playbackId = mediaPlaybackInfo.playbackId,
            audioArg = mediaPlaybackInfo
        )
    }

    /**
     * Posts Progress rather than a PlayAction, so no playback id or media argument is sent.
     */
    fun play() {
        playRequested = true
        actions.value = PlaybackAction.Progress
    }

    fun complete() {
        actions.value = PlaybackAction.Complete
    }

    /*
     * The calls a landing screen makes when a program pair is tapped, under its names: the
     * component's audio starts in the player, the season link becomes the link the player shares,
     * and playback is then requested.
     */
    fun expandPlayerWithQuickAction(componentId: String) = setComponentIdAndPlay(componentId)

    fun setPlaybackSeasonUrl(seasonUrl: String) = setShareUrl(seasonUrl)

    fun autoplayNext() = play()

    /**
     * The id is stored before the DAO lookup so that playRadio reads it. A missing component or
     * schedule passes null to setSchedule. viewModelScope runs on the main thread, so the setValue
     * in playRadio is allowed.
     */
    fun setComponentIdAndPlay(componentId: String) {
        viewModelScope.launch {
            radioComponentId = componentId
            val radioScheduleEntity =
                componentDao.getComponentWithRadioScheduleSingleValue(componentId)?.radioScheduleEntity
            val radioSchedule = radioScheduleEntity?.let { it.toRadioSchedule() }
            mediaPlaybackProvider.setSchedule(radioSchedule)
            playRadio()
        }
    }

    fun showLoading() {
        loadingState.value = true
        stopped = false
    }

    fun hideLoading() {
        loadingState.value = false
    }

    /**
     * Nothing is emitted here. Info without a component id leaves the previous radioComponentId
     * unchanged.
     */
    fun updatePlaybackState(playbackState: PlaybackStateCompat, playbackInfo: MediaPlaybackInfo?) {
        playbackInfo?.radioComponentId?.let { componentId ->
            radioComponentId = componentId
        }
        pendingState = Pair(playbackState, playbackInfo)
    }

    fun setShareUrl(shareUrl: String) {
        this.shareUrl = shareUrl
    }

    fun onPlaybackStateChanged(playbackState: PlaybackStateCompat) {
        viewModelScope.launch {
            // The state is emitted before the seek bar handling, so flow observers see it first.
            playbackStates.emit(playbackState)
            handlePlaybackState(playbackState)
        }
    }

    fun updatePlaybackInfo(playbackInfo: MediaPlaybackInfo) {
        viewModelScope.launch {
            playbackInfoStates.emit(playbackInfo)
        }
    }

    fun startSeekBarUpdate() {
        // Cancelling first keeps a single loop writing progress when states arrive repeatedly.
        seekBarJob?.cancel()
        seekBarJob = viewModelScope.launch {
            delay(initialDelayMillis)
            while (isActive) {
                playbackStateLiveData.value?.let { playbackState ->
                    var progress = playbackState.position
                    val timeDelta = SystemClock.elapsedRealtime() - playbackState.lastPositionUpdateTime
                    // Example: position 30000 ms updated 2500 ms ago while playing gives 32500. In
                    // any other state the stored position is used unchanged.
                    if (playbackState.state == PlaybackStateCompat.STATE_PLAYING) {
                        progress += timeDelta
                    }
                    this@MediaPlaybackViewModel.progress.value = progress.toInt()
                }
                delay(updateIntervalMillis)
            }
        }
    }

    fun stopSeekBarUpdate() {
        seekBarJob?.cancel()
        seekBarJob = null
    }

    fun handlePlaybackState(it: PlaybackStateCompat?) {
        it?.let {
            // An unknown position leaves both the loop and the progress value untouched.
            if (it.position != PlaybackStateCompat.PLAYBACK_POSITION_UNKNOWN) {
                if (it.state == PlaybackStateCompat.STATE_PLAYING) {
                    startSeekBarUpdate()
                } else {
                    stopSeekBarUpdate()
                    progress.value = it.position.toInt()
                }
            }
        }
    }

    fun restorePendingState() {
        pendingState?.let { (state, metadata) ->
            onPlaybackStateChanged(state)
            metadata?.let {
                updatePlaybackInfo(it)
            }
        }
        // Cleared after replay, so a second call does nothing until updatePlaybackState runs
        // again.
        pendingState = null
    }

    sealed class PlaybackAction {
        /**
         * In the calls shown, audioArg is either ProgramDetails or MediaPlaybackInfo.
         */
        class PlayAction(val playbackId: String, val audioArg: Any) : PlaybackAction()
        data object Progress : PlaybackAction()
        data object Pause : PlaybackAction()
        data object Stop : PlaybackAction()
        data object Complete : PlaybackAction()
    }
}
