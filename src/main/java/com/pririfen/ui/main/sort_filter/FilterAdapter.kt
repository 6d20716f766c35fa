package com.pririfen.ui.main.sort_filter

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.pririfen.content.model.Filter
import filter.FilterCheckboxItem
import filter.FilterItem

/**
 * One section of the sort/filter list (type: 2 = content types, 1 = categories); the header's
 * clear text calls onClear. A checked box marks its item, which applyFilters reads back.
 */
class FilterAdapter(
    val type: Int,
    private val onClear: () -> Unit,
) : ListAdapter<FilterItem, FilterVH>(DIFF_CALLBACK) {

    private val listener = object : FilterVH.OnFilterItemClickListener {
        override fun onClearClicked() = onClear()
        override fun onItemIdClicked(itemId: String) = Unit
        override fun onFilterChecked(filter: Filter, checked: Boolean) = Unit
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clearSelections() {
        currentList.filterIsInstance<FilterCheckboxItem>().forEach { it.isCheck = false }
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int) = getItem(position).getLayoutRes()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterVH =
        FilterVH.CREATORS.getValue(viewType)(parent, listener)

    // The groups of this list are always shown expanded.
    override fun onBindViewHolder(holder: FilterVH, position: Int) = getItem(position).bind(holder, true)

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<FilterItem>() {
            override fun areItemsTheSame(oldItem: FilterItem, newItem: FilterItem) = oldItem.isSameItem(newItem)
            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: FilterItem, newItem: FilterItem) = oldItem == newItem
        }
    }
}
