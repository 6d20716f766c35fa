package schedule

import com.pririfen.content.model.Advertisement
import com.pririfen.content.model.Program
import com.pririfen.ui.main.tab.watch.schedule_program.AdsVH
import com.pririfen.ui.main.tab.watch.schedule_program.DividerScheduleVH
import com.pririfen.ui.main.tab.watch.schedule_program.FirstScheduleVH
import com.pririfen.ui.main.tab.watch.schedule_program.NormalScheduleVH
import com.pririfen.ui.main.tab.watch.schedule_program.ScheduleProgramVH

/**
 * A row of the schedule list; its view type is the layout of the holder that shows it.
 */
sealed class ScheduleItem {
    abstract val viewType: Int

    abstract fun bind(holder: ScheduleProgramVH)

    open fun isSameItem(other: ScheduleItem): Boolean = this == other
}

/** The programme on air now. */
data class CurrentProgramItem(val program: Program, val isLive: Boolean) : ScheduleItem() {
    override val viewType: Int get() = FirstScheduleVH.layoutRes

    override fun bind(holder: ScheduleProgramVH) = holder.bindFirst(this)

    override fun isSameItem(other: ScheduleItem) = other is CurrentProgramItem && other.program.id == program.id
}

data class NormalItem(val program: Program) : ScheduleItem() {
    override val viewType: Int get() = NormalScheduleVH.layoutRes

    override fun bind(holder: ScheduleProgramVH) = holder.bindNormal(this)

    override fun isSameItem(other: ScheduleItem) = other is NormalItem && other.program.id == program.id
}

/** The label of a time slot, e.g. "Morning 6am - 12pm". */
data class DividerItem(val text: String) : ScheduleItem() {
    override val viewType: Int get() = DividerScheduleVH.layoutRes

    override fun bind(holder: ScheduleProgramVH) = holder.bindDivider(this)
}

data class AdItem(val advertisement: Advertisement, val label: String, val isVideo: Boolean) : ScheduleItem() {
    override val viewType: Int get() = AdsVH.layoutRes

    override fun bind(holder: ScheduleProgramVH) = holder.bindAds(advertisement, label, isVideo)
}

/** A date of the date selector; [selected] is changed in place when another date is tapped. */
data class DateItem(val date: String, var selected: Boolean) {
    val label: String get() = date

    val isSelected: Boolean get() = selected
}
