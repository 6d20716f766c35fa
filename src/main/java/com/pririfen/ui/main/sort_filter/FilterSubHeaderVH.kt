package com.pririfen.ui.main.sort_filter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.resources.LayoutResources
import filter.FilterSubHeaderItem

/**
 * The title of one filter group; a click expands or collapses the group. The row is activated
 * while the group is expanded.
 */
class FilterSubHeaderVH(view: View, private val listener: OnFilterItemClickListener) : FilterVH(view) {

    override fun bindWithFlag(item: FilterSubHeaderItem, flag: Boolean) {
        (itemView as TextView).apply {
            text = item.title
            isActivated = flag
            setOnClickListener { listener.onItemIdClicked(item.title) }
        }
    }

    companion object {
        val layoutRes = LayoutResources.item_filter_sub_header

        fun create(parent: ViewGroup, listener: OnFilterItemClickListener): FilterVH =
            FilterSubHeaderVH(LayoutInflater.from(parent.context).inflate(layoutRes, parent, false), listener)
    }
}
