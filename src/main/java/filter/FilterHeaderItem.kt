/*
 * A header row with no data: binding does nothing, and any two header items count as the same
 * item.
 */
package filter

import app.resources.LayoutResources
import com.pririfen.ui.main.sort_filter.FilterVH

class FilterHeaderItem : FilterItem() {
    override fun getLayoutRes() = LayoutResources.item_filter_header

    override fun bind(viewHolder: FilterVH, isExpandCustom: Boolean) {
        // no-op
    }

    override fun isSameItem(item: FilterItem): Boolean {
        return item is FilterHeaderItem
    }
}
