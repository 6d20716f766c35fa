/*
 * Seeds the content database with two unread messages, one linking to an article on the site's
 * host and one to another host. Through InboxViewModel it then checks that only the on-site link
 * resolves to an article and that deleting by id drops a row from the list. Each test gets its own
 * local server, whose address is set in the seithi.server property during setup and cleared
 * afterward.
 */
package com.pririfen.ui.main.tab.inbox

import androidx.test.core.app.ApplicationProvider
import com.pririfen.await
import com.pririfen.content.db.DatabaseModule
import com.pririfen.content.db.entity.InboxEntity
import com.pririfen.ui.DeepLinkType
import com.pririfen.viewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.LocalServer

/** Inbox messages as the push receiver stores them, listed and opened through InboxViewModel. */
@RunWith(RobolectricTestRunner::class)
class InboxViewModelTest {
    private lateinit var server: LocalServer

    @Before
    fun start() {
        server = LocalServer.start(0)
        System.setProperty("seithi.server", server.baseUrl())
        // The database is opened on its own, filled and closed before any view model reads it, so
        // the rows reach the test through the program's own path.
        val db = DatabaseModule.provideContentDatabase(ApplicationProvider.getApplicationContext())
        runBlocking {
            db.inboxDao().saveInbox(message(1, "https://www.site.example/news/business/budget-support-small-firms-1001"))
            db.inboxDao().saveInbox(message(2, "https://elsewhere.example/news/business/chip-plant-opens-1005"))
        }
        db.close()
    }

    @After
    fun stop() {
        server.stop()
        System.clearProperty("seithi.server")
    }

    private fun message(id: Int, url: String) =
        InboxEntity(id, "title $id", null, null, url, null, null, false, System.currentTimeMillis())

    @Test
    fun aMessageOnTheSiteOpensTheArticleItLinksToAndOtherHostsAreNotResolved() {
        val inbox = viewModel<InboxViewModel>()
        inbox.setLink("www.site.example")
        // Sorted by id, so index 0 is the on-site message and index 1 the other host's.
        val messages = inbox.inboxLiveData.await { it.first.size == 2 }!!.first.sortedBy { it.id }

        // The screen observes before it opens a message: the links are not replayed.
        inbox.deepLinkLiveData.observeForever { }
        inbox.processDeepLink(messages[0])
        // Events are matched by the message id in their pair, so each await picks the answer for
        // the message just processed.
        val onSite = inbox.deepLinkLiveData.await { it.peekContent().first?.id == 1 }!!.peekContent().second!!
        assertEquals(DeepLinkType.ARTICLE to "1001", onSite.type to onSite.id)

        inbox.processDeepLink(messages[1])
        val elsewhere = inbox.deepLinkLiveData.await { it.peekContent().first?.id == 2 }!!.peekContent().second!!
        assertEquals(DeepLinkType.UNKNOWN, elsewhere.type)
        assertNull(elsewhere.id)
    }

    @Test
    fun deletedMessagesLeaveTheList() {
        val inbox = viewModel<InboxViewModel>()
        inbox.inboxLiveData.await { it.first.size == 2 }
        // Ids go in as strings; "1" removes the on-site message and leaves id 2.
        inbox.deleteByIds(listOf("1"))
        assertEquals(listOf(2), inbox.inboxLiveData.await { it.first.size == 1 }?.first?.map { it.id })
    }
}
