/*
 * Exercises two DAO queries of ContentDatabase on a fresh in-memory Room database for each test:
 * expiry of inbox messages by age and read state, and which breaking news is available at a given
 * instant. Each test inserts rows through the DAO, runs the query and compares ids, sorted where
 * the query's order is not what is checked.
 */
package com.pririfen.content.db

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.pririfen.content.db.entity.BreakingNewsEntity
import com.pririfen.content.db.entity.InboxEntity
import com.pririfen.content.db.entity.LastCloseEntity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.threeten.bp.Instant
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class ContentDatabaseTest {
    private lateinit var db: ContentDatabase

    @Before
    fun open() {
        // In memory, so nothing carries over between tests; main-thread queries are allowed
        // because the runBlocking bodies call the DAO on the test thread.
        db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), ContentDatabase::class.java)
            .allowMainThreadQueries().build()
    }

    @After
    fun close() = db.close()

    /**
     * The message's time is now minus ageDays, e.g. ageDays 40 gives a time 40 days before the
     * call.
     */
    private fun inbox(id: Int, read: Boolean, ageDays: Long) = InboxEntity(
        id, "title $id", null, null, null, null, null, read,
        System.currentTimeMillis() - TimeUnit.DAYS.toMillis(ageDays)
    )

    @Test
    fun unreadInboxMessagesExpireAfterThirtyDays() = runBlocking {
        val dao = db.inboxDao()
        dao.saveInbox(inbox(1, read = false, ageDays = 40))
        dao.saveInbox(inbox(2, read = false, ageDays = 5))
        dao.saveInbox(inbox(3, read = true, ageDays = 40))

        // With the cutoff 30 days back, message 1 (unread, 40 days) is older and goes; message 2
        // (5 days) is newer; message 3 is older but read and stays, so the count is 1.
        val removed = dao.clearUnreadMessages30days(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(30))

        assertEquals(1, removed)
        assertEquals(listOf(2, 3), dao.getAll().first().map { it.id }.sorted())
    }

    /**
     * changed defaults to second 1000, the same instant as the close recorded below for "closed".
     */
    private fun news(id: String, start: Instant?, end: Instant?, changed: Instant = Instant.ofEpochSecond(1000)) =
        BreakingNewsEntity(id, "Breaking", "headline $id", changed, false, start, end, null, null, null)

    @Test
    fun breakingNewsShowsInsideItsWindowUntilClosed() = runBlocking {
        val now = Instant.ofEpochSecond(5000)
        val dao = db.breakingNewsDao()
        dao.insert(listOf(
            news("open", null, null),
            news("current", Instant.ofEpochSecond(4000), Instant.ofEpochSecond(6000)),
            news("ended", Instant.ofEpochSecond(1000), now),
            news("future", Instant.ofEpochSecond(5001), null),
            news("closed", null, null),
        ))
        dao.insertLastClose(LastCloseEntity("closed", Instant.ofEpochSecond(1000)))

        // At now = 5000: open has no window; current spans 4000 to 6000; ended stops exactly at
        // 5000 and must be gone; future starts at 5001; closed has a close time no earlier than
        // its change time. Only current and open remain.
        assertEquals(listOf("current", "open"), (dao.findAvailable(now).first() as List<*>).map { (it as BreakingNewsEntity).id }.sorted())
    }
}
