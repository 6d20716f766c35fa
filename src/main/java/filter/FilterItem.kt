/*
 * Sealed base for filter rows, each supplying a layout, a binding and an identity check.
 */
package filter

import com.pririfen.ui.main.sort_filter.FilterVH

sealed class FilterItem {
    abstract fun getLayoutRes(): Int
    abstract fun bind(viewHolder: FilterVH, isExpandCustom: Boolean)
    abstract fun isSameItem(item: FilterItem): Boolean
}
