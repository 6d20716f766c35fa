/*
 * Collects empty-query events from the view model and routes each one to EventCollector.
 */
package com.pririfen.ui.main.tab.watch

internal class EventCollectingLambda(private val fragment: WatchFragment) {
    suspend operator fun invoke() {
        fragment.viewModel.emptyQueryEvents.collect(EventCollector(fragment))
    }
}
