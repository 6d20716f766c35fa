/*
 * Reacts to page selection: re-selecting the watch page while it is the current tab either
 * refreshes or scrolls the list to the top, then turns scroll-to-top off.
 */
package com.pririfen.ui.main.tab.watch

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pririfen.ui.main.Page

internal class ScrollToTopLambda(private val fragment: WatchFragment) {
    suspend operator fun invoke() {
        fragment.mainUiViewModel.selectedPage().observe(fragment.viewLifecycleOwner,
            FunctionObserver { scrollListToTop(it as Int?) })
    }

    private fun scrollListToTop(it: Int?) {
        val pageIdOfThisTab = Page.WATCH.ordinal
        if (it != null && it == pageIdOfThisTab && fragment.mainUiViewModel.isCurrentTab()) {
            val recyclerView = fragment.recyclerContainer as? RecyclerView ?: return
            val firstVisibleItemPosition =
                (recyclerView.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
            // Example: if item 0 is fully visible the list is already at the top, so the tap
            // refreshes; if any other index comes back, the list scrolls to position 0 instead.
            if (firstVisibleItemPosition == 0) {
                fragment.triggerRefresh()
            } else {
                recyclerView.smoothScrollToPosition(0)
            }
            fragment.mainUiViewModel.setScrollToTopEnabled(false)
        }
    }
}
