/*
 * Describes the expandable about section of a programme landing page, holding the programme, its
 * story, the expand state and text size, and binding through LandingVH.bind.
 */
package app.landing.item

import app.resources.LayoutResources
import com.pririfen.content.model.ComponentProgramme
import com.pririfen.content.model.Story
import com.pririfen.settings.model.TextSize
import com.pririfen.ui.main.tab.LandingVH

data class ProgramLandingAboutItem(
    val programme: ComponentProgramme,
    val story: Story,
    var isExpand: Boolean,
    override var textSize: TextSize?,
    override val backgroundColor: Int
) : LandingItem(backgroundColor) {
    override val layoutRes: Int = LayoutResources.item_watch_program_landing_about
    /**
     * Taken from story.id when the object is built; because copy() runs the constructor, a copied
     * item gets its story's id again.
     */
    override var storyId: String = story.id

    override fun onBind(viewHolder: LandingVH) {
        viewHolder.bind(this)
    }

    override fun isSameItem(item: LandingItem): Boolean {
        // Any other ProgramLandingAboutItem counts as the same item, even for another story or
        // expand state.
        return item is ProgramLandingAboutItem
    }
}
