/*
 * Flow of error events: each collect runs the upstream once through a
 * SpecialInlinedMapNotNull1Collector, so only Resources carrying an error reach the collector.
 */
package com.pririfen.ui.main.topic_landing

import com.pririfen.model.Event
import com.pririfen.model.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class SpecialInlinedMapNotNull1Flow(private val upstream: Flow<Resource<*>>) : Flow<Event<Throwable>>
      {
  override suspend fun collect(collector: FlowCollector<Event<Throwable>>) {
    upstream.collect(SpecialInlinedMapNotNull1Collector(collector))
  }
}
