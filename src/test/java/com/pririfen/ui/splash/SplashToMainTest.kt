package com.pririfen.ui.splash

import android.content.Intent
import android.net.Uri
import android.text.Spanned
import android.text.style.URLSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import androidx.viewpager.widget.ViewPager
import app.resources.ResourceIds
import com.pririfen.find
import com.pririfen.tree
import com.pririfen.LaunchedProgram
import com.pririfen.clickable
import com.pririfen.texts
import com.pririfen.ui.MainActivity
import com.pririfen.ui.main.Page
import com.pririfen.ui.main.details.article.ArticleFragment
import com.pririfen.ui.main.details.article_swipe.ArticleSwipeFragment
import com.pririfen.ui.main.tab.home.HomeFragment
import com.pririfen.ui.main.tab.home.HomeTopStoriesFragment
import com.pririfen.ui.main.tab.home.section_landing.SectionLandingFragment
import com.pririfen.ui.main.tab.menu.radio_schedule.RadioScheduleFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.LocalServer

/**
 * From the launcher, the splash screen opens the main shell with the home tab selected.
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
     * Home's first top tab is the top-stories landing, the next ones the sections of the
     * secondary menu, each from the local server; a story tapped opens its details.
     */
    @Test
    fun homeShowsTopStoriesThenASectionAndOpensAStory() {
        val program = LaunchedProgram()
        val host = program.host
        val home = tree(host).filterIsInstance<HomeFragment>().single()
        val pages = home.requireView().findViewById<ViewPager>(ResourceIds.home_view_pager)
        assertEquals(listOf("Top Stories", "Business"), (0..1).map { pages.adapter!!.getPageTitle(it) })

        val topStories = pageShowing(program, home, "Local team reaches cup final")
        assertTrue(topStories is HomeTopStoriesFragment)
        assertTrue("Local team reaches cup final" in texts(topStories.view))

        pages.currentItem = 1
        val business = pageShowing(program, home, "Budget lifts support for small firms")
        assertTrue(business is SectionLandingFragment)
        assertTrue("Budget lifts support for small firms" in texts(business.view))
        assertFalse("Heatwave prompts new water-saving rules" in texts(business.view))

        clickable(business.requireView(), "Budget lifts support for small firms")!!.performClick()
        // The tab's own graph opens the swipeable details, which show the story's article page.
        program.runUntil { tree(host).any { it is ArticleFragment } }
        assertTrue(tree(host).any { it is ArticleSwipeFragment } && tree(host).any { it is ArticleFragment })

        // A swipe shows the next story of the section's list.
        val swipe = tree(host).filterIsInstance<ArticleSwipeFragment>().single()
        val pager = swipe.requireView().findViewById<ViewPager>(ResourceIds.pager)
        program.runUntil { "Budget lifts support for small firms" in texts(story(host)?.view) }
        pager.currentItem += 1
        program.runUntil { "New chip plant opens in the west" in texts(story(host)?.view) }
        assertTrue("New chip plant opens in the west" in texts(story(host)?.view))
    }

    /**
     * The last top tab, About Us, opens; the pager builds the Radio One Schedule page
     * beside it, whose toolbar is looked up as a ConstraintLayout.
     */
    @Test
    fun theAboutUsTopTabOpensBesideTheRadioSchedule() {
        val program = LaunchedProgram()
        val home = tree(program.host).filterIsInstance<HomeFragment>().single()
        val pages = home.requireView().findViewById<ViewPager>(ResourceIds.home_view_pager)
        pages.currentItem = (0 until pages.adapter!!.count).single { pages.adapter!!.getPageTitle(it) == "About Us" }
        program.runUntil { home.childFragmentManager.fragments.any { it is RadioScheduleFragment && it.view != null } }
        assertTrue(home.childFragmentManager.fragments.any { it is RadioScheduleFragment && it.view != null })
    }

    /**
     * A link in a story's body to a story of the site comes back to the app, which opens
     * that story; a link to another site goes to the browser.
     */
    @Test
    fun aLinkInAStoryOpensTheLinkedStory() {
        val program = LaunchedProgram()
        val host = program.host
        val home = tree(host).filterIsInstance<HomeFragment>().single()
        home.requireView().findViewById<ViewPager>(ResourceIds.home_view_pager).currentItem = 1
        val business = pageShowing(program, home, "Budget lifts support for small firms")
        clickable(business.requireView(), "Budget lifts support for small firms")!!.performClick()
        program.runUntil { story(host)?.view?.let { link(it, "rates held") } != null }
        val body = story(host)!!.requireView().let { link(it, "rates held")!! }
        fun spanTo(site: String) = (body.text as Spanned).getSpans(0, body.length(), URLSpan::class.java).single { site in it.url }
        val started = shadowOf(program.activity)
        spanTo("seithi.example").onClick(body)
        val intent = started.nextStartedActivity
        assertEquals(MainActivity::class.java.name, program.activity.packageManager.resolveActivity(intent, 0)?.activityInfo?.name)
        // The activity runs on top (singleTop): the link arrives as a new intent.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(program.activity, intent)
        program.runUntil { "Central bank holds rates steady" in texts(story(host)?.view) }
        assertTrue("Central bank holds rates steady" in texts(story(host)?.view))

        spanTo("example.org").onClick(body)
        assertNull(program.activity.packageManager.resolveActivity(started.nextStartedActivity, 0))
    }

    /**
     * The site's home link ("/", the top stories' landing) shows Home's stories, not a
     * landing of its own; a seithi:// link to a site path opens what the path is, here a story.
     * The menus' radio and games items have their ids stored, so the Radio One link opens
     * the radio schedule on the Menu tab (not an empty section landing) and the games link the Games tab.
     */
    @Test
    fun theSiteHomeLinkAndAnAppLinkToAStoryOpenTheirScreens() {
        val program = LaunchedProgram()
        val main = program.main.binding!!
        main.tabLayout.getTabAt(Page.WATCH.ordinal)!!.select()
        fun open(link: String) = InstrumentationRegistry.getInstrumentation()
            .callActivityOnNewIntent(program.activity, Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        open("https://seithi.example/")
        program.runUntil { main.viewPager.currentItem == Page.HOME.ordinal }
        val home = tree(program.host).filterIsInstance<HomeFragment>().single()
        assertEquals(ResourceIds.homeFragment, home.findNavController().currentDestination?.id)

        open("seithi://seithi.example/news/business/budget-support-small-firms-1001")
        program.runUntil { "Budget lifts support for small firms" in texts(story(program.host)?.view) }
        assertTrue("Budget lifts support for small firms" in texts(story(program.host)?.view))

        open("https://seithi.example/listen/radio-one")
        fun schedule() = tree(program.host).filterIsInstance<RadioScheduleFragment>()
            .singleOrNull { it.isResumed && it.findNavController().currentDestination?.id == ResourceIds.radioScheduleFragment }
        program.runUntil { "Breakfast Show" in texts(schedule()?.view) }
        assertEquals(Page.MENU.ordinal, main.viewPager.currentItem)
        assertTrue("Breakfast Show" in texts(schedule()?.view))
        open("https://seithi.example/games")
        program.runUntil { main.viewPager.currentItem == Page.GAMES.ordinal }
        assertEquals(Page.GAMES.ordinal, main.viewPager.currentItem)
    }

    /** The article page on screen, if any. */
    private fun story(host: Fragment): ArticleFragment? =
        tree(host).filterIsInstance<ArticleFragment>().lastOrNull { it.isResumed }

    /**
     * The body text holding [text] under [view]; while no text view shows it yet, the story's list
     * is scrolled down once more (not past it: the story's end lies further than a screen below).
     */
    private fun link(view: View, text: String): TextView? {
        if (find(view) { it is TextView && text in it.text.toString() } == null)
            view.findViewById<RecyclerView>(ResourceIds.rv_article)?.scrollBy(0, 400)
        return clickableText(view, text)
    }

    private fun clickableText(view: View, text: String): TextView? = when {
        view is TextView && text in view.text.toString() &&
            (view.text as? Spanned)?.getSpans(0, view.length(), URLSpan::class.java)?.isNotEmpty() == true -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { clickableText(view.getChildAt(it), text) }
        else -> null
    }

    /** The resumed page of home's pager once it shows [text] (waits up to ten seconds). */
    private fun pageShowing(program: LaunchedProgram, home: HomeFragment, text: String): Fragment {
        fun resumed() = home.childFragmentManager.fragments.singleOrNull { it.isResumed }
        program.runUntil { text in texts(resumed()?.view) }
        return resumed()!!
    }
}
