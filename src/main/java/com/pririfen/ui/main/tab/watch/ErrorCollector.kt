/*
 * Shows each emitted throwable as an error in the fragment's anchor view, whose refresh action
 * reloads the watch content for the current tab.
 */
package com.pririfen.ui.main.tab.watch

import kotlinx.coroutines.flow.FlowCollector

class ErrorCollector(private val fragment: WatchFragment) : FlowCollector<Throwable> {
    override suspend fun emit(value: Throwable) {
        handleError(value)
    }

    private suspend fun handleError(e: Throwable) {
        val container = fragment.binding?.anchorView
        fragment.showError(e, false, container, onRefresh = { fragment.reload() })
    }

    private fun WatchFragment.reload() {
        this.watchViewModel.load(tabViewModel.getCurrentTab())
    }
}
