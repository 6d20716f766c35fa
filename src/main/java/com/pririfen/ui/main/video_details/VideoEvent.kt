package com.pririfen.ui.main.video_details

/** What the article screen tells the video view model about its own video. */
sealed class VideoEvent {
    /** The article's video was closed. */
    data object Closed : VideoEvent()

    /** The article's video was paused at [position] (ms); [isPlaying] tells whether it was playing. */
    data class Paused(val position: Long, val isPlaying: Boolean) : VideoEvent()
}
