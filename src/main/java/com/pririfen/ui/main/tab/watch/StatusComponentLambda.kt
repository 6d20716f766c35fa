/*
 * Collects load-more status pairs from the view model through StatusComponentCollector.
 */
package com.pririfen.ui.main.tab.watch

internal class StatusComponentLambda(private val fragment: WatchFragment) {
    suspend operator fun invoke() {
        fragment.viewModel.loadMoreStatus.collect(StatusComponentCollector(fragment))
    }
}
