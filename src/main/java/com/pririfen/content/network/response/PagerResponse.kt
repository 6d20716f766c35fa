package com.pririfen.content.network.response

import com.google.gson.annotations.SerializedName

/**
 * Where a paged list response stands: current_page counts from 0, items_per_page is the page size.
 */
data class PagerResponse(
    @SerializedName("current_page")
    val currentPage: Int? = null,
    @SerializedName("total_items")
    val totalItems: Int? = null,
    @SerializedName("total_pages")
    val totalPages: Int? = null,
    @SerializedName("items_per_page")
    val itemsPerPage: Int? = null,
)
