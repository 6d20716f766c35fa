package com.pririfen.content.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.google.gson.Gson
import com.pririfen.content.db.dao.StoryDao
import com.pririfen.content.mapper.ArticleMapper
import com.pririfen.content.model.Article
import com.pririfen.content.network.StoryService

/**
 * The article preview: a single page holding the one stored story (empty when it is not stored
 * yet); there are no pages before or after it.
 */
class ArticlePagingSource(
    private val storyId: String,
    private val gson: Gson,
    private val articleMapper: ArticleMapper,
    private val storyService: StoryService,
    private val storyDao: StoryDao,
) : PagingSource<Int, Article>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Article> =
        try {
            val article = storyDao.getFullStory(storyId)?.let { articleMapper.map(it) }
            LoadResult.Page(listOfNotNull(article), prevKey = null, nextKey = null)
        } catch (e: Exception) {
            LoadResult.Error(e)
        }

    override fun getRefreshKey(state: PagingState<Int, Article>): Int? = null
}
