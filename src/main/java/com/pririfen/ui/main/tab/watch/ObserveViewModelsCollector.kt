/*
 * Connects WatchFragment's views to its view models. The suspend function launches one child
 * coroutine per source: five delegate to separate collector lambdas, and four register LiveData
 * observers tied to the fragment's viewLifecycleOwner, so those observers stop with the fragment's
 * view. Every view update goes through safe calls on binding and is skipped when the binding is
 * null.
 */
package com.pririfen.ui.main.tab.watch

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.pririfen.model.Status
import com.pririfen.ui.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Coroutine body of [WatchFragment.observeViewModels].
 * Launches the fragment's collectors and registers its LiveData observers
 * (loading status, infinity loading, refresh, section selection).
 */
internal suspend fun CoroutineScope.observeViewModelsCollector(fragment: WatchFragment) {
    launch { errorCollectingLambda(fragment) }
    launch { statusComponentLambda(fragment) }
    launch { eventCollectingLambda(fragment) }
    launch { translationLambda(fragment) }
    launch { contentUpdateLambda(fragment) }

    // WatchViewModel.loadingStatus → loading container / swipe refresh visibility, skeleton, deep link on success.
    launch {
        val statusViewModel = fragment.getWatchViewModel()
        statusViewModel.loadingStatus.observe(fragment.viewLifecycleOwner) { status ->
            val isItemsEmpty = fragment.watchAdapter.itemCount == 0
            when (status) {
                Status.LOADING -> {
                    fragment.binding?.watchLoadingContainer?.isVisible = isItemsEmpty
                    // Order matters: this line reads the container visibility set just above, and
                    // the next line reads the visibility set here.
                    fragment.binding?.swipeRefreshWatch?.isVisible = fragment.binding?.watchLoadingContainer?.isGone ?: true
                    fragment.binding?.swipeRefreshWatch?.isRefreshing = fragment.binding?.swipeRefreshWatch?.isVisible ?: false
                }
                else -> {
                    fragment.binding?.watchLoadingContainer?.isVisible = false
                    fragment.binding?.swipeRefreshWatch?.isVisible = true
                    fragment.binding?.swipeRefreshWatch?.isRefreshing = false
                }
            }
            if (isItemsEmpty && status == Status.LOADING) {
                fragment.createLoadingSkeleton()
            } else {
                fragment.hideLoadingSkeleton()
            }
            // Deep-link handling runs on each SUCCESS emission, and only when the host activity is
            // a MainActivity.
            if (status != Status.SUCCESS) return@observe
            val activity = fragment.activity
            if (activity !is MainActivity) return@observe
            activity.handleDeepLink(fragment.landingType, fragment.getTabViewModelFrom().tabId)
        }
    }

    // WatchViewModel.infinityLoadingStatus → setHeaderHidden(true) + setStatus(status).
    launch {
        val infinityStatusViewModel = fragment.getWatchViewModel()
        infinityStatusViewModel.infinityLoadingStatus.observe(fragment.viewLifecycleOwner) { status ->
            fragment.setHeaderHidden(true)
            fragment.infinityLoadingStateAdapter.setStatus(status)
        }
    }

    // MainUiViewModel.refreshSignal → resetLiveStreamItem + setRefreshSignal(false).
    launch {
        val mainUiViewModel = fragment.mainUiViewModel
        mainUiViewModel.refreshSignal.observe(fragment.viewLifecycleOwner) { signal ->
            if (signal) {
                // The reset runs in the fragment's lifecycleScope. Clearing the signal keeps the
                // stored true from triggering the reset again when the LiveData is observed anew.
                fragment.lifecycleScope.launch { fragment.resetLiveStreamItem() }
                fragment.mainUiViewModel.setRefreshSignal(false)
            }
        }
    }

    // WatchNavigationViewModel.sectionSelection → updateSectionItem(it.itemId) when it targets this landing type and tab.
    launch {
        val navigationViewModel = fragment.navigationViewModel
        navigationViewModel.sectionSelection.observe(fragment.viewLifecycleOwner) {
            // Selections that are null or meant for another landing type or tab are ignored.
            if (it != null && it.landingType == fragment.landingType && it.tabId == fragment.getTabViewModelFrom().tabId) {
                fragment.updateSectionItem(it.itemId)
            }
        }
    }

    launch { scrollToTopLambda(fragment) }
}
