/*
 * Launches three parallel collectors in this scope for UI state, top stories and the banner;
 * cancelling the scope stops all three.
 */
package com.pririfen.ui.main.tab.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

internal fun CoroutineScope.observeViewModels(fragment: HomeTopStoriesFragment) {
    launch {
        fragment.homeViewModel.uiState.collect()
    }
    launch {
        fragment.collectTopStories()
    }
    launch {
        fragment.collectLiveStreamBanner()
    }
}
