package com.pririfen.content.mapper

import com.pririfen.content.model.Filter
import com.pririfen.content.network.response.FilterCategoryResponse
import com.pririfen.content.network.response.FilterContentTypeResponse

/**
 * Maps network responses straight to the models the screens show (no Room row between).
 */

fun FilterCategoryResponse.toFilter(): Filter = Filter(id = id, name = name)

fun FilterContentTypeResponse.toFilter(): Filter = Filter(id = id, name = title)
