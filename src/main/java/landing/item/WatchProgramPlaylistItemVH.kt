package landing.item

import android.view.View
import com.pririfen.ui.main.tab.LandingVH

/**
 * Programme playlist row with its video player. Written from the watch screen's calls: no landing item binds
 * to it yet, so the screen only finds it among the visible rows and drives its player.
 */
abstract class WatchProgramPlaylistItemVH(view: View) : LandingVH(view) {
    abstract fun onPause()
    abstract fun detachPlayer()
    abstract fun attachPlayer()
    abstract fun resumePlayback()
    abstract fun stopPlayer()
    abstract fun releasePlayer()
}
