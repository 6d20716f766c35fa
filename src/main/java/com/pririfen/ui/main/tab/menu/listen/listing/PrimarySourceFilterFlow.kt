/*
 * Wraps a source flow so that each collection filters it through PrimarySourceFilterCollector,
 * keeping only the values emitted while SEITHI is the selected data flow.
 */
package com.pririfen.ui.main.tab.menu.listen.listing

import com.pririfen.model.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PrimarySourceFilterFlow(
    private val source: Flow<Resource<*>>,
    private val model: BaseListenListingViewModel,
) : Flow<Resource<*>> {
    override suspend fun collect(collector: FlowCollector<Resource<*>>) {
        source.collect(PrimarySourceFilterCollector(collector, model))
    }
}
