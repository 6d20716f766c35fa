/*
 * Describes the title row of a programme landing page, with optional label, programme, story and a
 * mutable following flag; onBind forwards to LandingVH.bind.
 */
package app.landing.item

import app.resources.LayoutResources
import com.pririfen.content.model.ComponentProgramme
import com.pririfen.content.model.Story
import com.pririfen.ui.main.tab.LandingVH

data class ProgramLandingTitleItem(
    val label: String?,
    val programme: ComponentProgramme,
    val story: Story,
    var isFollowing: Boolean,
    override val backgroundColor: Int
) : LandingItem(backgroundColor) {
    override val layoutRes: Int = LayoutResources.item_watch_program_landing_title

    override fun onBind(viewHolder: LandingVH) {
        viewHolder.bind(this)
    }

    override fun isSameItem(item: LandingItem): Boolean {
        // Matches by story id; the following flag and label are not compared.
        return item is ProgramLandingTitleItem && story.id == item.story.id
    }
}
