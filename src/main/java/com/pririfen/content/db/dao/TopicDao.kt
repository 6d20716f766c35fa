/*
 * Declares the topic queries on top of BaseDao. get and getAllTopic return the Topic model, while
 * the trending query emits TopicEntity rows.
 */
package com.pririfen.content.db.dao

import com.pririfen.content.db.entity.TopicEntity
import com.pririfen.content.db.entity.TopicOrderEntity
import com.pririfen.content.model.Topic
import kotlinx.coroutines.flow.Flow

/**
 * Topics and the order of the trending topics (topic_order).
 */
interface TopicDao : BaseDao<TopicEntity> {

    suspend fun insertTopicsAndOrders(topics: List<TopicEntity>, topicOrders: List<TopicOrderEntity>)

    suspend fun clearTrendingTopics()

    suspend fun clearTrendingTopicJunctions()

    suspend fun get(id: String): Topic?

    suspend fun getAllTopic(): List<Topic>

    /**
     * This is not suspend: the Flow is returned at once and emits lists while it is collected.
     */
    fun getAllTrendingTopic(): Flow<List<TopicEntity>>
}
