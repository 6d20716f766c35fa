package com.pririfen.playback

import android.content.Context
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DefaultDataSource
import com.pririfen.model.MediaPlaybackInfo

/**
 * Makes the data source the podcast player reads one track's audio stream through, and closes
 * the last one made when the track is left.
 */
class PlaybackDataSource private constructor(context: Context) : DataSource.Factory {

    private val factory = DefaultDataSource.Factory(context)
    private var current: DataSource? = null

    override fun createDataSource(): DataSource =
        factory.createDataSource().also { current = it }

    fun close() {
        current?.close()
        current = null
    }

    companion object {
        fun create(mediaPlaybackInfo: MediaPlaybackInfo, context: Context): PlaybackDataSource =
            PlaybackDataSource(context)
    }
}
