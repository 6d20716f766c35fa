/*
 * Shows a game archive screen built from the GameLanding navigation argument: either a row of
 * level tabs that each load their own iframe or link into the web view, or a single iframe or link
 * when levels are off. Loading an iframe waits until the container is laid out, because the
 * container height sizes the iframe on phones, and a loading skeleton covers the screen until the
 * web view reports it has loaded. Messages posted from the page update the app bar description,
 * with the current tab's text in front for sudoku. onResume and onPause work as a pair to enable
 * the back handler, track the page and start or stop the ad refresh timer. Going back shows the
 * bottom navigation again, which was hidden when the view was created.
 */
package com.pririfen.ui.main.tab.games

import com.pririfen.ui.BaseFragment
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import app.resources.ColorIds
import app.resources.LayoutResources
import app.resources.ResourceIds
import app.resources.StringResources
import com.pririfen.content.model.AllAdType
import com.pririfen.util.customview.PostMessageData
import dagger.hilt.android.AndroidEntryPoint
import app.binding.AdSlotBinding
import app.binding.BannerBinding
import app.binding.GameActivityBinding
import app.binding.HomeEmptyBinding
import app.binding.TabItemBinding
import java.util.Locale
import navargs.GameArchiveFragmentArgs
import app.webview.createSeithiAds
import app.webview.toBoolean as appendUidToIframes
import com.pririfen.util.formatLowercase as formatArgs
import app.webview.isLandscape
import app.webview.isTablet
import utils.DisplayUtils.pxToDp
import app.webview.setIframeHeight
import listener.PostMessageListener

@AndroidEntryPoint
class GameArchiveFragment : Hilt_GameArchiveFragment<GameActivityBinding>() {

    private val args: GameArchiveFragmentArgs by navArgs()

    /**
     * Indicator colours for the first three tabs, by position; they are filled in onViewCreated
     * before any tab can be selected, and tabs past index 2 keep whatever colour was last set.
     */
    private lateinit  var tabIndicatorColors: List<Int>

    /**
     * Levels shown as tabs, in tab order, so a tab's position indexes straight into this list; it
     * stays empty when the landing has no level data.
     */
    private var gameLevels : List<GameLevel> = emptyList()

    /**
     * Created disabled; onResume enables it and onPause disables it, so this screen handles back
     * presses only while it is resumed.
     */
    private val backPressedCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            navigateBack()
        }
    }

    /**
     * Link text of the selected tab, set on each tab change and put in front of sudoku titles.
     */
    private var sectionTitle = ""
    /**
     * The archive uuid as a string; loadGameUrl turns it into the key that is appended to iframes.
     */
    private var gameId = ""

    override fun getRecyclerViews(): List<RecyclerView> = listOf()

    override fun getAdView(): HomeEmptyBinding? = null

    /**
     * The app bar binding; title and description updates go through it and are skipped when it is
     * null.
     */
    override fun getBinding2(): BannerBinding? = binding?.gameAppBar

    override fun inflateSecondaryBinding(): AdSlotBinding? = null

    override fun createBinding(view: View): GameActivityBinding {
        return GameActivityBinding.bind(view)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(LayoutResources.fragment_game_archive, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tabIndicatorColors = listOf(
            ContextCompat.getColor(requireContext(), ColorIds.bg_game_tab_easy),
            ContextCompat.getColor(requireContext(), ColorIds.bg_game_tab_med),
            ContextCompat.getColor(requireContext(), ColorIds.bg_game_tab_hard)
        )
        mainUiViewModel.setBottomNavVisible(false)
        // Registered against the view lifecycle, so the callback is removed together with the
        // view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)
        populateLanding()
    }

    private fun populateLanding() {
        val contentBinding = binding ?: return
        val landing: GameLanding = args.gameLanding
        gameId = landing.gameArchiveUuid.toString()

        getBinding2()?.let { bar ->
            val title = landing.gameTitle
            bar.tvGamesTitle.text = title
            // A null or blank title hides the view instead of leaving an empty line.
            bar.tvGamesTitle.isVisible = !title.isNullOrBlank()
            bar.tvGamesDesc.text = getString(StringResources.games_past_puzzles)
            bar.tvGamesDesc.isVisible = true
            landing.gameTitle?.let { bindGameTitle(it) }
        }

        // Only an explicit true shows tabs; false or null takes the single-content path.
        if (landing.gameLevels == true) {
            contentBinding.tabLayout.isVisible = true
            val levels = landing.gameLevelsData
            // When levels are on but there is no level data, no tabs are added and selectFirstTab
            // returns early, so nothing is loaded into the web view.
            if (!levels.isNullOrEmpty()) {
                gameLevels = levels.toMutableList()

                for (level in gameLevels) {
                    val tab = contentBinding.tabLayout.newTab()
                    val tabBinding = TabItemBinding.inflate(LayoutInflater.from(requireContext()))
                    // A null icon leaves the default image of the tab layout in place.
                    val vectorResId = level.gameIconTab?.toInt()
                    if (vectorResId != null) {
                        tabBinding.ivIcon.setImageResource(vectorResId)
                    }
                    tabBinding.title.text = level.gameLink?.text
                    tab.customView = tabBinding.root
                    contentBinding.tabLayout.addTab(tab)
                }

                // Reselecting a tab reloads its content, the same as selecting it.
                contentBinding.tabLayout.addOnTabSelectedListener(object :
                    TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: TabLayout.Tab) = onTabChanged(tab, landing)
                    override fun onTabUnselected(tab: TabLayout.Tab?) = Unit
                    override fun onTabReselected(tab: TabLayout.Tab?) = onTabChanged(tab, landing)
                })
            }
            // Runs after the listener is attached and loads level 0 directly.
            selectFirstTab(landing.gameArchiveHeader)
        } else {
            loadGameUrl(landing.gameArchiveIframe, landing.gameArchiveLink?.url, landing.gameArchiveHeader)
        }


        // A title from the page replaces the description, and blank titles are dropped so the last
        // description stays. For sudoku the section title comes first: with sectionTitle "Easy"
        // and a page title "#12", the description reads "Easy #12".
        contentBinding.gameWvContent.postMessageEventListener = (object : PostMessageListener {
            override fun onMessageReceived(data: PostMessageData) {
                val title = if (data.isSudoku() == true) {
                    "$sectionTitle ${data.title.orEmpty()}"
                } else {
                    data.title.orEmpty()
                }
                if (title.isNotBlank()) setGamesDescription(title)
            }
        })
    }

    private fun setupAds(contentBinding: GameActivityBinding, landing: GameLanding) {
        // Tablets get the large ad and landscape gets the imu variant; the ad unit is the game
        // title in lower case.
        contentBinding.seithiAdsView.seithiAds = createSeithiAds(
            isLargeAd = requireContext().isTablet(),
            isImuAd = requireContext().isLandscape(),
            adUnit4 = landing.gameTitle.toString().lowercase(Locale.ROOT),
            adSize = listOf(listOf(320, 50)),
            adType = AllAdType.GAME_AD
        )
        contentBinding.seithiAdsView.refresh()
    }

    private fun trackPageView() {
        val landing = args.gameLanding
        // Nothing is tracked when the title is null or blank.
        if (!landing.gameTitle.isNullOrBlank()) {
            val pagePath = "/games/%s/listing".formatArgs(landing.gameTitle).lowercase(Locale.getDefault())
            analyticsManager.trackPage(pagePath, "seithi", landing.gameArchiveUuid)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Any configuration change navigates to this screen again through navigateToGameLanding,
        // using this fragment's own destination id.
        navigateToGameLanding(ResourceIds.gameArchiveFragment)
    }

    private fun selectFirstTab(header: String?) {
        // Does nothing when there are no levels, so callers need not check first.
        if (gameLevels.isEmpty()) return
        binding?.let { b ->
            b.tabLayout.getTabAt(0)?.select()
            loadGameUrl(
                gameLevels[0].gameArchiveIframe,
                gameLevels[0].gameLink?.url,
                header
            )
        }
    }

    private fun loadGameUrl(iframeUrl: String?, ctaUrl: String?, header: String?) {
        val contentBinding = binding ?: return

        // Without an iframe the link is loaded directly and no loading skeleton is shown; a null
        // link becomes an empty string.
        if (iframeUrl.isNullOrEmpty()) {
            contentBinding.gameWvContent.loadUrl(ctaUrl.orEmpty())
            return
        }

        // Only the onWebLoaded callback inside launch hides this again.
        showLoadingIndicator()

        // Reads the container height, so it must run after layout; before layout the height is 0
        // and the iframe would be given -60.
        fun launch() {
            val containerHeightDp = pxToDp(contentBinding.container.height, requireContext())
            val themed = getThemedText(gamesLandingViewModel.getTheme(), iframeUrl)
            // On phones the iframe is sized to fit the container height
            val toLoad = if (!requireContext().isTablet()) {
                // For example, a container 700dp tall gives an iframe height of "640".
                themed.setIframeHeight((containerHeightDp - 60).toString())
            } else themed
            // The key built from gameId is applied after the theme and height changes.
            val uidAppended = toLoad.appendUidToIframes(gamesLandingViewModel.buildGameKey(gameId))
            contentBinding.gameWvContent.loadContent(
                uidAppended,
                0,
                null,
                ctaUrl = ctaUrl.orEmpty(),
                onWebLoaded = { hideLoadingIndicator() }
            )
        }

        // If the container is already laid out and no layout is pending, its height is current and
        // the content loads now; otherwise loading waits for the next layout pass.
        if (contentBinding.container.isLaidOut && !contentBinding.container.isLayoutRequested) {
            launch()
        } else {
            contentBinding.container.addOnLayoutChangeListener(
                object : View.OnLayoutChangeListener {
                    // Removes itself before calling launch, so the content loads once and not on
                    // every later layout change.
                    override fun onLayoutChange(
                        v: View, left: Int, top: Int, right: Int, bottom: Int,
                        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                    ) { v.removeOnLayoutChangeListener(this); launch() }
                }
            )
        }
    }

    private fun onTabChanged(tab: TabLayout.Tab?, landing: GameLanding) {
        // A null tab, which reselect may pass, falls back to level 0.
        val position = tab?.position ?: 0
        loadGameUrl(
            gameLevels[position].gameArchiveIframe,
            gameLevels[position].gameLink?.url,
            landing.gameArchiveHeader
        )
        // Set after loadGameUrl, which does not read it, so page messages that arrive later use
        // the new tab's text.
        sectionTitle = gameLevels[position].gameLink?.text?.toString().orEmpty()

        val index = tab?.position ?: 0
        // Only positions that have an entry in tabIndicatorColors change the indicator colour.
        if (index in 0 until tabIndicatorColors.size) {
            binding?.tabLayout?.setSelectedTabIndicatorColor(tabIndicatorColors[index])
        }
    }

    private fun setGamesDescription(text: String?) {
        getBinding2()?.let { b ->
            b.tvGamesDesc.text = text
            b.tvGamesDesc.isVisible = !text.isNullOrBlank()
        }
    }

    private fun showLoadingIndicator() {
        binding?.let { b ->
            b.vLoading.isVisible = true
        }
        // Uses the loading_game_details skeleton; hideLoadingIndicator undoes both steps.
        showSkeletonLoadingView(binding?.vLoading, LayoutResources.loading_game_details)
    }

    private fun hideLoadingIndicator() {
        binding?.let { b ->
            b.vLoading.isVisible = false
        }
        hideSkeletonLoadingView()
    }

    override fun navigateBack() {
        mainUiViewModel.setBottomNavVisible(true)
        // Pops back to the games landing fragment and keeps it on the stack, after the bottom
        // navigation has been shown again.
        findNavController().popBackStack(ResourceIds.gamesLandingFragment, false)
    }

    override fun onResume() {
        super.onResume()
        // Tracks the page on every resume, not only the first time it is shown.
        trackPageView()
        backPressedCallback.isEnabled = true
        // Ads start only while the view binding exists; each tick of the timer rebuilds the ad
        // from the landing args and refreshes it, and onPause stops the timer.
        binding?.let { b ->
            startAdsRefreshTimer {
                setupAds(b, args.gameLanding)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        backPressedCallback.isEnabled = false
        stopAdsRefreshTimer()
    }
}
