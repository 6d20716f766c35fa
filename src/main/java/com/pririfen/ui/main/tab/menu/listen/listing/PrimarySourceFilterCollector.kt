/*
 * Passes each Resource downstream only if the model's selected data flow is SEITHI when it
 * arrives; values that arrive under any other selection are dropped.
 */
package com.pririfen.ui.main.tab.menu.listen.listing

import com.pririfen.model.Resource
import kotlinx.coroutines.flow.FlowCollector

internal class PrimarySourceFilterCollector(
    private val downstream: FlowCollector<Resource<*>>,
    private val model: BaseListenListingViewModel,
) : FlowCollector<Resource<*>> {
    override suspend fun emit(value: Resource<*>) {
        if (model.selectedDataFlow.value == BaseListenListingViewModel.DataFlow.SEITHI) {
            downstream.emit(value)
        }
    }
}
