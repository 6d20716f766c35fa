package com.pririfen.ui.main.tab.games

import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.startup.InitializationProvider
import app.binding.GameLevelItemBinding
import app.binding.LevelsBinding
import app.binding.MainBinding2
import app.binding.TabItemBinding
import app.resources.ResourceIds
import app.ui.games.GamesLandingAdapter
import com.pririfen.di.AppModule
import com.pririfen.ui.MainActivity
import com.pririfen.ui.main.MainFragment
import com.pririfen.ui.main.Page
import com.pririfen.ui.main.tab.NewSubNavHostFragment
import com.pririfen.ui.splash.SplashToMainTest
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork

/** Issue 21: with the games flag on (the local server's), the games tab lists the games; a game opens its levels, a level its page. */
@RunWith(SplashToMainTest.Runner::class)
class GamesTabTest {

    /** Runs the main looper until [done], handing the program's network callbacks the network as a device does. */
    private fun runUntil(activity: MainActivity?, done: () -> Boolean) {
        val connectivity = activity?.let { shadowOf(it.getSystemService(ConnectivityManager::class.java)) }
        val delivered = mutableSetOf<ConnectivityManager.NetworkCallback>()
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            connectivity?.networkCallbacks?.filter { delivered.add(it) }?.forEach { it.onAvailable(ShadowNetwork.newInstance(1)) }
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
    }

    /** The program from its launcher to the main shell, once the remote flags are fetched; [flags] replace them. */
    private fun startMain(flags: String? = null): Pair<MainActivity, MainFragment> {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.pririfen.androidx-startup")
        val preferences = AppModule.providesSharedPreferences(RuntimeEnvironment.getApplication())
        runUntil(null) { preferences.contains("sdk_config") }
        if (flags != null) preferences.edit().putString("sdk_config", flags).commit()
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setPackage(RuntimeEnvironment.getApplication().packageName)
        val activity = Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()
        val host = (activity as AppCompatActivity).supportFragmentManager
            .findFragmentById(ResourceIds.fm_container) as NavHostFragment
        runUntil(activity) { host.navController.currentDestination?.id == ResourceIds.mainFragment }
        return activity to host.childFragmentManager.primaryNavigationFragment as MainFragment
    }

    @Test
    fun withTheGamesFlagOffTheShellHasNoGamesTab() {
        val (_, main) = startMain("{\"games\": \"disable\"}")
        val tabs = (main as com.pririfen.ui.main.MainFragment).binding!!.tabLayout
        assertEquals(listOf("Home", "Seithi+", "Watch", "Menu"), (0 until tabs.tabCount).map { TabItemBinding.bind(tabs.getTabAt(it)!!.customView!!).title.text.toString() })
    }

    @Test
    fun theGamesTabListsTheGamesAndAGameOpensItsLevels() {
        val (activity, main) = startMain()
        (main as com.pririfen.ui.main.MainFragment).binding!!.tabLayout.getTabAt(Page.GAMES.ordinal)!!.select()

        val tab = main.childFragmentManager.fragments.filterIsInstance<NewSubNavHostFragment>()
            .first { it.navController.graph.startDestinationId == ResourceIds.gamesLandingFragment }
        fun landing() = tab.childFragmentManager.primaryNavigationFragment as? GamesLandingFragment
        runUntil(activity) { (landing()?.binding?.gamesList?.adapter?.itemCount ?: 0) > 2 }
        val games = landing()!!.binding!!.gamesList
        val titles = (0 until games.adapter!!.itemCount).mapNotNull {
            ((games.adapter as GamesLandingAdapter).currentList[it] as? GameLandingItem)?.title
        }
        assertEquals(listOf("Sudoku", "Word Search", "Word Flower"), titles)

        // The Sudoku card (after the ad slot and the header) opens the game's levels.
        games.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        runUntil(activity) { tab.navController.currentDestination?.id == ResourceIds.gameLevelsFragment }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        val levels = LevelsBinding.bind(tab.childFragmentManager.primaryNavigationFragment!!.requireView())
        assertEquals("Sudoku", levels.banner.tvGamesTitle.text.toString())
        assertEquals(3, levels.rvGameLevels.adapter!!.itemCount)
        val rows = levels.rvGameLevels
        assertEquals(listOf("Easy", "Medium", "Hard"), (0 until rows.childCount).map { GameLevelItemBinding.bind(rows.getChildAt(it)).tvCta.text.toString() })

        // A level opens the game page in the web view, with the game's instructions over it on a first visit.
        GameLevelItemBinding.bind(rows.getChildAt(0)).clickArea.performClick()
        runUntil(activity) { tab.navController.currentDestination?.id == ResourceIds.gameDetailsFragment }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        val details = tab.childFragmentManager.primaryNavigationFragment as GameDetailsFragment
        val page = shadowOf(details.binding!!.wvContent).lastLoadDataWithBaseURL
        assertTrue(page.baseUrl.endsWith("/games/sudoku"))
        assertTrue(page.data.contains("<iframe src=\"/games/sudoku.html?level=easy\""))
        assertTrue(details.childFragmentManager.fragments.any { it is InstructionsBottomSheet })
    }
}
