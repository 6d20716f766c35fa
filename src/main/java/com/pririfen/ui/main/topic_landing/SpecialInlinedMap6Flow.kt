/*
 * Flow of the data inside each upstream Resource: each collect runs the upstream once, with every
 * value passed through a SpecialInlinedMap6Collector.
 */
package com.pririfen.ui.main.topic_landing

import com.pririfen.model.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class SpecialInlinedMap6Flow<T>(private val upstream: Flow<Resource<T>>) : Flow<T?> {
  override suspend fun collect(collector: FlowCollector<T?>) {
    upstream.collect(SpecialInlinedMap6Collector(collector))
  }
}
