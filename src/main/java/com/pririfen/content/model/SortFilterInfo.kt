package com.pririfen.content.model

/**
 * Counts shown for a listing while it is sorted or filtered.
 */
data class SortFilterInfo(
    val isSortingOrFiltering: Boolean,
    val itemsShowing: Int,
    val totalItems: Int,
    val currentPage: Int,
    val totalPage: Int
)
