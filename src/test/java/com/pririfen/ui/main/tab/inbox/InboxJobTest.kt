package com.pririfen.ui.main.tab.inbox

import android.os.Bundle
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.resources.ResourceIds
import com.pririfen.LocalServerRule
import com.pririfen.SeithiApplication
import com.pririfen.content.model.Inbox
import com.pririfen.di.EntryPointsProvider
import com.pririfen.push.AirshipReceiver
import com.pririfen.ui.MainActivity
import com.pririfen.ui.main.MainFragmentDirections
import com.urbanairship.UAirship
import com.urbanairship.push.NotificationInfo
import com.urbanairship.push.PushMessage
import java.time.Duration
import java.util.concurrent.TimeUnit
import androidx.lifecycle.asLiveData
import com.pririfen.await
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Issue 22: push messages reach the inbox through the app's receiver and open from there. */
@RunWith(RobolectricTestRunner::class)
class InboxJobTest {
    @get:Rule
    val server = LocalServerRule()

    private val app = ApplicationProvider.getApplicationContext<SeithiApplication>()
    private val inbox get() = EntryPointsProvider.airshipEntryPoint(app).inboxRepository()

    /** Hands a message to the listener the program set on the push SDK, as the SDK does. */
    private fun push(id: Int, alert: String, url: String) {
        val payload = Bundle().apply {
            putString(PushMessage.EXTRA_TITLE, "Breaking")
            putString(PushMessage.EXTRA_ALERT, alert)
            putString(AirshipReceiver.EXTRA_URL, url)
        }
        UAirship.shared().pushManager.notificationListener!!.onNotificationPosted(NotificationInfo(PushMessage(payload), id))
    }

    private fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
        assertTrue(condition())
    }

    /** Opens the inbox by the action of its toolbar entry (MainFragment, request code 13), once its first row shows. */
    private fun openInbox(): Pair<MainActivity, RecyclerView> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.navController().navigate(MainFragmentDirections.openInbox())
        var rows: RecyclerView? = null
        waitUntil {
            rows = activity.findViewById(ResourceIds.rv_inbox)
            rows?.findViewHolderForAdapterPosition(0) != null
        }
        return activity to rows!!
    }

    @Test
    fun aPushedMessageShowsInTheInboxAndOpensItsArticle() {
        push(7, "Budget lifts support for small firms", "https://seithi.example/news/business/budget-support-small-firms-1001")
        val (activity, rows) = openInbox()
        val row = rows.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Budget lifts support for small firms", row.findViewById<TextView>(ResourceIds.tv_title).text.toString())

        row.performClick()
        val nav = activity.navController()
        waitUntil { nav.currentDestination?.id == ResourceIds.articleFragment }
        assertEquals("1001", nav.currentBackStackEntry?.arguments?.getString("id"))
        // An opened message leaves the inbox.
        waitUntil { runBlocking { inbox.getInboxCount() } == 0 }
    }

    @Test
    fun aMessageWithoutAWebLinkIsRemovedWhenTapped() {
        push(8, "Open the app", "seithi://news/article/1001")
        val (activity, rows) = openInbox()
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        waitUntil { runBlocking { inbox.getInboxCount() } == 0 }
        assertEquals(ResourceIds.inboxFragment, activity.navController().currentDestination?.id)
    }

    @Test
    fun unreadMessagesOlderThanThirtyDaysLeaveTheInboxAndAreCounted() {
        val old = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(31)
        runBlocking(Dispatchers.IO) {
            inbox.saveInbox(Inbox(1, "old", null, null, "https://seithi.example/a-1", "old", null, false, old))
            inbox.saveInbox(Inbox(2, "read", null, null, "https://seithi.example/a-2", "read", null, true, old))
            inbox.saveInbox(Inbox(3, "new", null, null, "https://seithi.example/a-3", "new", null))
        }
        assertEquals(listOf(2, 3), inbox.getInboxList().asLiveData().await()!!.map { it.id }.sorted())
        assertEquals(1L, app.appConfig.inboxAutoDeletePreference.asLiveData().await { it != null })
    }
}
