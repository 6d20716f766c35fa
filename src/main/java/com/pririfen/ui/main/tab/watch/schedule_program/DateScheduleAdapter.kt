/*
 * Shows date entries, one per DateItem, and reports taps to the listener given to the adapter.
 * Each holder gets that listener when it is created and keeps the item from its latest bind, so a
 * tap names the item it currently shows. Selection appears only as the text appearance chosen in
 * bind.
 */
package com.pririfen.ui.main.tab.watch.schedule_program

import android.view.View
import android.view.ViewGroup
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.DateBinding
import app.resources.LayoutResources
import app.resources.StyleIds
import app.webview.inflateView
import schedule.DateItem

class DateScheduleAdapter(private val itemClickListener: OnItemClickListener) : ListAdapter<DateItem, DateScheduleAdapter.DateViewHolder>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DateViewHolder {
        return DateViewHolder.create(parent, itemClickListener)
    }

    override fun onBindViewHolder(holder: DateViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class DateViewHolder(view: View, itemClickListener: OnItemClickListener) : RecyclerView.ViewHolder(view) {
        private val binding = DateBinding.bind(view)
        private var dateItem: DateItem? = null

        init {
            // The handler is set once per holder and reads dateItem when the tap happens, so a
            // recycled holder reports the item it was last bound to, and a tap before the first
            // bind does nothing.
            itemView.setOnClickListener {
                dateItem?.let { item ->
                    itemClickListener.onItemClick(item, absoluteAdapterPosition)
                }
            }
        }

        fun bind(dateItem: DateItem) {
            this.dateItem = dateItem
            val binding = binding
            binding.dateText.text = dateItem.label
            // Both branches set an appearance, so a recycled view never keeps the selected style
            // of the item it showed before.
            if (dateItem.isSelected) {
                TextViewCompat.setTextAppearance(binding.dateText, StyleIds.ScheduleDetail_Title)
            } else {
                TextViewCompat.setTextAppearance(binding.dateText, StyleIds.ScheduleDetail_Date)
            }
        }

        companion object {
            fun create(parent: ViewGroup, itemClickListener: OnItemClickListener): DateViewHolder {
                val view = parent.inflateView(LayoutResources.item_date_schedule)
                return DateViewHolder(view, itemClickListener)
            }
        }
    }

    companion object {
        /**
         * Both checks use equals, so a DateItem whose fields differ in any way, including its
         * selection, counts as a different item rather than an updated one.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<DateItem>() {
            override fun areItemsTheSame(oldItem: DateItem, newItem: DateItem): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: DateItem, newItem: DateItem): Boolean {
                return oldItem == newItem
            }
        }
    }

    interface OnItemClickListener {
        fun onItemClick(item: DateItem, position: Int)
    }
}
