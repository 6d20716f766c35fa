/*
 * Forwards each load-more status, paired with the component it concerns, to the fragment so it can
 * update the more button's loading state.
 */
package com.pririfen.ui.main.tab.watch

import com.pririfen.content.model.Component
import com.pririfen.model.Status
import kotlinx.coroutines.flow.FlowCollector

class StatusComponentCollector(private val fragment: WatchFragment) :
    FlowCollector<Pair<Status, Component>> {

    override suspend fun emit(value: Pair<Status, Component>) {
        handleStatusAndComponent(value)
    }

    private suspend fun handleStatusAndComponent(pair: Pair<Status, Component>) {
        val (status, component) = pair
        fragment.updateMoreButtonLoading(status, component)
    }
}
