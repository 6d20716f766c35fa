/*
 * Groups stories into the four-story, four-picture listing row, with an optional text colour and a
 * label flag that defaults to shown.
 */
package app.landing.item

import com.pririfen.content.model.Story
import androidx.annotation.ColorInt
import androidx.annotation.LayoutRes
import app.resources.LayoutResources
import com.pririfen.ui.main.tab.LandingVH

data class ListingFourStoriesFourPics(
    val story: List<Story>,
    @ColorInt override val backgroundColor: Int,
    @ColorInt val textColor: Int? = null,
    val labelDisplay: Boolean = true
) : LandingItem(backgroundColor) {

    @get:LayoutRes
    override val layoutRes: Int get() {
        return LayoutResources.item_four_story_four_pics
    }

    override fun onBind(viewHolder: LandingVH) = viewHolder.bind(this)

    /**
     * Any instance matches; textColor and labelDisplay take part in content equality as
     * constructor fields.
     */
    override fun isSameItem(other: LandingItem): Boolean {
        return other is ListingFourStoriesFourPics
    }
}
