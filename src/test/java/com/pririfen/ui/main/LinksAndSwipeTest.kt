package com.pririfen.ui.main

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.test.platform.app.InstrumentationRegistry
import androidx.viewpager.widget.ViewPager
import app.resources.ResourceIds
import com.pririfen.LaunchedProgram
import com.pririfen.LocalServerRule
import com.pririfen.click
import com.pririfen.clickable
import com.pririfen.texts
import com.pririfen.tree
import com.pririfen.ui.main.details.article.ArticleFragment
import com.pririfen.ui.main.details.article.PageNotFoundFragment
import com.pririfen.ui.main.details.article_swipe.ArticleSwipeFragment
import com.pririfen.ui.main.tab.home.HomeTopStoriesFragment
import com.pririfen.ui.main.tab.watch.WatchFragment
import com.pririfen.ui.main.tab.watch.program_landing.WatchProgramLandingFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * From the start: the Watch tab's link, a site link the server does not know, and the
 * swipe through home's top stories.
 */
@RunWith(RobolectricTestRunner::class)
class LinksAndSwipeTest {
    @get:Rule
    val localServer = LocalServerRule()

    private val program by lazy { LaunchedProgram() }

    private fun open(link: String) = InstrumentationRegistry.getInstrumentation()
        .callActivityOnNewIntent(program.activity, Intent(Intent.ACTION_VIEW, Uri.parse(link)))

    /** The resumed screen of type [T] once it shows [text] (waits up to ten seconds). */
    private inline fun <reified T : Fragment> shown(text: String): T? {
        val screen = { tree(program.host).filterIsInstance<T>().lastOrNull { it.isResumed && text in texts(it.view) } }
        program.runUntil { screen() != null }
        return screen()
    }

    /** The graph gives the Watch landing's id a null default: its link, without one, opens it. */
    @Test
    fun theWatchTabsLinkOpensItsLanding() {
        open("seithi://seithi.example/watch")
        val watch = shown<WatchFragment>("Live TV, shows and videos")
        assertEquals(Page.WATCH.ordinal, program.main.binding!!.viewPager.currentItem)
        assertTrue(watch != null)
    }

    /** A programme's link (its term's path) opens its page on Watch, with its episodes. */
    @Test
    fun aProgrammesLinkOpensItsPage() {
        open("https://seithi.example/watch/morning-brief")
        val page = shown<WatchProgramLandingFragment>("Morning Brief: the first show")
        assertEquals(Page.WATCH.ordinal, program.main.binding!!.viewPager.currentItem)
        assertTrue("Morning Brief: heatwave and water rules" in texts(page!!.view))
    }

    /** A programme with no landing (Tech Talk): its link shows the not-found page, not a blank one. */
    @Test
    fun aProgrammeWithoutALandingShowsTheNotFoundPage() {
        open("https://seithi.example/watch/tech-talk")
        assertTrue(shown<PageNotFoundFragment>("Budget lifts support for small firms") != null)
    }

    /** The not-found page lists the stories of home's landing (the chosen edition's); one opens. */
    @Test
    fun anUnknownSiteLinkListsHomesStoriesAndOneOpens() {
        open("https://seithi.example/news/singapore/unknown-9999")
        val notFound = shown<PageNotFoundFragment>("New chip plant opens in the west")!!
        clickable(notFound.view, "New chip plant opens in the west")!!.performClick()
        assertTrue(shown<ArticleFragment>("The plant will employ 1,200 people by 2028.") != null)
    }

    /** The lead top story swipes to the next of home's top stories, and back. */
    @Test
    fun aTopStorySwipesThroughHomesTopStories() {
        // The lead's title, below the breaking news banner of the same story.
        val leads = { all(tree(program.host).filterIsInstance<HomeTopStoriesFragment>().singleOrNull()?.view) {
            it is TextView && it.text.toString() == "Budget lifts support for small firms" } }
        program.runUntil { leads().size > 1 }
        click(leads().last())
        shown<ArticleFragment>("Grants and cheaper loans for businesses with fewer than 50 staff.")
        val pager = tree(program.host).filterIsInstance<ArticleSwipeFragment>().single().requireView()
            .findViewById<ViewPager>(ResourceIds.pager)
        pager.currentItem += 1
        assertTrue(shown<ArticleFragment>("The plant will employ 1,200 people by 2028.") != null)
        pager.currentItem -= 1
        assertTrue(shown<ArticleFragment>("Grants and cheaper loans for businesses with fewer than 50 staff.") != null)
    }

    private fun all(view: View?, match: (View) -> Boolean): List<View> = when {
        view == null -> emptyList()
        view is ViewGroup -> listOfNotNull(view.takeIf(match)) + (0 until view.childCount).flatMap { all(view.getChildAt(it), match) }
        else -> listOfNotNull(view.takeIf(match))
    }
}
