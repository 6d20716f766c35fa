/*
 * Starts a local server for each test, points the program at it and signs its test user in;
 * afterwards clears the sign-in session and stops the server. The test adds, reloads and removes
 * one bookmark through separately built BookmarkViewModels, so each step is seen from a screen
 * that did not make the change.
 */
package com.pririfen.ui

import com.pririfen.await
import com.pririfen.signInTestUser
import com.pririfen.ui.main.BookmarkInfo
import com.pririfen.viewModel
import com.valnedor.mobilesso.MobileSsoClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.LocalServer

/** The signed-in user's bookmarks on the local server, as the screens share them through BookmarkViewModel. */
@RunWith(RobolectricTestRunner::class)
class BookmarkViewModelTest {
    private lateinit var server: LocalServer

    @Before
    fun start() {
        server = LocalServer.start(0)
        System.setProperty("seithi.server", server.baseUrl())
        // Comes after the property is set, since signing in goes to the server.
        signInTestUser()
    }

    @After
    fun stop() {
        // Cleared so the next test starts from no session.
        MobileSsoClient.getInstance().clearSession()
        server.stop()
        System.clearProperty("seithi.server")
    }

    @Test
    fun aBookmarkIsKeptForTheUserAndCanBeRemoved() {
        val story = BookmarkInfo("story-1001", "Budget lifts support for small firms")
        val details = viewModel<BookmarkViewModel>()
        details.addBookmark(story)
        // bookmarkState pairs the id with whether it is now bookmarked.
        assertEquals("story-1001" to true, details.bookmarkState.await(10_000))

        // A screen opened later loads the user's bookmarks from the server.
        val bookmarks = viewModel<BookmarkViewModel>()
        assertEquals(setOf("story-1001"), bookmarks.bookmarkIds.await(10_000))

        bookmarks.removeBookmark(story)
        // The predicate skips sets that still hold the id until the removal shows.
        assertEquals(emptySet<String>(), bookmarks.bookmarkIds.await(10_000) { it.isEmpty() })
        // A model built after the removal must also load an empty set.
        assertEquals(emptySet<String>(), viewModel<BookmarkViewModel>().bookmarkIds.await(10_000))
    }
}
