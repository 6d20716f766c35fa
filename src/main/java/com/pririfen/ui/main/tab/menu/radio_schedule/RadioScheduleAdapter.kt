/*
 * Turns a day's radio programmes into rows for a RecyclerView list, marking the programme that is
 * on air and where dividers go. submitSchedule wraps each RadioProgramme in a LiveProgramme
 * carrying live, divider and text-size values, then hands the list to the base list adapter, which
 * diffs it with DIFF_CALLBACK. Each ProgrammeViewHolder keeps the programme it last bound, so the
 * single click listener set when the holder is built reports that programme to the
 * OnProgrammeClickListener given to the adapter.
 */
package com.pririfen.ui.main.tab.menu.radio_schedule

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import app.binding.OnAirBinding
import app.model.LiveProgramme
import app.navigation.BaseListAdapter
import app.navigation.BaseViewHolder
import app.resources.AttrIds
import app.resources.LayoutResources
import app.webview.inflateView
import app.webview.resolveThemeAttribute
import com.pririfen.content.model.RadioProgramme
import com.pririfen.settings.model.TextSize
import com.pririfen.util.isInstantWithinSlot
import org.threeten.bp.Instant

class RadioScheduleAdapter(
    private val onProgrammeClickListener: OnProgrammeClickListener
) : BaseListAdapter<LiveProgramme, RadioScheduleAdapter.ProgrammeViewHolder>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProgrammeViewHolder {
        return ProgrammeViewHolder.create(parent, onProgrammeClickListener)
    }

    /**
     * Text size comes from the adapter's current getTextSize() at bind time, not from the value
     * stored in the item.
     */
    override fun onBindViewHolder(holder: ProgrammeViewHolder, position: Int) {
        val programme = getItem(position)
        holder.bindProgramme(programme, getTextSize())
    }

    /**
     * A programme is live only when todayLive is true and instant falls inside its start time and
     * duration, so on other days no row is marked.
     */
    fun submitSchedule(programmes: List<RadioProgramme>, instant: Instant, todayLive: Boolean) {
        val liveProgrammes = programmes.mapIndexed { index, programme ->
            val isLive = todayLive && isInstantWithinSlot(
                programme.startTime,
                programme.duration,
                instant
            )
            // The first row and the live row get no divider; for example, indexes 0, 1 and 2 with
            // index 1 live give false, false, true.
            val showDivider = index != 0 && !isLive
            LiveProgramme(programme, isLive, showDivider, getTextSize())
        }
        super.submitList(liveProgrammes)
    }

    class ProgrammeViewHolder private constructor(
        view: View, private val onProgrammeClickListener: OnProgrammeClickListener
    ) : BaseViewHolder(view) {

        private val binding = OnAirBinding.bind(view)

        /**
         * Stays null until the first bind, and a click in that state does nothing.
         */
        private var programme: RadioProgramme? = null

        init {
            binding.tvFindOut.setOnClickListener {
                onItemClick(it)
            }
        }

        fun bindProgramme(liveProgramme: LiveProgramme, textSize: TextSize?) {
            programme = liveProgramme.programme
            applyTextSize(textSize, binding.title, binding.description, binding.time, binding.tvFindOut)
            binding.let {
                it.time.text = liveProgramme.programme.displayTimeWithMinute
                it.ivPlay.isVisible = liveProgramme.isLive
                it.tvOnAir.isVisible = liveProgramme.isLive
                it.divider.isVisible = liveProgramme.showDivider
                it.title.text = liveProgramme.programme.title
                it.description.text = liveProgramme.programme.description
                // Both branches are set because a recycled view keeps the previous row's
                // background, as with the visibility flags above.
                it.root.setBackgroundColor(if (liveProgramme.isLive) it.root.context.resolveThemeAttribute(AttrIds.colorDivider) else Color.TRANSPARENT)
                // The find-out link shows only when tid is non-null and not empty.
                it.tvFindOut.isVisible = liveProgramme.programme.tid?.isNotEmpty() == true
            }
        }

        private fun onItemClick(view: View) {
            programme?.let {
                onProgrammeClickListener.onProgrammeClick(it)
            }
        }

        companion object {
            fun create(viewGroup: ViewGroup, onProgrammeClickListener: OnProgrammeClickListener): ProgrammeViewHolder {
                val view = viewGroup.inflateView(LayoutResources.item_radio_program)
                return ProgrammeViewHolder(view, onProgrammeClickListener)
            }
        }
    }

    interface OnProgrammeClickListener {
        fun onProgrammeClick(programme: RadioProgramme)
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<LiveProgramme>() {
            override fun areItemsTheSame(oldItem: LiveProgramme, newItem: LiveProgramme): Boolean {
                // Rows count as the same item when their start times match, so two programmes
                // sharing a start time are matched against each other.
                return oldItem.programme.startTime == newItem.programme.startTime
            }

            override fun areContentsTheSame(oldItem: LiveProgramme, newItem: LiveProgramme): Boolean {
                return oldItem == newItem && oldItem.textSize == newItem.textSize
            }
        }
    }
}
