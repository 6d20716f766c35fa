/*
 * Gson model for a filter category whose id is read from the `tid` key.
 */
package com.pririfen.content.network.response

import com.google.gson.annotations.SerializedName

data class FilterCategoryResponse(
    @SerializedName("tid")
    val id: String,
    @SerializedName("name")
    val name: String,
)
