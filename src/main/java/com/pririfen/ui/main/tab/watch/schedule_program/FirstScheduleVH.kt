/*
 * Shows the current program at the top of the schedule. The time, title, episode and description
 * come from the item's program, and the live label appears only when the item marks the program as
 * live.
 */
package com.pririfen.ui.main.tab.watch.schedule_program

import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.binding.FirstScheduleBinding
import app.resources.LayoutResources
import app.webview.inflateView
import app.webview.setDecodedText
import app.webview.setDecodedTextHidden
import schedule.CurrentProgramItem

class FirstScheduleVH(view: View) : ScheduleProgramVH(view) {
    val binding = FirstScheduleBinding.bind(view)

    override fun bindFirst(item: CurrentProgramItem) {
        binding.tvTime.text = item.program.getNormalTime()
        binding.tvTitle.setDecodedText(item.program.getTitle())
        // isVisible switches between VISIBLE and GONE, so a row that is not live leaves no space
        // for the label.
        binding.tvLive.isVisible = item.isLive
        binding.tvEpisode.setDecodedTextHidden(item.program.getEpisode(), "-")
        binding.tvDescription.text = item.program.getDescription()

    }

    companion object {
        val layoutRes = LayoutResources.item_first_schedule_program

        fun create(parent: ViewGroup) = FirstScheduleVH(parent.inflateView(layoutRes))
    }
}
