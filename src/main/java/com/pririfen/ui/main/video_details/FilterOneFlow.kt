/*
 * Wraps an upstream flow so each collect forwards only true values downstream, testing every value
 * as it arrives.
 */
package com.pririfen.ui.main.video_details

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class FilterOneFlow(
    private val upstream: Flow<Any?>
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(FilterOneCollector(collector))
    }

    private class FilterOneCollector(private val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            // The cast throws for null or any non-Boolean, which ends the collection with that
            // exception.
            if (value as Boolean) {
                downstream.emit(value)
            }
        }
    }
}
