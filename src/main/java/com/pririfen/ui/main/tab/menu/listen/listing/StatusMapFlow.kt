/*
 * Exposes a Resource flow as a flow of statuses; each collection starts a new collection of the
 * source through StatusMapCollector.
 */
package com.pririfen.ui.main.tab.menu.listen.listing

import com.pririfen.model.Resource
import com.pririfen.model.Status
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class StatusMapFlow(
    private val source: Flow<Resource<*>>,
) : Flow<Status> {
    override suspend fun collect(collector: FlowCollector<Status>) {
        source.collect(StatusMapCollector(collector))
    }
}
