package com.pririfen.ui.main.tab.watch

import app.binding.WatchBinding
import kotlinx.coroutines.delay

/**
 * Coroutine launched by [WatchFragment.pullToRefresh].
 * Stops the swipe-refresh indicator after a fixed delay.
 */
internal suspend fun pullToRefreshDelayLambda(binding: WatchBinding) {
    // Keep the refresh indicator for two seconds
    delay(2000)
    // Cleared after the delay whether or not the reload has finished.
    binding.swipeRefreshWatch.isRefreshing = false
}
