/*
 * Calls the callback with its fixed value when a downward scroll leaves the adapter's last item
 * visible.
 */
package com.pririfen.ui.main.tab.home.section_landing

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class LoadMoreScrollListener(private val callback: (Any?) -> Unit, private val value: Any?) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dy > 0) {
            // GridLayoutManager extends LinearLayoutManager, so grids pass this cast; other layout
            // managers give a null position.
            val layoutManager = recyclerView.layoutManager as? LinearLayoutManager
            val lastVisibleItemPosition = layoutManager?.findLastVisibleItemPosition()
            val lastItemPosition = recyclerView.adapter?.itemCount?.minus(1)

            // With 20 items this fires when the last visible position is 19, and fires again on
            // every further downward scroll while item 19 stays visible.
            if (lastVisibleItemPosition == lastItemPosition) {
                callback(value)
            }
        }
    }
}
