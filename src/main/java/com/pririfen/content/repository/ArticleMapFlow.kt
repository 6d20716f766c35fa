/*
 * Wraps a flow of story entities so that collecting it gives mapped articles. Each collect call
 * puts a new ArticleMapCollector around the caller's collector.
 */
package com.pririfen.content.repository

import com.pririfen.content.db.entity.StoryWithDetailsEntity
import com.pririfen.content.model.Article
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ArticleMapFlow(private val upstream : Flow<StoryWithDetailsEntity?>, private val repository: VideoRepository) : Flow<Article?> {
    override suspend fun collect(collector: FlowCollector<Article?>) {
        upstream.collect(ArticleMapCollector(collector, repository))
    }
}
