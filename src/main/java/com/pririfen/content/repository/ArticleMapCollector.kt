/*
 * Turns each story entity from an upstream flow into an Article using the repository's article
 * mapper, and passes a null entity on as a null article.
 */
package com.pririfen.content.repository

import com.pririfen.content.db.entity.StoryWithDetailsEntity
import com.pririfen.content.model.Article
import kotlinx.coroutines.flow.FlowCollector

class ArticleMapCollector<T>(val downstream : FlowCollector<Article?>, val repository: VideoRepository) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The cast is checked at run time, so a non-null value that is not a
        // StoryWithDetailsEntity throws ClassCastException.
        var dat = value as StoryWithDetailsEntity?
        var func : Article? = null
        dat?.let {
            func = repository.articleMapper.map(it)
        }
        this.downstream.emit(func)
    }
}
