/*
 * Shows a single sort switch row and reports each change of it. The adapter keeps the switch state
 * in isToggled, writes it into the row on bind and updates it from the user's toggles, so a
 * rebound row shows the last choice.
 */
package com.pririfen.ui.main.sort_filter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import app.resources.LayoutResources
import app.resources.ResourceIds

/**
 * The sort row above the filters: one switch, on for the most recent first.
 */
open class HeaderAdapter(
    private var isToggled: Boolean,
    private val listener: OnToggleListener,
) : RecyclerView.Adapter<HeaderAdapter.ViewHolder>() {

    interface OnToggleListener {
        fun onToggle(isToggled: Boolean)
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Looked up once per holder, when the row is created.
         */
        val switch: SwitchCompat = view.findViewById(ResourceIds.switchCompat)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(parent.context).inflate(LayoutResources.item_sort_group, parent, false))

    /**
     * There is always exactly one row, whatever the state.
     */
    override fun getItemCount() = 1

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The old listener is removed first, so setting isChecked on a reused row does not call
        // onToggle.
        holder.switch.setOnCheckedChangeListener(null)
        holder.switch.isChecked = isToggled
        holder.switch.setOnCheckedChangeListener { _, checked ->
            isToggled = checked
            listener.onToggle(checked)
        }
    }
}
