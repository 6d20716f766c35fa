/*
 * Entry for the button that loads more episodes of the selected season; isLoading is a mutable
 * var, so it can change in place and is part of data-class equality.
 */
package app.landing.item

import app.resources.LayoutResources
import com.pririfen.content.model.ProgramPlaylistComponent
import com.pririfen.content.model.Season
import com.pririfen.ui.main.tab.LandingVH

data class PodcastLoadMoreEpisodeButtonItem(
    val component: ProgramPlaylistComponent,
    val selectedSeason: Season,
    var isLoading: Boolean,
    override val backgroundColor: Int
) : LandingItem(backgroundColor) {
    override val layoutRes: Int = LayoutResources.item_podcast_load_more_episode_button

    override fun onBind(viewHolder: LandingVH) {
        viewHolder.bind(this)
    }

    /**
     * Matches any button entry.
     */
    override fun isSameItem(item: LandingItem): Boolean {
        return item is PodcastLoadMoreEpisodeButtonItem
    }
}
