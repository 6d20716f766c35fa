/*
 * Turns the filter service's category and content-type lists into cold flows of Resource states.
 * Each collection emits loading, calls the service, maps every item with toFilter, then emits
 * success, or error with null data on any throwable.
 */
package com.pririfen.content.repository

import com.pririfen.content.mapper.toFilter
import com.pririfen.content.network.FilterService
import com.pririfen.model.Resource
import kotlinx.coroutines.flow.flow

/**
 * Repository that fetch data From Filters services
 */
class FiltersRepository(private val apiService: FilterService) {

    /**
     * Nothing runs until the flow is collected, and each new collection calls the service again.
     */
    fun getFilterCategories() = flow {
        try {
            emit(Resource.loading(null))
            val response = apiService.getFilterCategories()
            val filters = response.map { it.toFilter() }

            emit(Resource.success(filters))
        } catch (throwable: Throwable) {
            emit(Resource.error(throwable, null))
        }
    }

    fun getFilterContentTypes() = flow {
        try {
            emit(Resource.loading(null))
            val response = apiService.getFilterContentTypes()
            val filters = response.map {
                print("SortList" + it)
                it.toFilter()
            }

            emit(Resource.success(filters))
        } catch (throwable: Throwable) {
            emit(Resource.error(throwable, null))
        }
    }
}
