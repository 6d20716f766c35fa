/*
 * Shows the home tab's top stories as one vertical list built from four adapters in order: a
 * header banner ad, breaking news, landing items mapped from content components, and a loading
 * footer. Breaking news and component lists come from HomeViewModel LiveData. While latest news is
 * expanded they are held in pending fields and replayed on collapse. Otherwise
 * handleComponentUpdates filters and maps the components, attaches ad units and promoted stories,
 * sets up paging and stores the top stories for article swiping. Scroll listeners and the pause,
 * resume and destroy callbacks pause, resume or release the video players in view holders that are
 * on screen or partly scrolled out. Page tracking is gated by the inherited isPaused flag, and
 * pull-to-refresh and refresh events reload data.
 */
package com.pririfen.ui.main.tab.home

import android.content.res.Configuration
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.withResumed
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import app.resources.AppNavDirections as NavGraphDirections
import app.resources.ColorIds
import app.resources.LayoutResources
import app.resources.StringResources
import com.pririfen.content.db.entity.OutBrainEntity
import com.pririfen.content.mapper.toOutBrain
import com.pririfen.content.model.BreakingNews
import com.pririfen.content.model.BriefComponent
import com.pririfen.content.model.Component
import com.pririfen.content.model.HeroVideoComponent
import com.pririfen.content.model.InfinityComponent
import com.pririfen.content.model.LandingType
import com.pririfen.content.model.LiveStreamBannerComponent
import com.pririfen.content.model.Media
import com.pririfen.content.model.PrimaryTopStories
import com.pririfen.content.model.RelatedArticle
import com.pririfen.content.model.SecondaryTopStories
import com.pririfen.content.model.Story
import com.pririfen.content.model.StoryType
import com.pririfen.content.model.UrlComponent
import com.pririfen.content.model.WordOrPoemOfTheDayComponent
import com.pririfen.content.model.WordPodcastComponent
import com.pririfen.content.network.response.SDKConfigType
import com.pririfen.model.Resource
import com.pririfen.model.Status
import com.pririfen.settings.model.TextSize
import com.pririfen.settings.model.VideoAutoPlay
import com.pririfen.ui.HomeDataViewModel
import com.pririfen.ui.main.BookmarkInfo
import com.pririfen.ui.main.Page
import com.pririfen.ui.main.details.model.SwipeArticleStory
import com.pririfen.ui.main.tab.LandingVH
import com.pririfen.ui.main.tab.LiveStreamBannerVH
import com.pririfen.ui.main.tab.VerticalVideoVH
import com.pririfen.ui.main.tab.VideoCarouselVH
import com.pririfen.ui.main.tab.VideoPlaylistVH
import com.pririfen.ui.main.tab.WatchVideoVH
import com.pririfen.ui.main.tab.home.section_landing.SectionLandingViewModel
import com.pririfen.util.isFeatureEnabled
import dagger.hilt.android.AndroidEntryPoint
import app.binding.AdSlotBinding
import app.binding.HomeEmptyBinding
import app.binding.HomeTopStoriesBinding
import app.landing.item.AdItem
import app.landing.item.EmbedItem
import app.landing.item.HeroVideoDescriptionItem
import app.landing.item.HeroVideoPlayerItem
import app.landing.item.HomeLabel
import app.landing.item.LandingOutBrainItem
import app.landing.item.PoemOfTheDayItem
import app.landing.item.WordOfTheDayItem
import app.landing.item.WordPodCastItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch
import app.adapters.AdsAdapter
import app.resources.AppNavDirections as BaseLandingFragmentDirections
import app.adapters.FooterAdapter
import app.resources.AppNavDirections as HomeFragmentDirections
import app.adapters.LandingAdapter
import mapper.toJsonModel
import mapper.toJsonModels
import app.webview.copyAdViews
import app.webview.createBannerAd
import app.webview.destroyAd
import utils.attachScrollObserver
import utils.buildOpenDeepLinkIntent
import utils.getEventInfo
import app.webview.isDarkMode
import app.webview.setVisibilityWithTransition as slideVisibility
import utils.updateSystemBars
import landing.item.HeroVideoVH

/**
 * Hilt injects this fragment. Members used but not declared here, such as binding,
 * mainUiViewModel, navigationViewModel, articleSwipeHelper, trackingScope, pageTrackerHandler,
 * isPaused, country and bottomBarBinding, are inherited.
 */
@AndroidEntryPoint
class HomeTopStoriesFragment : Hilt_HomeTopStoriesFragment<HomeTopStoriesBinding>() {

    /**
     * Scoped to this fragment. It is read for the auto-play setting and for podcast playback state
     * while mapping components.
     */
    private val sectionLandingViewModel: SectionLandingViewModel by viewModels()
    /**
     * Scoped to this fragment. It supplies loading status, breaking news, components, promoted
     * stories and paging, and receives dismiss and refresh calls.
     */
    internal val homeViewModel: HomeViewModel by viewModels()

    /**
     * Scoped to the activity, so other fragments in the same activity share it. Its events feed
     * error handling and its fetchResults feed updateLoadingState.
     */
    private val homeDataViewModel: HomeDataViewModel by activityViewModels()

    /**
     * Returned by attachScrollObserver in setupUi. It is kept so that onDestroyView and
     * releaseResources can unregister it from the concat adapter.
     */
    private var layoutManagerAdapterObserver: RecyclerView.AdapterDataObserver? = null
    /**
     * Set only by showLoadingSkeleton. hideLoadingSkeleton does nothing while this is null, and
     * both teardown paths reset it to null.
     */
    private var loadingSkeleton: SkeletonScreen? = null
    /**
     * These four adapters are assigned only in createConcatAdapter, which setupUi calls. Any use
     * before onViewCreated throws because they are lateinit.
     */
    private lateinit var adsHeaderAdapter: AdsAdapter
    private lateinit var breakingNewsAdapter: BreakingNewsAdapter
    private lateinit var landingAdapter: LandingAdapter
    private lateinit var infinityLoadingStateAdapter: FooterAdapter
    /**
     * Built when promoted stories arrive in onOutbrainResource. fullResetPage drops it so that a
     * refresh builds a new one.
     */
    private var outbrainItem: LandingOutBrainItem? = null
    /**
     * The paging listener currently attached. It is kept so that each new InfinityComponent
     * replaces the old listener instead of adding a second one.
     */
    private var scrollListener: RecyclerView.OnScrollListener? = null
    /**
     * Absolute adapter position of the last focused landing item. It stays -1 until an item is
     * focused.
     */
    private var lastPosition = -1
    /**
     * Direction of the latest scroll, true when dy > 0. It picks which holders the scroll listener
     * pauses or resumes, and it gates onTabIndexChanged.
     */
    private var isScrollingDown = false
    /**
     * Tracks whether the live stream banner has reported itself started. It is passed to trackPage
     * and stops mapLiveStreamBannerComponent from saving the banner again.
     */
    private var isBannerRunning = false
    /**
     * Set in onPause so that onResume re-tracks the screen only after a real pause, not on the
     * first resume.
     */
    private var wasPaused = false
    /**
     * While true, onBreakingNews and onLandingData store updates in the pending fields instead of
     * showing them.
     */
    private var isLatestNewsExpanded = false
    /**
     * Only the newest held update is kept. For example, two breaking news lists arriving while
     * expanded leave only the second here.
     */
    private var pendingBreakingNews: List<BreakingNews>? = null
    private var pendingLandingData: Pair<List<Component>, TextSize>? = null
    /**
     * Concat adapter position used by onConfigurationChanged to refresh a carousel. Values of 0 or
     * less are ignored there.
     */
    private var lastTabIndex = 0
    /**
     * Replaced with the UrlComponent label in loadOutbrain. It then serves as the page label for
     * trackScreen and as the promoted stories title.
     */
    override var lastUrl: String? = ""

    /**
     * Only the holder's absolute position is stored; the focus flag is not used.
     */
    override fun onLandingItemFocused(holder: LandingVH, isFocused: Boolean) {
        lastPosition = holder.absoluteAdapterPosition
    }

    override fun onToolbarVisibilityChanged(isVisible: Boolean) {
        mainUiViewModel.setToolbarVisible(isVisible)
    }

    /**
     * On collapse the held breaking news is submitted first, then the held landing data is
     * replayed, and both are cleared. The landing replay is skipped when the view is gone, because
     * handleComponentUpdates uses the view lifecycle owner. updateExpandedState runs for both
     * expand and collapse.
     */
    override fun setLatestNewsExpanded(isExpanded: Boolean) {
        isLatestNewsExpanded = isExpanded
        if (!isExpanded) {
            pendingBreakingNews?.let { breakingNewsAdapter.submitList(it) }
            pendingBreakingNews = null
            if (binding != null) pendingLandingData?.let { handleComponentUpdates(it.first, it.second) }
            pendingLandingData = null
        }
        updateExpandedState(isExpanded)
    }

    /**
     * Returns an empty list while the view exists and null after it is gone.
     */
    override fun extraAdViews(): List<Any>? {
        if (binding != null) {
            return emptyList()
        }
        return null
    }

    /**
     * Does nothing without a first story. buildSwipeData reads the "topstories" entries that
     * updateTopStories stored, giving the start position and the story list for the swipe screen.
     */
    override fun openArticle(
        storyId: String,
        section: String?,
        title: String?,
        isFromIndiaTopStories: Boolean,
        firstStory: Story?,
    ) {
        if (firstStory == null) return
        val (position, stories) = articleSwipeHelper.buildSwipeData(firstStory.toJsonModel(), "topstories")
        val navAction = NavGraphDirections.openArticleSwipe(
            SwipeArticleStory(
                firstStory = firstStory.toJsonModel(),
                section = position,
                secondaryTopStories = stories,
                isFromInternationalTopStories = isFromIndiaTopStories
            )
        )
        findNavController().navigate(navAction)
    }

    /**
     * A position of 0 is ignored unless the list is scrolling down. For example, with lastTabIndex
     * 5, scrolling up to position 0 keeps 5, while scrolling down with position 0 stores 0.
     */
    override fun onTabIndexChanged(position: Int) {
        if (!isScrollingDown && position == 0) return
        lastTabIndex = position
    }

    override fun openWordPoemDetails(id: String, isPoem: Boolean) {
        findNavController().navigate(
            NavGraphDirections.openWordPoemDetail(id)
                .setIsPoem(isPoem)
        )
    }

    override fun openVideoDetails(storyId: String) {
        findNavController().navigate(
            HomeFragmentDirections.openVideoDetails(storyId)
        )
    }

    override fun openTopicLanding(id: String, isRelatedStory: Boolean) {
        findNavController().navigate(
            HomeFragmentDirections.openTopicLanding(id)
                .setIsRelatedStory(isRelatedStory).setIsCategory(false)
        )
    }

    /**
     * Navigates only when the story has a landing page, otherwise it does nothing.
     */
    override fun openWatchProgramLanding(story: Story) {
        story.landingPage?.let {
            findNavController().navigate(
                HomeFragmentDirections.openWatchProgramLanding(it)
            )
        }
    }

    override fun openProgramDetails(storyId: String) = findNavController().navigate(
        HomeFragmentDirections.openProgramDetails(storyId)
    )

    override fun openAudioDetails(storyId: String) = findNavController().navigate(
        HomeFragmentDirections.openAudioDetails(storyId)
    )

    override fun onHeroVideoClick(heroMedia: Story.Video) {
        // Opens the hero video's link
        val absoluteUrl = heroMedia.absoluteUrl
        // A null or empty URL opens nothing. Otherwise the deep link intent from
        // buildOpenDeepLinkIntent is started from the fragment's context.
        if (!absoluteUrl.isNullOrEmpty()) {
            requireContext().startActivity(requireContext().buildOpenDeepLinkIntent(absoluteUrl))
        }
    }

    override fun onRelatedArticleClick(article: RelatedArticle) = openRelatedArticle(article)

    override fun onMenuClick() {
        navigationViewModel.openMenu()
    }

    /**
     * The list itself is the landing container. It is null once the view is destroyed.
     */
    override fun landingRecyclerView(): ViewGroup? {
        return binding?.rvComponent
    }

    /**
     * This screen has no separate header ad slot, because the header banner lives inside the list
     * as the first adapter.
     */
    override fun headerAdBinding(): AdSlotBinding? {
        return null
    }

    override fun toolbarBinding(): HomeEmptyBinding? {
        return binding?.toolbar
    }

    /**
     * Wraps an already inflated view. onCreateView inflates the layout, and the inherited class
     * binds it through this hook.
     */
    override fun bindView(view: View): HomeTopStoriesBinding = HomeTopStoriesBinding.bind(view)

    // The base class's hooks, each answered by this screen's member of the same meaning.
    override fun getContentContainer(): ViewGroup? = landingRecyclerView()
    override fun inflateBinding(): HomeEmptyBinding? = toolbarBinding()
    override fun inflateSecondaryBinding(): AdSlotBinding? = headerAdBinding()
    /**
     * This goes through scrollContainer, which also resets the parent HomeFragment's app bar each
     * time it is asked.
     */
    override fun getScrollContainer(): ViewGroup? = scrollContainer()
    /**
     * A single-element list, whose only entry is null after the view is gone.
     */
    override fun getRecyclerViews(): List<RecyclerView?>? = listOf(binding?.rvComponent)
    override fun openStoryLandingPage(story: Story) = openWatchProgramLanding(story)
    override fun openWordOrPoem(id: String, isPoem: Boolean) = openWordPoemDetails(id, isPoem)
    override fun openAudio(id: String) = openAudioDetails(id)
    override fun openVideo(id: String) = openVideoDetails(id)
    override fun openProgram(id: String) = openProgramDetails(id)
    override fun onVideoClick(heroMedia: Story.Video) = onHeroVideoClick(heroMedia)

    companion object {
        fun newInstance() = HomeTopStoriesFragment()
    }

    /**
     * Only a position above 0 with a live view is checked. findViewHolderForAdapterPosition
     * returns null when that item is not laid out, and then no carousel is refreshed.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (lastTabIndex > 0 && binding != null) {
            val determinantHolder =
                binding?.rvComponent?.findViewHolderForAdapterPosition(lastTabIndex)
            if (determinantHolder is VideoCarouselVH)
                determinantHolder.refreshLayout()
        }
    }

    /**
     * attachToRoot is false because the fragment manager adds the returned view to the container
     * itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(LayoutResources.fragment_home_top_stories, container, false)


    /**
     * setupUi must run before observeViewModels because the observers use the lateinit adapters it
     * creates. The view models are then tied to the view lifecycle, so their lifecycle callbacks
     * follow this view rather than the fragment.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
        observeViewModels()
        viewLifecycleOwner.lifecycle.addObserver(homeDataViewModel)
        viewLifecycleOwner.lifecycle.addObserver(homeViewModel)
        viewLifecycleOwner.lifecycle.addObserver(sectionLandingViewModel)
        updateSystemBars()
    }

    /**
     * Cleanup runs before super. concatAdapter reads binding and returns null without it, so the
     * observer is then not unregistered. Players are released and the banner and pause flags reset
     * so that a recreated view starts fresh.
     */
    override fun onDestroyView() {
        updateExpandedState(false)
        releaseVisibleHolders()
        isBannerRunning = false
        wasPaused = false
        layoutManagerAdapterObserver?.let {
            concatAdapter()?.unregisterAdapterDataObserver(it)
        }
        layoutManagerAdapterObserver = null
        loadingSkeleton = null
        super.onDestroyView()
    }

    /**
     * Besides the inherited release, this destroys every ad in the list and header. The observer
     * unregistering matches onDestroyView, and a second run finds the field already null.
     */
    override fun releaseResources() {
        super.releaseResources()
        destroyAds()
        layoutManagerAdapterObserver?.let {
            concatAdapter()?.unregisterAdapterDataObserver(it)
        }
        layoutManagerAdapterObserver = null
        loadingSkeleton = null
    }

    /**
     * Players are paused before wasPaused is set, so that the next onResume knows to track the
     * screen again.
     */
    override fun onPause() {
        super.onPause()
        pauseVisibleHolders()
        wasPaused = true
        setFragmentVisible(false)
    }

    /**
     * The screen is re-tracked only after a pause and while isPaused is false. Visible players
     * resume either way.
     */
    override fun onResume() {
        super.onResume()
        setFragmentVisible(true)
        if (!isPaused && wasPaused) {
            wasPaused = false
            trackCurrentScreen()
        }
        resumeVisibleHolders()
    }

    /**
     * Builds the adapters and layout manager, then wires pull-to-refresh and the direction-based
     * scroll listener.
     */
    private fun setupUi() {
        // Set adapter with header and loading state
        val concatAdapter = createConcatAdapter()

        // Predictive item animations are turned off for this list's layout manager.
        val layoutManager = object : LinearLayoutManager(requireContext()) {
            override fun supportsPredictiveItemAnimations(): Boolean = false
        }
        // The returned observer is stored so that teardown can unregister it.
        layoutManagerAdapterObserver = concatAdapter.attachScrollObserver(layoutManager)

        binding?.apply {
            toolbar.toolbarContent.visibility = View.GONE
            // Setup SwipeRefreshLayout for pull-to-refresh
            swipeRefreshLayoutTopStories.apply {
                setOnRefreshListener {
                    // Pull-to-refresh does a full reset, which also destroys current ads, unlike
                    // the refresh event path.
                    fullResetPage()
                }
                isRefreshing = false
            }
            // With a cache size of 0, items scrolled off screen skip the view cache and go to the
            // recycled pool, so a returning item is rebound.
            rvComponent.setItemViewCacheSize(0)
            rvComponent.layoutManager = layoutManager
            rvComponent.adapter = concatAdapter

            // dy of 0 counts as not scrolling down, so a zero-distance scroll call resumes the
            // first fully visible carousel rather than pausing anything.
            rvComponent.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    isScrollingDown = dy > 0
                    super.onScrolled(recyclerView, dx, dy)
                    if (isScrollingDown) {
                        pauseScrolledOutHolders()
                    } else {
                        resumeFirstVisibleCarousel()
                    }
                }
            })

        }
    }

    /**
     * Creates the adapter for the header ad, breaking news, landing items and the loading footer.
     */
    fun createConcatAdapter(): ConcatAdapter {
        // A breaking news item without a story id does nothing on click. Audio, program, video and
        // topic landing types open their own screens, and any other type opens article details.
        breakingNewsAdapter = BreakingNewsAdapter(
            object : BreakingNewsAdapter.BreakingNewsClickListener {
                override fun onClose(item: BreakingNews) {
                    // Dismissal goes to the view model, and the adapter updates only when
                    // breakingNewsLiveData emits a new list.
                    homeViewModel.dismiss(item)
                }

                override fun onClick(item: BreakingNews) {
                    item.storyId?.let { storyId ->
                        when (item.storyType) {
                            StoryType.AUDIO -> openAudioDetails(storyId)
                            StoryType.PROGRAM -> openProgramDetails(storyId)
                            StoryType.VIDEO -> openVideoDetails(storyId)
                            StoryType.TOPIC_LANDING -> openTopicLanding(storyId, false)
                            else -> openArticleDetails(storyId)
                        }
                    }
                }
            }
        )
        adsHeaderAdapter = AdsAdapter()
        infinityLoadingStateAdapter = FooterAdapter()
        landingAdapter = createLandingAdapter()
        // The order of this list sets the positions that the holder finders and lastPosition use.
        // For example, with one header ad and two breaking news items, the first landing item is
        // at position 3.
        return ConcatAdapter(
            adsHeaderAdapter,
            breakingNewsAdapter,
            landingAdapter,
            infinityLoadingStateAdapter
        )
    }

    /**
     * Returns null once the view is gone.
     */
    fun concatAdapter(): ConcatAdapter? {
        return binding?.rvComponent?.adapter as ConcatAdapter?
    }

    /**
     * Loading state is fed from two sources, homeViewModel.status and
     * homeDataViewModel.fetchResults. The flow collectors run only while the view is at least
     * STARTED and restart each time it starts again.
     */
    private fun observeViewModels() {
        homeViewModel.status.observe(viewLifecycleOwner) { result ->
            updateLoadingState(result!!)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { collectErrors() }
                launch { collectStatus() }
            }
        }
        // distinctUntilChanged drops a list equal to the previous one, so an unchanged breaking
        // news list is not resubmitted.
        homeViewModel.breakingNewsLiveData.distinctUntilChanged().observe(viewLifecycleOwner) { deferredLatestNews ->
            onBreakingNews(deferredLatestNews)
        }
        homeViewModel.components.observe(viewLifecycleOwner) { landingData ->
            onLandingData(landingData)
        }
        observeInfinityStatus()
        observeRefresh()
    }

    /**
     * The footer adapter shows the paging status of the infinity list.
     */
    fun observeInfinityStatus() {
        homeViewModel.statusLiveData.observe(viewLifecycleOwner) { status ->
            infinityLoadingStateAdapter.setStatus(status)
        }
    }

    /**
     * Only a true event reloads data. Ads and the promoted stories item are kept on this path.
     */
    fun observeRefresh() {
        mainUiViewModel.refreshEvent().observe(viewLifecycleOwner) { shouldRefresh ->
            if (shouldRefresh) {
                refreshData()
            }
        }
    }

    private fun onBreakingNews(deferredLatestNews: List<BreakingNews>) {
        // Updates that arrive while latest news is expanded are held, and the latest one is
        // shown when latest news collapses.
        if (isLatestNewsExpanded) {
            pendingBreakingNews = deferredLatestNews
            return
        }
        breakingNewsAdapter.submitList(deferredLatestNews)
    }

    private fun onLandingData(landingData: Pair<List<Component>, TextSize>) {
        val (deferredLandingModel, appTextSize) = landingData
        // Same rule as onBreakingNews: landing updates are held while latest news is expanded.
        if (isLatestNewsExpanded) {
            pendingLandingData = landingData
            return
        }
        handleComponentUpdates(deferredLandingModel, appTextSize)
    }

    /**
     * Each finder call rescans the visible range, and only the last holder of each type on screen
     * is affected. The hero holder only gets onPause, while the other holder types also get
     * onFragmentPause.
     */
    private fun pauseVisibleHolders() {
        visibleHeroVideoHolder()?.onPause()
        visibleWatchVideoHolder()?.onPause()
        visibleVerticalVideoHolder()?.onPause()
        visiblePlaylistHolder()?.onPause()
        visibleWatchVideoHolder()?.onFragmentPause()
        visibleVerticalVideoHolder()?.onFragmentPause()
        visiblePlaylistHolder()?.onFragmentPause()
        visibleCarouselHolder()?.onPause()
        visibleCarouselHolder()?.onFragmentPause()
    }

    /**
     * Holders resume first, then are paused again for the overlay while latest news is expanded.
     * The hero holder is not resumed here.
     */
    private fun resumeVisibleHolders() {
        visibleWatchVideoHolder()?.onFragmentResume()
        visibleVerticalVideoHolder()?.onFragmentResume()
        visiblePlaylistHolder()?.onFragmentResume()
        visibleCarouselHolder()?.onFragmentResume()
        if (isLatestNewsExpanded) {
            visibleWatchVideoHolder()?.pauseForOverlay()
            visibleVerticalVideoHolder()?.pauseForOverlay()
            visiblePlaylistHolder()?.pauseForOverlay()
            visibleCarouselHolder()?.pauseForOverlay()
        }
    }

    /**
     * Releases players only in holders still on screen. The live stream banner also stops its
     * countdown before its player is released.
     */
    private fun releaseVisibleHolders() {
        visibleHeroVideoHolder()?.releasePlayer()
        visibleWatchVideoHolder()?.releasePlayer()
        visibleVerticalVideoHolder()?.releasePlayer()
        visiblePlaylistHolder()?.releasePlayer()
        visibleWatchVideoHolder()?.onFragmentDestroy()
        visibleVerticalVideoHolder()?.onFragmentDestroy()
        visiblePlaylistHolder()?.onFragmentDestroy()
        visibleLiveStreamBannerHolder()?.let {
            it.stopCountdown()
            it.releasePlayer()
        }
        visibleCarouselHolder()?.releasePlayer()
        visibleCarouselHolder()?.onFragmentDestroy()
    }

    /**
     * Only the first visible item can count as scrolled out, so at most one holder is paused per
     * call.
     */
    private fun pauseScrolledOutHolders() {
        scrolledOutHeroVideoHolder()?.onPause()
        scrolledOutWatchVideoHolder()?.onPause()
        scrolledOutVerticalVideoHolder()?.onPause()
        scrolledOutPlaylistHolder()?.onPause()
        scrolledOutCarouselHolder()?.onPause()
    }

    /**
     * Each of these helpers casts the finder's result to the class it passed in. The finder
     * returns only instances of that class or null.
     */
    private fun visiblePlaylistHolder(): VideoPlaylistVH? {
        return findVisibleHolder(VideoPlaylistVH::class.java) as VideoPlaylistVH?
    }

    private fun visibleVerticalVideoHolder(): VerticalVideoVH? {
        return findVisibleHolder(VerticalVideoVH::class.java) as VerticalVideoVH?
    }

    private fun visibleWatchVideoHolder(): WatchVideoVH? {
        return findVisibleHolder(WatchVideoVH::class.java) as WatchVideoVH?
    }

    fun visibleCarouselHolder(): VideoCarouselVH? {
        return findVisibleHolder(VideoCarouselVH::class.java) as VideoCarouselVH?
    }

    fun visibleHeroVideoHolder(): HeroVideoVH? {
        return findVisibleHolder(HeroVideoVH::class.java) as HeroVideoVH?
    }

    fun visibleLiveStreamBannerHolder(): LiveStreamBannerVH? {
        return findVisibleHolder(LiveStreamBannerVH::class.java) as LiveStreamBannerVH?
    }

    private fun scrolledOutPlaylistHolder(): VideoPlaylistVH? {
        return findScrolledOutHolder(VideoPlaylistVH::class.java) as VideoPlaylistVH?
    }

    private fun scrolledOutVerticalVideoHolder(): VerticalVideoVH? {
        return findScrolledOutHolder(VerticalVideoVH::class.java) as VerticalVideoVH?
    }

    private fun scrolledOutWatchVideoHolder(): WatchVideoVH? {
        return findScrolledOutHolder(WatchVideoVH::class.java) as WatchVideoVH?
    }

    fun scrolledOutCarouselHolder(): VideoCarouselVH? {
        return findScrolledOutHolder(VideoCarouselVH::class.java) as VideoCarouselVH?
    }

    fun scrolledOutHeroVideoHolder(): HeroVideoVH? {
        return findScrolledOutHolder(HeroVideoVH::class.java) as HeroVideoVH?
    }

    /**
     * Uses the first completely visible item, so a carousel that is only partly on screen is not
     * resumed.
     */
    fun firstVisibleCarouselHolder(): VideoCarouselVH? {
        return findFirstVisibleHolder(VideoCarouselVH::class.java) as VideoCarouselVH?
    }

    // Returns the last holder of the given type among the visible items
    private fun findVisibleHolder(type: Class<*>): RecyclerView.ViewHolder? {
        val manager = binding?.rvComponent?.layoutManager as LinearLayoutManager
        val first = manager.findFirstVisibleItemPosition()
        val last = manager.findLastVisibleItemPosition()
        var holder: RecyclerView.ViewHolder? = null
        // The loop does not stop at a match, so a later match replaces an earlier one. For
        // example, if items 3 to 7 are visible with carousels at 4 and 6, the holder at 6 is
        // returned.
        for (position in first..last) {
            val candidate = binding?.rvComponent?.findViewHolderForAdapterPosition(position)
            if (type.isInstance(candidate)) {
                holder = candidate
            }
        }
        return holder
    }

    private fun findScrolledOutHolder(type: Class<*>): RecyclerView.ViewHolder? {
        // Without a linear layout manager the position falls back to 0, which the check below
        // rejects, so null is returned.
        val layoutMan = binding?.rvComponent?.layoutManager as? LinearLayoutManager
        val firstVisibleItemPos = layoutMan?.findFirstVisibleItemPosition() ?: 0
        // Position 0, the header ad slot, never counts as scrolled out, and neither does
        // NO_POSITION when nothing is visible.
        if (firstVisibleItemPos != RecyclerView.NO_POSITION && firstVisibleItemPos > 0) {
            val firstItem = layoutMan?.findViewByPosition(firstVisibleItemPos)
            val height = firstItem?.height ?: 0
            // getDecoratedTop includes item decorations. height / 6 uses integer division: for a
            // 600 px item, a top of -120 qualifies because 120 >= 100, while a top of -80 does
            // not.
            val top = firstItem?.let { layoutMan?.getDecoratedTop(it) } ?: 0
            // The first item counts once at least a sixth of it has scrolled out of view
            if (top < 0 && top > -height && -top >= height / 6) {
                val holder =
                    binding?.rvComponent?.findViewHolderForAdapterPosition(firstVisibleItemPos)
                if (holder != null && type.isInstance(holder)) {
                    return holder
                }
            }
        }
        return null
    }

    /**
     * When no item is completely visible, the position is NO_POSITION and no holder is found, so
     * null is returned.
     */
    private fun findFirstVisibleHolder(type: Class<*>): RecyclerView.ViewHolder? {
        val firstVisibleItemPos =
            (binding?.rvComponent?.layoutManager as? LinearLayoutManager)
                ?.findFirstCompletelyVisibleItemPosition() ?: 0

        val holder = binding?.rvComponent?.findViewHolderForAdapterPosition(firstVisibleItemPos)
        return if (holder != null && type.isInstance(holder)) holder else null
    }

    /**
     * The skeleton shows only when the landing list is empty and loading. The refresh layout is
     * visible exactly when the loading container is gone, and it spins only while loading. For
     * example, LOADING with no items shows the skeleton without spinning, while LOADING with items
     * shows the spinner.
     */
    fun updateLoadingState(status: Status) {
        val isEmpty = landingAdapter.itemCount == 0

        binding?.let { binding ->
            binding.homeLoadingContainer.isVisible = isEmpty && status == Status.LOADING
            binding.swipeRefreshLayoutTopStories.isVisible = binding.homeLoadingContainer.isGone
            binding.swipeRefreshLayoutTopStories.isRefreshing =
                status == Status.LOADING && binding.swipeRefreshLayoutTopStories.isVisible
            if (isEmpty && status == Status.LOADING) {
                showLoadingSkeleton()
            } else {
                hideLoadingSkeleton()
            }

            // Stops the refresh indicator after 8 seconds
            binding.swipeRefreshLayoutTopStories.postDelayed({
                binding.swipeRefreshLayoutTopStories.isRefreshing = false
            }, 8000L)
        }
    }

    fun showLoadingSkeleton() {
        binding?.homeLoadingContainer?.visibility = View.VISIBLE
        // Each call binds a new skeleton to the loading container and keeps only the latest
        // handle.
        loadingSkeleton = Skeleton.bind(binding?.homeLoadingContainer)
            .load(LayoutResources.loading_skeleton_default_view)
            .shimmer(true)
            .color(ColorIds.colorSkeletonShimmer)
            .duration(900)
            .show()
    }

    private fun hideLoadingSkeleton() {
        // The handle is kept after hiding, so later calls hide it again and reset both views'
        // visibility.
        loadingSkeleton?.let {
            it.hide()
            binding?.homeLoadingContainer?.visibility = View.GONE
            binding?.swipeRefreshLayoutTopStories?.visibility = View.VISIBLE
        }
    }

    suspend fun collectErrors() {
        // Errors from both view models arrive in one stream. Each error is shown in
        // errorContainer, with a retry that refreshes homeViewModel.
        merge(homeDataViewModel.events, homeViewModel.errorEvents).collect { error ->
            handleError(
                error,
                false,
                binding?.errorContainer,
                onRetry = { homeViewModel.refresh() }
            )
        }
    }

    suspend fun collectStatus() {
        // Activity-wide fetch results drive the same loading UI as homeViewModel.status.
        homeDataViewModel.fetchResults.collect { status ->
            updateLoadingState(status)
        }
    }

    fun refreshData() {
        homeViewModel.refresh()
        homeViewModel.refreshBreakingNews()
        mainUiViewModel.refresh()
    }

    /**
     * Unlike refreshData, this first destroys every current ad and drops the promoted stories item
     * so that they are rebuilt with the new data.
     */
    private fun fullResetPage() {
        destroyAds()
        outbrainItem = null
        homeViewModel.refresh()
        homeViewModel.refreshBreakingNews()
        mainUiViewModel.refresh()
    }

    private fun destroyAds() {
        // Covers ads inside landing AdItems as well as the header banners.
        landingAdapter.currentList.filterIsInstance<AdItem>().forEach { adItem ->
            adItem.advertisements?.forEach { advertisement ->
                destroyAd(advertisement)
            }
        }
        adsHeaderAdapter.currentList.forEach { advertisement ->
            destroyAd(advertisement)
        }
    }

    fun resumeFirstVisibleCarousel() {
        firstVisibleCarouselHolder()?.onResume()
    }

    /**
     * Selects the WATCH page, navigates to it, then records the banner click as a tracking action.
     */
    override fun onLiveTvBannerClick(url: String?) {
        val model = mainUiViewModel
        val page = Page.WATCH
        model.selectPage(page)
        mainUiViewModel.navigateTo(page)
        triggerAction()
    }

    fun triggerAction() {
        trackingScope.launch {
            // The action is sent from trackingScope with no extra parameters.
            pageTrackerHandler.trackAction("seithi live tv banner_click-seithi", mutableMapOf())
        }
    }

    /**
     * Brief components are dropped first. The text size is set before mapping, and the items are
     * mapped before loadOutbrain, which later appends promoted stories to this same item list. Ad
     * units are set before submission so that copied ad views are included. Top stories for
     * swiping are stored after submission.
     */
    fun handleComponentUpdates(
        newDataToShow: List<Component>,
        appTextSize: TextSize,
    ) {
        val validComponents =
            newDataToShow.filterNot { it is BriefComponent }

        landingAdapter.setTextSize(appTextSize)
        setupHeaderAd()
        val componentItems = mapComponents(validComponents)
        loadOutbrain(validComponents, componentItems, appTextSize)
        setupAdUnits(componentItems)
        setupInfinityComponent(validComponents)
        submitLandingItems(landingAdapter, componentItems)
        updateTopStories(validComponents)
        // withResumed runs the tracking at once if the fragment is resumed, otherwise when it next
        // resumes. It is cancelled if the view is destroyed first.
        if (!isPaused) {
            viewLifecycleOwner.lifecycleScope.launch {
                lifecycle.withResumed {
                    trackCurrentScreen()
                }
            }
        }
    }

    /**
     * Does nothing without a view. The callback runs after the list diff is applied, and it hides
     * the skeleton only when there are items.
     */
    fun submitLandingItems(adapter: LandingAdapter, items: List<Any>) {
        val binding = binding ?: return
        adapter.submitList(items) {
            if (items.isNotEmpty()) {
                hideLoadingSkeleton()
                binding.swipeRefreshLayoutTopStories.visibility = View.VISIBLE
            }
        }
    }

    private fun onOutbrainResource(
        landingItems: List<Any>,
        appTextSize: TextSize,
        resourceData: Resource<List<OutBrainEntity>>,
    ) {
        // A resource without data changes nothing.
        val mostReadItems = resourceData.data ?: return
        val title = lastUrl
        outbrainItem = LandingOutBrainItem(
            title,
            mostReadItems.map {
                it.toOutBrain(appTextSize)
            },
        )
        // Promoted stories are appended only when the list already has items. The submitted list
        // is the mapped items from the update that requested them plus a label and the promoted
        // item. For example, 10 items become 12.
        if (landingAdapter.currentList.isNotEmpty()) {
            // Appends the promoted stories unless they are already the last item
            if (landingAdapter.currentList.last() !is LandingOutBrainItem) {
                val withLabel = landingItems + HomeLabel(
                    getString(StringResources.promoted_stories),
                    ColorIds.transparent
                )
                submitLandingItems(landingAdapter, withLabel + outbrainItem!!)
            }
        }
    }

    fun setupHeaderAd() {
        // A new banner is created on every update but submitted only when the header is empty, or
        // when its first ad has no view. && binds tighter than ||, so the check reads as (not
        // empty and first adView null) or empty.
        val headerAds = listOf(createBannerAd("homepage"))
        val currentAds = adsHeaderAdapter.currentList
        if (currentAds.isNotEmpty() && currentAds[0].adView == null || adsHeaderAdapter.currentList.isEmpty()) {
            adsHeaderAdapter.submitList(headerAds)
        }
    }

    fun updateTopStories(validComponents: List<Component>) {
        // The "topstories" key is cleared first so that stories from an earlier update do not
        // remain.
        articleSwipeHelper.clear("topstories")
        val primaryTopStories =
            validComponents.filterIsInstance<PrimaryTopStories>().firstOrNull()?.stories
        val secondaryTopStories =
            validComponents.filterIsInstance<SecondaryTopStories>().firstOrNull()?.stories
        // Only the first primary and first secondary component are used, primary stories first.
        // For example, 3 primary and 5 secondary stories give 8 in that order.
        val topStories = (primaryTopStories?.toMutableList() ?: emptyList()) +
                (secondaryTopStories?.toMutableList() ?: emptyList())
        articleSwipeHelper.setStories("topstories", topStories.toJsonModels())
        articleSwipeHelper.setComponents(validComponents, "topstories")
    }

    fun mapComponents(validComponents: List<Component>): List<Any> {
        // Each component can yield zero or more items, and flatMap joins them in component order.
        // Types without their own mapper use homeViewModel.itemIndex as the index.
        return validComponents.flatMap { component ->
            when (component) {
                is HeroVideoComponent -> mapHeroVideoComponent(component)
                is LiveStreamBannerComponent -> mapLiveStreamBannerComponent(component)
                is WordPodcastComponent -> mapWordPodcast(component)
                is WordOrPoemOfTheDayComponent -> mapWordOrPoemOfTheDay(component)
                else -> component.toLandingItems(
                    component.id,
                    component.backgroundColor,
                    homeViewModel.itemIndex(component.id),
                    LandingType.HOME
                )
            }
        }
    }

    fun mapHeroVideoComponent(
        component: HeroVideoComponent,
        play: VideoAutoPlay = VideoAutoPlay.WIFI_ONLY,
    ): List<Any> {
        val list = mutableListOf<Any>()
        // Only the first story is used, and a component without stories yields an empty list.
        val story = component.stories.firstOrNull()
        if (story != null) {
            // Auto-play is off whenever the section setting disables it. Otherwise shouldAutoPlay
            // decides from play, which defaults to WIFI_ONLY.
            val autoPlay = if (!sectionLandingViewModel.isAutoPlayDisabled()) shouldAutoPlay(play) else false
            val video = story.video
            // An embedded video becomes a single embed item, with its text color chosen by dark
            // mode, and no player or description item is added.
            if (video?.embededVideoStatus == true) {
                val textColor = if (requireContext().isDarkMode()) ColorIds.white else ColorIds.colorBlack5
                list.add(
                    EmbedItem(
                        video.embedData,
                        null,
                        component.backgroundColor,
                        story.title,
                        video.caption,
                        textColor,
                        story
                    )
                )
                return list
            }
            list.add(
                HeroVideoPlayerItem(
                    component.id,
                    story,
                    landingType = LandingType.HOME,
                    backgroundColor = component.backgroundColor,
                    isAutoPlay = autoPlay
                )
            )
            list.add(
                HeroVideoDescriptionItem(
                    story,
                    backgroundColor = component.backgroundColor,
                    description = null
                )
            )
        }
        return list
    }

    fun mapWordOrPoemOfTheDay(wordPoemComponent: WordOrPoemOfTheDayComponent): List<Any> {
        val items = wordPoemComponent
            .toLandingItems(
                wordPoemComponent.id,
                wordPoemComponent.backgroundColor,
                0,
                LandingType.HOME
            ).toMutableList()
        // Bookmark flags are set on the mapped word and poem items from the inherited bookmark
        // check before they are shown.
        items.filterIsInstance<WordOfTheDayItem>().forEach { item ->
            item.isBookmarked =
                super.isBookmarked(BookmarkInfo(item.content.uuid ?: "", item.content.title))
        }
        items.filterIsInstance<PoemOfTheDayItem>().forEach { item ->
            item.isBookmarked =
                super.isBookmarked(BookmarkInfo(item.content.uuid ?: "", item.content.title))
        }

        return items
    }

    fun mapLiveStreamBannerComponent(item: LiveStreamBannerComponent): List<Any> {
        val context = requireContext()
        // When the live TV banner feature is off, the whole component maps to an empty list.
        val bannerItems = context.takeIf {
            isFeatureEnabled(it, SDKConfigType.ENABLE_LIVE_TV_BANNER)
        }?.let {
            val banner = item.liveStreamBanner?.firstOrNull()
            // The first banner is saved on a new IO scope, independent of the view lifecycle,
            // unless a banner is already running.
            if (!isBannerRunning && banner != null) {
                CoroutineScope(Dispatchers.IO).launch {
                    homeViewModel.saveLiveStreamBanner(banner)
                }
            }

            // Only shown when no countries are set or the user's country is among them
            if (banner != null) {
                // A banner is shown when its countries field is null, empty, the literal "null",
                // or contains the user's country ignoring case. For example, "MY,SG" with country
                // "sg" is shown.
                banner.takeIf { liveStreamBanner ->
                    val countries = liveStreamBanner.countries
                    countries.isNullOrEmpty() ||
                            countries == "null" ||
                            countries.contains(country, ignoreCase = true)
                }?.let {
                    item.toLandingItems(
                        item.id,
                        item.backgroundColor,
                        homeViewModel.itemIndex(item.id),
                        LandingType.HOME
                    )
                } ?: emptyList()
            } else {
                emptyList()
            }
        }
        return bannerItems ?: emptyList()
    }

    fun mapWordPodcast(item: WordPodcastComponent): List<Any> {
        val items = item
            .toLandingItems(
                item.id,
                item.backgroundColor,
                0,
                LandingType.HOME
            )

        // Only the first podcast item gets a media state, looked up from a Media built from that
        // item's URLs and alt text.
        val wpdItem = items.filterIsInstance<WordPodCastItem>().firstOrNull()
        if (wpdItem != null) {
            wpdItem.mediaState = sectionLandingViewModel.playbackState(
                Media(
                    absoluteUrl = wpdItem.absoluteUrl,
                    alt = wpdItem.alt,
                    url = wpdItem.url,
                    relativeUrl = "/",
                )
            )
        }
        return items
    }

    /**
     * Every advertisement gets the same three ad unit values. Then each new AdItem's ads are
     * passed to copyAdViews with each current AdItem's ads, so 3 new and 4 current items make 12
     * calls.
     */
    fun setupAdUnits(componentItems: List<Any>) {
        componentItems.filterIsInstance<AdItem>()
            .forEach { adItem ->
                adItem.advertisements
                    ?.forEach { advertisement ->
                        advertisement.adUnit3 = "homepage"
                        advertisement.adUnit4 = "landingpage"
                        advertisement.adUnit5 = "na"
                    }

                landingAdapter.currentList.filterIsInstance<AdItem>()
                    .forEach {
                        copyAdViews(
                            it.advertisements,
                            adItem.advertisements
                        )
                    }
            }
    }

    fun loadOutbrain(
        validComponents: List<Component>,
        componentItems: List<Any>,
        appTextSize: TextSize,
    ) {
        // Only the first UrlComponent with a label is used. Its label becomes lastUrl and its uuid
        // the page uuid before promoted stories are requested.
        val urlComponent = validComponents.filterIsInstance<UrlComponent>().firstOrNull()
        urlComponent?.label?.let { label ->
            lastUrl = label
            super.updatePageUuid(urlComponent.uuid)
            homeViewModel.outbrain(label, requireContext().getEventInfo())
                .observe(viewLifecycleOwner) { resource ->
                    onOutbrainResource(componentItems, appTextSize, resource)
                }
        }
    }

    fun setupInfinityComponent(validComponents: List<Component>) {
        // Paging is set up only when an InfinityComponent is present, and any earlier listener
        // stays in place otherwise.
        validComponents.filterIsInstance<InfinityComponent>().firstOrNull()?.let {
            setupInfinityScroll(it)
        }
    }

    private fun setupInfinityScroll(component: InfinityComponent) {
        // The previous paging listener is removed so that only one loads more pages.
        scrollListener?.let { listener ->
            binding?.rvComponent?.removeOnScrollListener(listener)
        }
        val listener = object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    recyclerView.adapter?.let { adapter ->
                        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                        // Loads the next page once the last item is reached
                        if (layoutManager.findLastVisibleItemPosition() >= adapter.itemCount - 1) {
                            homeViewModel.loadMoreStory(component)
                        }
                    }
                }
                // At the very top the bottom bar slides out. At the very bottom it slides back in,
                // and in between it is left as is.
                if (!recyclerView.canScrollVertically(-1)) {
                    bottomBarBinding?.root?.slideVisibility(false, Gravity.BOTTOM)
                } else if (!recyclerView.canScrollVertically(1)) {
                    bottomBarBinding?.root?.slideVisibility(true, Gravity.BOTTOM)
                }
            }
        }
        scrollListener = listener
        binding?.rvComponent?.addOnScrollListener(listener)
    }

    /**
     * Asking for the scroll container also resets the parent HomeFragment's app bar, when that is
     * the parent.
     */
    override fun scrollContainer(): ViewGroup? {
        if (parentFragment is HomeFragment) (parentFragment as HomeFragment).resetAppBar()
        return binding?.rvComponent
    }

    /**
     * A null label, a null page or an empty page tracks nothing. A tracked page sets isPaused, so
     * later calls skip tracking until onBannerStarted clears it.
     */
    fun trackScreen(label: String?) {
        if (label == null) return
        val page = formatTrackingPage(label, "seithi")
        if (page != null && !isPaused) {
            if (page.isEmpty()) return
            isPaused = true
            trackingScope.launch {
                pageTrackerHandler.trackPage(
                    trackingPath(page),
                    "seithi",
                    super.pageUuid(),
                    isBannerRunning = isBannerRunning,
                )
            }
        }
    }

    /**
     * Only "/international" is kept, and every other page is reported as the root path.
     */
    fun trackingPath(page: String): String {
        if (page == "/international") {
            return page
        }
        return "/"
    }

    private fun trackCurrentScreen() {
        trackScreen(lastUrl)
    }

    /**
     * Only a change from not started to started clears isPaused and tracks the screen again. For
     * example, false to true tracks, true to true does nothing, and true to false only stores the
     * new value.
     */
    override fun onBannerStarted(isStarted: Boolean) {
        if (isBannerRunning != isStarted && isStarted) {
            isBannerRunning = true
            isPaused = false
            trackingScope.launch {
                trackScreen(lastUrl)
            }
        }
        isBannerRunning = isStarted
    }

    /**
     * Opens article details without scrolling to the live blog unless the caller asks for it.
     */
    fun openArticleDetails(storyId: String, scrollToLiveBlog: Boolean = false) {
        findNavController().navigate(
            BaseLandingFragmentDirections.openArticleDetails(storyId)
                .setScrollToLiveBlog(scrollToLiveBlog)
        )
    }
}
