/*
 * Wraps every upstream article, null included, in an error Resource. The same stored throwable
 * goes with every emission, next to that emission's data.
 */
package com.pririfen.content.repository

import com.pririfen.content.model.Article
import com.pririfen.model.Resource
import kotlinx.coroutines.flow.FlowCollector

class ErrorResourceCollector<T>(val downstream : FlowCollector<Resource<Article?>>, val ex : Throwable) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        var data = value as Article?
        var error = Resource.error(ex, data)
        this.downstream.emit(error)
    }
}
