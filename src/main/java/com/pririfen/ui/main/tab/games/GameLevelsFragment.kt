/*
 * Shows the levels of one game passed in as a navigation argument, and opens a level's details
 * screen when one is tapped or when a level was already chosen on arrival. onViewCreated hides the
 * bottom navigation, registers the back callback and calls bindContent. bindContent fills the
 * title, banner image and level list, and stores an ad-refresh lambda. onResume enables back
 * handling, tracks the page and starts the ad timer with that lambda; onPause reverses this. A
 * back press or any configuration change leaves the screen.
 */
package com.pririfen.ui.main.tab.games

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.pririfen.content.model.AllAdType
import dagger.hilt.android.AndroidEntryPoint
import app.binding.AdSlotBinding
import app.binding.BannerBinding
import app.binding.LevelsBinding
import gamelanding.GameLevelsFragmentArgs
import app.ui.games.GameLevelAdapter
import app.ui.games.GameLevelListener
import kotlinx.coroutines.launch
import app.resources.LayoutResources
import app.resources.ResourceIds
import app.webview.createSeithiAds
import app.webview.isLandscape
import app.webview.isTablet

@AndroidEntryPoint
class GameLevelsFragment : Hilt_GameLevelsFragment<LevelsBinding>() {

    private val args: GameLevelsFragmentArgs by navArgs()

    /**
     * Created disabled and switched on only between onResume and onPause, so back presses are
     * caught only while this screen is in front and go to navigateBack instead of the default pop.
     */
    private val backPressedCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            navigateBack()
        }
    }

    override fun getAdSlotBinding(): AdSlotBinding? = null
    /**
     * Null once the view binding is gone, so the safe calls in bindContent then do nothing.
     */
    override val secondaryBinding: BannerBinding?
        get() = binding?.banner
    override fun getRecyclerViews(): List<RecyclerView> = emptyList()

    override fun bindView(view: View): LevelsBinding = LevelsBinding.bind(view)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(LayoutResources.fragment_game_levels, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mainUiViewModel.setBottomNavVisible(false)
        // Tied to viewLifecycleOwner, so the callback is removed with the view and a recreated
        // view does not register a second one.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)
        bindContent()
    }

    // The ads refresh that bindContent sets up; onResume starts its timer.
    private var adsRefresh: (() -> Unit)? = null

    private fun bindContent() {
        // With no binding, nothing is bound and adsRefresh stays null, so onResume starts no ad
        // timer.
        val binding = binding ?: return

        val gameLanding = args.gameLanding

        // A level chosen before arriving here opens its details right away, once
        gameLanding.selectedLevel?.let { level ->
            navigateToDetails(gameLanding, level)
            // Cleared on the argument object so a later bindContent on this fragment with the same
            // arguments does not navigate again.
            gameLanding.selectedLevel = null
        }

        secondaryBinding?.tvGamesTitle?.text = gameLanding.gameTitle
        secondaryBinding?.tvGamesDesc?.isVisible = false

        Glide.with(this)
            .load(gameLanding.gameImage?.thumbnail)
            .into(binding.gameBanner)

        // Every tapped level goes through the same navigateToDetails path as a preselected one.
        val gameAdapter = GameLevelAdapter(object : GameLevelListener {
            override fun onGameLevelSelected(data: GameLevel) {
                navigateToDetails(gameLanding, data)
            }
        }).apply {
            submitList(gameLanding.gameLevelsData)
        }

        binding.rvGameLevels.run {
            layoutManager = LinearLayoutManager(this@GameLevelsFragment.context, RecyclerView.VERTICAL, false)
            adapter = gameAdapter
        }

        // Reads tablet and landscape state each time it runs, so a refresh reflects the current
        // device state. The section is the lowercased title, e.g. "Sudoku" gives "sudoku". The
        // only size requested is 320 by 50.
        adsRefresh = {
            val isTablet = requireContext().isTablet()
            val isLandscape = requireContext().isLandscape()
            val section = gameLanding.gameTitle.toString().lowercase()
            val sizes = listOf(listOf(320, 50))

            binding.adsView.seithiAds = (
                createSeithiAds(
                    isLargeAd = isTablet,
                    isImuAd = isLandscape,
                    adUnit4 = section,
                    adSize = sizes,
                    adType = AllAdType.GAME_AD
                )
            )
            binding.adsView.refresh()
        }
    }

    /**
     * Passes a copy whose iframe fields come from the chosen level, so the details screen receives
     * that level's content and selection while the argument object keeps its own values.
     */
    private fun navigateToDetails(gameLanding: GameLanding, level: GameLevel) {
        findNavController().navigate(
            GamesLandingDirections.openGameDetails(
                gameLanding.copy(
                    gameIframe = level.gameIframe,
                    gameArchiveIframe = level.gameArchiveIframe,
                    selectedLevel = level
                )
            )
        )
    }

    override fun onResume() {
        super.onResume()
        triggerAnalytics()
        backPressedCallback.isEnabled = true
        // Runs only if bindContent got far enough to store the lambda.
        adsRefresh?.let { startAdsRefreshTimer(it) }
    }

    override fun onPause() {
        super.onPause()
        backPressedCallback.isEnabled = false
        // The ad refresh timer starts again in onResume.
        stopAdsRefreshTimer()
    }

    private fun triggerAnalytics() {
        scope.launch {
            analyticsManager.trackPage(
                path = "/games/sudoku",
                property = "seithi",
                linkName = args.gameLanding.gameDifficultyUuid
            )
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Any configuration change, such as a rotation, navigates away via navigateToGameLanding
        // with this fragment's id instead of rebinding here.
        navigateToGameLanding(ResourceIds.gameLevelsFragment)
    }

    override fun navigateBack() {
        // Shows the bottom navigation again, undoing onViewCreated. The pop is not inclusive, so
        // the games landing screen stays on the stack and ends up on top.
        mainUiViewModel.setBottomNavVisible(true)
        findNavController().popBackStack(ResourceIds.gamesLandingFragment, false)
    }
}
