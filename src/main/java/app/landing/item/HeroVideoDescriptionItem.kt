/*
 * Describes a hero video row that carries a story with optional schedule programs, file name, text
 * size, description and label, passing true as LandingItem's second argument.
 */
package app.landing.item

import com.pririfen.content.model.LandingType
import app.resources.LayoutResources
import com.pririfen.content.model.Program
import com.pririfen.content.model.Story
import com.pririfen.settings.model.TextSize
import com.pririfen.ui.main.tab.LandingVH

data class HeroVideoDescriptionItem(
    val story: Story,
    var landingScheduleFirstItem: Program? = null,
    var landingScheduleSecondItem: Program? = null,
    var programFile: String? = null,
    override val backgroundColor: Int,
    override var textSize: TextSize? = null,
    val description: String? = null,
    val label: String? = null,
    val landingType: LandingType? = null,
) : LandingItem(backgroundColor, true) {
    override val layoutRes: Int = LayoutResources.item_watch_hero_video_desc

    override fun onBind(viewHolder: LandingVH) {
        viewHolder.bind(this)
    }

    /**
     * Matches by story id alone, so edits to the mutable schedule, file or textSize fields keep
     * the row the same item.
     */
    override fun isSameItem(item: LandingItem): Boolean {
        return item is HeroVideoDescriptionItem &&
            story.id == item.story.id
    }
}
