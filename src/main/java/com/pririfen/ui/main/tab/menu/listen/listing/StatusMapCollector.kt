/*
 * Maps each incoming Resource to its status and emits that downstream, so every value yields
 * exactly one Status.
 */
package com.pririfen.ui.main.tab.menu.listen.listing

import com.pririfen.model.Resource
import com.pririfen.model.Status
import kotlinx.coroutines.flow.FlowCollector

internal class StatusMapCollector(
    private val downstream: FlowCollector<Status>,
) : FlowCollector<Resource<*>> {
    override suspend fun emit(value: Resource<*>) {
        downstream.emit(value.status)
    }
}
