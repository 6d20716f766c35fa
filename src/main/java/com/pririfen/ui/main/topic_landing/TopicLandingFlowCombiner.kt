/*
 * Packs three values into one Triple, so they can travel as a single value; the nested Triple may
 * be null.
 */
package com.pririfen.ui.main.topic_landing

import com.pririfen.ui.main.sort_filter.SortFilter

internal class TopicLandingFlowCombiner {
  public suspend operator fun invoke(
    triple: Triple<*, *, *>?,
    value: Int,
    sortFilter: SortFilter,
  ): Triple<Triple<*, *, *>?, Int, SortFilter> {
    return Triple(triple, value, sortFilter)
  }
}
