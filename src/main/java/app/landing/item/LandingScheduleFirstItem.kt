/*
 * Wraps one scheduled program as a landing row that binds itself through the view holder; two rows
 * match when their programs share an id.
 */
package app.landing.item

import app.resources.LayoutResources
import com.pririfen.content.model.Program
import com.pririfen.ui.main.tab.LandingVH

data class LandingScheduleFirstItem(val program: Program, override val backgroundColor: Int) : LandingItem(backgroundColor) {
    override val layoutRes: Int = LayoutResources.item_watch_first_schedule_program
    override fun onBind(viewHolder: LandingVH) {
        viewHolder.bind(this)
    }

    override fun isSameItem(item: LandingItem): Boolean {
        return item is LandingScheduleFirstItem &&
            program.id == item.program.id
    }
}
