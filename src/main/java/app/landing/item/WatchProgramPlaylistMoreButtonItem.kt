/*
 * Describes the more button under one season of a program playlist, carrying a loading flag the
 * caller can flip.
 */
package app.landing.item

import app.resources.LayoutResources
import com.pririfen.content.model.ProgramPlaylistComponent
import com.pririfen.content.model.Season
import com.pririfen.ui.main.tab.LandingVH

data class WatchProgramPlaylistMoreButtonItem(
    val component: ProgramPlaylistComponent,
    var season: Season,
    var isLoading: Boolean = false,
    override val backgroundColor: Int
) : LandingItem(
    backgroundColor,
    false
) {
    override val layoutRes: Int =
        LayoutResources.item_watch_program_playlist_more_button

    /**
     * Keyed by seasonId, so reassigning season to another season makes it a different item;
     * isLoading is left out of matching.
     */
    override fun isSameItem(item: LandingItem) = item is WatchProgramPlaylistMoreButtonItem && this.season.seasonId == item.season.seasonId

    override fun onBind(viewHolder: LandingVH) {
        viewHolder.bind(this)
    }

}
