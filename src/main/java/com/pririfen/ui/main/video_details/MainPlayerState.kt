package com.pririfen.ui.main.video_details

/**
 * The main player's events under the names the video details screen saves them with.
 */
object MainPlayerState {
    @Suppress("FunctionName")
    fun PauseMainPlayer(currentTime: Long, isPlaying: Boolean) = MainPlayerEvent.PauseMainPlayer(currentTime, isPlaying)
}

fun VideoViewModel.savePlayerState(state: MainPlayerEvent) = setVideoViewState(state)
