/*
 * Shows an ordinary schedule row with the program's time, title, episode and description. It binds
 * the same fields as FirstScheduleVH except the live label, and it is reached through its
 * layoutRes key in ScheduleProgramVH.CREATORS.
 */
package com.pririfen.ui.main.tab.watch.schedule_program

import android.view.View
import android.view.ViewGroup
import app.binding.NormalScheduleBinding
import app.resources.LayoutResources
import app.webview.inflateView
import app.webview.setDecodedText
import app.webview.setDecodedTextHidden
import schedule.NormalItem

class NormalScheduleVH(view: View) : ScheduleProgramVH(view) {
    val binding = NormalScheduleBinding.bind(view)

    override fun bindNormal(item: NormalItem) {
        binding.tvTime.text = item.program.getNormalTime()
        binding.tvTitle.setDecodedText(item.program.getTitle())
        binding.tvEpisode.setDecodedTextHidden(item.program.getEpisode(), "-")
        binding.tvDescription.text = item.program.getDescription()
    }

    companion object {
        val layoutRes = LayoutResources.item_normal_schedule_program

        fun create(parent: ViewGroup) = NormalScheduleVH(parent.inflateView(layoutRes))
    }
}
