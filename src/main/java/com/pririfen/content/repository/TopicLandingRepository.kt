/*
 * Loads a topic's landing as a single flow: the topic's details and one page of its stories are
 * fetched in turn and combined into a TopicLanding.
 */
package com.pririfen.content.repository

import com.pririfen.content.db.dao.TopicDao
import com.pririfen.content.db.entity.StoryWithLiveEventEntity
import com.pririfen.content.mapper.toPagingInfo
import com.pririfen.content.mapper.toStory
import com.pririfen.content.mapper.toStoryEntity
import com.pririfen.content.model.PagingInfo
import com.pririfen.content.model.Topic
import com.pririfen.content.model.TopicLanding
import com.pririfen.content.network.TopicLandingService
import com.pririfen.model.Resource
import com.pririfen.ui.main.sort_filter.SortFilter
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * A topic's landing: the topic's details and a page of the stories under the topic, sorted and
 * filtered as asked (entity-list by topic). Loading first, then success or the error.
 */
class TopicLandingRepository @Inject constructor(
    private val apiService: TopicLandingService,
    private val topicDao: TopicDao,
) {
    fun fetchTopicLanding(topicId: String, pageIndex: Int, sortFilter: SortFilter): Flow<Resource<TopicLanding>> = flow {
        emit(Resource.loading(null))
        val landing = try {
            // Details are optional: an empty list leaves the topic's name and uuid null without
            // failing the landing.
            val details = apiService.getTopicDetails(topicId).firstOrNull()
            // Filter ids are sent as comma lists, so [3, 7] becomes "3,7", and null lists are
            // passed as null. The most recent sort asks for DESC, and any other sort asks for ASC.
            val response = apiService.getTopicLanding(
                pageIndex,
                topicId,
                sortFilter.contentTypeIds?.joinToString(","),
                sortFilter.categoryIds?.joinToString(","),
                if (sortFilter.isMostRecentSort) "DESC" else "ASC",
            )
            // Stories that cannot be mapped are dropped, and the pager's info counts only the kept
            // ones; with no pager, a default PagingInfo is used.
            val stories = response.result.mapNotNull { it.toStoryEntity() }.map { StoryWithLiveEventEntity(it).toStory() }
            TopicLanding(
                topic = Topic(topicId, details?.name, null, details?.uuid, null),
                stories = stories,
                pagingInfo = response.pager?.toPagingInfo(stories.size) ?: PagingInfo(),
            )
        } catch (e: Throwable) {
            emit(Resource.error(e, null))
            return@flow
        }
        emit(Resource.success(landing))
    }
}
