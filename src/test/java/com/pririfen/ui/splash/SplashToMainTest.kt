package com.pririfen.ui.splash

import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.startup.InitializationProvider
import androidx.viewpager.widget.ViewPager
import app.resources.ResourceIds
import com.pririfen.di.AppModule
import com.pririfen.ui.MainActivity
import com.pririfen.ui.main.MainFragment
import com.pririfen.ui.main.Page
import com.pririfen.ui.main.details.article.ArticleFragment
import com.pririfen.ui.main.details.article_swipe.ArticleSwipeFragment
import com.pririfen.ui.main.tab.home.HomeFragment
import com.pririfen.ui.main.tab.home.HomeTopStoriesFragment
import com.pririfen.ui.main.tab.home.section_landing.SectionLandingFragment
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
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
        val host = startToMainShell()
        assertEquals(ResourceIds.mainFragment, host.navController.currentDestination?.id)
        val main = host.childFragmentManager.primaryNavigationFragment as MainFragment
        val tabs = main.binding!!.tabLayout
        assertEquals(Page.HOME.ordinal, tabs.selectedTabPosition)
    }

    /**
     * Issue 12: home's first top tab is the top-stories landing, the next ones the sections of the
     * secondary menu, each from the local server; a story tapped opens its details.
     */
    @Test
    fun homeShowsTopStoriesThenASectionAndOpensAStory() {
        val host = startToMainShell()
        val home = tree(host).filterIsInstance<HomeFragment>().single()
        val pages = home.requireView().findViewById<ViewPager>(ResourceIds.home_view_pager)
        assertEquals(listOf("Top Stories", "Business"), (0..1).map { pages.adapter!!.getPageTitle(it) })

        val topStories = pageShowing(home, "Heatwave prompts new water-saving rules")
        assertTrue(topStories is HomeTopStoriesFragment)
        assertTrue("Top Stories" in texts(topStories.view))

        pages.currentItem = 1
        val business = pageShowing(home, "Budget lifts support for small firms")
        assertTrue(business is SectionLandingFragment)
        assertTrue("Budget lifts support for small firms" in texts(business.view))
        assertFalse("Heatwave prompts new water-saving rules" in texts(business.view))

        clickable(business.requireView(), "Budget lifts support for small firms")!!.performClick()
        // The tab's own graph opens the swipeable details, which show the story's article page.
        idleUntil(10_000) { tree(host).any { it is ArticleFragment } }
        assertTrue(tree(host).any { it is ArticleSwipeFragment } && tree(host).any { it is ArticleFragment })
    }

    private fun tree(fragment: Fragment): List<Fragment> =
        listOf(fragment) + fragment.childFragmentManager.fragments.flatMap { tree(it) }

    /** The resumed page of home's pager once it shows [text] (waits up to ten seconds). */
    private fun pageShowing(home: HomeFragment, text: String): Fragment {
        fun resumed() = home.childFragmentManager.fragments.singleOrNull { it.isResumed }
        idleUntil(10_000) { text in texts(resumed()?.view) }
        return resumed()!!
    }

    private fun idleUntil(millis: Long, done: () -> Boolean) {
        var waited = 0L
        while (!done() && waited < millis) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            waited += 50
        }
    }

    private fun texts(view: View?): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun clickable(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text ->
            generateSequence(view as View) { it.parent as? View }.firstOrNull { it.hasOnClickListeners() }
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { clickable(view.getChildAt(it), text) }
        else -> null
    }

    /** From the launcher to the main shell, as a device starts the program. */
    private fun startToMainShell(): NavHostFragment {
        // On a device the process lifecycle starts with the process (androidx.startup's provider);
        // Robolectric runs no provider, so the test starts it. The application then fetches its
        // remote flags, which the main shell reads.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.pririfen.androidx-startup")
        val preferences = AppModule.providesSharedPreferences(RuntimeEnvironment.getApplication())
        var fetched = 0L
        while (!preferences.contains("sdk_config") && fetched < 5_000) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            fetched += 50
        }
        assertTrue(preferences.contains("sdk_config"))
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setPackage(RuntimeEnvironment.getApplication().packageName)
        val activity = Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()
        val host = (activity as AppCompatActivity).supportFragmentManager
            .findFragmentById(ResourceIds.fm_container) as NavHostFragment
        assertEquals(ResourceIds.splashFragment, host.navController.currentDestination?.id)

        // The splash waits for the user id and the home data from the local server.
        // A device calls a new default-network callback with the network that is up (the program
        // refreshes the home data then); Robolectric does not, so the test delivers it.
        val connectivity = shadowOf(activity.getSystemService(ConnectivityManager::class.java))
        val delivered = mutableSetOf<ConnectivityManager.NetworkCallback>()
        var waited = 0L
        while (host.navController.currentDestination?.id != ResourceIds.mainFragment && waited < 10_000) {
            connectivity.networkCallbacks.filter { delivered.add(it) }.forEach { it.onAvailable(ShadowNetwork.newInstance(1)) }
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            waited += 50
        }
        shadowOf(Looper.getMainLooper()).idle()
        return host
    }
}
