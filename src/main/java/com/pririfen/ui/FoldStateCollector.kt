/*
 * Watches window layout changes and recreates the activity whenever the folded state read from the
 * layout info differs from the state held in the main UI view model.
 */
package com.pririfen.ui

import androidx.window.layout.WindowLayoutInfo
import app.webview.hasActiveTask
import kotlinx.coroutines.flow.FlowCollector

internal class FoldStateCollector(
    private val mainActivity: MainActivity
) : FlowCollector<WindowLayoutInfo> {

    override suspend fun emit(value: WindowLayoutInfo) {
        // Recreate the activity when the folded state changes
        val currentIsFolded = value.hasActiveTask()
        val mainUiViewModel = mainActivity.getMainUiViewModel()
        if (mainUiViewModel.getIsFoldedLayout() != currentIsFolded) {
            // The new state is stored before recreate(). The view model survives recreation, so
            // the next emission with the same layout finds a match and does not recreate again.
            mainUiViewModel.setFoldedLayout(currentIsFolded)
            mainActivity.recreate()
        }
    }
}
