/*
 * Wraps a source flow so that each collection sends its values through AlgoliaFilterCollector,
 * letting through only those emitted while ALGOLIA is selected.
 */
package com.pririfen.ui.main.tab.menu.listen.listing

import com.pririfen.model.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class AlgoliaFilterFlow(
    private val source: Flow<Resource<*>>,
    private val model: BaseListenListingViewModel,
) : Flow<Resource<*>> {
    override suspend fun collect(collector: FlowCollector<Resource<*>>) {
        source.collect(AlgoliaFilterCollector(collector, model))
    }
}
