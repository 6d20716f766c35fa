package com.pririfen.ui.main.topic_landing

import com.pririfen.await
import com.pririfen.popupWindows
import com.pririfen.texts
import com.pririfen.ui.MainActivity
import com.pririfen.ui.main.BookmarkInfo
import com.valnedor.mobilesso.MobileSsoClient
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import start.StartProgram

/**
 * Through the README's start command and its example: the steps after signing in from
 * a signed-out bookmark of a topic's story end, and the story's options then read "Bookmarked".
 */
@RunWith(StartProgram.Runner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class SignedOutBookmarkJobTest {

    @After
    fun signOut() = MobileSsoClient.getInstance().clearSession()

    @Test
    fun aSignedOutBookmarkIsCarriedOutOnceSignedIn() {
        val signIn = "form:email=reader@example.com&password=Reader2024!"
        val front = StartProgram.run("wait:3000;tap:Settings;wait:1000;tap:Log in;wait:1000;$signIn;wait:2000;tap:Log out;wait:2000;back;wait:500;" +
            "tap:Menu;wait:1500;tap:Climate;wait:2500;scroll:700;tap:Story options@2;wait:500;tap:#tv_bookmark;wait:1000;$signIn;wait:2500;" +
            "scroll:700;tap:Story options@2;wait:500")
        assertTrue("Bookmarked" in popupWindows().flatMap { texts(it) })
        // The runner's server serves the other tests: the test user's bookmarks are left as found.
        val bookmarks = (front as MainActivity).getBookmarkViewModel()
        bookmarks.removeBookmark(BookmarkInfo("story-1003", null))
        bookmarks.bookmarkState.await { it == Pair("story-1003", false) }
    }
}
