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
) {
    companion object {
        /** The counts of a page of search results: sorted when [ascending], [hitSize] of [totalHits] shown, page [page] of [nbPages]. */
        operator fun invoke(ascending: Boolean, hitSize: Int, totalHits: Int, page: Int, nbPages: Int) =
            SortFilterInfo(ascending, hitSize, totalHits, page, nbPages)
    }
}
