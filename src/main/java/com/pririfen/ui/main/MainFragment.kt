/*
 * Hosts the app's bottom-tab shell: a ViewPager2 whose pages are mostly nested nav hosts, mirrored
 * by a TabLayout whose tabs are built from the mutable pages list. onViewCreated may drop the
 * games page, then builds the pager, the tabs and the observers in that order, because the tab
 * mediator and every observer read pagerAdapter and pages. Web links, app-link intents, pending
 * actions and view-model events are turned into a tab switch plus navigation inside that page's
 * own NavController. A back press first pops the current page's stack, then returns to the home
 * tab, and only on home with nothing to pop finishes the activity. The live badge on the watch tab
 * is rebuilt from toolbar and bottom-bar events and, like the games tooltip, is torn down in
 * onPause.
 */
package com.pririfen.ui.main

import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.resources.AppNavDirections
import app.resources.ColorIds
import app.resources.DimenIds
import app.resources.LayoutResources
import app.resources.ResourceIds
import app.resources.StringResources
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.badge.BadgeUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.pririfen.content.model.SectionMenu
import com.pririfen.content.network.response.SDKConfigType
import com.pririfen.model.AppInfo
import com.pririfen.model.EventObserver
import com.pririfen.ui.BaseFragment
import com.pririfen.ui.DeepLinkType
import com.pririfen.ui.PendingAction
import com.pririfen.ui.main.tab.NewSubNavHostFragment
import com.pririfen.ui.main.tab.menu.listen.listing.program.Station
import com.pririfen.ui.main.tab.watch.WatchFragment
import com.pririfen.util.isSdkEnabled
import com.skydoves.balloon.Balloon
import dagger.hilt.android.AndroidEntryPoint
import app.binding.FragmentMainBinding
import app.binding.TabItemBinding
import app.navigation.SectionSelection
import app.webview.areNotificationsAllowed
import app.webview.attachBadge
import app.webview.disableTouchPassThrough
import app.webview.dpToPx
import app.webview.isAppDeepLink
import app.webview.isTablet
import app.webview.openUrl
import kotlin.math.min
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import tooltip.BalloonFactory

/**
 * The annotation pairs with the generated Hilt_MainFragment superclass, which Hilt requires for
 * injecting into this fragment.
 */
@AndroidEntryPoint
class MainFragment : Hilt_MainFragment<FragmentMainBinding>() {

    var preferences: SharedPreferences? = null

    /**
     * Assigned in setupPager; the tab mediator, the listeners and every observer use it, so they
     * must be set up after setupPager runs.
     */
    private lateinit var pagerAdapter: MainPagerAdapter
    private var lastUnselectedTabPosition = 0
    /**
     * Both indexes stay -1 until configureTab builds the games tab; at -1 setGamesTabEnabled and
     * showGamesBalloon do nothing, which is the case whenever GAMES was removed from pages.
     */
    private var enableTabIndex = -1
    private var gamesTabIndex = -1
    /**
     * Starts with every Page in declaration order. Tab lookups use pages.indexOf, which gives -1
     * for a removed page, and TabLayout.getTabAt(-1) returns null, so those calls then do nothing.
     */
    private var pages: MutableList<Page> = Page.entries.toMutableList()
    /**
     * Null means no badge is attached; updateWatchBadge creates it once and then updates it in
     * place, and removeWatchBadge detaches it and clears this so the next update attaches a fresh
     * one.
     */
    private var watchBadge: BadgeDrawable? = null
    /**
     * Kept so onPause can dismiss the balloon shown by showGamesBalloon.
     */
    private var tooltipBalloon: Balloon? = null

    override fun createBinding(view: View): FragmentMainBinding = FragmentMainBinding.bind(view)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(LayoutResources.fragment_main, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Removing GAMES before setupPager means neither the adapter nor the tabs ever contain a
        // games page.
        if (!requireContext().isSdkEnabled(SDKConfigType.GAMES)) {
            pages.remove(Page.GAMES)
        }
        setupPager()
        setupTabs()
        observeLiveData()
    }

    private fun setupPager() {
        pagerAdapter = MainPagerAdapter(this, pages)
        binding?.let { binding ->
            binding.viewPager.offscreenPageLimit = pages.size
            binding.viewPager.adapter = pagerAdapter
            // Swiping is off; pages change only through tab selection or setCurrentItem calls.
            binding.viewPager.isUserInputEnabled = false
            binding.viewPager.disableTouchPassThrough()
            // Both pixel sizes are computed once and reused on every offset update.
            val bottomBarHeightPx = requireContext().dpToPx(DimenIds.bottom_bar_size)
            val extraOffsetPx = requireContext().dpToPx(DimenIds.dp_20)
            mainUiViewModel.appBarOffset.observe(viewLifecycleOwner) { offset ->
                applyTabTranslation(
                    binding = binding,
                    bottomBarHeightPx = bottomBarHeightPx,
                    extraOffsetPx = extraOffsetPx,
                    offset = offset
                )
            }
        }
    }

    private fun applyTabTranslation(
        binding: FragmentMainBinding,
        bottomBarHeightPx: Int,
        extraOffsetPx: Int,
        offset: Float
    ) {
        // Clamping keeps the tab bar between resting and fully hidden. If the two sizes come to
        // 150 and 50 px, an offset of 0.5 moves it 100 px down, and an offset of 1.4 is clamped to
        // 1 and moves it 200 px.
        val progress = offset.coerceIn(0f, 1f)
        val translationY = progress * (bottomBarHeightPx + extraOffsetPx)
        binding.tabLayout.translationY = translationY
    }

    private fun setupTabs() {
        binding?.let { binding ->
            TabLayoutMediator(binding.tabLayout, binding.viewPager, true, false) { tab, position ->
                configureTab(tab, position)
            }.attach()
            binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                // Tapping the selected tab again pops its stack to the root. rootPop is read
                // before the pop, so it is true only when the page already stood at a top-level
                // destination, and only then is setCurrentPage told.
                override fun onTabReselected(tab: TabLayout.Tab) {
                    var rootPop = false
                    val page = pagerAdapter.getFragment(tab.position)
                    if (page is NewSubNavHostFragment) {
                        // Tab 0 pops to homeFragment, while other tabs pop to their graph's start
                        // destination; inclusive false keeps that destination on the stack.
                        if (tab.position == 0) {
                            rootPop = isTopLevelFragment(page)
                            page.findNavController().popBackStack(ResourceIds.homeFragment, false)
                        } else {
                            rootPop = isTopLevelFragment(page)
                            page.findNavController().popBackStack(page.findNavController().graph.startDestinationId, false)
                        }
                    }
                    if (rootPop) {
                        mainUiViewModel.setCurrentPage(tab.position, true)
                    }
                }

                override fun onTabSelected(tab: TabLayout.Tab) {
                    mainUiViewModel.updateCurrentIndex(tab.position)
                    mainUiViewModel.updateToolbarState()
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                    // A removed tab reports position -1, which is ignored.
                    if (tab.position >= 0) lastUnselectedTabPosition = tab.position
                }
            })
        }
    }

    /**
     * Called by the mediator for each position, so the tab's icon and title come from pages, not
     * from Page ordinals.
     */
    private fun configureTab(tab: TabLayout.Tab, position: Int) {
        val page = pages[position]

        val tabBinding = TabItemBinding.inflate(LayoutInflater.from(requireContext()))
        tabBinding.ivIcon.setImageResource(page.iconRes)
        tabBinding.title.setText(page.title)

        if (page == Page.GAMES) {
            // Both indexes equal GAMES' position in pages; one drives the icon's enabled state,
            // the other the tooltip anchor.
            gamesTabIndex = pages.indexOf(Page.GAMES)
            enableTabIndex = gamesTabIndex
        }

        tab.customView = tabBinding.root
    }

    private fun observeLiveData() {
        lifecycleScope.launch {
            // Collected in the fragment's lifecycleScope; each item is a link paired with the
            // config that handleDeepLink compares landing ids against.
            navigationViewModel.webLinkFlow.collect { pair ->
                val (webLink, oliConfig) = pair
                // Give the pager time to create its first page before navigating
                if (pagerAdapter.getFragment(0) == null) {
                    // The wait happens once and is not retried; navigateToPage then skips
                    // navigation if its page fragment is still missing.
                    delay(500)
                }
                handleDeepLink(webLink, oliConfig)
                navigationViewModel.resetDeeplinkCache()
            }
        }
        lifecycleScope.launch {
            navigationViewModel.appLinkFlow.collect { intent ->
                handleIntent(intent)
            }
        }
        lifecycleScope.launch {
            // A false flag is handled as a back press. peekContent reads without consuming, so the
            // onResume observer of the same LiveData also sees the value.
            navigationViewModel.flagEvents.observe(viewLifecycleOwner) { value ->
                if (value.peekContent().not()) {
                    handleBackNavigation()
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // The Page's ordinal is used directly as the pager position, and the switch is made
            // without animation.
            mainUiViewModel.navigationEvents.observe(viewLifecycleOwner, EventObserver { page ->
                mainUiViewModel.updateCurrentIndex(page.ordinal)
                if (page == Page.WATCH) {
                    mainUiViewModel.setWatchSelected(true)
                }
                binding?.viewPager?.setCurrentItem(page.ordinal, false)
            })
        }
        viewLifecycleOwner.lifecycleScope.launch {
            mainUiViewModel.scrollToTopTrigger.observe(viewLifecycleOwner, EventObserver {
                // Only acts when the current page is a nav host whose current child is a
                // WatchFragment; any other page ignores the trigger.
                val fragment = binding?.viewPager?.currentItem?.let { binding -> pagerAdapter.getFragment(binding) } as? NewSubNavHostFragment
                (fragment?.currentChildFragment as? WatchFragment)?.scrollToLiveStream()
            })
        }
        navigationViewModel.navigationEvents.observe(viewLifecycleOwner, EventObserver {
            handlePendingAction(it)
        })
        navigationViewModel.dismissSignals.observe(viewLifecycleOwner, EventObserver {
            openMeListenPlayer2(it)
        })
        navigationViewModel.refreshSignals.observe(viewLifecycleOwner, EventObserver<Unit> { })
        // Every brand choice shows the bottom nav and ends on the home tab; brand 0 also resets
        // the home page's stack to its home fragment.
        mainUiViewModel.brandSelector.observe(viewLifecycleOwner, EventObserver { brandIndex ->
            mainUiViewModel.setBottomNavVisible(true)
            mainUiViewModel.setBrandIndex(brandIndex)
            val homePage = pagerAdapter.getFragment(0)
            if (homePage is NewSubNavHostFragment) {
                if (brandIndex == 0) {
                    homePage.findNavController().navigate(AppNavDirections.openHomeFragmentAndClearStack())
                }
            }
            binding?.viewPager?.setCurrentItem(Page.HOME.ordinal, false)
        })
        mainUiViewModel.bottomNavVisible.observe(viewLifecycleOwner) { isVisible ->
            binding?.tabLayout?.visibility = if (isVisible) View.VISIBLE else View.GONE
        }
        // The second value counts as app-bar scroll state only while the home tab is current;
        // bottomBarEvent passes both values through unchanged.
        mainUiViewModel.toolbarEvent.observe(viewLifecycleOwner) { pair ->
            updateWatchBadge(pair.first, pair.second && mainUiViewModel.currentIndex == Page.HOME.ordinal)
        }
        mainUiViewModel.bottomBarEvent.observe(viewLifecycleOwner) { bottomBarState ->
            updateWatchBadge(bottomBarState.first, bottomBarState.second)
        }
    }

    override fun onResume() {
        super.onResume()

        mainUiViewModel.setBottomNavVisible(true)
        mainUiViewModel.updateToolbarState()
        // This observer enables or disables the games icon each time the fragment resumes, with
        // notification permission also required.
        navigationViewModel.flagEvents.observe(viewLifecycleOwner) { value->
            updateGamesTabEnabled(value.peekContent())
        }
        // The tooltip path runs when shouldShowGameToolTip returns false; showGamesBalloon then
        // calls setShowGameToolTip once the balloon has been created.
        if (!mainUiViewModel.shouldShowGameToolTip()) {
            showShortformTooltip()
        }
        // Removing before re-adding keeps a single registration across resumes; binding to
        // viewLifecycleOwner also drops it when the view is destroyed, and enabling undoes
        // onPause.
        backPressCallback.remove()
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressCallback)
        backPressCallback.isEnabled = true
    }

    override fun onPause() {
        // Tooltip and badge are removed before super.onPause; the callback is disabled after it,
        // so back presses while paused reach other handlers.
        dismissTooltip()
        // Remove badge from watch tab
        removeWatchBadge()
        super.onPause()
        backPressCallback.isEnabled = false
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Clearing watchBadge makes the next toolbar update attach a new badge to the tab view as
        // it is laid out after the change.
        removeWatchBadge()
        mainUiViewModel.updateToolbarState()
    }

    override fun getRecyclerViews(): List<RecyclerView?>? {
        return null
    }

    /**
     * watchBadge is cleared even when the tab view is absent and nothing could be detached.
     */
    private fun removeWatchBadge() {
        if (watchBadge != null) {
            val watchTab = binding?.tabLayout?.getTabAt(pages.indexOf(Page.WATCH))
            watchTab?.view?.let { BadgeUtils.detachBadgeDrawable(watchBadge, it) }
            watchBadge = null
        }
    }

    /**
     * Watch-tab colors are used when the watch page is current or the app bar counts as scrolled,
     * otherwise the default badge colors; for example, on the home tab with scrollAppBar false the
     * badge gets watch_badge_bg_color and watch_badge_txt_color.
     */
    private fun updateWatchBadge(showLiveNow: Boolean, scrollAppBar: Boolean) {
        val watchTab = binding?.tabLayout?.getTabAt(pages.indexOf(Page.WATCH))
        val targetTabView = watchTab?.view

        val bgColor = if (mainUiViewModel.currentIndex == Page.WATCH.ordinal || scrollAppBar) {
            ColorIds.watch_tab_badge_bg_color
        } else {
            ColorIds.watch_badge_bg_color
        }

        val textColor = if (mainUiViewModel.currentIndex == Page.WATCH.ordinal || scrollAppBar) {
            ColorIds.watch_tab_badge_text_color
        } else {
            ColorIds.watch_badge_txt_color
        }

        // Without a watch tab view nothing happens. Each call adds its own layout listener, which
        // updates the existing badge in place or attaches a new one once the view has been laid
        // out.
        if (targetTabView != null) {
            // Badge is attached once the tab view has been laid out
            targetTabView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    watchBadge?.apply {
                        // The existing badge is reset with the upper-cased live text, colors
                        // resolved from the ids, and visibility taken from showLiveNow.
                        clearText()
                        text = getString(StringResources.live_indicator).uppercase()
                        backgroundColor = ContextCompat.getColor(requireContext(), bgColor)
                        badgeTextColor = ContextCompat.getColor(requireContext(), textColor)
                        isVisible = showLiveNow
                    } ?: run {
                        watchBadge = requireContext().attachBadge(
                            visible = showLiveNow,
                            badgeText = getString(StringResources.live_indicator).uppercase(),
                            view = targetTabView,
                            badgeBackgroundColor = bgColor,
                            badgeTextColor = textColor
                        )
                    }
                    // Removing itself makes the listener run once; otherwise it would repeat on
                    // every layout pass.
                    targetTabView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })
        }
    }

    private fun updateGamesTabEnabled(flagEvent : Boolean) {
        // The games icon is enabled only when notifications are allowed and the flag is true; only
        // the icon's enabled state changes, not the tab itself.
        setGamesTabEnabled(requireContext().areNotificationsAllowed() && flagEvent)
    }

    private fun setGamesTabEnabled(enable: Boolean) {
        if (enableTabIndex > -1) {
            val tabItem = binding?.tabLayout?.getTabAt(enableTabIndex)
            tabItem?.customView?.let { customView ->
                val tabItemBinding = TabItemBinding.bind(customView)
                tabItemBinding.ivIcon.isEnabled = enable
            }
        }
    }

    private fun showShortformTooltip() {
        // The layout is measured unconstrained to get its natural width, and is not attached to
        // any parent.
        val tempBinding = LayoutInflater.from(requireContext()).inflate(LayoutResources.layout_shortform_tooltip, null, false)
        tempBinding.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )

        val screenWidth = requireContext().resources.displayMetrics.widthPixels
        val popupWidth = tempBinding.measuredWidth

        val fraction = popupWidth.toFloat() / screenWidth
        // The popup's share of the screen width gets 0.05 added and is capped at 1. A 540 px popup
        // on a 1080 px screen gives 0.5, then 0.55; a 1060 px popup gives about 0.98, which
        // becomes 1.
        val adjustedFraction = min(fraction + 0.05f, 1f)
        showGamesBalloon(adjustedFraction)
    }

    private fun showGamesBalloon(fraction: Float) {
        if(gamesTabIndex>-1){
            val tabItem = binding?.tabLayout?.getTabAt(gamesTabIndex)
            tabItem?.customView?.let { customView ->
                val tabItemBinding = TabItemBinding.bind(customView)
                // Tablets pass 0f instead of the computed fraction. The balloon may be null, in
                // which case nothing is shown but setShowGameToolTip is still called.
                val balloon = BalloonFactory.createBalloon(
                    requireContext(),
                    viewLifecycleOwner,
                    requireContext().getText(StringResources.short_enter_game_button_message),
                    if(requireContext().isTablet()) 0f else fraction
                )
                tooltipBalloon = balloon
                balloon?.showAlignBottom(tabItemBinding.ivIcon)
                mainUiViewModel.setShowGameToolTip()
            }
        }
    }

    private fun dismissTooltip() {
        tooltipBalloon?.dismiss()
        tooltipBalloon = null
    }

    /**
     * Request codes not listed here are ignored; code 4 hands the whole action to the sort/filter
     * screen.
     */
    private fun handlePendingAction(pendingAction: PendingAction?) {
        pendingAction?.let {
            when(pendingAction.requestCode) {
                13 -> {
                    findNavController().navigate(MainFragmentDirections.openInbox())
                }
                6 -> {
                    findNavController().navigate(MainFragmentDirections.openSettings())
                }
                5 -> {
                    findNavController().navigate(MainFragmentDirections.openSearch())
                }
                4 -> {
                    findNavController().navigate(MainFragmentDirections.openSortFilter(pendingAction))
                }
                // Code 17 locks, sets the app-bar offset to 0 (the value at which
                // applyTabTranslation leaves the tab bar unshifted) and selects the games tab,
                // which does nothing if that page was removed.
                17 -> {
                    mainUiViewModel.setIsLocked(true)
                    mainUiViewModel.setAppBarOffset(0f)
                    binding?.tabLayout?.getTabAt(pages.indexOf(Page.GAMES))?.select()
                }
            }
        }
    }

    private fun openAuthorPage(authorId: String?) {
        if (authorId == null)
            findNavController().navigate(MainFragmentDirections.openPageNotFound())
        else
            findNavController().navigate(AppNavDirections.openAuthorLanding(authorId))
    }

    /**
     * True only when the page's current destination is one of the five tab roots; a missing
     * back-stack entry gives false.
     */
    private fun isTopLevelFragment(page: Fragment): Boolean {
        val destinationId = page.findNavController().currentBackStackEntry?.destination?.id
         return when (destinationId) {
            ResourceIds.homeFragment,
            ResourceIds.discoverFragment,
            ResourceIds.watchFragment,
            ResourceIds.gamesLandingFragment,
            ResourceIds.menuFragment
            -> {
                true
            }
            else -> false
        }
    }

    private fun handleDeepLink(webLink: SectionSelection, oliConfig: AppInfo) {
        val type = webLink.type
        val id = webLink.id

        val deeplinkTypes = setOf(
            DeepLinkType.POEM,
            DeepLinkType.ARTICLE,
            DeepLinkType.AUDIO,
            DeepLinkType.VIDEO,
            DeepLinkType.OMNYSTUDIO_PROGRAMS,
            DeepLinkType.AUTHOR,
            DeepLinkType.LANDING_PAGE,
            DeepLinkType.WATCH_PROGRAM,
            DeepLinkType.TOPIC
        )

        // Every type in this set needs an id; a missing one shows the not-found page on the home
        // tab. The other types, such as the ALL_ listings, GAMES and UNKNOWN, work without an id,
        // and the !! below runs only after this guard.
        if (id == null && type in deeplinkTypes) {
            val action = MainFragmentDirections.openPageNotFound()
            navigateToPage(Page.HOME, action)
            return
        }
        when (type) {
            DeepLinkType.POEM -> {
                val action = AppNavDirections.openWordPoemDetail(id!!)
                action.setPoem(true)
                navigateToPage(Page.HOME, action)
            }

            DeepLinkType.ARTICLE -> {
                val action = AppNavDirections.openArticleDetails(id!!).setDeepLinkArticle(true)
                navigateToPage(Page.HOME, action)
            }

            DeepLinkType.AUDIO -> {
                navigateToPage(Page.HOME, AppNavDirections.openAudioDetails(id!!))
            }

            DeepLinkType.VIDEO -> {
                navigateToPage(Page.HOME, AppNavDirections.openVideoDetails(id!!))
            }

            DeepLinkType.AUTHOR -> openAuthorPage(id!!)
            DeepLinkType.LANDING_PAGE -> {
                // Landing ids are compared in branch order, so the first matching config id wins;
                // an unmatched id opens a generic section landing with an empty title, marked as a
                // deep link.
                when (id!!) {
                    // The home landing id and the top stories' id "-2147483648" (the site's "/")
                    // go home, as the menu's do.
                    oliConfig.homeLandingId, "-2147483648" -> mainUiViewModel.navigate(Page.HOME)

                    oliConfig.discoverLandingId -> {
                        // The discover and watch landings only switch pages; nothing is navigated
                        // inside them.
                        binding?.viewPager?.setCurrentItem(Page.SEITHI_PLUS.ordinal, false)
                    }

                    oliConfig.watchLandingId -> {
                        binding?.viewPager?.setCurrentItem(Page.WATCH.ordinal, false)
                    }

                    oliConfig.listenLandingId -> {
                        navigateToPage(Page.MENU, AppNavDirections.openListenLanding(id))
                    }

                    oliConfig.oliLandingId -> {
                        // Both radio landing ids open the radio schedule with the link's id.
                        navigateToPage(Page.MENU, AppNavDirections.openRadioSchedule().setId(id))
                    }
                    oliConfig.ria897LandingId -> {
                        navigateToPage(Page.MENU, AppNavDirections.openRadioSchedule().setId(id))
                    }
                    oliConfig.gamesLandingId -> {
                        binding?.tabLayout?.getTabAt(pages.indexOf(Page.GAMES))?.select()
                    }

                    else -> {
                        val action = AppNavDirections.openSectionLanding(
                            SectionMenu(
                                id,
                                ""
                            )
                        )
                        action.setDeepLinkSection(true)
                        navigateToPage(Page.HOME, action)
                    }
                }
            }

            DeepLinkType.WATCH_PROGRAM -> {
                navigateToPage(Page.WATCH, AppNavDirections.openWatchProgramLanding(id!!))
            }

            DeepLinkType.TOPIC -> {
                val action = AppNavDirections.openTopicLanding(id!!)
                action.setShowToolBar(true)
                action.setCategory(false)
                action.setNeedToFetchTrending(false)
                navigateToPage(Page.HOME, action)
            }

            DeepLinkType.ALL_VOD -> {
                navigateToPage(Page.WATCH, AppNavDirections.openVodListing())
            }

            DeepLinkType.ALL_VIDEO -> {
                navigateToPage(Page.WATCH, AppNavDirections.openVodAllVideo())
            }

            DeepLinkType.ALL_PODCAST -> {
                navigateToPage(Page.MENU, AppNavDirections.openPodCastListing())
            }

            DeepLinkType.ALL_PODCAST_PROGRAM -> {
                navigateToPage(Page.MENU, AppNavDirections.openProgramListing(Station.ALL))
            }

            DeepLinkType.ALL_RADIO_PROGRAM -> {
                navigateToPage(Page.MENU, AppNavDirections.openProgramListing(Station.OLI986))
            }

            DeepLinkType.OMNYSTUDIO_PROGRAMS ->
                navigateToPage(Page.HOME, AppNavDirections.openProgramDetails(id!!))

            DeepLinkType.GAMES -> {
                gamesLandingViewModel.updateDeepLinkInfo(webLink)
                // The games tab is selected after gamesLandingViewModel has received the link.
                binding?.tabLayout?.getTabAt(pages.indexOf(Page.GAMES))?.select()
            }

            DeepLinkType.UNKNOWN -> {
                val baseUrl = requireContext().getString(StringResources.base_url)
                val baseUrlWithSlash = "$baseUrl/"
                val targetUrl = webLink.url?.replace("http://", "https://")
                if (targetUrl?.contentEquals(baseUrlWithSlash) == true || targetUrl?.contentEquals(baseUrl) == true) {
                    // Off tab 0 the tab index is reset to 0; already on tab 0, the home page
                    // itself is navigated to.
                    if (mainUiViewModel.getTabIndex() != 0) {
                        mainUiViewModel.updateTabIndex(0)
                    } else
                        mainUiViewModel.navigate(Page.HOME)
                } else if (id == null && requireContext().isAppDeepLink(targetUrl.orEmpty())) {
                    // The site does not know the page: opening its link again would come back here.
                    navigateToPage(Page.HOME, MainFragmentDirections.openPageNotFound())
                } else {
                    // The external open uses the link's original URL, not the https-rewritten one.
                    requireContext().openUrl(webLink.url)
                }
            }
        }
    }

    /**
     * The first path segment is matched case-insensitively against Page names, so a path starting
     * "/watch" picks WATCH; no data or no matching segment does nothing.
     */
    private fun handleIntent(intent: Intent) {
        intent.data?.pathSegments?.getOrNull(0)?.let { segment ->
            Page.entries.find { it.name.equals(segment, true) }?.let { page ->
                mainUiViewModel.navigate(page)
                // A copy carries the new flags so the incoming intent is left unchanged. With both
                // NEW_TASK and CLEAR_TASK set, NavController.handleDeepLink rebuilds that page's
                // own back stack in place instead of starting a new task.
                val intenthandler = Intent(intent)
                intenthandler.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                pagerAdapter.getFragment(page.ordinal)?.let { fragment ->
                    fragment.findNavController().handleDeepLink(intenthandler)
                }
            }
        }
    }

    /**
     * Created enabled; onResume registers and enables it, and onPause disables it.
     */
    private val backPressCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            handleBackNavigation()
        }
    }

    /**
     * The ordinal is used as the pager position. When the page fragment does not exist yet,
     * neither the switch nor the navigation happens.
     */
    private fun navigateToPage(page: Page, direction: NavDirections) {
        val pageIndex = page.ordinal
        val pageFragment = pagerAdapter.getFragment(pageIndex)
        if (pageFragment != null) {
            binding?.viewPager?.setCurrentItem(pageIndex, false)
            pageFragment.findNavController().navigate(direction)
        }
    }

    /**
     * The popup flag is set on every back press before any popping is attempted.
     */
    private fun handleBackNavigation() {
        markTabsHandled()

        when {
            isBackPressHandled() -> {}
            else -> {
                // Reached only when the current page had nothing to pop. Off the home tab this
                // returns to home; on the home tab the activity finishes.
                if (binding?.viewPager?.currentItem != Page.HOME.ordinal) {
                    handleBackInPager()
                } else {
                    requireActivity().finish()
                }
            }
        }
    }

    /**
     * Uses the selected tab rather than the pager item. On the watch tab at its root, for example,
     * rootPop is true and tab 0 is selected.
     */
    private fun handleBackInPager() {
        binding?.let { binding ->
            var rootPop = false
            val page = pagerAdapter.getFragment(binding.tabLayout.selectedTabPosition)
            if (page is NewSubNavHostFragment) {
                if (binding.tabLayout.selectedTabPosition == 0) {
                    rootPop = isTopLevelFragment(page)
                    page.findNavController().popBackStack(ResourceIds.homeFragment, false)
                } else {
                    rootPop = isTopLevelFragment(page)
                    page.findNavController().popBackStack(
                        page.findNavController().graph.startDestinationId,
                        false
                    )
                }
            }
            if (rootPop)
                binding.tabLayout.selectTab(binding.tabLayout.getTabAt(0))
        }
    }

    private fun isBackPressHandled(): Boolean {
        // The current tab's own stack takes the press first; a tab at its root leaves it unhandled.
        val page = binding?.viewPager?.currentItem?.let { pagerAdapter.getFragment(it) } ?: return false
        val navController = page.findNavController()
        // A pop is tried only when a previous entry exists, and the pop's result is the answer, so
        // a page at its root leaves the press to handleBackNavigation.
        return navController.previousBackStackEntry != null && navController.popBackStack()
    }

    private fun markTabsHandled() {
        mainUiViewModel.setShowPopUp(true)
    }

    /**
     * The player gets the component id together with the share URL held by mediaPlaybackViewModel.
     */
    private fun openMeListenPlayer2(componentId: String) {
        findNavController().navigate(
            MainFragmentDirections.openMeListenPlayer(componentId, mediaPlaybackViewModel.shareUrl)
        )
    }
}
