/*
 * A checkable filter row using the checkbox layout. isCheck is mutable, and isSameItem compares
 * filter names only, so the same filter counts as the same item after its check state changes.
 */
package filter

import app.resources.LayoutResources
import com.pririfen.content.model.Filter
import com.pririfen.ui.main.sort_filter.FilterVH

data class FilterCheckboxItem(
    val filter: Filter,
    var isCheck: Boolean,
    val isLastItem: Boolean
) : FilterItem() {
    override fun getLayoutRes() = LayoutResources.item_checkbox
    override fun bind(viewHolder: FilterVH, isExpandCustom: Boolean) {
        viewHolder.bind(this)
    }

    override fun isSameItem(item: FilterItem): Boolean {
        return item is FilterCheckboxItem && item.filter.name == this.filter.name
    }
}
