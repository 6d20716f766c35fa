/*
 * Shows one news section as either a scrolling list of landing items or, when the content holds a
 * web-view component, a micro-site in a WebView. The view model is asked for data once in
 * onCreate. Its status and component LiveData then drive the screen: components become landing
 * items, get one extra ad after the first primary featured story and ad units on every ad, and
 * gain a footer and infinite scroll when an infinity component is present. The flags
 * refreshRequested, pageTracked and showingMicroSite are shared by the refresh listeners, the
 * observers and the lifecycle methods to decide spinners, analytics and which container is shown.
 * The top and secondary stories are also saved as swipe lists under the process-wide
 * sessionKeyPrefix, and openArticle reads them back to open an article that can be swiped through
 * its neighbours.
 */
package com.pririfen.ui.main.tab.news

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.resources.AppNavDirections
import app.resources.ColorIds
import app.resources.LayoutResources
import app.resources.StringResources
import article.ui.FullscreenChromeClient
import com.pririfen.content.model.Component
import com.pririfen.content.model.HeroVideoComponent
import com.pririfen.content.model.InfinityComponent
import com.pririfen.content.model.LandingType
import com.pririfen.content.model.ParagraphContentComponent
import com.pririfen.content.model.PrimaryTopStories
import com.pririfen.content.model.PrimaryTopStoriesSection
import com.pririfen.content.model.SecondaryTopStories
import com.pririfen.content.model.Story
import com.pririfen.content.model.TitleComponent
import com.pririfen.content.model.UrlComponent
import com.pririfen.content.model.WebViewComponent
import com.pririfen.model.Status
import com.pririfen.ui.MainActivity
import com.pririfen.ui.main.details.model.SwipeArticleStory
import com.pririfen.ui.main.details.model.SwipeStory
import com.pririfen.ui.main.ComponentMapperViewModel
import com.pririfen.ui.main.topic_landing.setLoggedIn
import com.pririfen.ui.main.tab.LandingVH
import com.pririfen.ui.main.tab.home.section_landing.SectionLandingViewModel
import app.binding.AdSlotBinding
import app.binding.HomeEmptyBinding
import app.binding.SectionLandingBinding
import app.landing.item.AdItem
import app.landing.item.FeaturedStoryItem
import app.landing.item.Header2
import app.landing.item.HeroVideoDescriptionItem
import app.landing.item.HeroVideoPlayerItem
import app.landing.item.HomeLabel
import app.landing.item.LandingItem
import app.landing.item.NormalStory
import app.landing.item.PrimaryFeaturedStory
import app.landing.item.PrimaryFeaturedStorySection
import app.landing.item.ThumbnailStory
import app.landing.item.WatchFeatureThumbnailStoryItem
import app.landing.item.WatchThumbnailStory
import app.adapters.FooterAdapter
import app.adapters.LandingAdapter
import timber.log.Timber
import mapper.toSwipeItem
import app.resources.AppNavDirections as NavActions
import app.webview.adUnitFromLabel
import app.webview.configureFullWebSettings
import app.webview.copyAdViewStates
import utils.createLandingAd as createAdvertisement
import app.webview.destroyWebView
import app.webview.releaseAdView
import app.webview.resolveMicroSiteUrl
import app.webview.LandingWebViewClient
import utils.createBrowserIntent as createUrlIntent
import app.webview.isTablet
import app.resources.AppNavDirections as WebPageDirections

/**
 * Section landing screen whose view binding is a SectionLandingBinding created through
 * createBinding; the base class supplies analytics, skeleton and error views, and
 * componentMapperViewModel.
 */
class LatestNewsFragment : Hilt_LatestNewsFragment<SectionLandingBinding>() {

    /**
     * Scoped to this fragment, so its LiveData and loaded components outlive view recreation and
     * are delivered again to the observers added in setupViews.
     */
    private val viewModel by viewModels<SectionLandingViewModel>()

    /**
     * Set by either pull-to-refresh; while true the status observer drives the refresh spinner and
     * error view. It is cleared on SUCCESS or when loadMicroSite starts a load.
     */
    private var refreshRequested = false
    /**
     * Fields live as long as the fragment instance while setupViews runs for every new view, so
     * this limits the first skeleton to the first view only.
     */
    private var initialized = false
    /**
     * Kept so attachInfinityScroll can remove the previous listener before adding a new one;
     * otherwise each component emission would stack another listener.
     */
    private var scrollListener: RecyclerView.OnScrollListener? = null
    /**
     * Guards analytics so one load is tracked once: onResume or the component observer sets it,
     * and a list refresh clears it.
     */
    private var pageTracked = false
    /**
     * Becomes true once a web-view component arrives and nothing in this class resets it, so later
     * list loads skip page tracking and leave the skeleton to the WebView callbacks.
     */
    private var showingMicroSite = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fetching here rather than in onViewCreated avoids a new request each time the view is
        // rebuilt from the back stack; LiveData redelivers the last result instead.
        viewModel.fetchData()
    }

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(LayoutResources.fragment_section_landing, parent, false)

    override fun createBinding(view: View): SectionLandingBinding = SectionLandingBinding.bind(view)

    /**
     * The micro-site WebView belongs to the current view; a new one is configured by
     * setupMicroSite for the next view, so the old one is destroyed here.
     */
    override fun onDestroyView() {
        binding?.run {
            wvMicroSite.destroyWebView()
        }
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Tracks the last known page when the screen returns, but not in micro-site mode;
        // pageTracked is then set so the component observer does not track the same load again.
        if (lastUrl != null && !showingMicroSite) {
            lastUrl?.let { url ->
                normalizeUrl(url, SOURCE)?.let {
                    analyticsManager.trackPage(it, SOURCE, lastTitle)
                }
            }
            pageTracked = true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()

        // Covers a view rebuilt while isStarted already holds, again outside micro-site mode.
        if (isStarted && !showingMicroSite) {
            lastUrl?.let { url -> normalizeUrl(url, SOURCE)?.let { analyticsManager.trackPage(it, SOURCE, lastTitle) } }
        }
    }

    /**
     * Builds the adapters, toolbar, layout manager and the three observers. The local
     * recyclerAdapter captured by the lambdas is the same LandingAdapter that recyclerAdapter()
     * later finds through the binding.
     */
    private fun setupViews() {
        if (!initialized) {
            binding?.sectionLoading?.isVisible = true
            showSkeletonLoadingView(binding?.sectionLoading)
            initialized = true
        }

        // The footer starts detached; it joins the ConcatAdapter only after a list that contains
        // an infinity component is committed.
        val footerAdapter = FooterAdapter()
        val concatAdapter = ConcatAdapter()

        val recyclerAdapter = createLandingAdapter()
        concatAdapter.addAdapter(recyclerAdapter)

        binding?.run {
            val ivBack = topBar.ivBack
            ivBack.isVisible = false
            val ivLogo = topBar.ivLogo
            ivLogo.isVisible = true
            topBar.btnBack.setOnClickListener {
                findNavController().navigateUp()
            }
            topBar.ivLogo.setOnClickListener {
                findNavController().navigate(AppNavDirections.openHomeFragmentAndClearStack())
            }
            val toolbarContainer = topBar.toolbarContainer
            toolbarContainer.isVisible = true

            // The refresh layout keeps no saved state of its own; whether it spins is set again by
            // the status observer.
            swipeRefreshLayoutSectionLanding.isSaveEnabled = false
            // Ads of the current list are released before the new fetch, and pageTracked is reset
            // so the fresh load is tracked.
            swipeRefreshLayoutSectionLanding.setOnRefreshListener {
                clearAdvertisements()
                refreshRequested = true
                pageTracked = false
                viewModel.fetchData()
            }

            // On tablets a three-column grid is used. Example: [label "Top", featured, thumbnail,
            // label "More stories", featured, featured, featured] gives spans 3, 2+1 on one row,
            // 3, then three featured items of 1 sharing a row.
            if (requireContext().isTablet()) {
                // Set by the last section label seen; decides how wide featured stories below it are
                var fullSpan = false
                val gridLayoutManager = GridLayoutManager(requireContext(), 3)
                gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // The footer sits after the last landing item
                        if (position == recyclerAdapter.currentList.size) return 3
                        when (val adapterItem = recyclerAdapter.currentList[position]) {
                            is HomeLabel -> {
                                // Only these two labels, in any case, switch featured items to one
                                // column. Any other label resets the flag. A featured item
                                // looks up the nearest label above it again, so its result
                                // does not depend on lookup order.
                                fullSpan =
                                    adapterItem.title.equals("more stories", ignoreCase = true)
                                            || adapterItem.title
                                        .equals("Everything else", ignoreCase = true)
                                return 3
                            }

                            is ThumbnailStory,
                                -> {
                                return 1
                            }

                            is WatchThumbnailStory -> {
                                return 1
                            }

                            is NormalStory -> {
                                return 1
                            }

                            is FeaturedStoryItem, is WatchFeatureThumbnailStoryItem -> {
                                // subList(0, position) excludes the item itself. With no label
                                // above, label?.title is null and the nullable equals returns
                                // false, so the item gets span 2; under "MORE STORIES" it gets 1.
                                val label = recyclerAdapter.currentList.subList(0, position)
                                    .lastOrNull { it is HomeLabel } as HomeLabel?
                                fullSpan = label?.title.equals("more stories", ignoreCase = true)
                                        || label?.title.equals("Everything else", ignoreCase = true)
                                return if (fullSpan) {
                                    1
                                } else {
                                    2
                                }
                            }

                            else -> return 3
                        }
                    }
                }
                rvComponent.layoutManager = gridLayoutManager
            } else {
                // Phones use a single-column list, which attachInfinityScroll also relies on
                // through LinearLayoutManager, the parent class of GridLayoutManager.
                rvComponent.layoutManager = LinearLayoutManager(requireContext())
            }
            rvComponent.adapter = concatAdapter
        }

        setupMicroSite()

        // Only a requested refresh shows the spinner, and only while LOADING. refreshRequested
        // stays true after ERROR or TIMEOUT, so the statuses caused by the retry button pass
        // through this branch as well.
        viewModel.status.observe(viewLifecycleOwner, {
            if (refreshRequested) {
                clearAdvertisements()
                binding?.swipeRefreshLayoutSectionLanding?.isRefreshing = it == Status.LOADING
                if (it == Status.SUCCESS) {
                    refreshRequested = false
                }
                if (it == Status.ERROR || it == Status.TIMEOUT) {
                    hideSkeletonLoadingView()
                    binding?.sectionLoading?.isVisible = false
                    showErrorView(
                        viewModel.errorEvents.value?.peekContent(),
                        false,
                        binding?.sectionLoading
                    ) {
                        viewModel.fetchData()
                    }
                }
            }
            // Outside a refresh, SUCCESS removes the skeleton; in micro-site mode the WebView's
            // page callbacks remove it instead.
            if (it == Status.SUCCESS && !showingMicroSite) {
                hideSkeletonLoadingView()
                binding?.sectionLoading?.isVisible = false
            }
        })

        // Each emission pairs the component list with the text size, which is applied to the
        // adapter before any list is built.
        viewModel.componentsWithTextSize.observe(viewLifecycleOwner, {
            val landingItems = it.first
            recyclerAdapter.setTextSize(it.second)

            // The first web-view component switches the screen to the micro-site, and no landing
            // list is built for this emission.
            val webView = landingItems.filterIsInstance<WebViewComponent>().firstOrNull()
            if (webView != null) {
                showingMicroSite = true
                loadMicroSite(webView.label)
            } else {
                binding?.swipeRefreshLayoutSectionLanding?.isVisible = true
                // The cast works because buildLandingItems ends with filterNotNull, which returns
                // an ArrayList, so an ad can be inserted into it in place.
                val singleAdItemList = buildLandingItems(landingItems) as MutableList<LandingItem>
                // The first URL component gives the page title, the uuid for analytics and the
                // category name used for ad units.
                val articleContainer = landingItems.filterIsInstance<UrlComponent>().firstOrNull()

                if (articleContainer != null) {
                    articleContainer.label?.let { label ->
                        pageTitle = label
                        setLastTitle(articleContainer.uuid)
                        // The check of showingMicroSite matters here because a web-view component
                        // from an earlier emission leaves the flag set.
                        if (!pageTracked && !showingMicroSite) {
                            normalizeUrl(label, SOURCE)?.let { pageName ->
                                analyticsManager.trackPage(
                                    pageName,
                                    SOURCE,
                                    articleContainer.uuid
                                )
                            }
                            pageTracked = true
                        }
                    }
                }

                // Ads are placed and configured only when the URL component has a label, since the
                // label is the fallback for the ad unit.
                if (articleContainer?.label != null) {
                    // Needs at least three primary top stories. Example: items [Header2,
                    // PrimaryFeaturedStorySection, ThumbnailStory] put the ad at index 2, right
                    // after the section.
                    if (hasPrimaryTopStories(landingItems)) {
                        val index =
                            singleAdItemList.indexOfFirst { item -> item is PrimaryFeaturedStorySection || item is PrimaryFeaturedStory }
                        val featuredStory = singleAdItemList.getOrNull(index)
                        if (featuredStory != null) {
                            // The category name wins; without one, the unit is derived from the
                            // page label.
                            val adPlacement = articleContainer.catName
                                ?: adUnitFromLabel(articleContainer.label)
                            singleAdItemList.add(
                                singleAdItemList.indexOf(featuredStory) + 1,
                                AdItem(
                                    getString(StringResources.msg_advertisement),
                                    listOf(
                                        createAdvertisement(adPlacement),
                                    ),
                                    true,
                                    ColorIds.transparent,
                                    true,
                                    false,
                                    LandingType.SECTION,
                                )
                            )
                        }
                    }

                    // Every ad in the new list, including any built from components, gets the same
                    // three unit values.
                    singleAdItemList.filterIsInstance<AdItem>().forEach { adItem ->
                        adItem.ads!!.forEach { advertisement ->
                            advertisement.adUnit3 = (
                                articleContainer.catName
                                    ?: adUnitFromLabel(articleContainer.label)
                            )
                            advertisement.adUnit4 = "landingpage"
                            advertisement.adUnit5 = "na"
                        }
                        // Each current ad item hands the state of its ads to the ads of the new
                        // item through copyAdViewStates before the list is replaced.
                        recyclerAdapter.currentList.filterIsInstance<AdItem>()
                            .forEach { currentAdItem ->
                                currentAdItem.ads.copyAdViewStates(adItem.ads)
                            }
                    }
                }

                // The callback runs after the diff is committed, so itemCount reflects the new
                // list when the skeleton is hidden. The contains check keeps the footer from being
                // added twice over repeated emissions.
                recyclerAdapter.submitList(singleAdItemList) {
                    landingItems.filterIsInstance<InfinityComponent>().firstOrNull()?.let { infinityComponent ->
                        if (!concatAdapter.adapters.contains(footerAdapter)) {
                            concatAdapter.addAdapter(footerAdapter)
                        }

                        attachInfinityScroll(infinityComponent)
                    }
                    if (recyclerAdapter.itemCount > 0) {
                        hideSkeletonLoadingView()
                        binding?.sectionLoading?.isVisible = false
                    }
                }

                // Saves the swipe lists for this load under the session key, which openArticle
                // later reads.
                updateLandingList(landingItems)
                setLoggedIn(true)
            }
        })

        viewModel.advertisementsStatus.observe(viewLifecycleOwner, {
            footerAdapter.setStatus(it)
        })
    }

    /**
     * sessionKeyPrefix lives in the companion object, so it is shared by every instance for the
     * life of the process. The title label is appended only if it is not already a substring of
     * it, so repeated loads keep the same key.
     */
    private fun updateLandingList(landingItems: List<Component>) {
        val titleComponent = landingItems.filterIsInstance<TitleComponent>().firstOrNull()
        titleComponent?.let { item ->
            if (!sessionKeyPrefix.contains(item.label.toString())) {
                sessionKeyPrefix += item.label
            }
        }
        // The list under the key is cleared before the new stories are saved; doing it the other
        // way round would wipe them.
        componentMapperViewModel.setSessionKey(sessionKeyPrefix)

        val primaryStory =
            landingItems.filterIsInstance<PrimaryTopStoriesSection>().firstOrNull()
        val primaryStories = primaryStory?.stories?.let {
            it.map { story -> story.toSwipeItem() }
        }

        val secondaryStory =
            landingItems.filterIsInstance<SecondaryTopStories>().firstOrNull()
        val secondaryStories = secondaryStory?.stories?.let {
            it.map { story -> story.toSwipeItem() }
        }

        // Primary stories come before secondary ones; a missing section adds an empty list, so
        // both missing give an empty swipe list.
        val allItems =
            (primaryStories?.toMutableList() ?: emptyList()) + (secondaryStories?.toMutableList() ?: emptyList())
        componentMapperViewModel.setSwipeStories(sessionKeyPrefix, allItems)
        componentMapperViewModel.setComponents(landingItems, sessionKeyPrefix)
    }

    /**
     * Goes through the binding, so once the view is gone it finds no adapter and releases nothing.
     */
    private fun clearAdvertisements() {
        recyclerAdapter()?.currentList?.filterIsInstance<AdItem>()?.forEach { adItem ->
            adItem.ads?.forEach { advertisement ->
                releaseAdView(advertisement)
            }
        }
    }

    /**
     * Only the first title component can become a header, and only if it is marked for display
     * with a non-empty label. Every title component is left out of the body, and the header is
     * placed first with a null dropped by filterNotNull.
     */
    private fun buildLandingItems(components: List<Component>): List<LandingItem> {
        val title = (components.find { it is TitleComponent } as? Component)?.let {
            if (it.labelDisplay && !it.label.isNullOrEmpty()) {
                Header2(it.label, ColorIds.transparent)
            } else {
                null
            }
        }

        val nonTitle = components.filterNot { it is TitleComponent }
            .map {
                when (it) {
                    is HeroVideoComponent -> it.toHeroLandingItems()
                    else -> it.toLandingItems(
                        it.id,
                        it.backgroundColor,
                        0,
                        LandingType.SECTION
                    )
                }
            }
            .flatten()
        return (listOf(title) + nonTitle).filterNotNull()
    }

    /**
     * Uses only the first story of a hero video: a player that does not autoplay, followed by its
     * description. With no stories the component adds no items.
     */
    private fun HeroVideoComponent.toHeroLandingItems(): List<LandingItem> {
        val items = ArrayList<LandingItem>()
        val story = stories.firstOrNull()
        if (story != null) {
            items.add(
                HeroVideoPlayerItem(
                    id,
                    story,
                    backgroundColor = backgroundColor,
                    landingType = LandingType.SECTION,
                    autoPlay = false
                )
            )
            items.add(
                HeroVideoDescriptionItem(
                    story,
                    backgroundColor = backgroundColor,
                    landingType = null
                )
            )
        }
        return items
    }

    /**
     * Read from the binding each time, so it returns null after the view is destroyed.
     */
    private fun concatAdapter(): ConcatAdapter? =
        binding?.rvComponent?.adapter as ConcatAdapter?

    private fun recyclerAdapter(): LandingAdapter? =
        concatAdapter()?.adapters?.filterIsInstance<LandingAdapter>()
            ?.firstOrNull() as? LandingAdapter

    /**
     * Replaces any earlier listener, leaving exactly one per infinity component. Example: 20
     * landing items plus the footer make itemCount 21; when scrolling stops with position 20
     * visible, more stories are requested.
     */
    private fun attachInfinityScroll(
        component: InfinityComponent
    ) {
        scrollListener?.let { binding?.rvComponent?.removeOnScrollListener(it) }

        scrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val adapter = recyclerView.adapter ?: return
                    (recyclerView.layoutManager as LinearLayoutManager).apply {
                        if (findLastVisibleItemPosition() >= adapter.itemCount - 1)
                            viewModel.loadMoreStory(component)
                    }
                }
            }
        }

        scrollListener?.let { binding?.rvComponent?.addOnScrollListener(it) }
    }

    /**
     * Looks only at the first component of either primary type; it needs more than two stories, so
     * two give false.
     */
    private fun hasPrimaryTopStories(components: List<Component>): Boolean {
        val primaryComponent = components.find { it is PrimaryTopStories || it is PrimaryTopStoriesSection }
        return when (primaryComponent) {
            is PrimaryTopStories -> primaryComponent.stories.size > 2
            is PrimaryTopStoriesSection -> primaryComponent.stories.size > 2
            else -> false
        }
    }

    override fun onParagraphClick(component: ParagraphContentComponent) {}

    fun getAdUnitConfig(): AdSlotBinding? {
        return null
    }

    fun getAdPlacement(): HomeEmptyBinding? {
        return null
    }

    fun onVideoModeChanged(isVideo: Boolean) {}

    /**
     * Opens the video's absolute URL through an intent from createUrlIntent; a null or empty URL
     * does nothing.
     */
    fun playVideo(heroMedia: Story.Video) {
        val videoUrl = heroMedia.absoluteUrl
        videoUrl?.let {
            if (it.isNotEmpty()) {
                requireContext().startActivity(
                    createUrlIntent(requireContext(), it)
                )
            }
        }
    }

    override fun onBindLandingHolder(holder: LandingVH, isStoryPlayer: Boolean) {
    }

    fun getListContainer(): ViewGroup? {
        return binding?.rvComponent
    }

    override fun getScrollContainer(): ViewGroup? {
        return binding?.rvComponent
    }

    override fun getRecyclerViews(): List<RecyclerView>? {
        return binding?.let { listOf(it.rvComponent) }
    }

    /**
     * Ads are released while the adapter is still reachable, before the base class clears the
     * lists.
     */
    override fun clearRecyclerViews() {
        clearAdvertisements()
        super.clearRecyclerViews()
    }

    /**
     * Only the article argument is used, and nothing happens when it is null. The swipe lookup
     * under the current session key yields the promo group name and the stories passed to the
     * swipe screen.
     */
    override fun openArticle(
        storyId: String,
        type: String?,
        catName: String?,
        darkMode: Boolean,
        article: Story?
    ) {
        article?.let { story ->
            val id = story.toSwipeItem()
            componentMapperViewModel.findSwipeStories(id, sessionKeyPrefix)
                .let { (promoGroupName, items) ->
                    findNavController().navigate(
                        AppNavDirections.openArticleSwipe(
                            SwipeArticleStory(
                                story.toSwipeItem(),
                                promoGroupName,
                                items,
                                darkMode
                            )
                        )
                    )
                }
        }
    }

    override fun openVideo(storyId: String) {
        findNavController().navigate(NavActions.openVideoDetails(storyId))
    }

    override fun openPoem(id: String, isPoem: Boolean) {
        findNavController().navigate(AppNavDirections.openWordPoemDetails(id).setIsPoem(isPoem))
    }

    override fun openAudio(storyId: String) {
        findNavController().navigate(NavActions.openAudioDetails(storyId))
    }

    override fun openProgram(storyId: String) {
        findNavController().navigate(NavActions.openProgramDetails(storyId))
    }

    fun openLandingPage(story: Story) {
        story.landingPage?.let {
            findNavController().navigate(NavActions.openWatchProgramLanding(it))
        }
    }

    /**
     * Passes isVideoProgram on and always sets isCategory to false.
     */
    override fun openCategory(id: String, isVideoProgram: Boolean) {
        findNavController().navigate(
            NavActions.openTopicLanding(id)
                .setIsVideoProgram(isVideoProgram)
                .setIsCategory(false)
        )
    }

    /**
     * Wires the micro-site container: refresh, touch handling, page callbacks and a chrome client
     * for fullscreen content.
     */
    private fun setupMicroSite() {
        binding?.run {
            swipeRefreshLayoutMicroSite.setOnRefreshListener {
                // Marks the refresh so that the next loadMicroSite call loads even an unchanged
                // URL.
                refreshRequested = true
                wvMicroSite.reload()
            }

            val webView = wvMicroSite
            webView.configureFullWebSettings()

            // Pull-to-refresh is enabled only while the page cannot scroll further up, that is, it
            // is at its top. Returning false leaves the touch to the WebView.
            wvMicroSite.setOnTouchListener { v, _ ->
                wvMicroSite.requestFocus()
                swipeRefreshLayoutMicroSite.isEnabled = !wvMicroSite.canScrollVertically(-1)
                false
            }

            // Start shows the spinner; finish and error both hide the skeleton, reveal the WebView
            // and stop the spinner; onReload runs loadMicroSite again and onReloadDetails opens an
            // in-app web page.
            wvMicroSite.webViewClient = LandingWebViewClient(
                onPageStarted = { swipeRefreshLayoutMicroSite.isRefreshing = true },
                onPageFinished = {
                    hideSkeletonLoadingView()
                    wvMicroSite.isVisible = true
                    swipeRefreshLayoutMicroSite.isRefreshing = false
                },
                onError = {
                    hideSkeletonLoadingView()
                    wvMicroSite.isVisible = true
                    swipeRefreshLayoutMicroSite.isRefreshing = false
                },
                onReload = { url ->
                    swipeRefreshLayoutMicroSite.isRefreshing = true
                    loadMicroSite(url)
                },
                onReloadDetails = { url ->
                    navigateToUrl(this@LatestNewsFragment, url)
                }
            )

            val webChromeClient = FullscreenChromeClient(
                requireContext(),
                requireActivity()
            )

            wvMicroSite.webChromeClient = webChromeClient
        }
    }

    /**
     * Navigates with the activity's NavController rather than this fragment's, with dark mode
     * turned off.
     */
    private fun navigateToUrl(fragment: LatestNewsFragment, url: String) {
        val action = WebPageDirections.openInAppWebView(url)
            .setIsDarkModeEnabled(false)
        (fragment.requireActivity() as MainActivity).navController.navigate(action)
    }

    /**
     * Hides the list container, shows the micro-site container and resolves the URL before
     * loading. Example: if the WebView already shows the resolved URL and no refresh was
     * requested, nothing loads and the skeleton is hidden at once.
     */
    private fun loadMicroSite(url: String?) {
        binding?.let { b ->
            url?.let { uri ->
                b.swipeRefreshLayoutSectionLanding.isVisible = false
                b.swipeRefreshLayoutMicroSite.isVisible = true

                val microSiteUrl = resolveMicroSiteUrl(requireContext(), uri)
                showSkeletonLoadingView(binding?.sectionLoading)

                // Reload only when the page differs or a refresh was requested
                if (b.wvMicroSite.url == null ||
                    b.wvMicroSite.url != microSiteUrl ||
                    refreshRequested
                ) {
                    refreshRequested = false
                    b.swipeRefreshLayoutMicroSite.isRefreshing = true
                    b.wvMicroSite.loadUrl(microSiteUrl)
                    Timber.tag("WebView").d("WebView GE Url: $microSiteUrl")
                } else {
                    hideSkeletonLoadingView()
                    b.swipeRefreshLayoutMicroSite.isRefreshing = false
                }
            }
        }
        // Without a binding or a URL the branch above is skipped, so the skeleton shown earlier is
        // hidden here.
        if (binding == null || url == null) hideSkeletonLoadingView()
    }

    companion object {
        /**
         * Passed to both normalizeUrl and trackPage as the source of every tracked page.
         */
        private const val SOURCE = "newsdesk"

        // Groups the stories of this landing for article swiping
        var sessionKeyPrefix = System.currentTimeMillis().toString() + "_"
    }

    /* The base class's hooks, each answered by this screen's member of the same meaning. */
    override fun getContentContainer(): ViewGroup? = getListContainer()
    /**
     * openTopicLanding passes isHeader on as the isVideoProgram argument of openCategory.
     */
    override fun openStoryLandingPage(story: Story) = openLandingPage(story)
    override fun openWordOrPoem(id: String, isPoem: Boolean) = openPoem(id, isPoem)
    override fun openTopicLanding(id: String, isHeader: Boolean) = openCategory(id, isHeader)
    override fun inflateBinding(): HomeEmptyBinding? = getAdPlacement()
    override fun inflateSecondaryBinding(): AdSlotBinding? = getAdUnitConfig()
    override fun onVideoClick(heroMedia: Story.Video) = playVideo(heroMedia)

    /* The swipe lists under the names this screen uses. */
    /** A new session key starts with no list saved under it. */
    private fun ComponentMapperViewModel.setSessionKey(key: String) = clear(key)

    /**
     * Stores the stories under the given key through setStories.
     */
    private fun ComponentMapperViewModel.setSwipeStories(key: String, stories: List<SwipeStory>) = setStories(key, stories)

    /** The components' stories are the swipe stories saved under the same key; nothing more is kept. */
    @Suppress("UNUSED_PARAMETER")
    private fun ComponentMapperViewModel.setComponents(components: List<Component>, key: String) {}

    /** The key of the list that holds the story, and the stories it swipes through. */
    private fun ComponentMapperViewModel.findSwipeStories(story: SwipeStory, key: String) = filterDisplayingStoryId(story, key)
}
