package com.pririfen.ui.main.sort_filter.algolia

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The sort and filters of a search: useMainIndex sorts the most recent first (the main index; the
 * replica holds the oldest first), filters the facet attributes with their selected values.
 */
@Parcelize
data class AlgoliaSortFilter(
    var useMainIndex: Boolean = true,
    var filters: List<AlgoliaFilter> = emptyList(),
) : Parcelable {
    // The sort shown in the results' sort/filter line is the index asked.
    val ascending: Boolean get() = !useMainIndex
}
