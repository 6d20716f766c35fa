package com.pririfen.content.mapper

import com.pririfen.content.model.PagingInfo
import com.pririfen.content.network.response.PagerResponse

/**
 * The paging of a list response holding itemCount items on its page.
 */
fun PagerResponse.toPagingInfo(itemCount: Int): PagingInfo =
    PagingInfo.of(currentPage ?: 0, totalPages ?: 0, itemCount, totalItems ?: itemCount)
