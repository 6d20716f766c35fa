/*
 * Describes the more button shown for a season's playlist; it carries the component, the season
 * and a loading flag, and binds through bindTileItem.
 */
package app.ui.videodetails

import androidx.annotation.LayoutRes
import com.pririfen.content.model.EpisodeProgramPlaylistComponent
import com.pririfen.content.model.Season
import com.pririfen.ui.main.video_details.VideoDetailsVH
import app.resources.LayoutResources
data class EpisodeSeasonMoreButtonItem(
    val component: EpisodeProgramPlaylistComponent,
    val season: Season,
    var isLoading: Boolean,
    override val backgroundColor: Int
) : VideoDetailsItem(backgroundColor) {

    @get:LayoutRes
    override val layoutResId = LayoutResources.item_watch_program_playlist_more_button

    override fun bind(viewHolder: VideoDetailsVH) {
        viewHolder.bindTileItem(this)
    }

    override fun isSameItemAs(item: VideoDetailsItem): Boolean {
        // Matches by seasonId, and the type check keeps it distinct from the EpisodeSeasonItem of
        // the same season.
        return item is EpisodeSeasonMoreButtonItem && season.seasonId == item.season.seasonId
    }
}
