/*
 * Describes a season's episode playlist row, with its component, season and loading flag. It asks
 * the base class for full-bleed display and binds through bindSlotItem.
 */
package app.ui.videodetails

import androidx.annotation.LayoutRes
import com.pririfen.content.model.EpisodeProgramPlaylistComponent
import com.pririfen.content.model.Season
import com.pririfen.ui.main.video_details.VideoDetailsVH
import app.resources.LayoutResources
data class EpisodeSeasonItem(
    val title: String?,
    val component: EpisodeProgramPlaylistComponent,
    var season: Season,
    var isLoading: Boolean = false,
    override val backgroundColor: Int
) : VideoDetailsItem(backgroundColor, fullBleed = true) {

    @get:LayoutRes
    override val layoutResId = LayoutResources.item_watch_program_playlist

    override fun bind(viewHolder: VideoDetailsVH) {
        viewHolder.bindSlotItem(this)
    }

    override fun isSameItemAs(item: VideoDetailsItem): Boolean {
        // Rows match by seasonId. For example, an item for season "A" and one for season "B" are
        // different rows, even with the same component.
        return item is EpisodeSeasonItem && season.seasonId == item.season.seasonId
    }
}
