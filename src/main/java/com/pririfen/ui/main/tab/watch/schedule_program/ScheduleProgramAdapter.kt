/*
 * Feeds a mixed list of schedule items into one RecyclerView. Each item supplies its own view
 * type, which must be a key in ScheduleProgramVH.CREATORS. The matching factory builds the holder,
 * and the item then binds itself into it.
 */
package com.pririfen.ui.main.tab.watch.schedule_program

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import schedule.ScheduleItem

class ScheduleProgramAdapter : ListAdapter<ScheduleItem, ScheduleProgramVH>(DIFF_CALLBACK) {
    override fun getItemViewType(position: Int): Int {
        return getItem(position).viewType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScheduleProgramVH {
        // This throws if an item reports a view type with no registered factory, so adding a row
        // type also needs an entry in CREATORS.
        val creator = ScheduleProgramVH.CREATORS[viewType]
            ?: throw IllegalArgumentException("Invalid view type: $viewType")
        return creator(parent)
    }

    override fun onBindViewHolder(holder: ScheduleProgramVH, position: Int) {
        getItem(position)?.bind(holder)
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ScheduleItem>() {
            override fun areItemsTheSame(oldItem: ScheduleItem, newItem: ScheduleItem): Boolean {
                return oldItem.isSameItem(newItem)
            }

            override fun areContentsTheSame(oldItem: ScheduleItem, newItem: ScheduleItem): Boolean {
                return oldItem == newItem
            }
        }
    }
}
