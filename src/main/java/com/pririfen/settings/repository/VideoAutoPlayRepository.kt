/*
 * setVideoAutoPlay writes the enum name under "video_auto_play". observe re-reads that key through
 * settingFlow, so a missing or unrecognised name comes back as WIFI_ONLY.
 */
package com.pririfen.settings.repository

import android.content.SharedPreferences
import com.pririfen.settings.model.VideoAutoPlay
import kotlinx.coroutines.flow.Flow

/**
 * When videos start by themselves; WIFI_ONLY until the user picks another option.
 */
class VideoAutoPlayRepository(private val sharedPreferences: SharedPreferences) {

    fun observe(): Flow<VideoAutoPlay> =
        sharedPreferences.settingFlow(KEY_VIDEO_AUTO_PLAY, VideoAutoPlay.entries, VideoAutoPlay.WIFI_ONLY)

    fun setVideoAutoPlay(videoAutoPlay: VideoAutoPlay) {
        // The constant's name is what gets stored, so renaming a constant makes values already
        // saved under the old name read as WIFI_ONLY.
        sharedPreferences.edit().putString(KEY_VIDEO_AUTO_PLAY, videoAutoPlay.name).apply()
    }

    companion object {
        private const val KEY_VIDEO_AUTO_PLAY = "video_auto_play"
    }
}
