/*
 * Holds an authors carousel with an optional label and a CTA for the landing list. It uses the
 * shared carousel layout and lets LandingVH.bind draw it.
 */
package app.landing.item

import com.pririfen.content.model.Author
import androidx.annotation.ColorInt
import androidx.annotation.LayoutRes
import app.resources.LayoutResources
import com.pririfen.content.model.CtaInfo
import com.pririfen.ui.main.tab.LandingVH

data class JournalistCarouselItem(
    val ctaInfo: CtaInfo,
    val id: String,
    val label: String?,
    val authors: List<Author>,
    @ColorInt override val backgroundColor: Int,
) : LandingItem(backgroundColor) {

    @get:LayoutRes
    override val layoutRes = LayoutResources.item_carousel

    /**
     * Kotlin picks the bind overload from the static type of this, so the call reaches the
     * JournalistCarouselItem version.
     */
    override fun onBind(viewHolder: LandingVH) {
        return viewHolder.bind(this)
    }

    /**
     * Any JournalistCarouselItem matches, even with a different id, label or authors list.
     */
    override fun isSameItem(item: LandingItem) = item is JournalistCarouselItem
}
