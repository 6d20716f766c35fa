package app.landing.item

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.navigation.BaseListAdapter

/**
 * A carousel list that runs round: while it holds items it reports Int.MAX_VALUE rows, and each
 * position is mapped back onto the list (position % size), so scrolling past the last item goes on
 * with the first. getDataSize() is the real number of items, getRealPosition(position) the index in
 * the list that a row shows.
 */
abstract class InfiniteCarouselAdapter<T, VH : RecyclerView.ViewHolder>(diffUtil: DiffUtil.ItemCallback<T>) :
    BaseListAdapter<T, VH>(diffUtil) {

    fun getDataSize(): Int = currentList.size

    fun getRealPosition(position: Int): Int = position % getDataSize()

    override fun getItem(position: Int): T = super.getItem(getRealPosition(position))

    override fun getItemCount(): Int = if (currentList.isEmpty()) 0 else Int.MAX_VALUE

    /**
     * The position a carousel starts at: near the middle of the rows and showing the first item,
     * so it can be scrolled either way.
     */
    fun getStartPosition(): Int =
        if (currentList.isEmpty()) 0 else Int.MAX_VALUE / 2 - (Int.MAX_VALUE / 2) % getDataSize()
}
