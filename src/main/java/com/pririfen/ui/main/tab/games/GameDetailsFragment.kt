/*
 * Shows one game's embedded web page full screen, with a title, a description fed by messages from
 * the page, an ad banner refreshed while the fragment is resumed, and its own back navigation.
 * bindLanding runs from onViewCreated: it fills the app bar, records the level id, shows the
 * loading skeleton, and loads the themed iframe HTML once the container has a final height, either
 * at once or from a one-shot layout listener. WebLoadedCallback hides the loader once the page
 * reports it has loaded. levelId, set during binding, later decides in navigateBack which screen
 * back returns to.
 */
package com.pririfen.ui.main.tab.games

import app.binding.AdSlotBinding
import app.binding.BannerBinding
import app.binding.GameBinding
import app.binding.HomeEmptyBinding
import utils.DisplayUtils
import app.webview.toBoolean as appendUidToIframes
import app.webview.createSeithiAds
import com.pririfen.util.formatLowercase
import app.webview.isLandscape
import app.webview.isTablet
import app.webview.setIframeHeight
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import app.resources.LayoutResources
import app.resources.ResourceIds
import com.pririfen.content.model.AllAdType
import dagger.hilt.android.AndroidEntryPoint
import navargs.GameViewModel
import java.util.Locale

@AndroidEntryPoint
class GameDetailsFragment : Hilt_GameDetailsFragment<GameBinding>() {

    val gameViewModel by navArgs<GameViewModel>()
    /**
     * Stays empty unless the landing has game levels, and an empty value makes navigateBack return
     * to the games landing.
     */
    private var levelId = ""

    /**
     * Created disabled and only enabled between onResume and onPause, so system back reaches
     * navigateBack only while this fragment is resumed.
     */
    private val backPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            navigateBack()
        }
    }

    /**
     * Passed to loadContent as onWebLoaded; it keeps the fragment so the loader and skeleton can
     * be hidden when loading ends.
     */
    private class WebLoadedCallback(private val fragment: GameDetailsFragment) : () -> Unit {
        override fun invoke() {
            fragment.hideLoading()
        }
    }

    private fun hideLoading() {
        val binding = binding
        binding?.vLoading?.visibility = View.GONE
        hideSkeletonLoadingView()
    }

    override fun createBinding(view: View): GameBinding {
        return GameBinding.bind(view)
    }

    override fun getAdView(): HomeEmptyBinding? {
        return null
    }

    override fun getBinding2(): BannerBinding? {
        return binding?.gameAppBar
    }

    override fun inflateSecondaryBinding(): AdSlotBinding? {
        return null
    }

    override fun getRecyclerViews(): List<RecyclerView> {
        return emptyList()
    }

    /**
     * Any configuration change hands off to navigateToGameLanding with this fragment's destination
     * id instead of rebinding in place.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        navigateToGameLanding(ResourceIds.gameDetailsFragment)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(LayoutResources.fragment_game_details, container, false)
    }

    override fun onPause() {
        super.onPause()
        backPressedCallback.isEnabled = false
        // Stops the timer started in onResume, so ads refresh only while the fragment is resumed.
        stopAdsRefreshTimer()
    }

    override fun onResume() {
        super.onResume()
        trackPage()
        mainUiViewModel.setBottomNavVisible(false)
        // Removing first keeps repeated resumes from registering the same callback twice, and
        // tying it to viewLifecycleOwner drops it when the view is destroyed.
        backPressedCallback.remove()
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            backPressedCallback
        )
        backPressedCallback.isEnabled = true
        // The binding is captured at resume time; if the view is already gone, no refresh timer is
        // started.
        binding?.let { b ->
            startAdsRefreshTimer {
                loadAds(b, fragment = this, gameViewModel.getGameLanding())
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mainUiViewModel.setBottomNavVisible(false)
        bindLanding()
    }

    /**
     * A null or blank text hides the description view rather than leaving an empty gap.
     */
    private fun setDescription(text: String?) {
        getBinding2()?.tvGamesDesc?.run {
            setText(text)
            visibility = if (text.isNullOrBlank()) View.GONE else View.VISIBLE
        }
    }

    private fun bindLanding() {
        val binding = binding ?: return

        val landing = gameViewModel.getGameLanding()
        getBinding2()?.let { appBar ->
            appBar.tvGamesTitle.run {
                text = landing.gameTitle
                visibility =
                    if (landing.gameTitle.isNullOrBlank()) View.GONE else View.VISIBLE
            }
            landing.gameTitle?.let {
                bindGameTitle(it)
            }
        }

        if (landing.gameLevels == true) {
            // Only games with levels record a level id, for example "Easy" from the selected
            // level's link text; a null link gives "".
            levelId = landing.selectedLevel?.gameLink?.text?.toString().orEmpty()
        }
        showLoading()
        // For sudoku messages the level id is prefixed, so level "Easy" and title "Puzzle 3" give
        // "Easy Puzzle 3"; a blank result leaves the current description untouched.
        binding.wvContent.setPostMessageEventListener { data ->
            val description = if (data.isSudoku()) {
                "${levelIdOf(this)} ${data.title.orEmpty()}"
            } else {
                data.title.orEmpty()
            }
            if (description.isNotBlank()) {
                showDescription(description)
            }
        }
        val (_, gamePath) = landing.buildPagePaths()
        // With no game path the key is null, and null is what appendUidToIframes receives.
        val key = gamePath?.let { gamesLandingViewModelOf(this).buildGameKey(it) }
        val container = binding.container
        // The content height depends on the container, so wait for its layout if needed
        if (container.isLaidOut && !container.isLayoutRequested) {
            val h = DisplayUtils.pxToDp(binding.container.height, requireContext())
            val themed = getThemedText(
                theme = gamesLandingViewModelOf(this).getTheme(),
                gameViewModelOf(this).getGameLanding().gameIframe.orEmpty()
            )

            val contentLoaded = if (!isTablet(requireContext())) {
                // On phones the iframe height is the container height minus 60, so 700 gives
                // "640"; tablets keep the themed HTML unchanged.
                themed.setIframeHeight((h - 60).toString())
            } else themed

            binding.wvContent.loadContent(
                contentLoaded.appendUidToIframes(key),
                0,
                null,
                onWebLoaded = WebLoadedCallback(this),
                ctaUrl = gameViewModelOf(this).getGameLanding().gameCta?.url.orEmpty()
            )
        } else {
            container.addOnLayoutChangeListener(LayoutChangeRenderer(binding, this, key))
        }
    }

    private fun showLoading() {
        binding?.vLoading?.visibility = View.VISIBLE
        // Paired with hideLoading, which WebLoadedCallback calls after the page loads.
        showSkeletonLoadingView(binding?.vLoading, LayoutResources.loading_game_details)
    }

    private fun trackPage() {
        val landing = gameViewModel.getGameLanding()
        val (pagePath, gamePath) = landing.buildPagePaths()
        analyticsManager.trackPage(
            path = pagePath.lowercase(Locale.getDefault()),
            property = "seithi",
            linkName = gamePath
        )
    }

    /**
     * A blank title, or any title containing "sudoku" in any case, uses the sudoku path built from
     * the selected level's English text, with the level uuid as the second value; otherwise the
     * title fills the path and gameDetailsUuid is the second value.
     */
    fun GameLanding.buildPagePaths(): Pair<String, String?> = if (gameTitle.isNullOrBlank() ||
        gameTitle.contains("sudoku", ignoreCase = true)) {
        "/games/sudoku/%s".formatLowercase(selectedLevel?.gameLevelEnglishText) to selectedLevel?.gameLevelUuid
    } else {
        "/games/%s".formatLowercase(gameTitle) to gameDetailsUuid
    }

    override fun navigateBack() {
        // No level id means the game was opened from the landing, so the bottom nav is shown again
        // before popping back there.
        if (levelId.isEmpty()) {
            mainUiViewModel.setBottomNavVisible(true)
            findNavController().popBackStack(ResourceIds.gamesLandingFragment, false)
        } else {
            // Games with levels pop back to the levels list, where the bottom nav stays hidden.
            findNavController().popBackStack(ResourceIds.gameLevelsFragment, false)
        }
    }

    /**
     * The fallback path of bindLanding; content carries the game key that bindLanding built.
     */
    private class LayoutChangeRenderer(
        private val binding: GameBinding,
        private val fragment: GameDetailsFragment,
        private val content: String?
    ) : View.OnLayoutChangeListener {
        override fun onLayoutChange(
            view: View,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int,
            oldLeft: Int,
            oldTop: Int,
            oldRight: Int,
            oldBottom: Int
        ) {
            // Removes itself on the first layout change so the page is loaded only once.
            view.removeOnLayoutChangeListener(this)
            val h = DisplayUtils.pxToDp(binding.container.height, fragment.requireContext())
            val themed = fragment.getThemedText(
                theme = gamesLandingViewModelOf(fragment).getTheme(),
                gameViewModelOf(fragment).getGameLanding().gameIframe.orEmpty()
            )

            val contentLoaded = if (!isTablet(fragment.requireContext())) {
                themed.setIframeHeight((h - 60).toString())
            } else themed

            binding.wvContent.loadContent(
                contentLoaded.appendUidToIframes(content),
                0,
                null,
                onWebLoaded = WebLoadedCallback(fragment),
                ctaUrl = gameViewModelOf(fragment).getGameLanding().gameCta?.url.orEmpty()
            )
        }
    }

    companion object {

        /**
         * Lets the listener and the message callback reach the fragment's view models and level id
         * through one helper.
         */
        private fun gameViewModelOf(fragment: GameDetailsFragment): GameViewModel {
            return fragment.gameViewModel
        }

        private fun gamesLandingViewModelOf(fragment: GameDetailsFragment): GamesLandingViewModel {
            return fragment.gamesLandingViewModel
        }

        private fun levelIdOf(fragment: GameDetailsFragment): String {
            return fragment.levelId
        }

        private fun GameDetailsFragment.showDescription(text: String?) {
            setDescription(text)
        }

        /**
         * The ad config is rebuilt on every refresh: large ads on tablets, the IMU flag in
         * landscape, the lowercased title as adUnit4, and a single 320x50 size.
         */
        private fun loadAds(binding: GameBinding, fragment: GameDetailsFragment, landing: GameLanding) {
            binding.seithiAdsView.seithiAds = (
                createSeithiAds(
                    isLargeAd = isTablet(fragment.requireContext()),
                    isImuAd = isLandscape(fragment.requireContext()),
                    adUnit4 = landing.gameTitle.toString().lowercase(),
                    adSize = listOf(listOf(320, 50)),
                    adType = AllAdType.GAME_AD
                )
            )
            binding.seithiAdsView.refresh()
        }
    }
}
