/*
 * Collector that receives each Resource and emits only its data, which may be null, to the wrapped
 * downstream collector, keeping the order.
 */
package com.pririfen.ui.main.topic_landing

import com.pririfen.model.Resource
import kotlinx.coroutines.flow.FlowCollector

public class SpecialInlinedMap6Collector<T>(private val downstream: FlowCollector<T?>) :
      FlowCollector<Resource<T>> {
  override suspend fun emit(value: Resource<T>) {
    downstream.emit(value.data)
  }
}
