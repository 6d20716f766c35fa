/*
 * Shows a row of up to five numbered page buttons, previous/next arrows and "more" markers, all
 * built from a PagingInfo, and turns taps into zero-based page numbers sent to a PageListener.
 * updatePaging stores the info and redraws every button, and the click handlers read that stored
 * info. Every click handler returns early while no info has been stored, so taps do nothing until
 * updatePaging has run once. The window of shown pages comes straight from
 * PagingInfo.minIndex..maxIndex; this view never computes it.
 */
package com.pririfen.ui.custom_view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.ImageViewCompat
import androidx.core.widget.TextViewCompat
import app.binding.ViewPaginationBinding
import com.pririfen.content.model.PagingInfo
import app.resources.ColorIds
import app.resources.LayoutResources
import app.resources.StringResources
import app.resources.StyleIds

class PagingView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    // region Variables
    private val binding: ViewPaginationBinding =
        ViewPaginationBinding.bind(inflate(getContext(), LayoutResources.view_pagination, this))
    /**
     * Five fixed slots, where slot i shows page minIndex + i; if the window is wider than five
     * pages, the pages past the fifth get no button.
     */
    private val pageViews: List<TextView> = listOf(
        binding.btnPageIndex1,
        binding.btnPageIndex2,
        binding.btnPageIndex3,
        binding.btnPageIndex4,
        binding.btnPageIndex5,
    )
    /**
     * Holds the info from the last updatePaging call; it stays null until the first call.
     */
    private var pagingInfo: PagingInfo? = null
    private var pageListener: PageListener? = null
    // endregion

    init {
        orientation = VERTICAL

        // Initialize onclick listeners
        pageViews.forEachIndexed { index, tv -> tv.setOnClickListener { onPageClick(index) } }
        binding.btnPagePrev.setOnClickListener { onPrevClick() }
        binding.btnPageNext.setOnClickListener { onNextClick() }
    }

    /**
     * Maps a slot back to a page: with minIndex 3, tapping the third slot (index 2) reports page
     * 5.
     */
    private fun onPageClick(index: Int) {
        val pagingInfo = pagingInfo ?: return
        pageListener?.onPageSelected(pagingInfo.minIndex + index)
    }

    /**
     * This bound matches the enabled state set in updatePaging, so no page below 0 is ever
     * reported.
     */
    private fun onPrevClick() {
        val pagingInfo = pagingInfo ?: return
        if (pagingInfo.currentPage > 0) pageListener?.onPageSelected(pagingInfo.currentPage - 1)
    }

    /**
     * No page at or above totalPage is reported; with totalPage 10, taps on next stop at page 9.
     */
    private fun onNextClick() {
        val pagingInfo = pagingInfo ?: return
        if (pagingInfo.currentPage < pagingInfo.totalPage - 1) pageListener?.onPageSelected(pagingInfo.currentPage + 1)
    }

    fun updatePaging(pagingInfo: PagingInfo, darkMode: Boolean = false) {

        this.pagingInfo = pagingInfo
        val range = (pagingInfo.minIndex..pagingInfo.maxIndex).toList()

        // Update paging index
        pageViews.forEachIndexed { index, tv ->
            if (index < range.size) {
                tv.isVisible = true
                val pageIndex = range[index]
                // Pages are zero-based inside this view, so the format argument is pageIndex + 1
                // and page 0 is shown as 1.
                tv.text = resources.getString(StringResources.page_number, pageIndex + 1)
                tv.isSelected = pageIndex == pagingInfo.currentPage
            } else {
                tv.isVisible = false
            }

            // The dark style is applied only when darkMode is true, and it is applied to hidden
            // slots as well.
            if (darkMode) TextViewCompat.setTextAppearance(tv, StyleIds.DarkPagingIndexButton)
        }

        if (darkMode) {
            // Apply paging next/prev vector tint
            val tint = ContextCompat.getColorStateList(context, ColorIds.previous_next_color_selector)
            ImageViewCompat.setImageTintList(binding.btnPagePrev, tint)
            ImageViewCompat.setImageTintList(binding.btnPageNext, tint)
            TextViewCompat.setTextAppearance(binding.btnPageMorePrev, StyleIds.DarkPagingIndexButton)
            TextViewCompat.setTextAppearance(binding.btnPageMoreNext, StyleIds.DarkPagingIndexButton)
        }

        // Update paging more prev/next and on/off
        binding.btnPagePrev.isEnabled = pagingInfo.currentPage > 0
        binding.btnPageNext.isEnabled = pagingInfo.currentPage < pagingInfo.totalPage - 1
        // Each "more" marker shows when the window does not reach that end of the range: with
        // totalPage 10, window 3..7 shows both markers, and window 0..4 shows only the next one.
        binding.btnPageMorePrev.isVisible = pagingInfo.minIndex != 0
        binding.btnPageMoreNext.isVisible = pagingInfo.maxIndex != pagingInfo.totalPage - 1
    }

    /**
     * This overload takes a PageListener and only stores it; it registers no View click listener.
     */
    fun setOnClickListener(listener: PageListener) {
        pageListener = listener
    }

    interface PageListener {
        fun onPageSelected(page: Int)
    }
}
