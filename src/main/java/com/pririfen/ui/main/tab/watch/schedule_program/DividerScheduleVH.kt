/*
 * Shows a divider row in the schedule list whose only content is the divider item's text; its
 * layoutRes is also the key under which ScheduleProgramVH.CREATORS finds create.
 */
package com.pririfen.ui.main.tab.watch.schedule_program

import android.view.View
import android.view.ViewGroup
import app.binding.ContentBinding
import app.resources.LayoutResources
import app.webview.inflateView
import schedule.DividerItem

class DividerScheduleVH(view: View) : ScheduleProgramVH(view) {
    val binding = ContentBinding.bind(view)

    override fun bindDivider(item: DividerItem) {
        binding.tvContent.text = item.text
    }

    companion object {
        val layoutRes = LayoutResources.item_divider_schedule_program
        fun create(parent: ViewGroup) = DividerScheduleVH(parent.inflateView(layoutRes))
    }
}
