package com.pririfen.content.repository

import com.pririfen.content.db.RoomTransactionExecutor
import com.pririfen.content.db.dao.TopicDao
import com.pririfen.content.db.entity.TopicEntity
import com.pririfen.content.db.entity.TopicOrderEntity
import com.pririfen.content.mapper.toTopic
import com.pririfen.content.model.Topic
import com.pririfen.content.network.TrendingTopicsService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The trending topics: fetched from the service into the database in the order served, read back
 * in that order.
 */
class TrendingTopicsRepository(
    private val trendingTopicsApiService: TrendingTopicsService,
    private val topicDao: TopicDao,
    private val dbExecutor: RoomTransactionExecutor
) {

    val trendingTopics: Flow<List<Topic>> = topicDao.getAllTrendingTopic().map { list -> list.map { it.toTopic() } }

    @JvmName("trendingTopicsFlow") fun getTrendingTopics(): Flow<List<Topic>> = trendingTopics

    /**
     * Replaces the stored trending topics with the served ones; a topic without a tid is skipped.
     */
    suspend fun fetchTrendingTopics() {
        val topics = trendingTopicsApiService.getTrendingTopics().mapNotNull { topic ->
            TopicEntity(id = topic.tid ?: return@mapNotNull null, name = topic.name, link = null, uuid = topic.uuid, landingPage = null)
        }
        dbExecutor.execute {
            topicDao.clearTrendingTopics()
            topicDao.clearTrendingTopicJunctions()
            topicDao.insertTopicsAndOrders(topics, topics.mapIndexed { index, topic -> TopicOrderEntity(topic.id, index) })
        }
    }
}
