/*
 * Shows a main-menu screen: a ConcatAdapter stacks category menu rows above trending topics, fills
 * them from MenuViewModel observers and turns each click into a navigation action or a page switch
 * on the shared mainUiViewModel. Call order matters: onCreate starts loading and builds the
 * adapters (setting isInitialised), onViewCreated registers observers and attaches the list with a
 * loading skeleton, and onResume refreshes the brand UI, fetches the menu once per isInitialised
 * cycle and restores scroll. The skeleton is hidden by the error flow, the trending topics
 * observer or a SUCCESS or ERROR status. Much of the loading and several click cases run only when
 * tabIndex or brandSingle is 0.
 */
package com.pririfen.ui.main.tab.menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pririfen.content.model.SectionMenu
import com.pririfen.content.model.Topic
import com.pririfen.model.Status
import com.pririfen.ui.main.Page
import com.pririfen.ui.main.tab.menu.listen.listing.program.Station
import com.pririfen.util.addLastItemSpacing
import com.pririfen.util.smoothScrollToPositionWithOffset
import dagger.hilt.android.AndroidEntryPoint
import app.binding.AdSlotBinding
import app.binding.HomeEmptyBinding
import app.binding.MenuBinding
import app.webview.getDimensionSize
import app.webview.getLogoDrawable
import app.webview.isTablet
import app.webview.registerScrollToTopObserver
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import model.MenuItem
import menuitems.MenuItemHelper
import app.resources.AppNavDirections as NavActions
import app.resources.ColorIds
import app.resources.DimenIds
import app.resources.LayoutResources
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen

/**
 * Menu tab fragment; its state lives in MenuViewModel, while tab, brand, page and transition flags
 * are read from and written to mainUiViewModel.
 */
@AndroidEntryPoint
class MenuFragment : Hilt_MenuFragment<MenuBinding>() {

    private val menuViewModel: MenuViewModel by viewModels()
    private lateinit var menuTrendingAdapter: TrendingTopicsAdapter
    private lateinit var unselectedBrandAdapter: BrandAdapter

    /**
     * Created with the fragment, so the same ConcatAdapter and its child adapters outlive view
     * recreation and are reattached by initTrendingList.
     */
    private val concatAdapter = ConcatAdapter()
    private lateinit var categoryMenuAdapter: MenuAdapter
    /**
     * Vertical scroll offset saved in onPause and replayed as the offset for scrolling to position
     * 0 in onResume and handlePageIndex.
     */
    private var scrollPosition: Int = 0

    private var menuItems: MutableList<MenuItem> = mutableListOf()
    /**
     * Held so hideSkeleton can stop it later; stays null when isInitialised was false at view
     * creation.
     */
    private var skeletonScreen: SkeletonScreen? = null

    override fun getAdSlotBinding(): AdSlotBinding? = null
    override fun getHomeEmptyBinding(): HomeEmptyBinding? = binding?.g
    override fun getRecyclerViews(): List<RecyclerView>? = binding?.let { listOf(it.f) }
    override fun createBinding(view: View) = MenuBinding.bind(view)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = inflater.inflate(LayoutResources.fragment_menu, container, false)

    /**
     * Drops the skeleton reference along with the views so a hide call never targets a skeleton
     * bound to a destroyed view.
     */
    override fun clearRecyclerViews() {
        super.clearRecyclerViews()
        skeletonScreen = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Collects and discards every value, keeping the flow collected for as long as the
        // fragment's lifecycleScope is active.
        lifecycleScope.launch {
            menuViewModel.mainMenuFlow.collect { }
        }

        // tabIndex is read once at launch; first() suspends until brandFlow emits a value and then
        // ends this coroutine, discarding the value.
        lifecycleScope.launch {
            if (mainUiViewModel.tabIndex == 0) {
                menuViewModel.fetchData(0)
                menuViewModel.brandFlow.first()
            }
        }

        // Each error hides the skeleton and shows an error whose retry calls fetchData(0) again;
        // no collection starts if tabIndex was not 0 when this coroutine began.
        lifecycleScope.launch {
            if (mainUiViewModel.tabIndex == 0) {
                menuViewModel.errorFlow.collect { error ->
                    hideSkeleton()
                    showError(error, false, binding?.c) {
                        menuViewModel.fetchData(0)
                    }
                }
            }
        }

        menuTrendingAdapter =
            TrendingTopicsAdapter(object : TrendingTopicsAdapter.OnTrendingClickListener {
                override fun onTrendingClick(trendingTopic: Topic) {
                    // A null or empty landingPage opens the topic landing by topic id; otherwise
                    // the landingPage string becomes the SectionMenu id with an empty title.
                    val landingPage = trendingTopic.landingPage
                    if (landingPage.isNullOrEmpty()) {
                        val action = NavActions
                            .openTopicLanding(trendingTopic.id)
                            .setVideoProgram(false)
                            .setIsCategory(false)
                        action.setNeedToFetchTrending(false)
                        findNavController().navigate(action)
                    } else {
                        findNavController().navigate(
                            NavActions.openSectionLanding(SectionMenu(trendingTopic.landingPage, ""))
                        )
                    }
                }
            })

        // Must run after menuTrendingAdapter is assigned, because initAdapters adds it to
        // concatAdapter.
        initAdapters()
    }

    private fun initAdapters() {
        categoryMenuAdapter = MenuAdapter(object : MenuAdapter.OnItemClickListener {
            override fun onItemClick(menuItem: MenuItem) {
                // Read on every click, so a brand change made through BrandAdapter takes effect on
                // the next click; types 1 to 5 do nothing unless it is 0.
                val brand = mainUiViewModel.brandSingle
                // menu item type codes
                when (menuItem.type) {
                    1 -> {
                        if (brand == 0) {
                            // getAppInfo is awaited on the view lifecycle scope, so the navigation
                            // is dropped if the view is destroyed first.
                            viewLifecycleOwner.lifecycleScope.launch {
                                val appConfig = menuViewModel.getAppInfo()
                                // The first matching branch wins; an id matching none of the
                                // configured landing ids falls through to path-segment routing in
                                // navigateToMenuItem.
                                when (menuItem.id) {
                                    appConfig.homeLandingId, "-2147483648" -> {
                                        mainUiViewModel.navigate(Page.HOME)
                                        mainUiViewModel.setTabBarVisibility(true)
                                    }

                                    appConfig.discoverLandingId -> {
                                        mainUiViewModel.navigate(Page.SEITHI_PLUS)
                                    }

                                    appConfig.watchLandingId -> {
                                        mainUiViewModel.navigate(Page.WATCH)
                                    }

                                    appConfig.gamesLandingId -> {
                                        mainUiViewModel.navigate(Page.GAMES)
                                    }

                                    else -> {
                                        navigateToMenuItem(menuItem)
                                    }
                                }
                            }
                        }
                    }

                    2 -> {
                        if (brand == 0) {
                            findNavController().navigate(
                                NavActions
                                    .openTopicLanding(menuItem.id)
                                    .setVideoProgram(false)
                                    .setIsCategory(false)
                            )
                        }
                    }

                    3 -> {
                        if (brand == 0) {
                            findNavController().navigate(NavActions.openArticleDetails(menuItem.id))
                        }
                    }

                    4 -> {
                        if (brand == 0) {
                            openAuthorPage(menuItem.id, "news.example")
                        }
                    }

                    5 -> {
                        if (brand == 0) {
                            findNavController().navigate(NavActions.openVideoDetails(menuItem.id))
                        }
                    }

                    6 -> {
                        findNavController().navigate(NavActions.openAudioDetails(menuItem.id))
                    }

                    9 -> {
                        navigateToMenuItem(menuItem)
                    }

                    11 -> {
                        findNavController().navigate(NavActions.openVodListing())
                    }

                    12 -> {
                        findNavController().navigate(NavActions.openVodAllVideo())
                    }

                    13 -> {
                        findNavController().navigate(NavActions.openPodCastListing())
                    }

                    14 -> {
                        findNavController().navigate(NavActions.openProgramListing(Station.ALL))
                    }

                    15 -> {
                        findNavController().navigate(NavActions.openProgramListing(Station.OLI986))
                    }

                    16 -> {
                        handleUrl(menuItem.url)
                    }

                    17, 18 -> {
                        findNavController().navigate(
                            NavActions.openRadioSchedule().setId(menuItem.id)
                        )
                    }

                    19 -> {
                        findNavController().navigate(NavActions.openProgramDetails(menuItem.id))
                    }

                    else -> {
                        // Unhandled types, such as 7, 8 or 10, only show the item's title as a
                        // short toast.
                        Toast.makeText(requireContext(), menuItem.title, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        })

        unselectedBrandAdapter = BrandAdapter(object : BrandAdapter.OnBrandClickListener {
            override fun onBrandSelected(brand: Int) {
                mainUiViewModel.setSelectedBrand(brand)
            }
        })

        // Adapter order sets row order: all category menu rows appear before the trending rows.
        concatAdapter.addAdapter(categoryMenuAdapter)
        concatAdapter.addAdapter(menuTrendingAdapter)
        // Marks that a fresh adapter set exists; initTrendingList shows the skeleton and onResume
        // fetches the menu only while this is true.
        mainUiViewModel.isInitialised = true
    }

    private fun initTrendingList() {
        binding?.let { b ->
            val layoutManager = LinearLayoutManager(requireContext())
            // Registered on the shared concatAdapter every time a view is created, with that
            // view's new layout manager.
            concatAdapter.registerScrollToTopObserver(layoutManager)
            b.f.apply {
                this.layoutManager = layoutManager
                adapter = concatAdapter
                addLastItemSpacing(
                    requireContext().getDimensionSize(DimenIds.space_xxlarge),
                    false
                )
            }
            // Observed with viewLifecycleOwner, so the observer is removed with the view and added
            // again for each new one.
            mainUiViewModel.pageIndexLive.observe(viewLifecycleOwner) { index ->
                handlePageIndex(index)
            }
        }

        // Only the first view after onCreate gets a skeleton, because onResume resets
        // isInitialised to false after fetching.
        if (mainUiViewModel.isInitialised) {
            skeletonScreen = Skeleton.bind(binding?.d)
                .load(LayoutResources.loading_skeleton_default_view)
                .shimmer(true)
                .color(ColorIds.colorSkeletonShimmer)
                .duration(900)
                .show()
        }
    }

    private fun handlePageIndex(pageIndex: Int?) {
        // Runs only when the menu page is selected during a transition, and clears the flag so one
        // transition triggers one scroll.
        if (pageIndex == Page.MENU.ordinal && mainUiViewModel.isTransitioning) {
            binding?.f?.smoothScrollToPositionWithOffset(0, scrollPosition)
            mainUiViewModel.isTransitioning = false
        }
    }

    private fun navigateToMenuItem(menuItem: MenuItem) {
        // Path segments are joined with underscores, e.g. ["news", "watch-landing-page"] becomes
        // "news_watch-landing-page"; one segment stays as is, and null or empty segments skip to
        // openSection.
        menuItem.pathSegments?.reduceOrNull { acc: String, s: String -> "${acc}_$s" }?.let {
            if (it.isNotEmpty()) {
                // Checks run in this order and the first substring found wins, so a path
                // containing both "minute" and "top-stories" goes to SEITHI_PLUS.
                if (it.contains("listen-landing-page")) {
                    findNavController().navigate(
                        NavActions.openListenLanding(menuItem.id)
                    )
                    return
                }

                if (it.contains("discover-landing-page")) {
                    findNavController().navigate(
                        NavActions.openDiscoverLanding(menuItem.id)
                    )
                    return
                }

                if (it.contains("minute")) {
                    mainUiViewModel.navigate(Page.SEITHI_PLUS)
                    return
                }

                if (it.contains("watch-landing-page")) {
                    findNavController().navigate(
                        NavActions.openWatchLanding(menuItem.id)
                    )
                    return
                }

                if (it.contains("top-stories")) {
                    mainUiViewModel.navigate(Page.HOME)
                    mainUiViewModel.setTabBarVisibility(true)
                    return
                }
            }
        }

        // Reached when there are no segments, the joined string is empty or no known substring
        // matches.
        openSection(menuItem)
    }

    private fun openSection(menuItem: MenuItem) {
        findNavController().navigate(
            NavActions.openSectionLanding(SectionMenu(menuItem.id, menuItem.title))
        )
    }

    private fun updateBrandUi() {
        val brand = mainUiViewModel.tabIndex
        // tabIndex is used as the brand for the logo, and no image is set when the fragment has no
        // context.
        binding?.g?.e?.setImageDrawable(context?.let { it.getLogoDrawable(brand) })
        unselectedBrandAdapter.submitList(listOf(listOf(menuItemsExcluding(brand))))
    }

    private fun menuItemsExcluding(exclude: Int): List<Int> {
        // Yields an empty list when exclude is 0 and [0] for any other value, e.g. exclude 1 gives
        // [0].
        return listOf(0).filter { it != exclude }
    }

    private fun hideSkeleton() {
        skeletonScreen?.hide()
    }

    private fun setMainObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Observers are registered once the view lifecycle first reaches RESUMED, after
            // onViewCreated and initTrendingList have set up the list.
            withResumed {
                menuViewModel.menuData.observe(viewLifecycleOwner) { pairs ->
                    if (mainUiViewModel.tabIndex == 0) {
                        // Kept in menuItems and wrapped as a single CategoryMenuItem, so the menu
                        // adapter always receives a one-element list.
                        menuItems = MenuItemHelper
                            .limit(pairs!!, 0, requireContext().isTablet()).toMutableList()
                        categoryMenuAdapter.submitList(
                            mutableListOf(MenuAdapter.CategoryMenuItem(menuItems))
                        )
                    }
                }

                menuViewModel.trendingTopics.observe(viewLifecycleOwner) { topics ->
                    if (mainUiViewModel.tabIndex == 0) {
                        menuTrendingAdapter.submitList(
                            mutableListOf(TrendingTopicsAdapter.TrendingTopicItem(topics!!))
                        )
                        // Trending topics arrive after the menu rows are in place here, so their
                        // arrival is taken as the end of loading.
                        hideSkeleton()
                    }
                }

                menuViewModel.menuStatus.observe(viewLifecycleOwner) { status ->
                    when (status) {
                        // Both outcomes end loading; any other status leaves the skeleton showing.
                        Status.SUCCESS -> {
                            hideSkeleton()
                        }

                        Status.ERROR -> {
                            hideSkeleton()
                        }

                        else -> {}
                    }
                }

                menuViewModel.menuError.observe(viewLifecycleOwner) { error ->
                    showError(error, false, binding?.c) {
                        // The retry refetches only the main menu, unlike the error flow in
                        // onCreate, which retries fetchData.
                        menuViewModel.fetchMainMenu(0)
                    }
                }

                trackPage()
                // Setting deepLinkUrl to this path lets onResume count the screen as the menu page
                // and call trackPage again.
                deepLinkUrl = "/main-menu"
            }
        }
    }

    private fun trackPage() {
        // Tracks at most once while paused stays true, since the flag is set before the analytics
        // call is launched.
        if (!paused) {
            paused = true
            fragmentScope.launch {
                analyticsManager.trackPage("/main-menu", "news", lastTitle)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setMainObservers()
        // Observers are set first, but they run only after RESUMED, so initTrendingList has always
        // attached the adapter before data arrives.
        initTrendingList()
    }

    override fun onPause() {
        super.onPause()
        // Falls back to -1 when there is no binding, and that value is then replayed as the scroll
        // offset.
        scrollPosition = binding?.f?.computeVerticalScrollOffset() ?: -1
    }

    override fun onResume() {
        super.onResume()
        updateBrandUi()
        val brand = mainUiViewModel.tabIndex
        // The menu is fetched only on the first resume after initAdapters, and only for tab 0;
        // later resumes reuse the loaded data.
        if (mainUiViewModel.isInitialised) {
            if (brand == 0) {
                menuViewModel.fetchMainMenu(0)
            }
            mainUiViewModel.isInitialised = false
        }

        binding?.f?.smoothScrollToPositionWithOffset(0, scrollPosition)

        deepLinkUrl.let {
            // A null, empty or "/main-menu" deep link counts as this page; any other value skips
            // tracking.
            if (it.isNullOrEmpty() || it == "/main-menu") {
                trackPage()
            }
        }
    }
}
