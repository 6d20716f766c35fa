/*
 * Carries related articles as one carousel row of the landing list, bound whole by the view
 * holder.
 */
package app.landing.item

import com.pririfen.content.model.RelatedArticle
import androidx.annotation.ColorInt
import androidx.annotation.LayoutRes
import app.resources.LayoutResources
import com.pririfen.ui.main.tab.LandingVH

data class FeatureListingCiaWidgetItem(
    val articles: List<RelatedArticle>,
    @ColorInt override val backgroundColor: Int
) : LandingItem(backgroundColor) {

    @get:LayoutRes
    override val layoutRes: Int get() {
        return LayoutResources.item_feature_listing_cia_widget_carousel
    }

    override fun onBind(viewHolder: LandingVH) = viewHolder.bind(this)

    /**
     * Any FeatureListingCiaWidgetItem matches; the inherited check then rebinds only when
     * articles, background or text size differ.
     */
    override fun isSameItem(other: LandingItem): Boolean {
        return other is FeatureListingCiaWidgetItem
    }
}
