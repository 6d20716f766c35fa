/*
 * Presents a list of stories under one id as a non-carousel journal listing row, bound whole by
 * the view holder.
 */
package app.landing.item

import com.pririfen.content.model.Story
import androidx.annotation.ColorInt
import androidx.annotation.LayoutRes
import app.resources.LayoutResources
import com.pririfen.ui.main.tab.LandingVH

data class JournalistNonCarousel(
    val id: String,
    val stories: List<Story>,
    @ColorInt override val backgroundColor: Int
) : LandingItem(backgroundColor) {

    @get:LayoutRes
    override val layoutRes: Int get() {
        return LayoutResources.item_layout_journal_listing
    }

    override fun onBind(viewHolder: LandingVH) = viewHolder.bind(this)

    /**
     * Any JournalistNonCarousel is the same row; id, stories and background then decide content
     * equality.
     */
    override fun isSameItem(other: LandingItem): Boolean {
        return other is JournalistNonCarousel
    }
}
