package com.pririfen.content.repository

import com.pririfen.content.model.Article
import com.pririfen.model.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Wraps an article flow so that each emission comes out as an error Resource. Every emission
 * carries the one throwable given at construction.
 */
class ErrorResourceFlow(private val upstream : Flow<Article?>, private val ex : Throwable) : Flow<Resource<Article?>> {
    override suspend fun collect(collector: FlowCollector<Resource<Article?>>) {
        upstream.collect(ErrorResourceCollector(collector, ex))
    }
}
