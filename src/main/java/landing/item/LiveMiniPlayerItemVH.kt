package landing.item

import android.view.View
import com.pririfen.ui.main.tab.LandingVH

/**
 * Tablet mini player row of a live stream. Written from the watch screen's calls: no landing item binds
 * to it yet, so the screen only finds it among the visible rows and drives its player.
 */
abstract class LiveMiniPlayerItemVH(view: View) : LandingVH(view) {
    abstract fun onPause()
    abstract fun detachPlayer()
    abstract fun attachPlayer()
    abstract fun resumePlayback()
    abstract fun stopPlayer()
    abstract fun releasePlayer()
}
