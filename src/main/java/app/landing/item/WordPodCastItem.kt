/*
 * Podcast entry holding its texts, thumbnail, audio URL and a player; the player is read through
 * playerDelegate and replaced in place with setPlayerDelegate.
 */
package app.landing.item

import app.resources.LayoutResources
import com.pririfen.ui.main.tab.LandingVH
import player.MediaPlayerHolder

data class WordPodCastItem(
    override val backgroundColor: Int,
    val id: String?,
    val thumbnailUrl: String?,
    private var delegate: MediaPlayerHolder?,
    val name: String?,
    override val title: String?,
    val description: String?,
    val audioUrl: String?,
    val category: String? = null
) : LandingItem(backgroundColor) {
    override val layoutRes: Int = LayoutResources.word_item_details_podcast

    val playerDelegate: MediaPlayerHolder?
        get() = delegate

    /**
     * The delegate is a constructor property, so replacing it changes this item's equals and
     * hashCode.
     */
    fun setPlayerDelegate(playerDelegate: MediaPlayerHolder?) {
        delegate = playerDelegate
    }

    override fun onBind(viewHolder: LandingVH) {
        viewHolder.bind(this)
    }

    /**
     * Compared by name alone; two entries whose names are both null match.
     */
    override fun isSameItem(item: LandingItem): Boolean {
        return item is WordPodCastItem && item.name == name
    }
}
