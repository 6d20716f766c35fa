/*
 * A titled sub-header row, identified by its title, that can carry its own expand flag.
 */
package filter

import app.resources.LayoutResources
import com.pririfen.ui.main.sort_filter.FilterVH

data class FilterSubHeaderItem(
    val title: String,
    val isExpandCustom: Boolean? = null
) : FilterItem() {
    override fun getLayoutRes() = LayoutResources.item_filter_sub_header

    override fun bind(viewHolder: FilterVH, isExpandCustom: Boolean) {
        // A non-null flag on the item wins over the caller's: null with caller true binds true,
        // while false with caller true binds false.
        this.isExpandCustom?.let {
            viewHolder.bindWithFlag(this, it)
        } ?: run {
            viewHolder.bindWithFlag(this, isExpandCustom)
        }
    }

    override fun isSameItem(item: FilterItem): Boolean {
        return item is FilterSubHeaderItem && item.title == this.title
    }
}
