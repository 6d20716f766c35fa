/*
 * Flow that passes each upstream value through a SpecialInlinedMap5Collector wrapping the given
 * collector, running the upstream once per collect.
 */
package com.pririfen.ui.main.topic_landing

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class TopicLandingViewModelSpecialMap5Flow<T>(private val upstream: Flow<T>) :
      Flow<T> {
  override suspend fun collect(collector: FlowCollector<T>) {
    upstream.collect(SpecialInlinedMap5Collector(collector))
  }
}
