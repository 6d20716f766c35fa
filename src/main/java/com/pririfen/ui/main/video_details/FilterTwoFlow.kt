/*
 * Wraps an upstream flow so each collect forwards only false values downstream, testing every
 * value as it arrives.
 */
package com.pririfen.ui.main.video_details

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class FilterTwoFlow(
    private val upstream: Flow<Any?>
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(FilterTwoCollector(collector))
    }

    private class FilterTwoCollector(private val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            // The cast throws for null or any non-Boolean; true is dropped, false is emitted.
            if (!(value as Boolean)) {
                downstream.emit(value)
            }
        }
    }
}
