/*
 * Turns each empty-query event into an error display in the anchor view, passing no throwable.
 */
package com.pririfen.ui.main.tab.watch

import com.pririfen.model.Event
import kotlinx.coroutines.flow.FlowCollector

class EventCollector(private val fragment: WatchFragment) : FlowCollector<Event> {

    override suspend fun emit(value: Event) {
        handleEvent(value)
    }

    private suspend fun handleEvent(event: Event) {
        val container = fragment.binding?.anchorView
        // The event value is not inspected, so every event leads to the same display; its refresh
        // reloads the current tab's content.
        fragment.showError(null, false, container, onRefresh = { fragment.reload() })
    }

    private fun WatchFragment.reload() {
        this.watchViewModel.load(tabViewModel.getCurrentTab())
    }
}
