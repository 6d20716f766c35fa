/*
 * After fetching episode 4001, the test hand-feeds AudioDetailsViewModel a playback state and
 * playback info. isPlayingLiveData must then follow the playing id: false while the state is
 * STATE_PLAYING but the info names 4002, and true once the info names 4001. A second test fetches
 * id 999 and expects a 404 HttpException on error.
 */
package com.pririfen.ui.main.details.audio

import android.support.v4.media.session.PlaybackStateCompat
import com.pririfen.LocalServerRule
import com.pririfen.await
import com.pririfen.model.MediaPlaybackInfo
import com.pririfen.viewModel
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException

/** An episode's details and its listen button's state, through AudioDetailsViewModel. */
@RunWith(RobolectricTestRunner::class)
class AudioDetailsViewModelTest {
    @get:Rule
    val localServer = LocalServerRule()

    @Test
    fun theButtonShowsPlayingOnlyWhileThisEpisodePlays() {
        val audio = viewModel<AudioDetailsViewModel>()
        audio.fetchProgramDetails("4001")
        // The state is set to playing, at position 0 and speed 1f, before any info arrives. This
        // way only the playback id decides the result.
        audio.onPlaybackStateChanged(PlaybackStateCompat.Builder().setState(PlaybackStateCompat.STATE_PLAYING, 0, 1f).build())
        // The first argument is the playback id, here another episode's, so the button must not
        // show playing.
        audio.onPlaybackInfoChanged(MediaPlaybackInfo("4002", null, null, null, null, 0, "", null, false, true))
        assertEquals(false, audio.isPlayingLiveData.await())
        audio.onPlaybackInfoChanged(MediaPlaybackInfo("4001", null, null, null, null, 0, "", null, false, true))
        // The predicate waits past the earlier false value until true arrives.
        assertEquals(true, audio.isPlayingLiveData.await { it })
    }

    @Test
    fun anUnknownEpisodeIsANotFoundError() {
        val audio = viewModel<AudioDetailsViewModel>()
        audio.fetchProgramDetails("999")
        assertEquals(404, (audio.error.await()!!.peekContent() as HttpException).code())
    }
}
