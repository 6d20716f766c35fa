/*
 * Collects the view model's error flow, handing each throwable to ErrorCollector.
 */
package com.pririfen.ui.main.tab.watch

internal class ErrorCollectingLambda(private val fragment: WatchFragment) {
    suspend operator fun invoke() {
        fragment.viewModel.errorFlow.collect(ErrorCollector(fragment))
    }
}
