/*
 * Commands to pause the main player, with its time and playing state, or start it.
 */
package com.pririfen.ui.main.video_details

sealed class MainPlayerEvent {
    data class PauseMainPlayer(val currentTime: Long, val isPlaying: Boolean) : MainPlayerEvent()
    data object StartMainPlayer : MainPlayerEvent()
}
