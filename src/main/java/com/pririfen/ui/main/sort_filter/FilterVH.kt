/*
 * Base view holder for the sort and filter list. Each subclass overrides only the bind method that
 * fits its row, and the others do nothing. CREATORS maps three layout resources to their holders'
 * factory functions, so an adapter can build the right holder from a layout-based view type.
 */
package com.pririfen.ui.main.sort_filter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.pririfen.content.model.Filter
import filter.FilterCheckboxItem
import filter.FilterSubHeaderItem

abstract class FilterVH(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * The default does nothing, so holders for other row kinds need not override it.
     */
    open fun bind(item: FilterCheckboxItem) = Unit

    open fun bindWithFlag(item: FilterSubHeaderItem, flag: Boolean) = Unit

    /**
     * Receives clicks on filter items
     */
    interface OnFilterItemClickListener {
        fun onClearClicked()
        fun onItemIdClicked(itemId: String)
        fun onFilterChecked(filter: Filter, checked: Boolean)
    }

    companion object {
        // View holder factories keyed by layout
        val CREATORS = mapOf(
            FilterCheckboxVH.layoutRes to FilterCheckboxVH.Companion::create,
            ArticleItems.layoutRes to ArticleItems.Companion::create,
            FilterSubHeaderVH.layoutRes to FilterSubHeaderVH.Companion::create
        )
    }
}
