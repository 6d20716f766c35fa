/*
 * Observes the watch view model's content and rebuilds the watch list from it: items are built, ad
 * units are labelled from the first URL component, and the result is submitted to the adapter.
 * Observation is bound to the view lifecycle, and nothing is applied once the fragment's exit
 * transition has started.
 */
package com.pririfen.ui.main.tab.watch

import android.view.View
import androidx.lifecycle.distinctUntilChanged
import com.pririfen.content.model.Component
import com.pririfen.content.model.InfinityComponent
import com.pririfen.content.model.UrlComponent
import com.pririfen.core.Four
import com.pririfen.settings.model.TextSize
import com.pririfen.settings.model.VideoAutoPlay
import app.landing.item.AdItem
import app.landing.item.BriefItem
import app.landing.item.LandingItem
import app.webview.copyAdViewStates
import app.webview.extractPathSegment

internal class ContentUpdateLambda(private val fragment: WatchFragment) {
    suspend operator fun invoke() {
        // distinctUntilChanged drops a value equal to the previous one, so an unchanged content
        // tuple does not resubmit the list.
        fragment.watchViewModel.content()
            .distinctUntilChanged()
            .observe(fragment.viewLifecycleOwner, FunctionObserver {
                @Suppress("UNCHECKED_CAST")
                applyContent(it as Four<List<Component>, VideoAutoPlay, Map<String, UrlComponent>, TextSize>)
            })
    }

    private fun applyContent(it: Four<List<Component>, VideoAutoPlay, Map<String, UrlComponent>, TextSize>) {
        val (components, videoAutoPlay, analytics, textSize) = it
        // Once the exit transition has begun, updates are dropped rather than applied to a view on
        // its way out.
        if (fragment.exitTransitionStarted) return
        with(fragment) {
            watchAdapter.setTextSize(textSize)
            // Build RecyclerView items
            val items = buildWatchItemsFor(components, videoAutoPlay, analytics)

            // The first UrlComponent stands as the selected category; the page title is updated
            // only when it carries a label.
            val selectedCategory = components.filterIsInstance<UrlComponent>().firstOrNull()
            // Update page title
            selectedCategory?.let { if (it.label != null) updateCurrentPageTitle(it.uuid) }

            // Set ad unit params
            if (items.isNotEmpty() && selectedCategory != null) {
                val adItems = items.filterIsInstance<AdItem>()
                // Every ad item loses both dividers and gets the same three ad-unit values, then
                // copyAdViewStates is called between each ad item already in the adapter and the
                // new item's ads.
                adItems.forEach { adItem ->
                    adItem.showBottomDivider = false
                    adItem.showTopDivider = false
                    adItem.ads.forEach {
                        // catName is preferred; otherwise the label's path segment is used
                        // ("na" when there is no label).
                        it.adUnit3 = selectedCategory.catName
                            ?: extractPathSegment(selectedCategory.label ?: "")
                        it.adUnit4 = "landingpage"
                        it.adUnit5 = "na"
                    }
                    watchAdapter.currentList.filterIsInstance<AdItem>().forEach { currentAdItem ->
                        currentAdItem.ads.copyAdViewStates(adItem.ads)
                    }
                }
            }

            // Submit the Recycler items
            watchAdapter.submitList(items.filterNot { it is BriefItem }) {
                fun showIfNotEmpty(items: List<LandingItem>) {
                    if (items.isNotEmpty()) {
                        hideLoadingSkeletonFor()
                        binding?.anchorView?.visibility = View.VISIBLE
                    }
                }
                showIfNotEmpty(items)
            }

            // Check if there are sub-section and attach listener
            components.filterIsInstance<InfinityComponent>()
                .firstOrNull()
                ?.let {
                    // Only the first InfinityComponent found gets a scroll listener.
                    attachInfinityScrollListener(it)
                }
            fragment.setLoadingVisible(true)
        }
    }
}
