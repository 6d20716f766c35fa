package com.pririfen.content.repository

import android.content.SharedPreferences
import com.pririfen.app_config.AppConfig
import com.pririfen.content.db.dao.InboxDao
import com.pririfen.content.db.entity.toInbox
import com.pririfen.content.model.Inbox
import com.pririfen.content.model.toInboxEntity
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

/**
 * The inbox's messages, kept in the database, and the flag that marks a screen opened from it.
 */
class InboxRepository(
    private val inboxDao: InboxDao,
    private val appConfig: AppConfig,
    private val sharePref: SharedPreferences
) {

    /** Newest first; unread messages older than 30 days are deleted before the list is read. */
    fun getInboxList(): Flow<List<Inbox>> =
        inboxDao.getAll().onStart { clearExpired() }.map { list -> list.map { it.toInbox() } }

    /** A pushed message; one with the same id replaces the stored one. */
    suspend fun saveInbox(inbox: Inbox) {
        inboxDao.saveInbox(inbox.toInboxEntity())
    }

    /** Deletes the unread messages older than 30 days and adds their number to the stored count. */
    private suspend fun clearExpired() {
        val deleted = inboxDao.clearUnreadMessages30days(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(30))
        if (deleted > 0) appConfig.incrementInboxAutoDeleteCount(deleted.toLong())
    }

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
