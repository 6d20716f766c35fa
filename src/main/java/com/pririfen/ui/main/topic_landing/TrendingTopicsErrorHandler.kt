/*
 * Emits a single ERROR status to the collector, whatever the throwable is.
 */
package com.pririfen.ui.main.topic_landing

import com.pririfen.model.Status
import kotlinx.coroutines.flow.FlowCollector

internal class TrendingTopicsErrorHandler {
  public suspend operator fun invoke(collector: FlowCollector<Status?>, it: Throwable) {
    collector.emit(Status.ERROR)
  }
}
