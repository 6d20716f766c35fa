/*
 * Runs the inbox end to end against a local server that each test gets from its own runner, with
 * the server's address put in the seithi.server system property before the test's statement runs.
 * Most tests launch the program, open the inbox through its button and then drive rows by their
 * text. They check navigation targets, the repository's stored messages and the list's item
 * decorations. New messages come in by calling the push SDK's notification listener directly, as a
 * delivered push would. Waiting is done by advancing the main looper until a condition holds,
 * either through the launched program or through the local waitUntil helper.
 */
package com.pririfen.ui.main.tab.inbox

import android.content.DialogInterface
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.resources.ResourceIds
import com.pririfen.LaunchedProgram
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
import com.pririfen.click
import com.pririfen.clickable
import com.pririfen.find
import com.pririfen.texts
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.junit.runners.model.FrameworkMethod
import org.junit.runners.model.Statement
import server.LocalServer
import start.StartProgram

/**
 * The push SDK takes off with the local server's messages, which the inbox lists
 * from the start; a message opens its story and leaves the inbox.
 */
@RunWith(InboxJobTest.Runner::class)
class InboxJobTest {
    /** A new local server for each test, started before the application, whose push SDK takes off with it. */
    class Runner(klass: Class<*>) : RobolectricTestRunner(klass) {
        /**
         * Wraps Robolectric's own statement for the method, so the server exists and its address
         * is in the property for everything that statement runs; the finally block undoes both
         * even when the test fails.
         */
        override fun methodBlock(method: FrameworkMethod): Statement {
            val test = super.methodBlock(method)
            return object : Statement() {
                override fun evaluate() {
                    // Keeps any earlier value so it can be restored afterward rather than left
                    // pointing at a stopped server.
                    val previous = System.getProperty("seithi.server")
                    // Port 0 lets the server take any free port, so the address is read from
                    // baseUrl after the start rather than built from a fixed number.
                    val server = LocalServer.start(0)
                    System.setProperty("seithi.server", server.baseUrl())
                    try {
                        test.evaluate()
                    } finally {
                        server.stop()
                        // A property that was absent before the test is cleared rather than set,
                        // since System.setProperty rejects a null value.
                        if (previous == null) System.clearProperty("seithi.server") else System.setProperty("seithi.server", previous)
                    }
                }
            }
        }
    }

    private val app = ApplicationProvider.getApplicationContext<SeithiApplication>()
    /**
     * A getter, so the repository is looked up through the entry point on every use rather than
     * held from one moment.
     */
    private val inbox get() = EntryPointsProvider.airshipEntryPoint(app).inboxRepository()

    /** Hands a message to the listener the program set on the push SDK, as the SDK does. */
    private fun push(id: Int, alert: String, url: String) {
        // The payload carries a fixed title; the alert is the text the inbox later lists, and the
        // url decides where a tapped message leads.
        val payload = Bundle().apply {
            putString(PushMessage.EXTRA_TITLE, "Breaking")
            putString(PushMessage.EXTRA_ALERT, alert)
            putString(AirshipReceiver.EXTRA_URL, url)
        }
        // The !! makes the call fail with a NullPointerException when the program has set no
        // notification listener; the id is the notification id, so each test passes its own (7, 8,
        // 9).
        UAirship.shared().pushManager.notificationListener!!.onNotificationPosted(NotificationInfo(PushMessage(payload), id))
    }

    private fun waitUntil(condition: () -> Boolean) {
        // Allows ten seconds of wall-clock time; the loop stops as soon as the condition holds.
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            // Each round sleeps 20 ms of real time so background work can go on, then runs the
            // main looper's tasks due in the next 20 ms of its clock so posted UI and LiveData
            // work happens.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
        // Checks the condition once more, so a timeout fails the test here instead of letting it
        // go on in a state never reached.
        assertTrue(condition())
    }

    /** The titles of the inbox's rows on screen. */
    private fun titles(rows: RecyclerView): Set<String> =
        (0 until rows.childCount).map { rows.getChildAt(it).findViewById<TextView>(ResourceIds.tv_title).text.toString() }.toSet()

    /** The inbox's row showing [text]. */
    private fun row(rows: RecyclerView?, text: String): View? =
        rows?.let { list -> (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { text in texts(it) } }

    /** Taps the inbox button and waits for the server's three messages: the inbox's list, looked up as it is now. */
    private fun openInbox(program: LaunchedProgram) = { program.activity.findViewById<RecyclerView>(ResourceIds.rv_inbox) }.also { rows ->
        click(find(program.activity.window.decorView) { it.contentDescription?.toString() == "Inbox" && it.isShown }!!)
        // The returned lambda looks the list up again on each call, because the inbox's view can
        // be rebuilt after navigating away and back; the wait is for three laid-out rows, the
        // local server's messages.
        program.runUntil { rows()?.childCount == 3 }
    }

    @Test
    fun theServersMessagesAreListedFromTheStartAndOpenTheirStories() {
        val program = LaunchedProgram()
        val rows = openInbox(program)
        val budget = "Budget lifts support for small firms"
        val video = "Morning Brief: markets open higher"
        assertEquals(setOf(budget, "New chip plant opens in the west", video),
            titles(rows()))

        val nav = program.activity.navController()
        // Opening the budget message must land on the article screen, and its id argument is then
        // read from the back stack entry the navigation made.
        row(rows(), budget)!!.performClick()
        program.runUntil { nav.currentDestination?.id == ResourceIds.articleFragment }
        assertEquals("1001", nav.currentBackStackEntry?.arguments?.getString("id"))

        // An opened message leaves the inbox; a video's opens its video details.
        program.activity.onBackPressed()
        // Waits for both the drop to two rows and the video row being laid out, since the list
        // updates only after the return.
        program.runUntil { rows()?.childCount == 2 && row(rows(), video) != null }
        assertEquals(null, row(rows(), budget))
        row(rows(), video)!!.performClick()
        program.runUntil { nav.currentDestination?.id == ResourceIds.videoDetailsFragment }
        // A video message passes its id under videoId, not id.
        assertEquals("2001", nav.currentBackStackEntry?.arguments?.getString("videoId"))
    }

    /** A message that comes while an opened one is read takes its place: back in the inbox, the rows show the messages kept. */
    @Test
    fun aMessageThatComesWhileAnotherIsReadIsListedInItsPlace() {
        val program = LaunchedProgram()
        val rows = openInbox(program)
        val budget = "Budget lifts support for small firms"
        // Opening the budget message removes it from the stored messages, leaving two before the
        // push.
        row(rows(), budget)!!.performClick()
        program.runUntil { program.activity.navController().currentDestination?.id == ResourceIds.articleFragment }
        val kept = setOf("Rail line reopens after repairs", "New chip plant opens in the west", "Morning Brief: markets open higher")
        // The push lands while the article screen is on top, so the inbox list is not on screen
        // when the new message is stored.
        push(7, "Rail line reopens after repairs", "https://seithi.example/news/business/chip-plant-opens-1005")
        // Waits on the repository's stored list rather than the screen, comparing each message's
        // description with the three expected.
        program.runUntil { runBlocking { inbox.getInboxList().first() }.map { it.description }.toSet() == kept }
        program.activity.onBackPressed()
        // Waits on the adapter's count rather than laid-out children; the scroll to the top and
        // the childCount wait that follow make all three rows present before their titles are
        // read.
        program.runUntil { rows()?.adapter?.itemCount == 3 && row(rows(), budget) == null }
        rows().scrollToPosition(0)
        program.runUntil { rows().childCount == 3 }
        assertEquals(kept, titles(rows()))
    }

    @Test
    fun aMessageWithoutAWebLinkIsRemovedWhenTapped() {
        // No LaunchedProgram here: the application start alone delivers the server's three
        // messages, so the count is polled until it reaches 3 before the push adds a fourth.
        waitUntil { runBlocking { inbox.getInboxCount() } == 3 }
        // The url uses the app's own scheme rather than http or https.
        push(8, "Open the app", "seithi://news/article/1001")
        // The activity is built directly and sent to the inbox through the main fragment's action
        // rather than its button.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.navController().navigate(MainFragmentDirections.openInbox())
        // A var because the condition lambda reassigns it on each round, catching the list once
        // the inbox fragment's view exists.
        var rows: RecyclerView? = null
        waitUntil {
            rows = activity.findViewById(ResourceIds.rv_inbox)
            row(rows, "Open the app") != null
        }
        row(rows, "Open the app")!!.performClick()
        // The count back at 3 shows the tapped message was removed; the destination check that
        // follows shows no navigation happened.
        waitUntil { runBlocking { inbox.getInboxCount() } == 3 }
        assertEquals(ResourceIds.inboxFragment, activity.navController().currentDestination?.id)
    }

    @Test
    fun unreadMessagesOlderThanThirtyDaysLeaveTheInboxAndAreCounted() {
        // Thirty-one days back, one day past the thirty-day limit the test name sets.
        val old = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(31)
        // The saves run on the IO dispatcher and block until done, so all three rows are stored
        // before the list is read.
        runBlocking(Dispatchers.IO) {
            // Id 1 is unread and 31 days old, the only one the assertion expects gone; id 2 is as
            // old but read; id 3 leaves out the last two arguments.
            inbox.saveInbox(Inbox(1, "old", null, null, "https://seithi.example/a-1", "old", null, false, old))
            inbox.saveInbox(Inbox(2, "read", null, null, "https://seithi.example/a-2", "read", null, true, old))
            inbox.saveInbox(Inbox(3, "new", null, null, "https://seithi.example/a-3", "new", null))
        }
        // The server's messages, delivered as the program starts, are new.
        assertEquals(listOf(2, 3), inbox.getInboxList().asLiveData().await()!!.map { it.id }.filter { it < 1000 }.sorted())
        // Awaited until non-null; 1 matches the single message removed above.
        assertEquals(1L, app.appConfig.inboxAutoDeletePreference.asLiveData().await { it != null })
    }

    /** Through the README's start command: a tap on Delete, disabled with nothing selected, opens no dialog. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun theStartsTapOnTheDisabledDeleteButtonDoesNothing() {
        // The start script taps by id (#iv_inbox, #bt_delete) and by visible text (Edit), pausing
        // between steps.
        val front = StartProgram.run("wait:3000;tap:#iv_inbox;wait:2000;tap:Edit;wait:500;tap:#bt_delete;wait:500")
        // Cancel still shown means edit mode is on, so the Delete tap came with nothing selected.
        assertTrue("Cancel" in texts(front.window.decorView))
        // With no dialog ever created the lookup gives null, which counts as not showing.
        assertEquals(false, ShadowDialog.getLatestDialog()?.isShowing ?: false)
    }

    /** A new message keeps one divider under the rows; Delete all takes the divider, not the swipe's helper, so a message after it gets both again. */
    @Test
    fun theRowsKeepOneDividerAndTheirSwipeThroughNewMessagesAndDeleteAll() {
        val program = LaunchedProgram()
        val rows = openInbox(program)
        // Simple class names in the list's decoration order, read from the current list on each
        // call.
        val decorations = { (0 until rows().itemDecorationCount).map { rows().getItemDecorationAt(it).javaClass.simpleName } }
        val url = "https://seithi.example/news/business/chip-plant-opens-1005"
        // A fourth message arriving while the inbox is open.
        push(7, "Rail line reopens after repairs", url)
        program.runUntil { rows().adapter?.itemCount == 4 }
        // Exactly one divider ahead of the swipe helper after the new row, not a second divider.
        assertEquals(listOf("DividerItemDecoration", "ItemTouchHelper"), decorations())

        val screen = program.activity.window.decorView
        click(clickable(screen, "Edit"))
        // Selects every row; the wait that follows holds the Delete tap until the button has
        // become enabled.
        click(find(screen) { it.id == ResourceIds.tv_select_all && it.isShown })
        program.runUntil { find(screen) { it.id == ResourceIds.bt_delete }!!.isEnabled }
        click(find(screen) { it.id == ResourceIds.bt_delete })
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Emptying the list removes the divider but keeps ItemTouchHelper, so swiping stays
        // attached.
        program.runUntil { rows().adapter?.itemCount == 0 && decorations() == listOf("ItemTouchHelper") }
        // A new notification id with the same alert gives the only row after the delete.
        push(9, "Rail line reopens after repairs", url)
        program.runUntil { rows().adapter?.itemCount == 1 }
        assertEquals(listOf("DividerItemDecoration", "ItemTouchHelper"), decorations())
    }
}
