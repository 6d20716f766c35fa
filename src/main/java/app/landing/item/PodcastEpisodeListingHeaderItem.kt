/*
 * Header entry above a podcast playlist's episodes, carrying the component and an optional season
 * name, bound through the holder's overload for this type.
 */
package app.landing.item

import app.resources.LayoutResources
import com.pririfen.content.model.ProgramPlaylistComponent
import com.pririfen.ui.main.tab.LandingVH

data class PodcastEpisodeListingHeaderItem(
    val component: ProgramPlaylistComponent,
    val seasonFullName: String?,
    override val backgroundColor: Int
) : LandingItem(backgroundColor) {
    override val layoutRes: Int = LayoutResources.item_podcast_episode_listing_header

    override fun onBind(viewHolder: LandingVH) {
        viewHolder.bind(this)
    }

    /**
     * Any two headers count as the same item.
     */
    override fun isSameItem(item: LandingItem): Boolean {
        return item is PodcastEpisodeListingHeaderItem
    }
}
