package com.pririfen.ui.main.tab.watch.schedule_program

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pririfen.content.model.Advertisement
import schedule.CurrentProgramItem
import schedule.DividerItem
import schedule.NormalItem

/**
 * Base holder for every schedule row. Each bind method is a no-op, so a subclass overrides only
 * the one for its item kind, and any other bind call does nothing.
 */
abstract class ScheduleProgramVH(view: View) : RecyclerView.ViewHolder(view) {

    open fun bindFirst(item: CurrentProgramItem) {
    }

    open fun bindNormal(item: NormalItem) {
    }

    open fun bindDivider(item: DividerItem) {
    }

    open fun bindAds(ad: Advertisement, label: String, isVideo: Boolean) {
    }

    companion object {
        // Layout resource (used as view type) to the factory creating its view holder
        // Built on first use: a holder's companion, read by the rows, starts this class first.
        val CREATORS: Map<Int, (ViewGroup) -> ScheduleProgramVH> by lazy { mapOf(
            FirstScheduleVH.layoutRes to FirstScheduleVH::create,
            NormalScheduleVH.layoutRes to NormalScheduleVH::create,
            DividerScheduleVH.layoutRes to DividerScheduleVH::create,
            AdsVH.layoutRes to AdsVH::create
        ) }

    }
}
