/*
 * Shows a watch-program landing screen: it fetches the landing by its navigation id, turns the
 * view model's components into landing list items, and routes clicks to navigation, follow, share
 * and pop-up actions. Data flows from WatchProgramLandingViewModel's live data into observers set
 * up in setupUi, which build items, patch ad targeting and submit the list to a LandingAdapter
 * placed ahead of a footer inside a ConcatAdapter. Later updates such as follow state, the
 * playlist button's loading flag and infinity loading find items in the adapter's current list and
 * change them in place. The fields seasonId and storyNid, written while episode items are built,
 * are read when playlist items are built, so component order in each emission matters.
 */
package com.pririfen.ui.main.tab.watch.program_landing

import app.binding.ProgramDetailsBinding
import app.binding.WatchBinding
import app.binding.WatchToolbarBinding
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.FooterAdapter
import com.pririfen.content.exception.PageNotFoundException
import com.pririfen.content.exception.SeithiNetworkException
import com.pririfen.content.model.BriefComponent
import com.pririfen.content.model.Component
import com.pririfen.content.model.Cta
import com.pririfen.content.model.InfinityComponent
import com.pririfen.content.model.LandingType
import com.pririfen.content.model.LatestEpisodeComponent
import com.pririfen.content.model.ProgramPlaylistComponent
import com.pririfen.content.model.RelatedArticle
import com.pririfen.content.model.Season
import com.pririfen.content.model.Story
import com.pririfen.content.model.StoryType
import com.pririfen.content.model.TitleComponent
import com.pririfen.content.model.UrlComponent
import com.pririfen.model.EventObserver
import com.pririfen.model.Status
import com.pririfen.settings.model.TextSize
import com.pririfen.settings.model.VideoAutoPlay
import com.pririfen.ui.DeepLinkType
import com.pririfen.ui.MainActivity
import com.pririfen.ui.PendingAction
import com.pririfen.ui.main.tab.watch.WatchDirections
import dagger.hilt.android.AndroidEntryPoint
import androidx.navigation.NavDirections
import app.navigation.ViewEventListener
import app.webview.getPathFromUrl
import com.pririfen.ui.main.video_details.VideoViewModel
import app.webview.releaseAdView
import app.webview.createShareIntent
import app.webview.getColorCompat
import app.webview.hasText
import app.webview.isTablet
import app.webview.registerScrollToTopObserver
import app.webview.setScreenOrientation
import app.webview.showPopUpMenu
import app.webview.showSeasonPicker
import java.net.URI
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import popup.PopUpInfo
import retrofit2.HttpException
import app.resources.ColorIds
import app.resources.LayoutResources
import app.resources.StringResources
import landing.item.VideoDetailsPlayerViewHolder
import app.landing.LandingAdapter
import dialogs.InteractiveContentDialog
import app.landing.item.LandingItem
import app.landing.item.WatchProgramPlaylistItem
import app.landing.item.WatchProgramPlaylistMoreButtonItem
import app.landing.item.ProgramLandingAboutItem
import app.landing.item.ProgramLandingTitleItem
import app.landing.item.ProgramLandingVideoItem
import app.landing.item.AdItem
import app.landing.item.FeaturedStoryItem
import app.landing.item.ThumbnailStory
import app.landing.item.NormalStory
import app.landing.item.WatchThumbnailStory
import app.landing.item.WatchFeatureThumbnailStoryItem
import app.landing.item.WatchPrimaryFeaturedStory
import app.landing.item.WatchSecondaryFeaturedStory

/**
 * Hilt-injected screen whose base class supplies the binding, view models, analytics and the
 * error, skeleton and CTA helpers this class calls.
 */
@AndroidEntryPoint
open class WatchProgramLandingFragment : Hilt_WatchProgramLandingFragment<WatchBinding>() {

    private val args: WatchProgramLandingArgs by navArgs()
    private val viewModel: WatchProgramLandingViewModel by viewModels()
    /**
     * Index of the first ProgramLandingVideoItem in the last submitted list, or -1 when there is
     * none; pauseContent and releasePlayer look up the player holder with it.
     */
    private var highlightedPosition: Int = -1

    /**
     * Deep links and the activity result code are matched against this type together with
     * args.landingId.
     */
    private val deepLinkType: DeepLinkType = DeepLinkType.WATCH_PROGRAM
    private val blackBackgroundColor = ColorIds.component_black_background

    /**
     * Main-thread scope for analytics calls; the SupervisorJob keeps one failed launch from
     * cancelling the others.
     */
    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    /**
     * True until the first components emission is handled; it picks the skeleton (first load) over
     * the swipe spinner (later loads).
     */
    private var isFirstLoad = true

    /**
     * Filled by buildEpisodeItems from the latest episode and used as the fallback season for
     * playlists when playlistRefIdMap has no entry.
     */
    private var seasonId = ""
    /**
     * The latest episode's nid (or its id when nid is null), copied onto every playlist episode in
     * buildPlaylistItems.
     */
    private var storyNid = ""

    /**
     * Mirrors the follow state last applied by setFollowed; onRetry uses it to decide between
     * adding and removing the followed topic.
     */
    private var isFollowing = false
    private var isScrolledDown = false
    /**
     * The single infinity listener currently attached, kept so a new component can replace it
     * rather than stack another.
     */
    private var infinityScrollListener: RecyclerView.OnScrollListener? = null
    private var isPlayWhenReadyOverride = false
    private var isSkeletonShown = false
    /**
     * Makes page tracking happen once per fragment instance, even across refreshes and repeated
     * emissions.
     */
    private var isPageTracked = false
    private var isInBackground = false

    override fun createBinding(view: View): WatchBinding = WatchBinding.bind(view)

    override fun createFooterBinding(): WatchToolbarBinding? {
        return binding?.toolbar
    }

    override fun getScrollContainer(): ViewGroup? {
        return binding?.recycler
    }

    override fun createHeaderBinding(): ProgramDetailsBinding? {
        return null
    }

    fun getPlayerViews(): List<View>? {
        // Returns an empty list while the view exists and null after it is gone.
        return if (binding != null) emptyList() else null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(LayoutResources.fragment_watch_program_landing, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
    }

    /**
     * Fetching here rather than in onViewCreated runs it once per fragment instance, so returning
     * from the back stack reuses the view model's data instead of refetching.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.fetch(args.landingId)
        viewModel.refreshFollowTopics()
    }

    override fun onPause() {
        super.onPause()
        isInBackground = true
        // The bottom bar is hidden while paused and shown again in onResume.
        mainUiViewModel.setBottomBarVisible(false)
        scope.launch { analyticsManager.userLeftView() }
    }

    override fun onResume() {
        super.onResume()
        // Only the portrait request acts; see setScreenOrientation below.
        setScreenOrientation(true)
        isInBackground = false
        mainUiViewModel.setBottomBarVisible(true)
        scope.launch { analyticsManager.trackUserInteraction() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        isInBackground = true
    }

    override fun onStop() {
        super.onStop()
        isInBackground = true
    }

    /**
     * Releases the ad views of every AdItem in the current list; used before a swipe refetch and
     * when recycler views are cleared, so old ads are freed before new items replace them.
     */
    private fun refreshAdvertisements() {
        val programAdapter = getProgramAdapter() ?: return

        programAdapter.currentList
            .filterIsInstance<AdItem>()
            .forEach { item ->
                item.ads?.forEach {
                    releaseAdView(it)
                }
            }
    }

    private fun setupUi() {
        // One listener for every click and state callback raised by the landing items.
        val adapterBinder = object : LandingAdapter.ClickListener {
            override fun onStoryClick(story: Story) {
                val itemId = story.id
                // Minute stories open in the web view and skip navigation entirely.
                if (story.type == StoryType.MINUTE) {
                    openMinuteLink(story.url)
                    return
                }
                // Maps the story type to a destination; URL-based types can yield null directions,
                // which is why navigation is guarded below.
                val directions = when (story.type) {
                    StoryType.CATEGORY -> WatchProgramLandingDirections.toProgramDetail(itemId).setIsTopic(false).setIsCategory(true)
                    StoryType.PROGRAM -> WatchProgramLandingDirections.toSectionDetail(itemId)
                    StoryType.VIDEO -> WatchProgramLandingDirections.openVideoDetails(itemId).setAutoPlay(true)
                    StoryType.ARTICLE -> WatchProgramLandingDirections.toPageDetail(itemId)
                    StoryType.TOPIC_LANDING -> WatchProgramLandingDirections.toProgramDetail(itemId).setIsTopic(false).setIsCategory(false)
                    StoryType.AUDIO -> createUrlDirections(story.url)
                    StoryType.POEM, StoryType.WORD -> createUrlDirections(story.url)
                    // A watch program with a landing page opens another landing of this kind;
                    // without one it falls back to program detail as a topic.
                    StoryType.WATCH_PROGRAM -> if (story.landingPage.hasText()) {
                        WatchProgramLandingDirections.openWatchProgramLanding(story.landingPage!!)
                    } else {
                        WatchProgramLandingDirections.toProgramDetail(itemId).setIsTopic(true).setIsCategory(false)
                    }
                    else -> WatchProgramLandingDirections.toPageDetail(itemId)
                }

                if (directions != null) {
                    findNavController().navigate(directions)
                }
            }

            override fun onPlaylistClick(component: ProgramPlaylistComponent, season: Season) {
                viewModel.loadMore(component, season)
            }

            // Despite its name this toggles following: a logged-out user gets a pending follow
            // queued for after login, otherwise the current isFollowing value picks remove or add.
            override fun onRetry() {
                if (!isLoggedIn()) {
                    requestFollowAfterLogin()
                    return
                }

                if (isFollowing) {
                    viewModel.removeFollowedTopic()
                } else {
                    viewModel.addFollowedTopic()
                }
            }

            override fun onLoadingChanged(isLoading: Boolean) {

            }

            override fun onRefreshChanged(canRefresh: Boolean) {
                viewModel.setTopicSelected(canRefresh)
            }

            override fun onTitleClick(programFile: String) {
                openScheduleForProgram(args.landingId, programFile)
            }

            override fun onPlaylistItemClick(view: View, component: ProgramPlaylistComponent) {
                showSeasonPicker(view, component)
            }

            override fun onHtmlClick(html: String?) {
                InteractiveContentDialog(requireContext()).showHtml(html)
            }

            override fun onRelatedArticleClick(article: RelatedArticle) {
                openRelatedArticle(article)
            }

            override fun onVisibilityChanged(isHidden: Boolean) {
                mainUiViewModel.setToolbarVisible(isHidden)
            }

            override fun onEpisodeClick(episodeDetail: Season.EpisodeDetail) {
                // Only episodes whose type string is exactly "Video" and that carry an id open
                // video details; others are ignored.
                if (episodeDetail.type == "Video") {
                    val id = episodeDetail.id
                    if (id != null) {
                        findNavController().navigate(WatchProgramLandingDirections.openVideoDetails(id))
                    }
                }
            }

            override fun onCtaClick(cta: Cta) {
                openCta(cta, ctaListener)
            }

            override fun onMoreClick() {
                mediaPlaybackViewModel.stop()
            }

            // Builds the pop-up menu info for the three item kinds that have one; related articles
            // use their id as the key and are never marked as top stories.
            override fun onItemViewClick(view: View, story: Any, isTopStory: Boolean) {
                if (story is Story) {
                    binding?.recycler?.showPopUpMenu(view, PopUpInfo(story.uuid, story.url, story.title, bookmarkViewModel.isBookmarked(story.uuid), isTopStory), popUpMenuListener)
                } else if (story is Season.EpisodeDetail) {
                    binding?.recycler?.showPopUpMenu(view, PopUpInfo(story.uuid, story.url, story.title, bookmarkViewModel.isBookmarked(story.uuid), isTopStory), popUpMenuListener)
                } else if (story is RelatedArticle) {
                    binding?.recycler?.showPopUpMenu(view, PopUpInfo(story.id, story.url, story.title, bookmarkViewModel.isBookmarked(story.id), false), popUpMenuListener)
                }
            }

            override fun onVideoClick(heroMedia: Story.Video) {
                val absoluteUrl = heroMedia.absoluteUrl
                // Shares the video's absolute URL through a share intent; null or empty URLs do
                // nothing.
                if (absoluteUrl != null && absoluteUrl.length > 0) {
                    requireContext().startActivity(requireContext().createShareIntent(absoluteUrl))
                }
            }

            override fun onStoryPlay(story: Story) {
                val itemId = story.landingPage
                // Prefers the story's landing page; without one it opens program detail, marked as
                // a topic only when the story is a watch program.
                val directions = if (!itemId.isNullOrEmpty()) {
                    WatchProgramLandingDirections.openWatchProgramLanding(itemId)
                } else {
                    WatchProgramLandingDirections.toProgramDetail(story.id).setIsTopic(story.type == StoryType.WATCH_PROGRAM).setIsCategory(false)
                }
                findNavController().navigate(directions)
            }

            override fun onSelectionChanged(enabled: Boolean) {

            }
        }

        val landingAdapter = LandingAdapter(adapterBinder)
        // The landing items come first and the footer second, so adapter positions below the
        // landing list size map straight to landing items.
        val concatAdapter = ConcatAdapter()

        binding?.apply {
            // A pull to refresh frees the current ads, then refetches the landing and follow
            // topics.
            swipeContainer.setOnRefreshListener {
                refreshAdvertisements()
                viewModel.fetch(args.landingId)
                viewModel.refreshFollowTopics()
            }
            // Footer that renders the view model's load status at the end of the list.
            val loadStateAdapter = FooterAdapter(color = requireContext().getColorCompat(ColorIds.brownish_grey))

            concatAdapter.addAdapter(landingAdapter)
            concatAdapter.addAdapter(loadStateAdapter)

            val layoutManager = NoPredictiveLinearLayoutManager(requireContext())


            // Tablets get a three-column grid whose span per item comes from
            // LandingSpanSizeLookup; phones get a single-column list. Both register the
            // scroll-to-top observer on their own layout manager.
            if (requireContext().isTablet()) {
                val gridLayoutManager = GridLayoutManager(requireContext(), 3)
                gridLayoutManager.spanSizeLookup =
                    LandingSpanSizeLookup(
                        landingAdapter,
                        1,
                        false,
                        2,
                        3
                    )
                recycler.layoutManager = gridLayoutManager
                concatAdapter.registerScrollToTopObserver(gridLayoutManager)
            } else {
                recycler.layoutManager = layoutManager
                concatAdapter.registerScrollToTopObserver(layoutManager)
            }

            recycler.adapter = concatAdapter
            recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Records only the direction of the last scroll step: true for a downward
                    // move, false for upward or none.
                    isScrolledDown = dy > 0
                }
            })
            viewModel.statusLiveData.observe(viewLifecycleOwner, loadStateAdapter::setStatus)
        }

        viewModel.apply {
            landingLiveData.observe(viewLifecycleOwner, ::updateLoadingState)
            errorLiveData.observe(viewLifecycleOwner, EventObserver {
                hideSkeletonLoadingView()
                binding?.loadingContainer?.isVisible = false

                // A 404, a page-not-found exception or a network exception whose message marks a
                // null landing all mean the page does not exist; those go to the not-found screen
                // unless a player is showing in the activity, and any other error shows the error
                // view with a retry that refetches.
                if (it is HttpException && it.code() == 404 || it is PageNotFoundException || (it is SeithiNetworkException && it.msg.contains("LandingService.getLanding was null"))) {
                    if (!isPlayerVisibleInActivity()) {
                        findNavController().navigate(WatchProgramLandingDirections.openPageNotFound())
                    }
                } else {
                    binding?.errorContainer?.isVisible = false
                    showError(it, false, binding?.errorContainer, onRefresh = { fetch(args.landingId) })
                }
            })

            val white = requireContext().getColorCompat(ColorIds.white)
            // Each emission carries the page data, the autoplay setting and a map from playlist
            // component id to the chosen season id.
            componentsLiveData.observe(viewLifecycleOwner) { (data, playWhenReady, playlistRefIdMap) ->
                landingAdapter.setTextSize(data.textSize)
                val components = data.components
                val textSize = data.textSize

                // Title and brief components produce no items; each remaining component expands
                // into zero or more items and the lists are joined in component order.
                val landingItems = components
                    .filter { it !is TitleComponent && it !is BriefComponent }
                    .map {
                        when (it) {
                            is UrlComponent -> {
                                // The URL component's label becomes the share URL before its items
                                // are built.
                                setPlaybackInterrupted(it.label)
                                it.toWatchItems(it.id, blackBackgroundColor, white, textSize, LandingType.WATCH, requireContext().isTablet())
                            }
                            is LatestEpisodeComponent -> {
                                // The first story of the latest episode supplies the content info;
                                // buildEpisodeItems also sets seasonId and storyNid here, so a
                                // playlist later in the same list sees the fresh values.
                                it.programme?.let { programme -> viewModel.setProgrammeInfo(programme) }
                                val episode = it.stories.firstOrNull()
                                episode?.let { story -> setItemInfo(story.uuid, story.title) }
                                buildEpisodeItems(it, textSize, playWhenReady)
                            }
                            is ProgramPlaylistComponent -> {
                                // A season chosen in the view model for this playlist wins over
                                // the latest episode's season.
                                val playlistSeasonId = playlistRefIdMap[it.id] ?: seasonId
                                buildPlaylistItems(it, playlistSeasonId)
                            }
                            else -> {
                                it.toWatchItems(it.id, blackBackgroundColor, white, textSize, LandingType.WATCH, requireContext().isTablet())
                            }
                        }
                    }
                    .flatten()
                    .toList()

                // The first URL component, named ad here, supplies the tracked page name and the
                // ad-unit path for every AdItem.
                val ad = components.firstOrNull { it is UrlComponent } as? UrlComponent
                ad?.let { b ->
                    b.label?.let { label ->
                        super@WatchProgramLandingFragment.setLastTitle(b.uuid)
                        if (!isPageTracked) {
                            // The page is tracked under the path from the label on the
                            // "newsportal" domain, and only when that yields a name.
                            getPageName(label, "newsportal")?.let { pageName ->
                                analyticsManager.trackPage(pageName, "newsportal", b.uuid)
                            }
                            isPageTracked = true
                        }
                    }

                    landingItems.filterIsInstance<AdItem>().forEach { it.backgroundRes = ColorIds.component_ad_grey_background
                        it.showTopDivider = false
                        it.showBottomDivider = false
                        // The label's path fills the ad units: for a path "/news/world" the split
                        // gives ["", "news", "world"], size 3, so adUnit3 is "news" and adUnit4 is
                        // "world"; a path "/news" gives size 2 and both become "na". adUnit5 is
                        // always "na".
                        val path = URI(b.label).path
                        val stackPaths = path.split("/")

                        it.ads!!.forEach { item ->
                            if (stackPaths.size > 2) {
                                item.adUnit3 = stackPaths[1]
                                item.adUnit4 = stackPaths[2]
                            } else {
                                item.adUnit3 = "na"
                                item.adUnit4 = "na"
                            }
                            item.adUnit5 = "na"
                        }
                    }
                }

                // The highlighted position is taken from the same list just submitted so it
                // matches the adapter's positions.
                landingAdapter.submitList(landingItems)
                updateHighlightedPosition(landingItems)

                isFirstLoad = false

                // Only the first infinity component is used; each emission that has one replaces
                // the scroll listener.
                val infinityComponent = components.filterIsInstance<InfinityComponent>().firstOrNull()
                infinityComponent?.let {
                    attachInfinityScroll(infinityComponent)
                }
            }

            // Toggles the loading flag on the "more" button of the playlist whose component id
            // matches.
            watchItemStatusLiveData.observe(viewLifecycleOwner) { (status, component) ->
                updateMoreButtonLoading(status, component)
            }

            // The second value shadows the field; setFollowed copies it into the field when the
            // adapter exists.
            followStatusLiveData.observe(viewLifecycleOwner) { (isLoading, isFollowing) ->
                showProgress(isLoading)
                setFollowed(isFollowing)
            }
            // On success the follow is stored, the title updated and a toast shown; on failure an
            // error view offers a retry of the add.
            addFollowResultLiveData.observe(viewLifecycleOwner, EventObserver {
                if (it) {
                    userInfoRepository.markFollowed()
                    setFollowed(true)
                    Toast.makeText(requireContext(), StringResources.followed_video_added_message, Toast.LENGTH_SHORT).show()
                } else {
                    showInternetError {
                        addFollowedTopic()
                    }
                }
            })
            // Same flow as adding, with the title set to not following and a removal message.
            removeFollowResultLiveData.observe(viewLifecycleOwner, EventObserver {
                if (it) {
                    userInfoRepository.markFollowed()
                    setFollowed(false)
                    Toast.makeText(requireContext(), StringResources.followed_video_removed_message, Toast.LENGTH_SHORT).show()
                } else {
                    showInternetError(null) {
                        removeFollowedTopic()
                    }
                }
            })
        }

        // Request code 3 is the follow queued by requestFollowAfterLogin; peeking first leaves
        // other codes unconsumed, and getContentIfNotHandled makes sure the follow runs at most
        // once.
        navigationViewModel.pendingActions.observe(viewLifecycleOwner) { pendingActionEvent ->
            if (pendingActionEvent.peekContent().requestCode == 3) {
                pendingActionEvent.getContentIfNotHandled()?.let {
                    viewModel.addFollowedTopic()
                }
            }
        }

        // Reacts only to watch-program deep links whose id is this landing's id, opening their
        // URL.
        navigationViewModel.deepLinkLiveData.observe(viewLifecycleOwner) { deepLink ->
            if (deepLink?.type == deepLinkType && deepLink.id == args.landingId) {
                openCtaLink(deepLink.url)
            }
        }
    }

    private fun attachInfinityScroll(component: InfinityComponent) {
        // Removing the old listener first keeps repeated emissions from stacking several loaders
        // on the recycler.
        infinityScrollListener?.let {
            binding?.recycler?.removeOnScrollListener(it)
        }

        // Loads more stories once the list has been scrolled to its last item
        infinityScrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // The cast holds for both layouts because GridLayoutManager extends
                    // LinearLayoutManager. itemCount is the ConcatAdapter's total, footer rows
                    // included, so the load starts when the last row shown is the last row in the
                    // adapter and scrolling has stopped.
                    recyclerView.adapter?.let { adapter ->
                        (recyclerView.layoutManager as LinearLayoutManager).let { layoutManager ->
                            if (layoutManager.findLastVisibleItemPosition() >= adapter.itemCount-1) {
                                viewModel.loadMoreStory(component)
                            }
                        }
                    }
                }
            }
        }
        binding?.recycler?.addOnScrollListener(infinityScrollListener!!)
    }

    override fun resumePlayback() {
        // Resumes only when the video item's holder is currently bound.
        getVisibleVideoHolder()?.let(::resumeIfVisible)
    }

    override fun pauseContent() {
        (binding?.recycler?.findViewHolderForAdapterPosition(highlightedPosition) as? VideoDetailsPlayerViewHolder)?.onPause()
    }

    override fun releasePlayer() {
        (binding?.recycler?.findViewHolderForAdapterPosition(highlightedPosition) as? VideoDetailsPlayerViewHolder)?.stop()
    }

    override fun clearRecyclerViews() {
        super.clearRecyclerViews()
        refreshAdvertisements()
    }

    private fun getVisibleVideoHolder(): VideoDetailsPlayerViewHolder? {
        // Index in the landing list; it equals the recycler position because the landing adapter
        // is first in the ConcatAdapter.
        val position = getProgramAdapter()?.currentList?.indexOfFirst { it is ProgramLandingVideoItem } ?: -1
        if (position != -1) {
            return binding?.recycler?.findViewHolderForLayoutPosition(position) as? VideoDetailsPlayerViewHolder
        }
        return null
    }

    private fun resumeIfVisible(holder: VideoDetailsPlayerViewHolder) {
        // Resumes only in full screen or when autoplay is on; otherwise the player stays paused.
        if (isFullScreen() || isAutoPlay()) {
            holder.onResume()
        }
    }

    private fun updateLoadingState(status: Status?) {
        // Anything but LOADING, null included, counts as finished and hides the skeleton.
        val isLoading = status == Status.LOADING
        if (isLoading) {
            // The skeleton appears only before the first list is built, and the flag keeps
            // repeated LOADING statuses from adding it twice.
            if (isFirstLoad) {
                if (!isSkeletonShown) {
                    binding?.loadingContainer?.isVisible = true
                    showSkeletonLoadingView(binding?.loadingContainer, LayoutResources.loading_skeleton_grid_view_dark)
                    isSkeletonShown = true
                }
            }
        } else {
            if (isSkeletonShown) {
                hideSkeletonLoadingView()
                binding?.loadingContainer?.isVisible = false
                isSkeletonShown = false
            }
        }
        // The swipe spinner shows only for loads after the first one; the first load uses the
        // skeleton.
        binding?.swipeContainer?.isRefreshing = isLoading && !isFirstLoad
        // A successful load reports this landing's type and id back to MainActivity.
        if (status == Status.SUCCESS && activity is MainActivity) {
            (activity as MainActivity).setResultCode(deepLinkType, args.landingId)
        }
    }

    private fun updateHighlightedPosition(items: List<LandingItem>) {
        highlightedPosition = items.indexOfFirst { it is ProgramLandingVideoItem }
    }

    /**
     * Returns the title, player and about items for the latest episode, or no items when either
     * the programme or its first story is missing; in that case seasonId and storyNid keep their
     * previous values.
     */
    private fun buildEpisodeItems(latestEpisodeComponent: LatestEpisodeComponent, textSize: TextSize, autoPlay: VideoAutoPlay): List<LandingItem> {
        val blackBackgroundColor = ColorIds.component_black_background
        val programme = latestEpisodeComponent.programme
        val story = latestEpisodeComponent.stories.firstOrNull()
        if (programme != null && story != null) {
            seasonId = latestEpisodeComponent.seasonId ?: ""
            storyNid = story.nid ?: story.id

            // If playback was already requested elsewhere the player does not start by itself;
            // otherwise the autoplay setting decides, and the result is also pushed to the video
            // view model.
            val playWhenReady = if (videoPlayerViewModel.isPlayRequested.value != true) {
                isAutoPlayEnabled(autoPlay)
            } else {
                false
            }
            videoPlayerViewModel.setAutoPlay(playWhenReady)

            return listOf(
                ProgramLandingTitleItem(latestEpisodeComponent.label, programme, story, isFollowing, blackBackgroundColor = blackBackgroundColor),
                ProgramLandingVideoItem(
                    latestEpisodeComponent.id, story, playbackPosition, playWhenReady, isPlayWhenReadyOverride = isPlayWhenReadyOverride, landingType = LandingType.WATCH, blackBackgroundColor = blackBackgroundColor
                ),
                ProgramLandingAboutItem(programme, story, viewModel.isLoading(), textSize, blackBackgroundColor = blackBackgroundColor)
            )
        }
        return emptyList()
    }

    /**
     * Returns the playlist item and its "more" button for one season, or no items when the
     * component has no seasons.
     */
    private fun buildPlaylistItems(playlistComponent: ProgramPlaylistComponent, seasonId: String): List<LandingItem> {
        if (playlistComponent.seasons.isNotEmpty()) {
            // Each episode is copied with nid set to storyNid, so every episode in every season
            // carries the latest episode's nid.
            val seasons: List<Season> = playlistComponent.seasons.map { s ->
                val e = s.episodes.map { e -> e.copy(nid = storyNid) }
                s.copy(episodes = e)
            }

            // Falls back to the first season when no season id matches; first() is safe because
            // the list was checked non-empty.
            val season = seasons.firstOrNull { s -> s.seasonId == seasonId } ?: seasons.first()
            return listOf(WatchProgramPlaylistItem(playlistComponent.label, playlistComponent, season, blackBackgroundColor = blackBackgroundColor),
                WatchProgramPlaylistMoreButtonItem(playlistComponent, season, blackBackgroundColor = blackBackgroundColor))
        }

        return emptyList()
    }

    /**
     * Null before the adapter is attached or once the view is gone, so callers return early.
     */
    private fun getProgramAdapter(): LandingAdapter? {
        val recycler = binding?.recycler ?: return null
        val adapter = recycler.adapter as? ConcatAdapter
        return adapter?.adapters?.firstOrNull { it is LandingAdapter } as? LandingAdapter
    }

    private fun onSeasonSelected(component: ProgramPlaylistComponent, position: Int) {
        // The position indexes seasons in the same order showSeasonPicker listed their names.
        viewModel.setSelectedSeason(component, component.seasons[position])
    }

    private fun openScheduleForProgram(channelId: String, programId: String) {
        val directions = WatchDirections.openScheduleProgram(channelId, programId)
        // Opens the program's schedule entry marked as not live; the landing id is passed as the
        // channel id.
        directions.setIsLive(false)
        findNavController().navigate(directions)
    }

    /**
     * Queues a follow under request code 3 with the landing id, to be run by the pending-action
     * observer once the user is back.
     */
    private fun requestFollowAfterLogin() {
        val bundle = Bundle().apply {
            putString("ARTICLE_ID", args.landingId)
        }
        navigationViewModel.addPendingAction(
            PendingAction(
                3,
                bundle = bundle,
                tag = "FOLLOW"
            )
        )
    }

    /**
     * Shows the error in the loading container; its back action leaves the screen and retry runs
     * the given callback.
     */
    private fun showInternetError(throwable: Throwable? = null, retry: (() -> Unit)? = null) {
        val loadingContainer = binding?.loadingContainer
        showError(
            throwable, false, loadingContainer,
            { findNavController().navigateUp() },
            retry
        )
    }

    private fun showSeasonPicker(view: View, component: ProgramPlaylistComponent) {
        val seasons: List<String> = component.seasons.map { it.seasonFullName }
        requireContext().showSeasonPicker(view, seasons) { position -> onSeasonSelected(component, position) }
    }

    /**
     * The field is updated only when the adapter exists; the title item is changed in place and
     * notified because the list instance is unchanged, so submitting it again would not show the
     * change.
     */
    private fun setFollowed(isFollowing: Boolean) {
        val programAdapter = getProgramAdapter() ?: return

        this.isFollowing = isFollowing
        val title: ProgramLandingTitleItem = programAdapter.currentList.firstOrNull { it is ProgramLandingTitleItem } as? ProgramLandingTitleItem ?: return
        if (title.isFollowing != isFollowing) {
            title.isFollowing = isFollowing
            val titlePosition = programAdapter.currentList.indexOf(title)
            programAdapter.notifyItemChanged(titlePosition)
        }
    }

    /**
     * Mutates the matching item and notifies just its position; the parameter types accept any
     * component but only the playlist "more" buttons are searched.
     */
    private fun updateMoreButtonLoading(status: Status?, component: Component){
        val programAdapter = getProgramAdapter() ?: return
        val loading = status == Status.LOADING

        val item = programAdapter.currentList.firstOrNull { it is WatchProgramPlaylistMoreButtonItem && (it.component.id == component.id) } as? WatchProgramPlaylistMoreButtonItem ?: return
        item.loading = loading

        val position = programAdapter.currentList.indexOf(item)
        programAdapter.notifyItemChanged(position)
    }

    // The screen's helpers, under the names this screen uses

    private val ctaListener: ViewEventListener get() = defaultCtaListener

    private fun openCta(cta: Cta, listener: ViewEventListener) = handleCta(cta, listener)

    /** A minute story opens its link in the web view. */
    private fun openMinuteLink(url: String?) = openWebView(url)

    private fun createUrlDirections(url: String?): NavDirections? = createOpenInAppDirections(url)

    private fun openCtaLink(url: String?) = handleUrl(url)

    /** The screen is held in portrait while shown. */
    private fun setScreenOrientation(isPortrait: Boolean) {
        if (isPortrait) requireActivity().setScreenOrientation(0)
    }

    /** The landing's page link is what the share button shares. */
    private fun setPlaybackInterrupted(url: String?) = setShareUrl(url)

    private fun setItemInfo(uuid: String?, title: String?) = setContentInfo(uuid, title)

    /** The page name tracked is the path of the landing's link. */
    private fun getPageName(url: String?, domain: String): String? = getPathFromUrl(url, domain)

    private fun showProgress(visible: Boolean) = setProgressVisible(visible)

    private val videoPlayerViewModel: VideoViewModel get() = videoViewModel

    private fun isAutoPlayEnabled(autoPlay: VideoAutoPlay): Boolean = shouldAutoPlay(autoPlay)

    private fun isAutoPlay(): Boolean = videoViewModel.autoPlayLiveData.value == true

    private fun showSkeletonLoadingView(view: View?, layoutRes: Int) {
        view?.let { super.showSkeletonLoadingView(it, layoutRes) }
    }

    /** Loads the landing again. */
    override fun refreshContent() {
        viewModel.fetch(args.landingId)
    }

    /**
     * Linear layout manager with predictive item animations turned off.
     */
    private class NoPredictiveLinearLayoutManager(context: Context) : LinearLayoutManager(context) {

        override fun supportsPredictiveItemAnimations(): Boolean {
            return false
        }
    }

    /**
     * Span sizes for the tablet grid; as built in setupUi, fullSpan is 1, halfSpan 2, defaultSpan
     * 3 and isLandscape false, so featured items take one column, thumbnail and normal stories
     * two, and everything else the full three.
     */
    private class LandingSpanSizeLookup(
        private val adapter: LandingAdapter,
        private val fullSpan: Int,
        private val isLandscape: Boolean,
        private val halfSpan: Int,
        private val defaultSpan: Int
    ) : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
            // A position equal to the landing list size is the first footer row, which takes
            // defaultSpan.
            if (position != adapter.currentList.size) {
                return when (adapter.currentList[position]) {
                    is FeaturedStoryItem -> fullSpan
                    is WatchSecondaryFeaturedStory -> fullSpan
                    is WatchPrimaryFeaturedStory -> fullSpan
                    is ThumbnailStory -> if (isLandscape) fullSpan else halfSpan
                    is NormalStory -> if (isLandscape) fullSpan else halfSpan
                    is WatchThumbnailStory -> if (isLandscape) fullSpan else halfSpan
                    is WatchFeatureThumbnailStoryItem -> if (isLandscape) fullSpan else halfSpan
                    else -> defaultSpan
                }
            }
            return defaultSpan
        }
    }
}
