/*
 * Wraps an upstream flow so each collect forwards only Article instances downstream, subclasses
 * included, in upstream order.
 */
package com.pririfen.ui.main.video_details

import com.pririfen.content.model.Article
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class FilterIsInstanceOneFlow(
    private val upstream: Flow<Any?>
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(FilterIsInstanceOneCollector(collector))
    }

    private class FilterIsInstanceOneCollector(private val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            // A type check rather than a cast, so null and other types are dropped silently and
            // never throw.
            if (value is Article) {
                downstream.emit(value)
            }
        }
    }
}
