/*
 * Wraps a component's stories as one carousel row that the view holder binds whole.
 */
package app.landing.item

import com.pririfen.content.model.Story
import androidx.annotation.ColorInt
import androidx.annotation.LayoutRes
import app.resources.LayoutResources
import com.pririfen.ui.main.tab.LandingVH

data class ExternalContentItem(
    val componentId: String,
    val stories: List<Story>,
    var scrollingPosition: Int,
    @ColorInt override val backgroundColor: Int
) : LandingItem(backgroundColor) {
    @LayoutRes
    override val layoutRes: Int = LayoutResources.item_external_content_carousel

    override fun onBind(viewHolder: LandingVH) = viewHolder.bind(this)

    /**
     * Any ExternalContentItem is the same row; the inherited content check then compares all four
     * fields, scroll position included.
     */
    override fun isSameItem(other: LandingItem): Boolean {
        return other is ExternalContentItem
    }
}
