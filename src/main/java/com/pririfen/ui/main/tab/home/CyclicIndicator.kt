package com.pririfen.ui.main.tab.home

import app.landing.item.InfiniteCarouselAdapter
import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import me.relex.circleindicator.CircleIndicator2

class  CyclicIndicator(context: Context?, attributeSet: AttributeSet?) : CircleIndicator2(context, attributeSet) {
    private var mRecyclerView: RecyclerView? = null

    // Maps the position onto the real data size when the adapter is cyclic
    override fun animatePageSelected(current: Int) {
        val infiniteAdapter = mRecyclerView?.adapter ?: return
        if (infiniteAdapter is  InfiniteCarouselAdapter<*, *>) {
            val itemCount = infiniteAdapter.getDataSize()
            // Maps a cyclic position onto the data, e.g. 5 items and position 12 give 2.
            super.animatePageSelected(current % itemCount)
        } else {
            super.animatePageSelected(current)
        }
    }

    // Uses the real data size as the indicator count when the adapter is cyclic
    override fun createIndicators(previous: Int, current: Int) {
        val infiniteAdapter = mRecyclerView?.adapter ?: return
        if (infiniteAdapter is InfiniteCarouselAdapter<*, *> && infiniteAdapter.itemCount > 0) {
            val itemCount = infiniteAdapter.getDataSize()
            // Passes the data size in place of previous; with 3 items, position 7 becomes 1.
            super.createIndicators(itemCount, current % itemCount)
        } else {
            super.createIndicators(previous, current)
        }
    }

    override fun attachToRecyclerView(recyclerView: RecyclerView, snapHelper: SnapHelper) {
        super.attachToRecyclerView(recyclerView, snapHelper)
        // Assigned after super's attach, so until it is set animatePageSelected and createIndicators
        // return without calling super.
        mRecyclerView = recyclerView
    }
}
