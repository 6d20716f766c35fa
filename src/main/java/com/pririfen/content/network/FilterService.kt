/*
 * Loads the filter choices: the node content types, and the terms of the taxonomy with vid
 * category. Each comes back as a JSON list.
 */
package com.pririfen.content.network

import com.pririfen.content.network.response.FilterCategoryResponse
import com.pririfen.content.network.response.FilterContentTypeResponse

import retrofit2.http.GET

interface FilterService {

    @GET("api/v1/entity-type-list?_format=json&type=node")
    suspend fun getFilterContentTypes(): List<FilterContentTypeResponse>

    @GET("api/v1/entity-list/taxonomy?_format=json&vid=category")
    suspend fun getFilterCategories(): List<FilterCategoryResponse>

}
