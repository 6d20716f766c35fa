/*
 * Emits the load status of trending topics. When they are turned off, it emits only SUCCESS and
 * never fetches. Otherwise it emits LOADING, waits for the fetch, then emits SUCCESS.
 */
package com.pririfen.ui.main.topic_landing

import com.pririfen.content.repository.TrendingTopicsRepository
import com.pririfen.model.Status
import kotlinx.coroutines.flow.FlowCollector

internal class TrendingTopicsStatusCollector(private val
    showTrendingTopics: Boolean, private val trendingTopicsRepository: TrendingTopicsRepository) {
  public suspend operator fun invoke(collector: FlowCollector<Status?>) {
    if (!showTrendingTopics) {
      collector.emit(Status.SUCCESS)
      return
    }

    collector.emit(Status.LOADING)
    // If this throws, SUCCESS is not emitted and the exception goes on to the caller, so the
    // collector ends with LOADING.
    trendingTopicsRepository.fetchTrendingTopics()
    collector.emit(Status.SUCCESS)
  }
}
