package com.pririfen.content.model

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
)
