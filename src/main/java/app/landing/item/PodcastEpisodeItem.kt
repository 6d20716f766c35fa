/*
 * Landing entry holding a list of podcast episode details and a divider flag, shown with
 * item_podcast_episode_list and bound through the view holder's bind.
 */
package app.landing.item

import com.pririfen.content.model.Season
import app.resources.LayoutResources
import com.pririfen.ui.main.tab.LandingVH

data class PodcastEpisodeItem(
    val episodes: List<Season.EpisodeDetail>,
    val showDivider: Boolean,
    override val backgroundColor: Int
) : LandingItem(backgroundColor) {
    override val layoutRes: Int
        get() = LayoutResources.item_podcast_episode_list

    override fun onBind(viewHolder: LandingVH) {
        viewHolder.bind(this)
    }

    /**
     * Any PodcastEpisodeItem matches, whatever its episodes.
     */
    override fun isSameItem(item: LandingItem): Boolean {
        return item is PodcastEpisodeItem
    }
}
