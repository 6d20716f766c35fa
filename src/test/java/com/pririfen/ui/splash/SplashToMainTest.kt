package com.pririfen.ui.splash

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.resources.ResourceIds
import com.pririfen.LaunchedProgram
import com.pririfen.texts
import com.pririfen.ui.main.Page
import com.pririfen.ui.main.details.article.ArticleFragment
import com.pririfen.ui.main.details.article_swipe.ArticleSwipeFragment
import com.pririfen.ui.main.tab.home.HomeFragment
import com.pririfen.ui.main.tab.home.HomeTopStoriesFragment
import com.pririfen.ui.main.tab.home.section_landing.SectionLandingFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.LocalServer

/**
 * Issue 10: from the launcher, the splash screen opens the main shell with the home tab selected.
 */
@RunWith(SplashToMainTest.Runner::class)
class SplashToMainTest {

    /** The local server runs before the application starts, and the program is pointed at it. */
    class Runner(klass: Class<*>) : RobolectricTestRunner(klass) {
        init {
            if (System.getProperty("seithi.server") == null) {
                System.setProperty("seithi.server", LocalServer.start(0).baseUrl())
            }
        }
    }

    @Test
    fun splashOpensMainShellOnHomeTab() {
        val program = LaunchedProgram()
        assertTrue(program.flagsFetched)
        assertEquals(ResourceIds.splashFragment, program.firstDestination)
        assertEquals(ResourceIds.mainFragment, program.host.navController.currentDestination?.id)
        val tabs = program.main.binding!!.tabLayout
        assertEquals(Page.HOME.ordinal, tabs.selectedTabPosition)
    }

    /**
     * Issue 12: home's first top tab is the top-stories landing, the next ones the sections of the
     * secondary menu, each from the local server; a story tapped opens its details.
     */
    @Test
    fun homeShowsTopStoriesThenASectionAndOpensAStory() {
        val program = LaunchedProgram()
        val host = program.host
        val home = tree(host).filterIsInstance<HomeFragment>().single()
        val pages = home.requireView().findViewById<ViewPager>(ResourceIds.home_view_pager)
        assertEquals(listOf("Top Stories", "Business"), (0..1).map { pages.adapter!!.getPageTitle(it) })

        val topStories = pageShowing(program, home, "Heatwave prompts new water-saving rules")
        assertTrue(topStories is HomeTopStoriesFragment)
        assertTrue("Top Stories" in texts(topStories.view))

        pages.currentItem = 1
        val business = pageShowing(program, home, "Budget lifts support for small firms")
        assertTrue(business is SectionLandingFragment)
        assertTrue("Budget lifts support for small firms" in texts(business.view))
        assertFalse("Heatwave prompts new water-saving rules" in texts(business.view))

        clickable(business.requireView(), "Budget lifts support for small firms")!!.performClick()
        // The tab's own graph opens the swipeable details, which show the story's article page.
        program.runUntil { tree(host).any { it is ArticleFragment } }
        assertTrue(tree(host).any { it is ArticleSwipeFragment } && tree(host).any { it is ArticleFragment })
    }

    private fun tree(fragment: Fragment): List<Fragment> =
        listOf(fragment) + fragment.childFragmentManager.fragments.flatMap { tree(it) }

    /** The resumed page of home's pager once it shows [text] (waits up to ten seconds). */
    private fun pageShowing(program: LaunchedProgram, home: HomeFragment, text: String): Fragment {
        fun resumed() = home.childFragmentManager.fragments.singleOrNull { it.isResumed }
        program.runUntil { text in texts(resumed()?.view) }
        return resumed()!!
    }

    private fun clickable(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text ->
            generateSequence(view as View) { it.parent as? View }.firstOrNull { it.hasOnClickListeners() }
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { clickable(view.getChildAt(it), text) }
        else -> null
    }
}
