/*
 * Describes a landing-list row for embedded script content, with optional base URL, title,
 * description and story; onBind passes the whole item to LandingVH.bind.
 */
package app.landing.item

import app.resources.LayoutResources
import com.pririfen.content.model.Story
import com.pririfen.ui.main.tab.LandingVH

data class EmbedItem(
    val script: String?,
    val baseUrl: String?,
    override val backgroundColor: Int,
    override val title: String?,
    val description: String?,
    val textColor: Int,
    val story: Story?
): LandingItem(backgroundColor) {
    override val layoutRes: Int = LayoutResources.item_landing_embed
    override fun onBind(viewHolder: LandingVH) {
        viewHolder.bind(this)
    }

    override fun isSameItem(item: LandingItem): Boolean {
        // Matches on script alone: two embeds with equal scripts, or both null, count as the same
        // item even when title, colours or story differ.
        return item is EmbedItem && item.script == this.script
    }
}
