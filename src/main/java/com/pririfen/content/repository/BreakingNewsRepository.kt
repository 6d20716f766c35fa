package com.pririfen.content.repository

import com.pririfen.content.db.RoomTransactionExecutor
import com.pririfen.content.db.dao.BreakingNewsDao
import com.pririfen.content.db.dao.insertOrUpdate
import com.pririfen.content.db.entity.BreakingNewsEntity
import com.pririfen.content.db.entity.LastCloseEntity
import com.pririfen.content.mapper.toBreakingNews
import com.pririfen.content.mapper.toBreakingNewsEntity
import com.pririfen.content.model.BreakingNews
import com.pririfen.content.network.BreakingNewsService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import org.threeten.bp.Instant

/**
 * Breaking news banners: fetched from the service into the database, read back for a given time.
 */
class BreakingNewsRepository(
    private val apiService: BreakingNewsService,
    private val breakingNewsDao: BreakingNewsDao,
    private val transactionExecutor: RoomTransactionExecutor
) {

    /**
     * The banners to show at the given time, without those the user closed since their last change.
     */
    @Suppress("UNCHECKED_CAST")
    fun getBreakingNews(time: Instant): Flow<List<BreakingNews>> =
        (breakingNewsDao.findAvailable(time) as Flow<List<BreakingNewsEntity>>).map { list ->
            list.map { it.toBreakingNews() }
        }

    /**
     * Stores the served banners and drops the stored ones the service no longer sends.
     */
    suspend fun fetchBreakingNews() {
        val entities = apiService.getBreakingNews().mapNotNull { it.toBreakingNewsEntity() }
        transactionExecutor.execute {
            breakingNewsDao.insertOrUpdate(entities)
            breakingNewsDao.deleteExcept(entities.map { it.id })
        }
    }

    /**
     * Records when the user closed a banner.
     */
    suspend fun updateLastClose(id: String, now: Instant) {
        breakingNewsDao.insertLastClose(LastCloseEntity(id, now))
    }
}
