package com.pririfen.content.repository

import com.pririfen.app_config.AppConfig
import com.pririfen.content.db.RoomTransactionExecutor
import com.pririfen.content.db.dao.LiveEventDao
import com.pririfen.content.db.dao.StoryDao
import com.pririfen.content.db.entity.LiveEventEntity
import com.pririfen.content.mapper.parseDateTime
import com.pririfen.content.network.LiveEventService
import org.threeten.bp.Instant

/**
 * The live blog events of a story, fetched by the story's live blog source and stored in order.
 */
class LiveEventRepository(
    private val liveEventService: LiveEventService,
    private val storyDao: StoryDao,
    private val liveEventDao: LiveEventDao,
    private val executor: RoomTransactionExecutor,
    private val appConfig: AppConfig
) {

    /**
     * Replaces the stored events of the story's live blog with the served ones; a story without a
     * live blog source has none to refresh.
     */
    suspend fun refreshAll(storyId: String) {
        val source = storyDao.getStory(storyId).liveBlogSource ?: return
        val events = liveEventService.getEvents(appConfig.getLiveBlogToken(), source, LIMIT).data
        val entities = events.mapIndexedNotNull { index, event ->
            LiveEventEntity(
                id = event.id ?: return@mapIndexedNotNull null,
                title = event.title,
                created = parseDateTime(event.created) ?: Instant.EPOCH,
                url = event.url,
                content = event.content,
                keyPoint = event.keyPoint,
                source = source,
                order = index
            )
        }
        executor.execute {
            liveEventDao.clearEvents(source)
            liveEventDao.insert(entities)
        }
    }

    companion object {
        private const val LIMIT = 50
    }
}
