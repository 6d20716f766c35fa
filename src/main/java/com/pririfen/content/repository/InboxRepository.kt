package com.pririfen.content.repository

import android.content.SharedPreferences
import com.pririfen.app_config.AppConfig
import com.pririfen.content.db.dao.InboxDao
import com.pririfen.content.db.entity.toInbox
import com.pririfen.content.model.Inbox
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The inbox's messages, kept in the database, and the flag that marks a screen opened from it.
 */
class InboxRepository(
    private val inboxDao: InboxDao,
    private val appConfig: AppConfig,
    private val sharePref: SharedPreferences
) {

    fun getInboxList(): Flow<List<Inbox>> = inboxDao.getAll().map { list -> list.map { it.toInbox() } }

    suspend fun deleteById(ids: List<String>) {
        inboxDao.deleteByIds(ids.map { it.toInt() })
    }

    suspend fun getInboxCount(): Int = inboxDao.getInboxCount()

    fun setIsFromInbox(isFromInbox: Boolean) {
        sharePref.edit().putBoolean(KEY_IS_FROM_INBOX, isFromInbox).apply()
    }

    fun removeIsFromInbox() {
        sharePref.edit().remove(KEY_IS_FROM_INBOX).apply()
    }

    companion object {
        // The key AdobeRepositoryImpl reads and removes
        private const val KEY_IS_FROM_INBOX = "is_from_inbox"
    }
}
