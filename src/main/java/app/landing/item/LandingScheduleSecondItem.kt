/*
 * Represents the second scheduled program on a landing as a video item, carrying the program and
 * its optional program file.
 */
package app.landing.item

import app.resources.LayoutResources
import com.pririfen.content.model.Program
import com.pririfen.ui.main.tab.LandingVH

data class LandingScheduleSecondItem(
    val program: Program,
    override val backgroundColor: Int,
    val programFile: String?
) : LandingItem(backgroundColor, isVideoItem = true) {
    override val layoutRes = LayoutResources.item_watch_second_schedule_program

    override fun isSameItem(item: LandingItem): Boolean {
        // Identity depends on program id alone, not on programFile or backgroundColor.
        return item is LandingScheduleSecondItem && program.id == item.program.id
    }

    override fun onBind(viewHolder: LandingVH) {
        viewHolder.bind(this)
    }
}
