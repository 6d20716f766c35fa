/*
 * Turns a stream of Resources into error events: only Resources whose error is non-null emit
 * anything, each wrapped in a new Event, and all others are dropped.
 */
package com.pririfen.ui.main.topic_landing

import com.pririfen.model.Event
import com.pririfen.model.Resource
import kotlinx.coroutines.flow.FlowCollector

public class SpecialInlinedMapNotNull1Collector(private val
    downstream: FlowCollector<Event<Throwable>>) : FlowCollector<Resource<*>> {
  override suspend fun emit(value: Resource<*>) {
    val it: Throwable? = value.error
    if (it != null) {
      downstream.emit(Event(it))
    }
  }
}
