package app.landing.item

import android.view.View
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

/**
 * Adds a layout and an item-binding hook on top of InfiniteCarouselAdapter.
 */
abstract class SectionListAdapter<T, VH : RecyclerView.ViewHolder>(diffUtil: DiffUtil.ItemCallback<T>) :
    InfiniteCarouselAdapter<T, VH>(
        diffUtil
    ) {
    @LayoutRes
    abstract fun getLayoutRes(): Int
    abstract fun bindItems(maxHeightView: View, list: List<T>)

    private var headerView: View? = null

    /** The view bindItems fills with the longest texts, so the list takes the tallest item's height. */
    fun setHeaderView(view: View?) {
        headerView = view
    }

    /** Binds the current items into the header view, if one is set. */
    fun notifyLayout() {
        headerView?.let { bindItems(it, currentList) }
    }
}
