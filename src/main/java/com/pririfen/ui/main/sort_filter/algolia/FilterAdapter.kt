/*
 * Lists the Algolia filter rows from a plain list that callers replace as a whole. Each row's view
 * type is its item's layout resource, which picks the holder factory in FilterVH.CREATORS. Binding
 * is left to the item itself, and every holder gets the listener passed here.
 */
package com.pririfen.ui.main.sort_filter.algolia

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pririfen.ui.main.sort_filter.FilterVH
import filter.FilterItem

/**
 * The rows of the Algolia filter list (header, group titles, values), each made by the holder
 * FilterVH.CREATORS keeps for its layout.
 */
class FilterAdapter(
    private val listener: FilterVH.OnFilterItemClickListener,
) : RecyclerView.Adapter<FilterVH>() {
    /**
     * Each entry is cast to FilterItem whenever it is read, so every entry must be a FilterItem.
     */
    private var items: List<Any> = emptyList()

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(items: List<Any>) {
        this.items = items
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun refresh() = notifyDataSetChanged()

    override fun getItemCount() = items.size

    /**
     * The layout resource serves as the view type, so it must be a key of FilterVH.CREATORS.
     * Otherwise getValue in onCreateViewHolder throws NoSuchElementException.
     */
    override fun getItemViewType(position: Int) = (items[position] as FilterItem).getLayoutRes()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterVH =
        FilterVH.CREATORS.getValue(viewType)(parent, listener)

    /**
     * The flag passed to bind is false here. The sort_filter FilterAdapter passes true for its
     * always-expanded groups.
     */
    override fun onBindViewHolder(holder: FilterVH, position: Int) {
        (items[position] as FilterItem).bind(holder, false)
    }
}
