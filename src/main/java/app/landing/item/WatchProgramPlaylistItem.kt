/*
 * Represents one season of a program playlist as a video entry, with an optional title overriding
 * the base item's.
 */
package app.landing.item

import app.resources.LayoutResources
import com.pririfen.content.model.ProgramPlaylistComponent
import com.pririfen.content.model.Season
import com.pririfen.ui.main.tab.LandingVH

data class WatchProgramPlaylistItem (
    override val title: String?,
    val component: ProgramPlaylistComponent,
    val season: Season,
    override val backgroundColor: Int,
) : LandingItem(backgroundColor, isVideoItem = true) {
    override val layoutRes = LayoutResources.item_watch_program_playlist

    override fun isSameItem(item: LandingItem): Boolean {
        // Identity follows the season id only, so a changed title or component keeps the same
        // item.
        return item is WatchProgramPlaylistItem && season.seasonId == item.season.seasonId
    }

    override fun onBind(viewHolder: LandingVH) {
        viewHolder.bind(this)
    }
}
