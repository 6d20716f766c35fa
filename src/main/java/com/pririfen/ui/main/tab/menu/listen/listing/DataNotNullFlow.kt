/*
 * Turns a Resource flow into a flow of its non-null data, filtering it through
 * DataNotNullCollector on each collection.
 */
package com.pririfen.ui.main.tab.menu.listen.listing

import com.pririfen.model.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class DataNotNullFlow(
    private val source: Flow<Resource<*>>,
) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        source.collect(DataNotNullCollector(collector))
    }
}
