package com.pririfen.ui.main.tab.games

import android.os.Looper
import app.binding.GameLandingBinding
import app.binding.GameLevelItemBinding
import app.binding.LevelsBinding
import app.binding.TabItemBinding
import app.resources.ResourceIds
import androidx.recyclerview.widget.RecyclerView
import app.ui.games.GamesLandingAdapter
import com.pririfen.LaunchedProgram
import com.pririfen.await
import com.pririfen.front
import com.pririfen.model.Status
import com.pririfen.texts
import com.pririfen.tree
import com.pririfen.ui.main.Page
import com.pririfen.ui.main.tab.NewSubNavHostFragment
import com.pririfen.ui.splash.SplashToMainTest
import com.pririfen.viewModel
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** With the games flag on (the local server's), the games tab lists the games; a game opens its levels, a level its page. */
@RunWith(SplashToMainTest.Runner::class)
class GamesTabTest {

    @Test
    fun withTheGamesFlagOffTheShellHasNoGamesTab() {
        val tabs = LaunchedProgram("{\"games\": \"disable\"}").main.binding!!.tabLayout
        assertEquals(listOf("Home", "Seithi+", "Watch", "Menu"), (0 until tabs.tabCount).map { TabItemBinding.bind(tabs.getTabAt(it)!!.customView!!).title.text.toString() })
    }

    /** The games tab selected, once its landing lists the games: the tab's host and the list. */
    private fun gamesTab(program: LaunchedProgram): Pair<NewSubNavHostFragment, RecyclerView> {
        val main = program.main
        main.binding!!.tabLayout.getTabAt(Page.GAMES.ordinal)!!.select()
        val tab = program.tab(ResourceIds.gamesLandingFragment)
        fun landing() = tab.childFragmentManager.primaryNavigationFragment as? GamesLandingFragment
        program.runUntil { (landing()?.binding?.gamesList?.adapter?.itemCount ?: 0) > 2 }
        return tab to landing()!!.binding!!.gamesList
    }

    @Test
    fun theGamesTabListsTheGamesAndAGameOpensItsLevels() {
        val program = LaunchedProgram()
        val (tab, games) = gamesTab(program)
        val titles = (0 until games.adapter!!.itemCount).mapNotNull {
            ((games.adapter as GamesLandingAdapter).currentList[it] as? GameLandingItem)?.title
        }
        assertEquals(listOf("Sudoku", "Word Search", "Word Flower"), titles)

        // The Sudoku card (after the ad slot and the header) opens the game's levels.
        games.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        program.runUntil { tab.navController.currentDestination?.id == ResourceIds.gameLevelsFragment }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        val levels = LevelsBinding.bind(tab.childFragmentManager.primaryNavigationFragment!!.requireView())
        assertEquals("Sudoku", levels.banner.tvGamesTitle.text.toString())
        assertEquals(3, levels.rvGameLevels.adapter!!.itemCount)
        val rows = levels.rvGameLevels
        assertEquals(listOf("Easy", "Medium", "Hard"), (0 until rows.childCount).map { GameLevelItemBinding.bind(rows.getChildAt(it)).tvCta.text.toString() })

        // A level opens the game page in the web view, with the game's instructions over it on a first visit.
        GameLevelItemBinding.bind(rows.getChildAt(0)).clickArea.performClick()
        program.runUntil { tab.navController.currentDestination?.id == ResourceIds.gameDetailsFragment }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        val details = tab.childFragmentManager.primaryNavigationFragment as GameDetailsFragment
        val page = shadowOf(details.binding!!.wvContent).lastLoadDataWithBaseURL
        // The game's link on the site's host is moved to the local server, where the iframe's page resolves.
        assertEquals(System.getProperty("seithi.server").trimEnd('/') + "/games/sudoku", page.baseUrl)
        assertEquals(page.baseUrl, details.binding!!.wvContent.url)
        assertTrue(page.data.contains("<iframe src=\"/games/sudoku.html?level=easy\""))
        assertTrue(details.childFragmentManager.fragments.any { it is InstructionsBottomSheet })
    }

    /** A game's instructions open when the activity is recreated (a rotation) show once after it, for that game, and close as before. */
    @Test
    fun openInstructionsShowOnceAfterTheActivityIsRecreated() {
        val program = LaunchedProgram()
        val (tab, games) = gamesTab(program)
        // The Word Search card (no levels) opens its page, with its instructions over it on a first visit.
        games.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        program.runUntil { tab.navController.currentDestination?.id == ResourceIds.gameDetailsFragment }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        program.activity.recreate()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        val details = front()!!.supportFragmentManager.fragments.flatMap { tree(it) }.filterIsInstance<GameDetailsFragment>().single()
        val shown = details.childFragmentManager.fragments.filterIsInstance<InstructionsBottomSheet>().filter { it.dialog?.isShowing == true }
        assertEquals(listOf("Word Search"), shown.map { texts(it.view).first() })
        shown.single().requireView().findViewById<android.view.View>(ResourceIds.iv_close).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertFalse((details as BaseGameLandingFragment<*>).getViewModel().isInstructionsDialogShowing())
    }

    /** A game's past-puzzles button opens its archive: a tab a level, the first level's puzzles loaded. */
    @Test
    fun aGamesPastPuzzlesButtonOpensItsArchive() {
        val program = LaunchedProgram()
        val (tab, games) = gamesTab(program)
        GameLandingBinding.bind(games.findViewHolderForAdapterPosition(2)!!.itemView).ctaButton.performClick()
        program.runUntil { tab.navController.currentDestination?.id == ResourceIds.gameArchiveFragment }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        val archive = (tab.childFragmentManager.primaryNavigationFragment as GameArchiveFragment).binding!!
        assertEquals(listOf("Easy", "Medium", "Hard"), (0 until archive.tabLayout.tabCount).map { TabItemBinding.bind(archive.tabLayout.getTabAt(it)!!.customView!!).title.text.toString() })
        assertTrue(shadowOf(archive.gameWvContent).lastLoadDataWithBaseURL.data.contains("<iframe src=\"/games/archive.html?game=sudoku&level=easy\""))
    }

    /** A game whose levels flag is set but whose level list is empty opens its archive, with no tabs. */
    @Test
    fun anArchiveWithTheLevelsFlagButNoLevelsOpensWithoutTabs() {
        val program = LaunchedProgram()
        val (tab, games) = gamesTab(program)
        val sudoku = ((games.adapter as GamesLandingAdapter).currentList[2] as GameLandingItem).gameLanding
        (tab.childFragmentManager.primaryNavigationFragment as GamesLandingFragment).openGameArchive(sudoku.copy(gameLevelsData = emptyList()))
        program.runUntil { tab.navController.currentDestination?.id == ResourceIds.gameArchiveFragment }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        val archive = (tab.childFragmentManager.primaryNavigationFragment as GameArchiveFragment).binding!!
        assertEquals(0, archive.tabLayout.tabCount)
    }

    /** Games fetched before the list observes them (the view model loads as it is made) still reach the list. */
    @Test
    fun gamesFetchedBeforeTheListObservesThemStillReachIt() {
        val program = LaunchedProgram()
        val model = viewModel<GamesLandingViewModel>()
        val status = model.statusLiveData.also { it.observeForever {} }
        program.runUntil { status.value == Status.SUCCESS }
        assertEquals(listOf("Sudoku", "Word Search", "Word Flower"), model.gamesLiveData.await().orEmpty().filterIsInstance<GameLandingItem>().map { it.title })
    }
}
