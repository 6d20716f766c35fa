package com.pririfen.ui.main.sort_filter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import app.resources.LayoutResources
import filter.FilterCheckboxItem

/**
 * One filter value: the row is a check box labelled with the value's name.
 */
class FilterCheckboxVH(view: View, private val listener: OnFilterItemClickListener) : FilterVH(view) {

    override fun bind(item: FilterCheckboxItem) {
        (itemView as CheckBox).apply {
            // The old listener is dropped first, so setting the state of a reused row reports nothing.
            setOnCheckedChangeListener(null)
            text = item.filter.name
            isChecked = item.isCheck
            setOnCheckedChangeListener { _, checked ->
                item.isCheck = checked
                listener.onFilterChecked(item.filter, checked)
            }
        }
    }

    companion object {
        val layoutRes = LayoutResources.item_checkbox

        fun create(parent: ViewGroup, listener: OnFilterItemClickListener): FilterVH =
            FilterCheckboxVH(LayoutInflater.from(parent.context).inflate(layoutRes, parent, false), listener)
    }
}
