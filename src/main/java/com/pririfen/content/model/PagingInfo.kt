package com.pririfen.content.model

import search.HitModels

/**
 * Where a paged listing stands: the zero-based current page of totalPage pages, the number of
 * items on this page (itemCount) and in all pages (totalItems), and the first and last page of
 * the window of page buttons (minIndex..maxIndex). All zero when nothing has been loaded.
 */
data class PagingInfo(
    val currentPage: Int = 0,
    val totalPage: Int = 0,
    val itemCount: Int = 0,
    val totalItems: Int = 0,
    val minIndex: Int = 0,
    val maxIndex: Int = 0,
) {
    companion object {
        /** Pages shown at once by the paging buttons. */
        const val PAGE_WINDOW = 5

        /** The paging of a search result page (page is zero-based). */
        fun fromSearchResult(result: HitModels): PagingInfo =
            of(result.page, result.nbPages, result.hits.size, result.totalHits)

        /** Fills in the window of page buttons around currentPage. */
        fun of(currentPage: Int, totalPage: Int, itemCount: Int, totalItems: Int): PagingInfo {
            val minIndex = (currentPage - PAGE_WINDOW / 2).coerceAtMost(totalPage - PAGE_WINDOW).coerceAtLeast(0)
            val maxIndex = (minIndex + PAGE_WINDOW - 1).coerceAtMost(totalPage - 1).coerceAtLeast(minIndex)
            return PagingInfo(currentPage, totalPage, itemCount, totalItems, minIndex, maxIndex)
        }
    }
}
