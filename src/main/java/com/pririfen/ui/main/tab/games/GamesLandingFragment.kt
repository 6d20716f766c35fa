/*
 * Shows game landing items in a two-column grid and opens a game, its archive or one of its levels
 * from a tap or a pending deep link. The view model drives the screen: its list feeds the adapter,
 * its status switches between the skeleton and the list, and its error events show an error view
 * with a retry. Pull-to-refresh and retry both call fetchData again. Navigation only runs while
 * this fragment is the current destination. onResume and every list update start a deep-link
 * check, which acts once the status is SUCCESS.
 */
package com.pririfen.ui.main.tab.games

import app.ui.games.GamesLandingAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pririfen.model.Status
import dagger.hilt.android.AndroidEntryPoint
import app.binding.AdSlotBinding
import app.binding.BannerBinding
import app.binding.GamesBinding as GamesLandingBinding
import app.binding.HomeEmptyBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.resources.LayoutResources
import app.resources.ResourceIds

@AndroidEntryPoint
class GamesLandingFragment : Hilt_GamesLandingFragment<GamesLandingBinding>() {

    override fun createBinding(view: View) = GamesLandingBinding.bind(view)

    override fun getAdView(): HomeEmptyBinding? = binding?.toolbar

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = inflater.inflate(
        LayoutResources.fragment_games_landing, container, false
    )

    override fun onResume() {
        super.onResume()
        // Sends the page event only when a title was kept from an earlier list, so a first resume
        // before any data sends nothing.
        triggerAnalytics()
        mainUiViewModel.setInForeground(true)
        // Runs on every resume as well as on each list update, so a pending deep link is handled
        // whichever happens later.
        checkDeeplink()
    }

    override fun getBannerBinding(): BannerBinding? = null
    override fun inflateSecondaryBinding(): AdSlotBinding? = null

    override fun getRecyclerViews(): List<RecyclerView>? = binding?.let { listOf(it.gamesList) }

    private lateinit var gamesLandingAdapter: GamesLandingAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is a lateinit set in setupRecyclerView, so it must run before
        // observeViewModel, whose list observer uses the adapter.
        setupRecyclerView()
        observeViewModel()
    }

    private fun triggerAnalytics() {
        if (lastTitle != null) {
            scope.launch {
                analyticsManager.trackPage("/games", "seithi", lastTitle)
            }
        }
    }

    fun observeViewModel() {
        viewModel.gamesLiveData.observe(viewLifecycleOwner) { gamesList ->
            gamesLandingAdapter.submitList(gamesList)
            // Keeps the title of the last game entry, skipping other item kinds. For [header, game
            // A, ad, game B] it keeps B's title, and null if there is no game.
            lastTitle = gamesList.filterIsInstance<GameLandingItem>().lastOrNull()?.title
            showContent()
            checkDeeplink()
        }

        viewModel.statusLiveData.observe(viewLifecycleOwner) { status ->
            when (status) {
                Status.LOADING -> showLoading()
                else -> showContent()
            }

        }

        viewModel.errorLiveData.observe(viewLifecycleOwner) { event ->
            hideSkeletonLoadingView()
            hideErrorView()
            // The retry callback fetches again, and the status observer then moves the screen back
            // through loading.
            showError(event.contentIfNotHandled, false, binding?.sectionContainer) { viewModel.fetchData() }
        }
    }

    private fun showLoading() {
        binding?.let {
            it.skeleton.root.visibility = View.VISIBLE
            it.gamesList.visibility = View.GONE
        }
        showSkeletonLoadingView(binding?.skeleton?.root, LayoutResources.loading_skeleton_games_landing)
    }

    private fun showContent() {
        binding?.let {
            it.skeleton.root.visibility = View.GONE
            it.gamesList.visibility = View.VISIBLE
            // Ends the pull-to-refresh spinner started in the refresh listener.
            it.refreshLayout.isRefreshing = false
        }
        hideSkeletonLoadingView()
    }

    fun setupRecyclerView() {
        binding?.apply {
            gamesLandingAdapter = GamesLandingAdapter(object : GamesLandingVH.GameLandingListener {
                override fun onLandingClick(data: GameLanding) {
                    navigateToGameLanding(data)
                }

                override fun onArchiveClick(data: GameLanding) {
                    openGameArchive(data)
                }
            })

            // The grid has two spans, and each item's spanSize sets its width: 2 fills a row and 1
            // takes half.
            val layoutManager = GridLayoutManager(requireContext(), 2).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // This assumes every item in the list is a LandingItem. Any other type
                        // throws a ClassCastException during layout.
                        val item = gamesLandingAdapter.currentList[position] as LandingItem
                        return item.spanSize
                    }
                }
            }
            gamesList.adapter = gamesLandingAdapter
            gamesList.layoutManager = layoutManager

            // The refresh layout does not save or restore its own view state, so the spinner is
            // not restored when the view is recreated.
            refreshLayout.isSaveEnabled = false
            refreshLayout.setOnRefreshListener {
                refreshLayout.isRefreshing = true
                viewModel.fetchData()
            }
        }
    }

    fun navigateToGameLanding(item: GameLanding) {
        // Once a navigation has moved away from this fragment, later taps and later deep-link
        // matches are ignored instead of navigating from another destination.
        findNavController().currentDestination?.takeIf { it.id == ResourceIds.gamesLandingFragment }
            ?.let {
                // Games without an iframe, or flagged for web view, open their CTA url in the in-app web view
                val n = when {
                    (item.gameIframe.isNullOrBlank() || item.gameShowAsWebview == true) &&
                            item.gameCta?.url?.isNotBlank() == true -> {
                        GamesLandingDirections.openInAppWebView(
                            item.gameCta?.url.orEmpty()
                        )
                    }

                    // Order decides the route. For example, an item with a blank iframe and a
                    // non-blank CTA url opens the web view even if it has levels. A game whose CTA
                    // url is blank goes to levels or details.
                    !item.gameLevelsData.isNullOrEmpty() -> GamesLandingDirections.openGameLevels(
                        item
                    )

                    else -> GamesLandingDirections.openGameDetails(item)
                }

                findNavController().navigate(n)
            }
    }

    fun openGameArchive(data: GameLanding) {
        findNavController().currentDestination?.takeIf { it.id == ResourceIds.gamesLandingFragment }
            ?.let {
                findNavController().navigate(
                    GamesLandingDirections.openGameArchive(data)
                )
            }
    }

    // Once the games are loaded, opens the game, archive or level matching the pending deep link
    fun checkDeeplink() {
        viewLifecycleOwner.lifecycleScope.launch {
            // If the status is not yet SUCCESS after the wait, the deep link is left in place for
            // the next resume or list update.
            delay(500)
            if (viewModel.deepLinkInfo != null && viewModel.statusLiveData.value == Status.SUCCESS) {
                val info = viewModel.deepLinkInfo
                // Cleared before any navigation, so the same link is acted on once.
                viewModel.deepLinkInfo = null

                val contentLink = info?.url ?: return@launch
                val games = viewModel.gamesLiveData.value
                if (games != null) {
                    // A match ends the checks for that item only, and the loop goes on to later
                    // items. After the first navigation, the destination guard blocks any further
                    // ones.
                    for (item in games) {
                        if (item is GameLandingItem) {
                            // Checks run in order: the CTA url, then the archive link, then each
                            // level's link.
                            if (item.gameLanding.gameCta?.url == contentLink) {
                                navigateToGameLanding(item.gameLanding)
                                continue
                            }
                            if (item.gameLanding.gameArchiveLink?.url == contentLink) {
                                openGameArchive(item.gameLanding)
                                continue
                            }
                            val levels = item.gameLanding.gameLevelsData
                            if (levels != null && levels.any { it.gameLink?.url == contentLink }) {
                                val levelData = levels.first { it.gameLink?.url == contentLink }
                                // Builds a copy of the game carrying the matched level's iframes
                                // and the selected level. navigateToGameLanding then picks the
                                // route from these values, so a level with a blank iframe still
                                // opens the CTA web view.
                                val levelInfoData = item.gameLanding.copy(
                                    gameIframe = levelData.gameIframe,
                                    gameArchiveIframe = levelData.gameArchiveIframe,
                                    selectedLevel = levelData
                                )
                                navigateToGameLanding(levelInfoData)
                            }
                        }
                    }
                }
            }
        }
    }
}
