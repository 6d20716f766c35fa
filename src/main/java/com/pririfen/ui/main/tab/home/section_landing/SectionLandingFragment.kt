/*
 * Shows one section of landing content, either as a scrollable list of landing items or, when the
 * section carries a WebViewComponent, as a web microsite. The section id from the navigation args
 * drives every fetch. Results come in through the view model LiveData observed in
 * observeViewModel, then pass through onListAndSizeLoaded and handleComponents into either
 * renderComponents for the list or loadMicroSite for the web page. renderComponents turns
 * components into landing items, inserts and tags ads, submits the list, and then attaches the
 * infinite-scroll footer and load-more listeners. Around that, the fragment pauses, resumes and
 * releases on-screen player holders with its lifecycle, sends back presses through the web history
 * or the home carousel, and opens detail screens through the navigation controller.
 */
package com.pririfen.ui.main.tab.home.section_landing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import article.ui.FullscreenChromeClient
import com.google.gson.Gson
import com.pririfen.content.model.BriefComponent
import com.pririfen.content.model.Component
import com.pririfen.content.model.HeroVideoComponent
import com.pririfen.content.model.InfinityComponent
import com.pririfen.content.model.JournalistNonCarouselListingComponent
import com.pririfen.content.model.LandingType
import com.pririfen.content.model.Media
import com.pririfen.content.model.PrimaryTopStories
import com.pririfen.content.model.PrimaryTopStoriesSection
import com.pririfen.content.model.SectionMenu
import com.pririfen.content.model.Story
import com.pririfen.content.model.TitleComponent
import com.pririfen.content.model.UrlComponent
import com.pririfen.content.model.WebViewComponent
import com.pririfen.content.model.WordOrPoemOfTheDayComponent
import com.pririfen.content.model.WordPodcastComponent
import com.pririfen.content.model.WordPoemInfinityComponent
import com.pririfen.content.network.response.SDKConfigType
import com.pririfen.di.AppModule
import com.pririfen.model.EventObserver
import com.pririfen.model.Status
import com.pririfen.settings.model.TextSize
import com.pririfen.ui.DeepLinkType
import com.pririfen.ui.MainActivity
import com.pririfen.ui.main.BookmarkInfo
import com.pririfen.ui.main.details.model.SwipeArticleStory
import com.pririfen.ui.main.tab.AudioLandingVH
import com.pririfen.ui.main.tab.LandingVH
import com.pririfen.ui.main.tab.LiveLandingVH
import com.pririfen.ui.main.tab.VideoLandingVH
import com.pririfen.ui.main.tab.WordOfTheDayViewHolder as WordOfTheDayVH
import com.pririfen.ui.main.tab.home.HomeFragment
import com.pririfen.ui.main.tab.home.HomeViewModel
import com.pririfen.util.getSdkConfigValue
import com.pririfen.util.isSdkConfigEnabled
import com.pririfen.util.releaseRecyclerView
import app.navigation.SectionSelection
import app.resources.AppNavDirections
import app.resources.ColorIds
import app.resources.LayoutResources
import app.resources.StringResources
import app.binding.AdSlotBinding
import app.binding.HomeEmptyBinding
import app.binding.SectionLandingBinding
import kotlinx.coroutines.launch
import app.adapters.FooterAdapter
import app.adapters.LandingAdapter
import app.landing.item.AdItem
import app.landing.item.EmbedItem
import app.landing.item.Header2
import app.landing.item.HeaderSectionItem
import app.landing.item.HeroVideoDescriptionItem
import app.landing.item.HeroVideoPlayerItem
import app.landing.item.LandingItem
import app.landing.item.PoemOfTheDayItem
import app.landing.item.PrimaryFeaturedStory
import app.landing.item.PrimaryFeaturedStorySection
import app.landing.item.WordOfTheDayItem
import app.landing.item.WordPodCastItem
import mapper.toSwipeItem
import app.resources.AppNavDirections as NavActions
import navargs.SectionArgs
import landing.item.HeroVideoVH
import timber.log.Timber
import app.webview.LandingWebViewClient
import utils.copyAdState
import utils.createBrowserIntent
import utils.createLandingAd
import app.webview.destroyAd
import app.webview.destroyWebView
import utils.formatTrackingPath
import utils.formatUrlWithThemeAndLocale
import app.webview.isNightMode
import app.webview.isTablet
import utils.setupBasicSettings
import utils.setupMobileMode
import utils.toAdUnitSection

/**
 * binding is nullable and is cleared in onDestroyView, so view access goes through binding?. in
 * most places. The lateinit adapters are created in setupViews, so anything that reads
 * landingAdapter (destroyAds, findPoemHolder, insertAdvertisements) needs onViewCreated to have
 * run first.
 */
class SectionLandingFragment : Hilt_SectionLandingFragment<SectionLandingBinding>() {

    /**
     * Set by pull-to-refresh on the list or the microsite, and by onRefresh. While it is true,
     * handleStatus mirrors LOADING onto the list's refresh spinner, and loadMicroSite reloads even
     * an unchanged url. It is cleared on SUCCESS or once a microsite load is issued.
     */
    private                 var pendingRefresh              = false
    /**
     * Makes setupViews show the skeleton only on the first view creation of this instance. A view
     * rebuilt later, for example after coming back from a detail screen, skips it.
     */
    private                 var loadingShown                = false
    private                 var adsLoaded                   = false
    private                 var isDarkMode                  = false
    /**
     * True when the last scroll delta was positive (dy > 0), which is the only case where a player
     * can leave through the top edge.
     */
    private                 var scrolledDown                = false
    /**
     * Becomes true once a component list contains a WebViewComponent, and nothing here resets it.
     * It sends back presses to the web history, keeps handleStatus from hiding the skeleton, and
     * makes trackPage return early.
     */
    private                 var hasWebView                  = false
    /**
     * Mirrors setTabHidden. While it is true, component updates are parked in pendingComponents,
     * and resumeChildren also tells players that their parent is hidden.
     */
    private                 var isHidden                    = false
    private lateinit        var landingAdapter              : LandingAdapter
    private lateinit        var infinityLoadingStateAdapter : FooterAdapter
    private lateinit        var adapter                     : ConcatAdapter
    private                 val viewModel                   : SectionLandingViewModel by viewModels()
    /**
     * Compared with SectionSelection.type to recognise a reselection of this same section, and
     * reported to MainActivity when loading succeeds.
     */
    private                 val deepLinkType                = DeepLinkType.LANDING_PAGE
    /**
     * args.section supplies the id for every fetch, the showToolBar flag and the title used as the
     * tracking screen name.
     */
    private                 val args                        : SectionArgs by navArgs()

    // Each instance keeps its own value. It starts as a
    // timestamp-based string and is replaced by the result of mapAllComponentStory.
    // openArticle passes it when filtering swipeable story ids.
    private var sessionPrefix = System.currentTimeMillis().toString() + "_"

    companion object {

        /**
         * Stores the SectionMenu under the key "section". navArgs builds SectionArgs from these
         * same arguments, so the key has to be the argument name that SectionArgs reads section
         * from.
         */
        fun newInstance(sectionMenu: SectionMenu): SectionLandingFragment {
            val fragment = SectionLandingFragment()
            val bundle = Bundle()
            bundle.putParcelable("section", sectionMenu)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Absolute adapter position of the landing holder bound most recently; it is -1 until any
     * holder binds.
     */
    private var lastBoundPosition = -1
    private var currentPath=""

    /**
     * Created disabled. onResume registers it against the view lifecycle and enables it, and
     * onPause disables it, so the system back press reaches handleBack only while this screen is
     * resumed.
     */
    private val backCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() = handleBack()
    }

    /**
     * Shared by the system back press and the toolbar back button. A microsite screen first walks
     * back through its web history; a list screen goes straight to the navigation fallback.
     */
    private fun handleBack() {
        if (hasWebView) {
            goBackInWebOrNavigate()
            return
        }
        navigateBackOrHomePage()
    }

    /**
     * Called from onPause. Each lookup scans only the holders laid out between the first and last
     * visible positions, so players scrolled off screen are not reached. Live, audio and video
     * holders get both onPause and onParentPause, while the hero holder gets only onPause.
     */
    fun pauseChildren() {
        findVisibleHeroVideoHolder()?.onPause()
        getVisibleLiveHolder()?.onPause()
        getVisibleAudioHolder()?.onPause()
        getVisibleVideoHolder()?.onPause()
        getVisibleLiveHolder()?.onParentPause()
        getVisibleAudioHolder()?.onParentPause()
        getVisibleVideoHolder()?.onParentPause()
    }

   /**
    * Counterpart of pauseChildren, run from onResume; the hero holder gets no resume call here.
    * The live, audio and video holders always get onParentResume.
    */
   private fun resumeChildren() {
        getVisibleLiveHolder()?.onParentResume()
        getVisibleAudioHolder()?.onParentResume()
        getVisibleVideoHolder()?.onParentResume()
        // When the tab is hidden, the same holders get onParentHidden right after onParentResume,
        // so each holder sees both signals in that order.
        if (isHidden) {
            getVisibleLiveHolder()?.onParentHidden()
            getVisibleAudioHolder()?.onParentHidden()
            getVisibleVideoHolder()?.onParentHidden()
        }
    }

    /**
     * Run from onDestroyView while the binding is still set, because every holder lookup reads
     * rvComponent and its layout manager. Each holder type is told that the parent view is going
     * away before its player is released.
     */
    fun releaseChildren() {
        findVisibleHeroVideoHolder()?.releasePlayer()
        getVisibleLiveHolder()?.onParentDestroyView()
        getVisibleAudioHolder()?.onParentDestroyView()
        getVisibleVideoHolder()?.onParentDestroyView()
        getVisibleLiveHolder()?.releasePlayer()
        getVisibleAudioHolder()?.releasePlayer()
        getVisibleVideoHolder()?.releasePlayer()
    }

    // Pauses players whose item is scrolling out at the top of the list
    private fun pauseLandingHolders() {
        // All four lookups test the same holder at the first visible position, so at most one of
        // these calls finds a match.
        getPartialHeroHolder()?.onPause()
        getPartialLiveHolder()?.onPause()
        getPartialAudioHolder()?.onPause()
        getPartialVideoHolder()?.onPause()
    }

    /**
     * Walks the list the adapter is showing now, so it has to run before a new list replaces it.
     * An AdItem whose ads are null is skipped. It is called from onRefresh and resetContent.
     */
    private fun destroyAds() {
        landingAdapter.currentList.filterIsInstance<AdItem>().forEach { adItem ->
            adItem.ads?.forEach { destroyAd(it) }
        }
    }

    override fun createBinding(view: View) = SectionLandingBinding.bind(view)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fetch starts in onCreate, once per fragment instance. A view rebuilt from the back
        // stack does not fetch again; its fresh observers receive whatever the view model already
        // holds.
        viewModel.fetchComponents(args.section.id)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(LayoutResources.fragment_section_landing, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupViews builds the adapters and registers the observers before the view model joins
        // the view lifecycle as an observer.
        setupViews()
        viewLifecycleOwner.lifecycle.addObserver(viewModel)
    }

    /**
     * Called as each landing holder binds, and records the position it bound at.
     */
    override fun onBindLandingHolder(holder: LandingVH, shouldShowSpace: Boolean) {
        lastBoundPosition = holder.absoluteAdapterPosition
        // A WordOfTheDayVH gets the latest bookmark pair (id, bookmarked) as it binds, so a holder
        // that scrolls back into view shows the current state. This only happens while the screen
        // is resumed.
        if (canRefreshBookmark() && holder is WordOfTheDayVH) {
            val bookmarkInfo = bookmarkViewModel.bookmarkState.value
            bookmarkInfo?.let { (id,bookmarked)-> holder.refreshBookmark(id, bookmarked)}

        }
    }


    /**
     * Order matters here. Players and the web view are torn down and the recycler is handed to
     * releaseRecyclerView while the binding is still set. Only then is the binding cleared, before
     * super.onDestroyView.
     */
    override fun onDestroyView() {
        setProgress(false)
        releaseChildren()
        binding?.wvMicroSite?.let {
            it.destroyWebView()
        }
        // rvComponent is still reachable here because binding is nulled only on the next line.
        binding?.rvComponent?.let { releaseRecyclerView(it) }
        binding = null
        super.onDestroyView()
    }

    /**
     * The concat adapter starts with only the landing items. updateListWithInfinity adds the
     * footer later, when an infinity component appears. This method also assigns both lateinit
     * adapters.
     */
    private fun createConcatAdapter(): ConcatAdapter {
        infinityLoadingStateAdapter = FooterAdapter()
        landingAdapter = createLandingAdapter()
        return ConcatAdapter(landingAdapter)
    }

    /**
     * Returns null without a binding, and then no layout manager or scroll listener is set.
     */
    private fun setupRecycler(adapter: ConcatAdapter, landingAdapter: LandingAdapter) = binding?.rvComponent?.run {
        // Tablets get the three-column grid and phones a vertical list. Both managers are
        // LinearLayoutManager types, which is what the holder lookups below cast to.
        layoutManager = if (requireContext().isTablet()) {createGridLayoutManager(landingAdapter)} else {LinearLayoutManager(requireContext())}
        this.adapter  = adapter
        addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // A positive dy means the content moved up, toward the end of the list, which is
                // the only direction in which an item can leave through the top.
                scrolledDown = dy > 0
                super.onScrolled(recyclerView, dx, dy)
                // Only downward scrolling checks the partly hidden top holder; scrolling back up
                // leaves players as they are.
                if (scrolledDown) {
                    pauseLandingHolders()
                }
            }
        })
    }

    /**
     * Span sizes on the three-column tablet grid depend on the items before each position. After a
     * HeroVideoPlayerItem, every following item spans the full width until a HeaderSectionItem or
     * Header2 resets it. For example, [Header2, HeroVideoPlayer, HeroVideoDescription, Story,
     * HeaderSection, Story, Story, Story] gives 3,3,3,3,3,1,1,1.
     */
    private fun createGridLayoutManager(landingAdapter: LandingAdapter): GridLayoutManager {

        var isHeroVideoRender = false
        return GridLayoutManager(requireContext(), 3).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    val spanSize = when (landingAdapter.currentList[position]) {
                        is HeroVideoPlayerItem -> {
                            isHeroVideoRender = true
                            3
                        }
                        is HeroVideoDescriptionItem -> 3
                        is EmbedItem                -> 3
                        is HeaderSectionItem -> {
                            isHeroVideoRender = false
                            // A header spans the full row unless it is the only item in the list,
                            // in which case it takes one column.
                            if (landingAdapter.currentList.size > 1) 3 else 1
                        }
                        is Header2 -> {
                            isHeroVideoRender = false
                            3
                        }
                        else -> {
                            // Other items take one column each, three to a row, except in a run
                            // that follows a hero video player.
                            if (!isAfterHeroVideo(landingAdapter.currentList, position)) {
                                1
                            } else {
                                3
                            }
                        }
                    }
                    return spanSize
                }
            }
        }
    }

    /**
     * Scans backward from the item just before position, and the nearest hero player or header
     * decides. For [Header2, Story, HeroVideoPlayer, Story], position 3 finds the player at 2 and
     * returns true, while position 1 meets Header2 at 0 and returns false.
     */
    private fun isAfterHeroVideo(list: List<*>, position: Int): Boolean {
        // Position 0 runs no iterations, and a list with no hero player or header above the
        // position reaches the final false.
        for (i in position - 1 downTo 0) {
            when (list[i]) {
                is HeroVideoPlayerItem -> return true
                is HeaderSectionItem, is Header2 -> return false
                else -> {}
            }
        }
        return false
    }

    /**
     * Returns null without a binding.
     */
    private fun setupToolbar() = binding?.topBar?.run {
        btnBack.setOnClickListener { onToolbarBackClick() }
        btnSearch.setOnClickListener { onToolbarActionClick() }
        btnSideMenu.setOnClickListener { onToolbarMenuClick() }
        // The buttons are wired either way. Only the container's visibility follows the section's
        // showToolBar flag.
        toolbarContainer.visibility = if (args.section.showToolBar) View.VISIBLE else View.GONE
    }

    private fun onToolbarBackClick() { handleBack() }
    private fun onToolbarActionClick() { navigationViewModel.openSearch() }
    private fun onToolbarMenuClick() { navigationViewModel.openSideMenu() }

    /**
     * Runs on every view creation, even for sections that never show a microsite, so the web view
     * is already configured by the time loadMicroSite calls loadUrl. Without a binding it returns
     * before anything is configured.
     */
    private fun setupWebView() {

        val safeBinding = binding ?: return
        // Pull-to-refresh on the microsite sets pendingRefresh and reloads the current page, not
        // the originally loaded url.
        safeBinding.swipeRefreshLayoutMicroSite.setOnRefreshListener { onMicroSiteRefresh(safeBinding) }

        safeBinding.wvMicroSite.setupBasicSettings()
        safeBinding.wvMicroSite.setupMobileMode()
        safeBinding.wvMicroSite.setOnTouchListener { _, event -> onWebViewTouch(safeBinding, event) }

        val prefs       = AppModule.providesSharedPreferences(requireContext())
        // The landing path comes from the stored SDK config, with a fixed fallback when nothing is
        // stored. It is handed to LandingWebViewClient together with the render-mode flag.
        val landingPath = prefs.getSdkConfigValue(
            SDKConfigType.WEBVIEW_LANDING_PATH,
            Gson()
        ) ?: "/ge2025"

        // The client reports back through the callbacks below. Page start, finish and error drive
        // the spinner and skeleton, while onLoadUrl and onOpenInApp decide where a url goes.
        val renderMode = isSdkConfigEnabled(requireContext(), SDKConfigType.WEBVIEW_RENDER_MODE)

        val callback = LandingWebViewClient(
            renderMode = renderMode,
            landingPath = landingPath,
            onPageStarted = { onWebLoadStart(safeBinding) },
            onPageFinished = { onWebLoadFinish(safeBinding) },
            onPageError = { onWebLoadError(safeBinding) },
            onLoadUrl = { url ->  onWebUrlLoad(safeBinding, url) },
            onOpenInApp = { url -> onOpenInApp(url) },
        )

        safeBinding.wvMicroSite.webViewClient = callback
        // Both clients are set after the settings above, so the first load already uses them.
        safeBinding.wvMicroSite.webChromeClient = FullscreenChromeClient(
            requireContext(),
            requireActivity()
        )
    }

    /**
     * Navigates with MainActivity's navController rather than this fragment's, and always opens
     * the in-app web view with dark mode off.
     */
    private fun onOpenInApp(url: String) {
        val action = NavActions
            .openInAppWebView(url)
            .setIsDarkModeEnabled(false)

        (requireActivity() as MainActivity).navController.navigate(action)
    }

    /**
     * Switches the screen from the list to the microsite. A missing binding or a null url does
     * nothing. The url is formatted with the theme and locale first, and the formatted result is
     * what gets compared with the web view's current url.
     */
    private fun loadMicroSite(url:String?) {
        val bindingS = binding ?: return
        if (url == null) return
        bindingS.swipeRefreshLayoutSectionLanding.visibility = View.GONE
        bindingS.swipeRefreshLayoutMicroSite.visibility = View.VISIBLE
        val formattedUrl =requireContext().formatUrlWithThemeAndLocale(url)

        // If the same formatted page is already loaded and no refresh was asked for, only the
        // loading UI is cleared, so showing the tab again does not reload it. Every other case
        // loads: for example, a first visit where wvMicroSite.url is null, or a pull that set
        // pendingRefresh.
        if (bindingS.wvMicroSite.url != null && bindingS.wvMicroSite.url == formattedUrl && !pendingRefresh) {
            hideSkeletonLoadingView()
            bindingS.swipeRefreshLayoutMicroSite.isRefreshing= false
        } else {
            // The skeleton is shown only when the pull spinner is not already running, so only one
            // loader shows at a time.
            if (!bindingS.swipeRefreshLayoutMicroSite.isRefreshing) showSkeletonLoadingView(binding?.sectionLoading)
            pendingRefresh = false
            // loadUrl is posted to the web view's queue, so it runs on a later pass of the main
            // thread, after this method has returned.
            bindingS.wvMicroSite.post { loadUrl(bindingS, formattedUrl) }
            Timber.tag("WebView").d("WebView GE Url: $formattedUrl")
        }
    }
    private fun loadUrl(bindingS: SectionLandingBinding, url:String) {
        bindingS.wvMicroSite.loadUrl(url)
    }
    /**
     * Launched in the fragment's lifecycleScope, not the view's, so a view rebuild does not cancel
     * the mapping. Until it completes, openArticle filters with the previous sessionPrefix.
     */
    private fun mapAllComponentStories(components: List<Component>) {
        lifecycleScope.launch {
            sessionPrefix = componentMapperViewModel.mapAllComponentStory(components)
        }
    }

    /**
     * Gives the web view focus on every touch event and returns false, so the event still reaches
     * the web view.
     */
    private fun onWebViewTouch(bindingS: SectionLandingBinding, event: MotionEvent): Boolean {
        bindingS.wvMicroSite.requestFocus()
        // Pull-to-refresh is enabled only when the page cannot scroll up, which means it is at its
        // top. Inside a scrolled page, a downward drag scrolls the page instead of refreshing.
        bindingS.swipeRefreshLayoutMicroSite.isEnabled = !bindingS.wvMicroSite.canScrollVertically(-1)
        return false
    }

    /**
     * As soon as a page starts, the skeleton gives way to the pull spinner.
     */
    private fun onWebLoadStart(safeBinding: SectionLandingBinding) {
        hideSkeletonLoadingView()
        // Resetting the previous path lets page tracking record a page even if it matches the path
        // tracked before.
        tracker.resetPreviousPath()
        safeBinding.swipeRefreshLayoutMicroSite.isRefreshing = true
    }

    private fun onWebLoadFinish(bindingS: SectionLandingBinding) {
        bindingS.wvMicroSite.visibility = View.VISIBLE
        bindingS.swipeRefreshLayoutMicroSite.isRefreshing = false
    }

    private fun onWebLoadError(bindingS: SectionLandingBinding) {
        hideSkeletonLoadingView()
        bindingS.wvMicroSite.visibility = View.VISIBLE
        bindingS.swipeRefreshLayoutMicroSite.isRefreshing = false
    }

    /**
     * A url handed back by the client goes through loadMicroSite, so it gets the same theme and
     * locale formatting and the same unchanged-url check.
     */
    private fun onWebUrlLoad(safeBinding: SectionLandingBinding, url: String) {
        safeBinding.swipeRefreshLayoutMicroSite.isRefreshing = true
        loadMicroSite(url)
    }

    /**
     * reload() repeats the current page, and pendingRefresh makes a url handed back during that
     * load bypass the unchanged-url check.
     */
    private fun onMicroSiteRefresh(safeBinding: SectionLandingBinding) {
        pendingRefresh = true
        safeBinding.wvMicroSite.reload()
    }

    /**
     * Ads of the current list are destroyed before the refetch replaces it, and pendingRefresh
     * lets handleStatus drive the list spinner.
     */
    override fun onRefresh() {
        destroyAds()
        pendingRefresh = true
        viewModel.fetchComponents(args.section.id)
    }

    /**
     * Order matters here. The toolbar, adapters and recycler are ready before setupWebView, and
     * the observers come last, so the first delivered values render into views that are already
     * set up.
     */
    private fun setupViews() {
        if (!loadingShown) {
            binding?.sectionLoading?.visibility = View.VISIBLE
            showSkeletonLoadingView(binding?.sectionLoading)
            loadingShown = true
        }
        setupToolbar()
        this.adapter = createConcatAdapter()
        setupRecycler(adapter, landingAdapter)
        binding?.swipeRefreshLayoutSectionLanding?.let {
            // Keeps the layout out of view-state saving and restoring, so its refresh state starts
            // fresh with each new view.
            it.isSaveEnabled = false
            it.setOnRefreshListener { onRefresh() }
        }
        setupWebView()
        observeViewModel(infinityLoadingStateAdapter)
    }

    /**
     * Every observer is bound to viewLifecycleOwner, so each one stops with the view and a new set
     * is added on each view creation.
     */
    private fun observeViewModel(adapter: FooterAdapter) {
        viewModel.status.observe(viewLifecycleOwner){handleStatus(it)}
        viewModel.error.observe(viewLifecycleOwner, EventObserver {onLoadError(it)})
        // distinctUntilChanged drops a repeat of an equal bookmark pair or an equal list and
        // text-size pair, so an identical list is not rendered twice.
        bookmarkViewModel.bookmarkState.distinctUntilChanged()
            .observe(viewLifecycleOwner){ onPageDataLoaded(it) }
        viewModel.componentsWithTextSize.distinctUntilChanged()
            .observe(viewLifecycleOwner){ onListAndSizeLoaded(it) }
        viewModel.advertisementsStatus.observe(viewLifecycleOwner) { onAdsStatusChanged(adapter, it) }
        navigationViewModel.sectionSelection.observe(viewLifecycleOwner) { onSectionSelected(it) }
    }
    /**
     * Only sets a flag and posts the footer's status to the recycler's queue. Nothing happens here
     * if there is no binding.
     */
    private fun onAdsStatusChanged(adapter: FooterAdapter, status: Status) {
        adsLoaded = true
        // The status goes to the footer adapter even if the footer has not been added to the
        // concat adapter yet.
        binding?.rvComponent?.post { updateLoadingState(adapter, status) }
    }
    /**
     * Only the latest parked update is kept; a newer one overwrites an older one.
     */
    private var pendingComponents: Pair<List<Component>, TextSize?>? = null
    private fun onListAndSizeLoaded(pair: Pair<List<Component>, TextSize?>) {
        val list = pair.first
        val size = pair.second
        // While the tab is hidden, the latest component update is held until the tab is shown.
        if(isHidden) { pendingComponents = pair; return }
        // A delivered update clears anything parked, so a stale list cannot be replayed later by
        // setTabHidden.
        pendingComponents = null
        handleComponents(list,size)
    }
    /**
     * A WebViewComponent anywhere in the list takes over. The first one's label is loaded as the
     * microsite, and none of the other components are rendered.
     */
    private fun handleComponents(components: List<Component>, size: TextSize?) {
        val component = components.filterIsInstance<WebViewComponent>().firstOrNull()
        if (component != null) {
            hasWebView = true
            viewLifecycleOwner.lifecycleScope.launch {
                // The load waits until the fragment is resumed, and it is dropped if the view's
                // scope is cancelled first.
                lifecycle.withResumed {
                    loadMicroSite(component.label)
                }
            }
        } else {
            renderComponents(components, size)
        }
    }

    /**
     * Receives the bookmark pair of story id and flag and pushes it to the word-of-the-day holder.
     */
    private fun onPageDataLoaded(pair:Pair<String,Boolean>) {
        currentPath=pair.first
        isDarkMode=pair.second
        updatePoemState(pair.first, pair.second)
    }

    /**
     * findPoemHolder sets poemPosition as it searches, so it has to run before the check below.
     * poemPosition keeps its old value if a later list no longer has the item.
     */
    private fun updatePoemState(id:String,bookMark: Boolean) {
        val holder = findPoemHolder()
        // The holder is refreshed directly only if it is laid out, but the item at poemPosition is
        // rebound either way.
        if (poemPosition != -1) {
            holder?.refreshBookmark(id,bookMark)
            landingAdapter.notifyItemChanged(poemPosition)
        }

    }
    /**
     * The spinner follows the status only during a refresh the user asked for. After a pull,
     * LOADING shows it and SUCCESS hides it and clears pendingRefresh, while ERROR hides it but
     * leaves pendingRefresh set.
     */
    private fun handleStatus(status: Status) {
        if (pendingRefresh) {
            // Any status other than LOADING hides the spinner.
            binding?.swipeRefreshLayoutSectionLanding?.isRefreshing = status == Status.LOADING
            if (status == Status.SUCCESS) {
                pendingRefresh = false
            }
        }
        // Microsite screens keep their skeleton here; the web client's callbacks clear it instead.
        if (status == Status.SUCCESS && !hasWebView) {
            hideSkeletonLoadingView()
            binding?.sectionLoading?.visibility = View.GONE
            if (activity is MainActivity) {
                (activity as MainActivity).onLandingLoaded(deepLinkType, args.section.id)
            }
        }
    }
    /**
     * The error view is placed in the section loading container, and its retry action fetches the
     * same section again.
     */
    private fun onLoadError(localizedMessage: Throwable) {
        hideSkeletonLoadingView()
        showErrorView(localizedMessage, false, binding?.sectionLoading, clickAction = { retryLoad() })
    }

    /**
     * Reacts only to a landing-page selection for this section's id; a null selection or one for
     * another section is ignored.
     */
    private fun onSectionSelected(selection: SectionSelection?) {
        if (selection?.type == deepLinkType && selection.id == args.section.id) {
            onSectionReselected(selection.data)
        }
    }
    private fun retryLoad() {
        viewModel.fetchComponents(args.section.id)
    }

    /**
     * Runs as the commit callback of submitList, so the new items are already in the adapter when
     * it runs.
     */
    private fun updateListWithInfinity(componentList: List<Component>) {
        val infinityComponent= componentList.filterIsInstance<InfinityComponent>().firstOrNull()
        val getWorPoem= componentList.filterIsInstance<WordPoemInfinityComponent>().firstOrNull()

        // The footer is added at most once, whichever of the two components appears first, and
        // each component type gets its own load-more listener.
        infinityComponent?.let { if(!adapter.adapters.contains(infinityLoadingStateAdapter)) adapter.addAdapter(infinityLoadingStateAdapter) ; observeInfinityScroll(it)}
        getWorPoem?.let { if(!adapter.adapters.contains(infinityLoadingStateAdapter)) adapter.addAdapter(infinityLoadingStateAdapter) ; observePoemScroll(it)}


        // With items present, the loader is hidden after 500 ms; an empty list keeps it showing.
        if (landingAdapter.itemCount > 0) {
            binding?.root?.postDelayed({
                hideLoadingView()
            }, 500)

        }
        // Starts the story mapping that later sets sessionPrefix for openArticle.
        mapAllComponentStories(componentList)
    }

    private fun hideLoadingView() {
        hideSkeletonLoadingView()
        binding?.sectionLoading?.visibility = View.GONE
    }
    private fun observeInfinityScroll(infinityComponent: InfinityComponent) = observeScroll(infinityComponent) { viewModel.loadMore(infinityComponent) }
    private fun observePoemScroll(poemInfinityComponent: WordPoemInfinityComponent) = observeScroll(poemInfinityComponent) { viewModel.loadMore(poemInfinityComponent) }

    /**
     * Keyed by the component's class, so there is at most one load-more listener per component
     * type. A new list replaces the old listener instead of adding another.
     */
    private val scrollListeners = mutableMapOf<Class<*>, RecyclerView.OnScrollListener>()

    // Triggers the action once the list has been scrolled to its end
    private fun observeScroll(item: Any, onLoadMore: (Any) -> Unit) {
        val listener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // canScrollVertically(1) is false at the bottom edge. The action fires on every
                // scroll event there, so onLoadMore can run several times for one arrival at the
                // end.
                if (!recyclerView.canScrollVertically(1)) {
                    onLoadMore(item)
                }
            }
        }
        // Without a binding, the listener is neither attached nor stored.
        binding?.rvComponent?.let {
            scrollListeners[item.javaClass]?.let { old -> it.removeOnScrollListener(old) }
            it.addOnScrollListener(listener)
            scrollListeners[item.javaClass] = listener
        }
    }
    private fun updateLoadingState(adapter: FooterAdapter, status: Status) {
        adapter.setStatus(status)
    }

    /**
     * Changes localList in place. When top stories have more than two entries, one full-width ad
     * is inserted right after the first featured-story item. For example, [Header2,
     * PrimaryFeaturedStory, Story] becomes [Header2, PrimaryFeaturedStory, AdItem, Story].
     */
    private fun insertAdvertisements(localList: MutableList<LandingItem>, remoteList: List<Component>, section2: String) {
        when (hasTopStories(remoteList)) {
            true -> {
                val index = localList.indexOfFirst {
                    it is PrimaryFeaturedStorySection || it is PrimaryFeaturedStory
                }
                // If there is no featured-story item, no ad is inserted, even when top stories
                // exist.
                if (index != -1) {
                    localList.add(
                        index + 1, AdItem(
                            getString = getString(StringResources.msg_advertisement),
                            ads = listOf(createLandingAd(section2)),
                            cloudAd = true,
                            color = ColorIds.transparent,
                            withFullWidth = true,
                            integrateContainer = false,
                            type = LandingType.SECTION
                        )
                    )
                }
            }
            else -> {}
        }
        // Each AdItem in the new list, whether inserted above or built from components, gets the
        // section's ad unit fields. Each AdItem here is expected to carry ads.
        localList.filterIsInstance<AdItem>().forEach {adItem->
            adItem.ads!!.forEach {
                it.adUnit3 = toAdUnitSection(section2)
                it.adUnit4 = "landingpage"
                it.adUnit5 = "na"
            }
            // The new item's ads then take over state from the ads of every AdItem in the list
            // currently shown, through copyAdState.
            with(landingAdapter.currentList) {
                forEach {
                    if (it is AdItem) {
                        val item = it.ads
                        copyAdState(item, adItem.ads)
                    }
                }
            }
        }
    }
    /**
     * Only the first top-stories component of either kind is checked. Three stories give true, two
     * give false, and no such component gives false.
     */
    private fun hasTopStories(components: List<Component>): Boolean {
        return components.find { it is PrimaryTopStories || it is PrimaryTopStoriesSection }?.let { component ->
            when (component) {
                is PrimaryTopStories        -> component.stories.count() > 2
                is PrimaryTopStoriesSection -> component.stories.count() > 2
                else                        -> false
            }
        } ?: false
    }

    /**
     * Builds the items, inserts the ads, and submits the list. The infinity setup runs only after
     * the adapter has committed the new list.
     */
    private fun renderComponents(components: List<Component>, size: TextSize?) {
        landingAdapter.setTextSize(size)
        binding?.swipeRefreshLayoutSectionLanding?.visibility = View.VISIBLE

        // The first UrlComponent both sets up tracking and names the ad section. Without one, no
        // ads are inserted or tagged.
        val component = components.filterIsInstance<UrlComponent>().firstOrNull()

        component?.let {
            setupUrlTracking(it)
        }
        val listToRender = buildLandingItems(components).toMutableList()
        component?.label?.let {
            insertAdvertisements(listToRender, components, it)
        }

        // The submitted list is a new mutable copy, which is what insertAdvertisements edits
        // before submission.
        landingAdapter.submitList(listToRender) { updateListWithInfinity(components) }
    }

    /**
     * A null label skips everything; otherwise title and lastTitle are stored.
     */
    private fun setupUrlTracking(component: UrlComponent) {
        component.label?.let { url ->
            title     = url
            lastTitle = component.uuid
            // Tracking is queued only if the screen is not paused at the time of the call, and it
            // then runs once the fragment is resumed.
            if (!isPaused) {
                lifecycleScope.launch {
                    lifecycle.withResumed {
                        trackPage()
                        setLoading(true)
                    }
                }
            }
        }
    }

    /**
     * Maps components to landing items, with three component types built by the methods below and
     * all others through toLandingItems.
     */
    private fun buildLandingItems(componentList: List<Component>): List<LandingItem> {
        val jrlComponent= componentList.find { it is JournalistNonCarouselListingComponent } as? JournalistNonCarouselListingComponent

        // Brief components are dropped unless the list also contains a journalist listing.
        val componentListG   = if(jrlComponent==null){componentList.filter { it !is BriefComponent }} else{componentList}


        // The first TitleComponent becomes a header at the top instead of being mapped, and every
        // TitleComponent is filtered out of the mapped list.
        val titleComponent = componentListG.find { it is TitleComponent }  as? TitleComponent
        val list = componentListG.filter { it !is TitleComponent }
            .map { component ->
                 when (component) {
                     is HeroVideoComponent -> buildHeroVideoItems(component)
                     is WordPodcastComponent -> buildPodcastItems(component)
                     is WordOrPoemOfTheDayComponent -> buildWordPoemItems(component)

                     else -> {
                         component.toLandingItems(component.id, component.backgroundColor, 0, LandingType.SECTION)
                     }
                 }
            }
            .flatten()
            .let { components ->
                titleComponent?.let {
                    // No header is added when the title is marked not to display or its label is
                    // null or empty.
                    if (!titleComponent.labelDisplay) return@let components
                    val label = if(it.label.isNullOrEmpty()) return@let components else it.label
                    val sectionHeader: LandingItem =  if(jrlComponent!=null){HeaderSectionItem(label, ColorIds.transparent)} else{Header2(label, ColorIds.transparent)}
                    listOf(sectionHeader) + components
                } ?: components
            }
        return list
    }
    /**
     * Only the first story is used, and an empty story list yields no items.
     */
    fun buildHeroVideoItems(component: HeroVideoComponent): List<LandingItem> {
        val list = mutableListOf<LandingItem>()
        // A story with an embedded video becomes a single EmbedItem. Any other story becomes a
        // player item followed by a description item, the pair that the tablet grid gives full
        // width.
        component.stories.firstOrNull()?.let { story ->
            if (story.video?.embededVideoStatus == true) {
                list.add(
                    EmbedItem(
                        story.video.embedData,
                        null,
                        component.backgroundColor,
                        story.title,
                        story.video.caption,
                        if (requireContext().isNightMode()) ColorIds.white else ColorIds.colorBlack5,
                        story
                    )
                )
                return list
            }
            // autoPlay is false, so the player does not start playback by itself.
            list.add(
                HeroVideoPlayerItem(
                    id = component.id,
                    story = story,
                    type = LandingType.SECTION,
                    backgroundColor = component.backgroundColor,
                    autoPlay = false,
                )
            )
            list.add(
                HeroVideoDescriptionItem(
                    story = story,
                    backgroundColor = component.backgroundColor,
                    label = null
                )
            )
        }
        return list
    }
    /**
     * The first podcast item gets a player delegate from the view model, built from its audio url,
     * name, description and a tracking path based on lastTitle.
     */
    fun buildPodcastItems(component: WordPodcastComponent): List<LandingItem> {
        val items = component.toLandingItems(component.id, component.backgroundColor, 0, LandingType.SECTION)
        // renderComponents calls setupUrlTracking before building items, so lastTitle here already
        // reflects this list's UrlComponent, if there is one.
        items.filterIsInstance<WordPodCastItem>().firstOrNull()?.run {
            setPlayerDelegate(
                viewModel.createPlayerDelegate(
                    Media(
                        audioUrl = audioUrl,
                        title = name,
                        description = description,
                        trackerVideographer = formatTrackingPath(lastTitle, "seithi"),
                    )
                )
            )
        }
        return items
    }

    /**
     * Both the first word item and the first poem item get their bookmark flag from
     * checkBookmarked.
     */
    fun buildWordPoemItems(component: WordOrPoemOfTheDayComponent):List<LandingItem> {
        val wordList= component.toLandingItems(component.id, component.backgroundColor, 0, LandingType.SECTION)

        wordList.filterIsInstance<WordOfTheDayItem>().firstOrNull()?.run {
            // A story without a uuid is looked up with an empty id.
            val id = story.uuid.orEmpty()
            isBookmarked = checkBookmarked(BookmarkInfo(id, story.title))
        }
        val poem=wordList.filterIsInstance<PoemOfTheDayItem>().firstOrNull()
        poem?.run {
            val id = story.uuid.orEmpty()
            isBookmarked = checkBookmarked(BookmarkInfo(id, story.title))
        }

        return wordList
    }

    /**
     * Returns the last hero holder among the visible positions. It requires a live binding,
     * because the layout manager is cast without a null check.
     */
    private fun findVisibleHeroVideoHolder(): HeroVideoVH? {
        val layoutManager = binding?.rvComponent?.layoutManager as LinearLayoutManager
        val startPosition = layoutManager.findFirstVisibleItemPosition()
        val endPosition   = layoutManager.findLastVisibleItemPosition()


        // findViewHolderForAdapterPosition returns null for positions that are not laid out, and
        // those drop out of the list.
        return (startPosition..endPosition).mapNotNull { position ->
            binding?.rvComponent?.findViewHolderForAdapterPosition(position)
        }.filterIsInstance<HeroVideoVH>().lastOrNull()
    }

    /**
     * General form of the lookup: the last visible holder that is an instance of the given class.
     */
    private fun findVisibleHolder(viewHolderType: Class<*>): RecyclerView.ViewHolder? {
        val layoutManager = binding?.rvComponent?.layoutManager as LinearLayoutManager
        val startPosition = layoutManager.findFirstVisibleItemPosition()
        val endPosition   = layoutManager.findLastVisibleItemPosition()

        return (startPosition..endPosition).mapNotNull { position ->
            binding?.rvComponent?.findViewHolderForAdapterPosition(position)
        }.lastOrNull { viewHolderType.isInstance(it) }
    }

    // Returns the first visible holder of the given type when at least a sixth of it is scrolled out at the top
    private fun findPartialHolder(viewHolderType: Class<*>): RecyclerView.ViewHolder? {
        val layoutManager = binding?.rvComponent?.layoutManager as? LinearLayoutManager

        val startPosition = layoutManager?.findFirstVisibleItemPosition() ?: 0

        // An empty list gives NO_POSITION (-1), and this returns null.
        if (startPosition == RecyclerView.NO_POSITION || startPosition < 0) return null

        val view         = layoutManager?.findViewByPosition(startPosition)
        val viewHeight   = view?.height ?: 0
        val topOffsetPx  = if (view != null) layoutManager.getDecoratedTop(view) else 0
        // A negative decorated top means the item sticks out above the list; its negation is the
        // number of hidden pixels.
        val hiddenTopPx  = -topOffsetPx
        val hiddenOverOne = hiddenTopPx > 0 && hiddenTopPx < viewHeight
        // For a 600 px item whose decorated top is at -150, 150 ≥ 600 / 6 = 100, so the holder is
        // returned. At -50 it is not. An item hidden by its full height or more is excluded.
        val isOneThirdHiddenPx = hiddenOverOne && hiddenTopPx >= viewHeight / 6

        if (!isOneThirdHiddenPx) return null

        val holder = binding?.rvComponent?.findViewHolderForAdapterPosition(startPosition)

        return if (holder != null && viewHolderType.isInstance(holder)) holder else null
    }


    private fun getPartialVideoHolder(): VideoLandingVH? = findPartialHolder(VideoLandingVH::class.java) as? VideoLandingVH
    private fun getPartialHeroHolder(): HeroVideoVH? = findPartialHolder(HeroVideoVH::class.java) as? HeroVideoVH
    private fun getPartialAudioHolder(): AudioLandingVH? = findPartialHolder(AudioLandingVH::class.java) as? AudioLandingVH
    private fun getPartialLiveHolder(): LiveLandingVH? = findPartialHolder(LiveLandingVH::class.java) as? LiveLandingVH
    private fun getVisibleVideoHolder(): VideoLandingVH? = findVisibleHolder(VideoLandingVH::class.java) as? VideoLandingVH
    private fun getVisibleAudioHolder(): AudioLandingVH? = findVisibleHolder(AudioLandingVH::class.java) as? AudioLandingVH
    private fun getVisibleLiveHolder(): LiveLandingVH? = findVisibleHolder(LiveLandingVH::class.java) as? LiveLandingVH



    override fun openProgram(storyId: String) = findNavController().navigate(NavActions.openProgramDetails(storyId))

    /**
     * A null story opens nothing; the ids given here are not used to build the action.
     */
    override fun openArticle(storyId: String, uuid: String?, positionTitle: String?, isLiveTv: Boolean, story:Story?) {
        story?.run {
            // Filters the story against the stories mapped under sessionPrefix. This gives the
            // selected id and the ids the article screen can swipe through.
            val flater=componentMapperViewModel.filterDisplayingStoryId(story.toSwipeItem(), sessionPrefix)
            val selectedStoryId= flater.first
            val storyIds=flater.second

            val action = NavActions.openArticleSwipe(
                SwipeArticleStory(
                story.toSwipeItem(),
                selectedStoryId,
                storyIds,
                isLiveTv
            )
            )
            findNavController().navigate(action)
        }
    }

    override fun openVideo(storyId: String) = findNavController().navigate(NavActions.openVideoDetails(storyId))

    /**
     * Only a story with a landing page navigates.
     */
    override fun openWatchProgram(story: Story) {
        story.landingPage?.let { landingPage ->
            findNavController().navigate(NavActions.openWatchProgramLanding(landingPage))
        }
    }

    /**
     * This screen has no toolbar ad slot or empty-state binding, so both hooks return null.
     */
    override val toolbar: AdSlotBinding? get() = null

    override val ad: HomeEmptyBinding? get() = null

    // The base class's hooks, each answered by this screen's member of the same meaning.
    override fun inflateBinding(): HomeEmptyBinding? = ad
    override fun inflateSecondaryBinding(): AdSlotBinding? = toolbar
    override fun getRecyclerViews(): List<RecyclerView?>? = scrollViews
    override fun openTopicLanding(id: String, isHeader: Boolean) = openCategory(id, isHeader)
    override fun openWordOrPoem(id: String, isPoem: Boolean) = openPoem(id, isPoem)
    override fun onVideoClick(heroMedia: Story.Video) = openHeroMedia(heroMedia)

    /**
     * isTopic is passed through, and isCategory is always false from this screen.
     */
    override fun openCategory(id: String, isTopic: Boolean) {
        val action = NavActions
            .openTopicLanding(id)
            .setIsTopic(isTopic)
            .setIsCategory(false)
        findNavController().navigate(action)
    }

    override fun openPoem(id: String, isPoem: Boolean) {
        val action = AppNavDirections
            .openWordPoemDetails(id)
            .setIsPoem(isPoem)
        findNavController().navigate(action)
    }

    override fun openAudio(storyId: String) = findNavController().navigate(NavActions.openAudioDetails(storyId))

    /**
     * Opens the video's absolute url with a browser intent. A null or empty url does nothing.
     */
    override fun openHeroMedia(heroMedia: Story.Video) {
        val absoluteUrl = heroMedia.absoluteUrl
        if (absoluteUrl != null && absoluteUrl.length > 0) {
            requireContext().startActivity(createBrowserIntent(requireContext(), absoluteUrl))
        }
    }

    /**
     * There are three outcomes. At the root of the home carousel, the first page is selected and
     * homeViewModel is told. At the root elsewhere, the start destination opens. In every other
     * case, navigation goes up.
     */
    private fun navigateBackOrHomePage() {
        isCarouselBack()
        // At this point, a HomeFragment parent switches to its first page instead of navigating.
        // (The shrunk NavController calls named no members; read as: no previous entry, then go to
        // the graph's start destination.)
        if (findNavController().previousBackStackEntry == null && parentFragment is HomeFragment) {
            val parnetFragment=parentFragment as HomeFragment
            parnetFragment.selectFirstPage()
            homeViewModel.setFirstPageSelected(true)
            return
        }
        // The start destination is opened through navigate, as a new entry.
        if (findNavController().previousBackStackEntry == null && parentFragment !is HomeFragment) {
            findNavController().navigate(findNavController().graph.startDestinationId)
            return
        }
        navigateBack()
    }

    /**
     * The web history comes first, and each back press steps back one page.
     */
    private fun goBackInWebOrNavigate() {
        val bindingS   = binding
        val canGoBack  = bindingS?.wvMicroSite?.canGoBack() == true
        when {
            canGoBack -> binding?.wvMicroSite?.goBack()
            // When the history is exhausted at the root of the home carousel, the first page is
            // selected. Unlike navigateBackOrHomePage, this does not tell homeViewModel.
            isCarouselBack() && findNavController().previousBackStackEntry == null && parentFragment is HomeFragment -> {
                val parnetFragment=parentFragment as HomeFragment
                parnetFragment.selectFirstPage()
            }
            else -> navigateBack()
        }
    }

    private fun navigateBack() {
        findNavController().navigateUp()
    }

    /**
     * setProgress receives the hidden flag on every call.
     */
    override fun setTabHidden(hidden: Boolean) {
        isHidden = hidden
        setProgress(hidden)
        // Showing the tab again replays the parked update, if there is one, but only once a
        // binding exists; otherwise the update stays parked.
        if (!hidden && binding != null) pendingComponents?.let { pendingComponents = null; handleComponents(it.first, it.second) }
    }

    /**
     * Ads of the list being reset are destroyed before the base class resets content.
     */
    override fun resetContent() {
        destroyAds()
        super.resetContent()
    }

    /**
     * Children resume before the back callback is enabled.
     */
    override fun onResume() {
        super.onResume()

        resumeChildren()
        // The callback is tied to viewLifecycleOwner, so the dispatcher drops it when the view is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backCallback)
        backCallback.isEnabled = true

        // Tracking reruns on resume only after a UrlComponent has set lastTitle.
        if (lastTitle != null) {
            trackPage()
        }
    }
    override fun onPause() {
        super.onPause()
        pauseChildren()
        backCallback.isEnabled = false
    }

    /**
     * Skipped while paused, on microsite screens, and before lastTitle exists. setLoading(true) is
     * called before the name is resolved.
     */
    private fun trackPage() {
        if (isPaused || hasWebView) return
        val currentUrl = lastTitle ?: return
        setLoading(true)
        trackingScope.launch {
            val pageName =getLastUrl(currentUrl, "seithi") ?: return@launch
            // A page name equal to the tracker's previous path is not tracked again, so a resume
            // on the same page does not count twice.
            if (pageName == tracker.previousPath) return@launch
            tracker.trackPage(pageName, "seithi", screenName)
        }
    }

    /**
     * Null without a binding; otherwise a single-item list holding rvComponent.
     */
    override val scrollViews: List<RecyclerView>? get () {
        return binding?.run{ listOf(rvComponent)}
    }

    override fun reloadContent() {
        tabViewModel.reload()
    }

    override fun getScrollContainer(): ViewGroup? {
        return binding?.rvComponent
    }

    override fun hideEmptyView() {
        binding?.layoutEmpty?.containerEmpty?.visibility = View.GONE
    }

    /**
     * Index of the first WordOfTheDayItem in the adapter's list, written by findPoemHolder; it is
     * -1 until one is found.
     */
    var poemPosition=-1
    /**
     * Searches for the first WordOfTheDayItem. The returned holder is null when that position is
     * not laid out, even though poemPosition is still set.
     */
    private fun findPoemHolder(): WordOfTheDayVH? {
        var foundIndex = -1
        var currentIndex = 0
        val list = landingAdapter.currentList
        var targetHolder: WordOfTheDayVH? = null
        for (item in list) {
            if (item is WordOfTheDayItem) {
                foundIndex = currentIndex
                break
            }
            currentIndex++
        }
        if (foundIndex != -1) {
            poemPosition = foundIndex
            targetHolder = binding?.rvComponent?.findViewHolderForAdapterPosition(foundIndex) as? WordOfTheDayVH
        }
        return targetHolder
    }

    /**
     * Returns rvComponent as the content container.
     */
    override fun getContentContainer(): ViewGroup? {
        if (parentFragment is HomeFragment) {
            // When this screen is hosted in HomeFragment without its own toolbar, each request for
            // the container asks the parent to update its header visibility.
            if (!args.section.showToolBar) {
                val homeFagment= parentFragment as HomeFragment
                homeFagment.updateHeaderVisibility()
            }
        }
        return binding?.rvComponent
    }

    /* Members under the names the screen's pieces and calls use. */

    /** The url of the page whose tracking [setupUrlTracking] sets up. */
    private var title: String? = null

    /** The link name the page tracking passes: the section's title. */
    private val screenName: String? get() = args.section.title

    /** The parent home screen's model (only read while the parent is the HomeFragment). */
    private val homeViewModel: HomeViewModel by viewModels({ requireParentFragment() })

    /**
     * The same instance as viewModel, so reloadContent acts on the view model that fetched this
     * section.
     */
    private val tabViewModel: SectionLandingViewModel get() = viewModel

    fun trackPageOnResume() = trackPage()

    fun loadWebComponent(url: String?) = loadMicroSite(url)

    /** Bookmark state goes to the holders only while the screen is resumed. */
    private fun canRefreshBookmark(): Boolean = isResumed

    /** A back press in the home carousel (this section hosted in the HomeFragment). */
    private fun isCarouselBack(): Boolean = parentFragment is HomeFragment

    /** The same section selected again: the list goes back to its top. */
    private fun onSectionReselected(url: String?) {
        binding?.rvComponent?.scrollToPosition(0)
    }

    /** A story's landing page opens as its watch program landing. */
    override fun openStoryLandingPage(story: Story) = openWatchProgram(story)
}
