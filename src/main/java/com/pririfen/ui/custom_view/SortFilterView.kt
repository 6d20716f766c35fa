/*
 * Shows the sort/filter button and a "showing" line built from a SortFilterInfo. bindInfo sets the
 * button's selected state, turns the zero-based current page into a one-based label, and formats
 * all counts with locale thousands separators. The button's click runs whatever action was last
 * passed to setOnSortFilterClicked, so the view holds at most one handler.
 */
package com.pririfen.ui.custom_view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.SortFilterBinding
import app.resources.StringResources
import app.textsize.TextSizeHelper
import app.webview.formatPaginationLabel
import app.webview.setDecodedText
import app.webview.toLocaleThousandsString
import com.pririfen.content.model.SortFilterInfo
import com.pririfen.settings.model.TextSize

class SortFilterView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    private val binding = SortFilterBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Null until setOnSortFilterClicked is called; clicks before that do nothing.
     */
    private var sortFilterAction: (() -> Unit)? = null

    init {
        binding.filterButton.setOnClickListener {
            sortFilterAction?.invoke()
        }
    }

    fun bindInfo(sortFilterInfo: SortFilterInfo) {

        // The selected state marks the button while any sort or filter is active.
        binding.filterButton.isSelected = sortFilterInfo.isSortingOrFiltering

        val totalPageText = sortFilterInfo.totalPage.toLocaleThousandsString("%,d")
        // Pages are zero-based: currentPage 0 with totalPage 5 shows "1"; with totalPage 0 it
        // shows 0 instead of 1.
        val currentPage = sortFilterInfo.currentPage.plus(1).takeIf { sortFilterInfo.totalPage != 0 } ?: 0
        val currentPageText = currentPage.toLocaleThousandsString("%,d")
        val totalItemsText = sortFilterInfo.totalItems.toLocaleThousandsString("%,d")

        // With no items the zero message is shown and the formatted page texts are not used.
        if (sortFilterInfo.totalItems == 0) {
            binding.tvShowingCounts.setDecodedText(
                context.getString(StringResources.topic_landing_showing_zero, sortFilterInfo.totalItems.toString())
            )
            return
        }

        binding.tvShowingCounts.setDecodedText(
            context.formatPaginationLabel(totalItemsText, totalPageText, currentPageText)
        )
    }

    fun setOnSortFilterClicked(action: () -> Unit) {
        sortFilterAction = action
    }

    fun setTextScale(textSize: TextSize?) {
        textSize ?: return
        TextSizeHelper.applyTextSize(textSize, binding.filterButton, binding.tvShowingCounts)
    }

    fun setTVSoftFilterVisibility(value: Int) {
        binding.filterButton.visibility = value
    }

    /** bindInfo under the name the topic landing's sort row calls. */
    fun bindSortFilter(sortFilterInfo: SortFilterInfo) = bindInfo(sortFilterInfo)

    /** bindInfo under the name the following feed's sort row calls. */
    fun setSortFilterInfo(sortFilterInfo: SortFilterInfo) = bindInfo(sortFilterInfo)
}
