/*
 * Shows a horizontal list that snaps items to the center and raises its minimum height to the
 * tallest height measured while scrolling. setAdapter must come before bindData. It stores the
 * adapter, inflates one copy of the adapter's item layout into a separate container and attaches
 * the adapter to the list. bindData binds that copy with the items, then submits the list and
 * scrolls to the adapter's start position once the new list is applied.
 */
package app.ui

import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.get
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.ContentListBinding
import app.landing.item.SectionListAdapter
import app.webview.CenterSnapHelper
import com.pririfen.util.disallowInterceptAtEdges

/**
 * This carousel view will automatically center scroll through the data, and expand and resize itself
 * to match the biggest view in the dataSet.
 */
class HorizontalCarouselView(context: Context) : ConstraintLayout(context) {
    private val binding: ContentListBinding = ContentListBinding.inflate(LayoutInflater.from(context), this)
    private var adapter: SectionListAdapter<Any?, *>? = null
    private var maxHeight = 0

    init {
        binding.rvContent.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        CenterSnapHelper().attachToRecyclerView(binding.rvContent)
        binding.rvContent.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(
                recyclerView: RecyclerView,
                newState: Int
            ) {
                super.onScrollStateChanged(recyclerView, newState)
                val height = recyclerView.measuredHeight
                // Set the max height of the carousel view to the height of the item with the largest height.
                if (height != 0 && maxHeight < height) {
                    maxHeight = height
                    recyclerView.minimumHeight = maxHeight
                }
            }
        })
        binding.rvContent.disallowInterceptAtEdges()
    }

    fun bindData(items: List<Any?>) {
        // With no adapter set, the container is empty, so nothing is bound.
        if (binding.flMaxHeightItem.childCount == 0) {
            return
        }
        adapter?.let {
            it.bindItems(binding.flMaxHeightItem[0], items)
            it.submitList(items) {
                it.notifyDataSetChanged()
                binding.rvContent.scrollToPosition(it.getStartPosition())
            }
        }
    }

    fun setAdapter(adapter: SectionListAdapter<*, *>) {
        @Suppress("UNCHECKED_CAST")
        this.adapter = adapter as SectionListAdapter<Any?, *>
        val largeView = LayoutInflater.from(context).inflate(adapter.getLayoutRes(), null, false)
        binding.flMaxHeightItem.removeAllViews()
        binding.flMaxHeightItem.addView(largeView)
        binding.rvContent.adapter = adapter
    }
}
