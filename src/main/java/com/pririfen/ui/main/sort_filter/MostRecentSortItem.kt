package com.pririfen.ui.main.sort_filter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import app.resources.LayoutResources
import app.resources.ResourceIds

/**
 * The sort row of the sort/filter list: one switch, on for the most recent first.
 */
class MostRecentSortItem(
    private var isMostRecentSort: Boolean,
    private val listener: Listener,
) : RecyclerView.Adapter<MostRecentSortItem.ViewHolder>() {

    interface Listener {
        fun onChecked(isMostRecentSort: Boolean)
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val switch: SwitchCompat = view.findViewById(ResourceIds.switchCompat)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(parent.context).inflate(LayoutResources.item_sort_group, parent, false))

    override fun getItemCount() = 1

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.switch.setOnCheckedChangeListener(null)
        holder.switch.isChecked = isMostRecentSort
        holder.switch.setOnCheckedChangeListener { _, checked ->
            isMostRecentSort = checked
            listener.onChecked(checked)
        }
    }
}
