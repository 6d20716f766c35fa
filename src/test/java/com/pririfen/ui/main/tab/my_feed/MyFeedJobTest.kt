package com.pririfen.ui.main.tab.my_feed

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.resources.AppNavDirections
import app.resources.ResourceIds
import com.pririfen.click
import com.pririfen.find
import com.pririfen.signInTestUser
import com.pririfen.tapOption
import com.pririfen.LaunchedProgram
import com.pririfen.addBrowser
import com.pririfen.model.Resource
import com.pririfen.ui.BookmarkViewModel
import com.pririfen.ui.main.BookmarkInfo
import com.pririfen.ui.main.tab.my_feed.manage_interests.ManageInterestsFragment
import com.pririfen.ui.main.tab.my_feed.manage_interests.ManageInterestsViewModel
import com.pririfen.ui.main.tab.my_feed.personalize_interests.PersonalizeInterestsFragment
import com.pririfen.await
import com.pririfen.texts
import com.pririfen.ui.main.tab.my_feed.bookmarked.BookmarkedFragment
import com.pririfen.ui.main.tab.my_feed.following.FollowingFragment
import com.pririfen.ui.splash.SplashToMainTest
import com.pririfen.viewModel
import com.valnedor.mobilesso.MobileSsoClient
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * My feed for the signed-in test user: a video bookmarked on its page is listed under
 * bookmarks and removed there; the interests picked, then managed, are the topics whose stories
 * the following page lists. Nothing in this version routes to my feed, so the home tab's graph is
 * taken to it by its destination id.
 */
@RunWith(SplashToMainTest.Runner::class)
class MyFeedJobTest {

    @After
    fun signOut() = MobileSsoClient.getInstance().clearSession()

    /** Taps the view showing [text] (or its nearest clickable parent). */
    private fun tap(view: View?, text: String) = click(find(view, text)!!)

    private fun find(view: View?, text: String): View? = find(view) { it is TextView && it.text.toString() == text }

    @Test
    fun theUsersBookmarksAndInterestsShowInMyFeed() {
        signInTestUser()
        val program = LaunchedProgram()
        val tab = program.tab(ResourceIds.homeFragment)
        fun shown(): Fragment? = tab.childFragmentManager.primaryNavigationFragment

        // A video bookmarked on its page.
        tab.navController.navigate(AppNavDirections.openVideoDetails("2001"))
        program.runUntil { shown()?.view?.findViewById<View>(ResourceIds.iv_bookmark)?.visibility == View.VISIBLE }
        shown()!!.requireView().findViewById<View>(ResourceIds.iv_bookmark).performClick()
        program.runUntil { program.activity.getBookmarkViewModel().isBookmarked("video-2001") }
        tab.navController.popBackStack()

        // My feed opens on its first visit the interests to pick; Economy picked, its stories are followed.
        tab.navController.navigate(ResourceIds.myFeedFragment)
        program.runUntil { shown() is PersonalizeInterestsFragment && find(shown()!!.view, "Economy") != null }
        tap(shown()!!.view, "Economy")
        shown()!!.requireView().findViewById<View>(ResourceIds.save_button).performClick()
        val myFeed = { shown() as? MyFeedFragment }
        val following = { myFeed()?.childFragmentManager?.fragments?.filterIsInstance<FollowingFragment>()?.single()?.view }
        program.runUntil { "Budget lifts support for small firms" in texts(following()) }
        assertFalse("Heatwave prompts new water-saving rules" in texts(following()))

        // Under bookmarks, the video; removed through its options.
        val bookmarked = { myFeed()?.childFragmentManager?.fragments?.filterIsInstance<BookmarkedFragment>()?.single()?.view }
        myFeed()!!.requireView().findViewById<View>(ResourceIds.tv_bookmarked).performClick()
        program.runUntil { "Morning Brief: markets open higher" in texts(bookmarked()) }
        tapOption(bookmarked()!!.findViewById(ResourceIds.iv_options), ResourceIds.tv_bookmark)
        program.runUntil { bookmarked()!!.findViewById<View>(ResourceIds.scroll_view_empty).isShown }
        assertTrue(bookmarked()!!.findViewById<View>(ResourceIds.scroll_view_empty).isShown)
        assertFalse(program.activity.getBookmarkViewModel().isBookmarked("video-2001"))
        // Closed once done with, or its pending layout runs in the next test, before the next application.
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.dismiss()

        // Managing interests: Economy removed and Climate added.
        myFeed()!!.requireView().findViewById<View>(ResourceIds.tv_following).performClick()
        myFeed()!!.requireView().findViewById<View>(ResourceIds.btn_manage_interests).performClick()
        program.runUntil { shown() is ManageInterestsFragment && find(shown()!!.view, "Climate") != null }
        tap(shown()!!.view, "Economy")
        tap(shown()!!.view, "Climate")
        shown()!!.requireView().findViewById<View>(ResourceIds.save_button).performClick()
        program.runUntil { "Heatwave prompts new water-saving rules" in texts(following()) }
        assertFalse("Budget lifts support for small firms" in texts(following()))
    }

    @Test
    fun signedOutMyFeedLeadsToSignIn() {
        val program = LaunchedProgram()
        addBrowser()
        program.tab(ResourceIds.homeFragment).navController.navigate(ResourceIds.myFeedFragment)
        program.assertSignInStarted()
    }

    @Test
    fun signedOutTheUsersInterestsAndBookmarksAreRefused() {
        val interests = viewModel<ManageInterestsViewModel>()
        interests.fetchInterests()
        assertTrue(Resource.isError(interests.interestsState.await { !Resource.isLoading(it) }))
        val bookmarks = viewModel<BookmarkViewModel>()
        bookmarks.addBookmark(BookmarkInfo("story-1001", "Budget lifts support for small firms"))
        assertNull(bookmarks.bookmarkState.await(2000))
        assertFalse(bookmarks.isBookmarked("story-1001"))
    }
}
