/*
 * A feed row carrying a list of hits, shown with the audio subscription layout.
 */
package app.feed

import search.HitModels.Hit
import app.resources.LayoutResources
import com.pririfen.ui.main.tab.my_feed.following.HitListItem
import com.pririfen.ui.main.tab.my_feed.following.HitViewHolder

class AudioItem(val hits: List<Hit>): HitListItem() {

    override val viewType: Int = LayoutResources.item_subscription_audio

    override fun bindContent(viewHolder: HitViewHolder) {
        viewHolder.bindTitle(this)
    }

    /**
     * Any two audio rows match, whatever hits they carry.
     */
    override fun isSameAs(item: HitListItem): Boolean {
        return item is AudioItem
    }
}
