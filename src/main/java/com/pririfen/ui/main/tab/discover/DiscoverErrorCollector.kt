/*
 * Receives errors from a flow and shows each one in the fragment's error dialog, using its
 * swipe-refresh view if the binding exists; Retry reloads the view model with the fragment's tag
 * argument.
 */
package com.pririfen.ui.main.tab.discover

import kotlinx.coroutines.flow.FlowCollector

class DiscoverErrorCollector(private val fragment: DiscoverFragment) : FlowCollector<Any?> {
    companion object {
        fun retryLoad(fragment: DiscoverFragment) {
            fragment.viewModel.load(fragment.args.tag)
        }
    }

    override suspend fun emit(value: Any?) {
        // Any emitted value that is not a Throwable, including null, makes this cast throw instead
        // of showing a dialog.
        showError(value as Throwable)
    }

    suspend fun showError(e: Throwable) {
        val swipe = fragment.binding?.swipeRefresh

        fragment.showErrorDialog(
            e,
            false,
            swipe,
            onRetry = { retryLoad(fragment) },
        )
    }
}
