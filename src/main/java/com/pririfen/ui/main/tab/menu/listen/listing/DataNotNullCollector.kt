/*
 * Forwards only the non-null data of each Resource downstream; a Resource whose data is null emits
 * nothing.
 */
package com.pririfen.ui.main.tab.menu.listen.listing

import com.pririfen.model.Resource
import kotlinx.coroutines.flow.FlowCollector

internal class DataNotNullCollector(
    private val downstream: FlowCollector<Any>,
) : FlowCollector<Resource<*>> {
    override suspend fun emit(value: Resource<*>) {
        value.data?.let { downstream.emit(it) }
    }
}
