package com.pririfen.ui.main.sort_filter.algolia

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One facet attribute offered as a filter: title is the attribute, items its values, selectedIds
 * the values picked (ORed in the search), isExpanded whether its values are listed.
 */
@Parcelize
data class AlgoliaFilter(
    val title: String,
    var selectedIds: MutableList<String>,
    val items: List<String>,
    var isExpanded: Boolean = true,
) : Parcelable
