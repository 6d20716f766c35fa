/*
 * Shows a landing screen of video-related components. WatchViewModel loads the landing for the
 * navigation id, and each emitted component list is mapped into LandingItem rows for a
 * LandingAdapter, which is chained in front of a FooterAdapter. Scroll listeners page an
 * InfinityComponent and pause or resume the players inside view holders; the find*Holder helpers
 * locate those holders by class among the rows on screen. Lifecycle callbacks pause, reattach and
 * release those players in step with the fragment, and the adapter's click listener turns taps
 * into navigation directions. The flags isLiveStreamPaused, isLiveStreamPending and
 * isRefreshBlocked are shared by the scroll listeners, the live stream callback and
 * pull-to-refresh.
 */
package com.pririfen.ui.main.tab.watch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.FooterAdapter
import app.binding.HeaderBinding
import app.binding.ToolbarBinding
import app.binding.WatchToolbarBinding
import app.binding.WatchBinding
import app.adapters.LandingAdapter
import app.options.ArticleOptions
import app.util.createBrowserIntent
import app.webview.destroyAd
import app.util.fontSize
import app.webview.isTablet
import app.util.resolveColor
import app.util.showArticleOptions
import app.util.showPopupMenu
import app.util.updateStatusBar
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import app.resources.ColorIds
import app.resources.LayoutResources
import com.pririfen.content.mapper.toWatchItems
import com.pririfen.content.model.AdsComponent
import com.pririfen.content.model.Component
import com.pririfen.content.model.Cta
import com.pririfen.content.model.HeroVideoComponent
import com.pririfen.content.model.InfinityComponent
import com.pririfen.content.model.LandingType
import com.pririfen.content.model.LiveStreamComponent
import com.pririfen.content.model.Program
import com.pririfen.content.model.ProgramPlaylistComponent
import com.pririfen.content.model.RelatedArticle
import com.pririfen.content.model.ScheduleProgramComponent
import com.pririfen.content.model.Season
import com.pririfen.content.model.SectionMenu
import com.pririfen.content.model.Story
import com.pririfen.content.model.StoryType
import com.pririfen.content.network.response.SDKConfigType
import com.pririfen.model.Status
import com.pririfen.settings.model.VideoAutoPlay
import com.pririfen.ui.DeepLinkType
import com.pririfen.ui.lifecycles.AppState
import app.landing.item.AdItem
import app.landing.item.EmbedItem
import app.landing.item.HeroVideoDescriptionItem
import app.landing.item.HeroVideoPlayerItem
import app.landing.item.LandingItem
import app.landing.item.LiveStreamItem
import app.landing.item.WatchProgramPlaylistItem
import app.landing.item.WatchProgramPlaylistMoreButtonItem
import com.pririfen.util.isOnAir
import com.pririfen.util.isSdkConfigEnabled
import dagger.hilt.android.AndroidEntryPoint
import dialogs.InteractiveContentDialog
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import landing.item.AudioPlayerItemVH
import landing.item.HeroVideoVH
import landing.item.LiveBottomPlayerItemVH
import landing.item.LiveMiniPlayerItemVH
import landing.item.WatchFragmentArgs
import landing.item.WatchProgramPlaylistItemVH
import app.resources.AppNavDirections as WatchFragmentDirections

@AndroidEntryPoint
class WatchFragment : Hilt_WatchFragment<WatchBinding>() {

    /**
     * Scoped to the fragment, not to its view, so onCreate starts the landing load once per
     * fragment instance.
     */
    internal val viewModel: WatchViewModel by viewModels()
    internal val landingType = DeepLinkType.LANDING_PAGE
    /**
     * Assigned in createAdapters, which runs from setupRecyclerView in onViewCreated; any use
     * before that, such as clearAdvertisements, throws UninitializedPropertyAccessException.
     */
    internal lateinit var watchAdapter: LandingAdapter
    internal lateinit var infinityLoadingStateAdapter: FooterAdapter
    /**
     * Replaced on each LOADING emission by showLoadingSkeleton and set to null by
     * clearViewReferences; while null, hideLoadingSkeleton does nothing.
     */
    private var loadingSkeleton: SkeletonScreen? = null
    private val args: WatchFragmentArgs by navArgs()
    /**
     * Read only by pullToRefresh; onPause and onDestroyView reset it to false.
     */
    private var isRefreshing: Boolean = false
    private val backgroundColor = ColorIds.component_black_background
    private val textColor = ColorIds.white
    private var isHeaderHidden = false
    /**
     * Recomputed from the sign of each scroll delta, so it describes only the latest onScrolled
     * call.
     */
    private var isScrolledDown = false
    /**
     * Set only when pauseOnScroll pauses a live stream that was playing, and cleared once
     * resumeVisibleLiveStream resumes one, so scrolling back only undoes a pause that scrolling
     * made.
     */
    private var isLiveStreamPaused = false
    /**
     * Mirrors onLiveStreamPlayingChanged; onLiveStreamPause and clearLiveStreamPending set it back
     * to false.
     */
    private var isLiveStreamPending = false
    /**
     * True while the live stream reports playing; pullToRefresh then skips the reload and ends the
     * spinner. onLiveStreamPause clears it at once.
     */
    private var isRefreshBlocked = false
    /**
     * Last value from onVideoPlaybackChanged; resumeChildViews resumes playback only when it is
     * true.
     */
    private var isPlaybackActive = false
    /**
     * Kept so a later setupInfinityScroll call can remove the previous paging listener first; at
     * most one listener from that method stays attached.
     */
    private var infinityScrollListener: RecyclerView.OnScrollListener? = null

    /**
     * Called on every landing emission that holds an InfinityComponent. The old listener is
     * swapped out, so loadMore always receives the component from the latest emission.
     */
    private fun setupInfinityScroll(component: InfinityComponent) {
        infinityScrollListener?.let { listener ->
            binding?.recyclerView?.removeOnScrollListener(listener)
        }
        val listener = object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // The check runs only when scrolling comes to rest, so each settle at the end of
                // the list calls loadMore once rather than on every frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    recyclerView.adapter?.let { adapter ->
                        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                        val lastVisibleItemPosition =
                            layoutManager.findLastVisibleItemPosition()
                        // Load the next page once the end of the list is reached
                        if (lastVisibleItemPosition >= adapter.itemCount - 1) {
                            viewModel.loadMore(component)
                        }
                    }
                }
            }
        }
        infinityScrollListener = listener
        binding?.recyclerView?.addOnScrollListener(listener)
    }

    /**
     * Every scroll delta is handled. A downward move (dy > 0) pauses players in a partly hidden
     * first row. Any other move, including dy = 0 and upward scrolls, tries to resume a live
     * stream that scrolling paused.
     */
    fun createPagingScrollListener(): RecyclerView.OnScrollListener =
        object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                isScrolledDown = dy > 0
                if (isScrolledDown) {
                    pauseOnScroll()
                    return
                }
                resumeVisibleLiveStream()
            }
        }

    /**
     * Pauses each kind of player holder found among the visible rows. The audio, program and
     * tablet mini holders also detach their player, and resumeChildViews reattaches it. The live
     * stream and hero holders are only paused. Each find call rescans the visible range.
     */
    private fun pauseChildViews() {
        findVisibleBottomPlayerHolder()?.onPause()
        findVisibleAudioHolder()?.onPause()
        findVisibleAudioHolder()?.detachPlayer()
        findVisibleProgramHolder()?.onPause()
        findVisibleProgramHolder()?.detachPlayer()
        // Mini player rows are looked up only on tablets.
        if (requireContext().isTablet()) {
            findVisibleMiniHolder()?.onPause()
            findVisibleMiniHolder()?.detachPlayer()
        }
        findVisibleHeroVideoHolder()?.onPause()
        findVisibleLiveStreamHolder()?.onPause()
    }

    /**
     * Runs from onPause. The refresh block is lifted at once. After 1 s, if playState is neither
     * PAUSE nor STOP and a live stream still counts as playing, that stream's player is stopped. A
     * further 0.5 s later, playState is set to CREATED whatever happened before. The delays run in
     * lifecycleScope, so destroying the fragment within those 1.5 s cancels the remaining steps.
     */
    fun onLiveStreamPause() {
        isRefreshBlocked = false
        lifecycleScope.launch {
            delay(1000L)

            // playState and isLiveStreamPending are read after the 1 s delay, so changes made
            // during that second decide whether the player is stopped.
            if (playState != AppState.PAUSE && playState != AppState.STOP && isLiveStreamPending) {
                clearLiveStreamPending()
                playState = AppState.CREATED
                // clearLiveStreamPending clears the flag only when a live stream item exists, so
                // this line also covers a list without one.
                isLiveStreamPending = false
            }
            // Fail-safe reset of the app state
            delay(500L)
            // Runs 1.5 s after the call in every case, whether or not the branch above ran.
            playState = AppState.CREATED
        }

        // Launched separately from the delayed block, so the userLeftView call does not wait for
        // the 1.5 s of delays.
        fragmentScope.launch {
            tracker.userLeftView()
        }
    }

    /**
     * Uses the partial finders, which only return the first visible row, and only once at least a
     * quarter of it has scrolled out above the top. Players in lower rows keep running.
     */
    private fun pauseOnScroll() {
        findPartialBottomPlayerHolder()?.onPause()
        findPartialAudioHolder()?.onPause()
        findPartialProgramHolder()?.onPause()
        if (requireContext().isTablet()) {
            findPartialMiniHolder()?.onPause()
        }

        findPartialHeroVideoHolder()?.onPause()

        val liveHolder = findPartialLiveStreamHolder()
        // Remember the pause so the stream can resume when scrolled back
        if (liveHolder != null && !isLiveStreamPaused && liveHolder.isPlaying) {
            liveHolder.onPause()
            isLiveStreamPaused = true
        }
    }

    /**
     * Acts only after a scroll pause, and only when the first completely visible row is a live
     * stream holder. Otherwise the flag stays set and the next non-downward scroll tries again.
     */
    fun resumeVisibleLiveStream() {
        if (isLiveStreamPaused) {
            val liveHolder = findCompletelyVisibleLiveStreamHolder()
            if (liveHolder != null) {
                liveHolder.resumeAfterScroll()
                isLiveStreamPaused = false
            }
        }
    }

    /**
     * Runs from onResume in two steps. First, the live stream holder resumes and the audio,
     * program and mini holders reattach the players that pauseChildViews detached. Second,
     * playback restarts only if the last playback callback reported playing, so a video that was
     * paused before leaving stays paused.
     */
    fun resumeChildViews() {
        findVisibleLiveStreamHolder()?.onResume()
        findVisibleAudioHolder()?.attachPlayer()
        findVisibleProgramHolder()?.attachPlayer()
        if (requireContext().isTablet()) {
            findVisibleMiniHolder()?.attachPlayer()
        }
        if (isPlaybackActive) {
            findVisibleBottomPlayerHolder()?.resumePlayback()
            findVisibleLiveStreamHolder()?.resumePlayback()
            findVisibleAudioHolder()?.resumePlayback()
            findVisibleProgramHolder()?.resumePlayback()
            findVisibleHeroVideoHolder()?.resumePlayback()
            if (requireContext().isTablet()) {
                findVisibleMiniHolder()?.resumePlayback()
            }
        }
    }

    /**
     * Runs from onDestroyView. Audio, program and mini players are stopped before release. Only
     * holders in the visible rows are reached, and the live stream holder is not touched here.
     */
    private fun destroyChildViews() {
        findVisibleBottomPlayerHolder()?.release()
        findVisibleAudioHolder()?.stopPlayer()
        findVisibleAudioHolder()?.releasePlayer()
        findVisibleProgramHolder()?.stopPlayer()
        findVisibleProgramHolder()?.releasePlayer()

        findVisibleHeroVideoHolder()?.release()

        if (requireContext().isTablet()) {
            findVisibleMiniHolder()?.stopPlayer()
            findVisibleMiniHolder()?.releasePlayer()
        }
    }

    /**
     * The destination opens without its toolbar. onScheduleProgramClick passes viewModel.landingId
     * as programId and the clicked programFile as seasonId.
     */
    private fun navigateToScheduleProgram(programId: String, seasonId: String) {
        val directions = WatchFragmentDirections.openScheduleProgram(programId, seasonId)
        directions.setShowToolbar(false)
        findNavController().navigate(directions)
    }

    /**
     * Everything in this object is shared by every WatchFragment instance in the process, not kept
     * per fragment.
     */
    companion object {

        /**
         * Key written by newInstance and read back by setupRecyclerView to decide whether the back
         * button shows.
         */
        private var idArgumentKey = "id"
        /**
         * Set true by onPause, onStop and onDestroyView and false by onResume. With several
         * instances alive, the last callback from any of them wins.
         */
        private var isPaused = false

        /**
         * Builds the arguments bundle with "id" and "showToolbar". setupRecyclerView reads both
         * back, and showToolbar = false hides the whole toolbar.
         */
        fun newInstance(id: String, showToolbar: Boolean) = WatchFragment().apply {
            arguments = bundleOf(idArgumentKey to id).apply {
                putBoolean("showToolbar", showToolbar)
            }
        }

        /** Set when a placeholder screen asks for the watch section. */
        var shouldShowSectionWatch = false

        /**
         * Process-wide flag written through updatePlaybackSuppressed and setMiniPlayerVisible.
         */
        private var isPlaybackSuppressed = false

        fun updatePlaybackSuppressed(suppressed: Boolean) {
            isPlaybackSuppressed = suppressed
        }

        /** A shown mini player lifts the suppression, a hidden one sets it. */
        fun setMiniPlayerVisible(visible: Boolean) = updatePlaybackSuppressed(!visible)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? = inflater.inflate(LayoutResources.fragment_watch, container, false)

    override fun bindView(rootView: View): WatchBinding = WatchBinding.bind(rootView)

    /**
     * Starting the load here rather than in onViewCreated means recreating the view does not start
     * another load.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.loadLanding(args.id)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // setupRecyclerView must run first, because the collectors started by observeViewModels
        // use watchAdapter.
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        observeViewModels()
    }

    private fun observeViewModels() {
        // Both collectors run only while the view lifecycle is at least STARTED. They are
        // cancelled below that state and started again on each return to it.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.landingResult.collect { result ->
                        if (result.status == Status.LOADING) {
                            showLoadingSkeleton()
                        } else {
                            hideLoadingSkeleton()
                            binding?.swipeRefresh?.isRefreshing = false
                        }
                        // Null data becomes an empty list, so such an emission clears every
                        // landing row.
                        val components = result.data.orEmpty()
                        // Only the first InfinityComponent drives paging; any later ones in the
                        // same list are ignored.
                        components.filterIsInstance<InfinityComponent>().firstOrNull()?.let {
                            setupInfinityScroll(it)
                        }
                        // Auto play and the selected seasons are read once per landing emission,
                        // not observed here.
                        // The first rows open at the top, not anchored to the loading row below them.
                        val isFirstList = watchAdapter.currentList.isEmpty()
                        // The callback runs once the diff has been applied. The first list on an
                        // empty adapter scrolls to position 0, while later lists, such as appended
                        // pages, keep the current scroll position.
                        watchAdapter.submitList(
                            mapToWatchItems(
                                components,
                                viewModel.videoAutoPlay.value,
                                viewModel.selectedSeasons.value,
                            ),
                        ) { if (isFirstList) binding?.recyclerView?.scrollToPosition(0) }
                    }
                }
                launch {
                    // Each emission pairs a status with the playlist component whose more button
                    // it concerns.
                    viewModel.moreButtonState.collect { (status, component) ->
                        updateMoreButtonLoading(status, component)
                    }
                }
            }
        }
    }

    override fun hideEmptyView() {
        binding?.errorContainer?.visibility = View.GONE
    }

    /**
     * Players and ad objects are released before super.onDestroyView, while the RecyclerView and
     * the adapter rows are still reachable.
     */
    override fun onDestroyView() {
        isPaused = true
        destroyChildViews()
        clearAdvertisements()
        isRefreshing = false
        super.onDestroyView()
    }

    /**
     * Order: status bar, then player resume, then page tracking.
     */
    override fun onResume() {
        super.onResume()
        updateStatusBar(true)
        isPaused = false
        resumeChildViews()
        trackPage()
    }

    /**
     * Players are paused before the delayed live stream check in onLiveStreamPause is scheduled.
     */
    override fun onPause() {
        super.onPause()
        isPaused = true
        isRefreshing = false
        pauseChildViews()
        onLiveStreamPause()
    }

    override fun onStop() {
        super.onStop()
        isPaused = true
    }

    /**
     * Three checks that are independent of each other. A reload happens only when neither blocked
     * nor refreshing and an id exists; a null id just stops the spinner. When refreshing, the
     * spinner is shown and then turned off in a coroutine. When blocked by a playing live stream,
     * the spinner is cleared with no reload. After a reload, the landingResult collector stops the
     * spinner once the status leaves LOADING.
     */
    private fun pullToRefresh() {
        binding?.let { binding ->
            if (!isRefreshBlocked && !isRefreshing) {
                if (args.id != null) {
                    // Ad objects in the current rows are destroyed before the reload, because the
                    // new list replaces those AdItem rows.
                    clearAdvertisements()
                    viewModel.loadLanding(args.id)
                } else {
                    binding.swipeRefresh.isRefreshing = false
                }
            }
            if (isRefreshing) {
                binding.swipeRefresh.isRefreshing = true
                fragmentScope.launch {
                    binding.swipeRefresh.isRefreshing = false
                }
            }
            if (isRefreshBlocked) {
                binding.swipeRefresh.isRefreshing = false
            }
        }
    }

    /**
     * Binds a new skeleton on each call and overwrites the earlier reference without hiding it.
     */
    private fun showLoadingSkeleton() {
        loadingSkeleton = Skeleton.bind(binding?.loadingSkeletonView)
            .load(LayoutResources.loading_skeleton_default_view_dark)
            .shimmer(true)
            .color(ColorIds.colorSkeletonShimmer)
            .duration(900)
            .show()
    }

    /**
     * Does nothing until showLoadingSkeleton has run. It also sets the skeleton view to GONE so
     * the view does not cover the list.
     */
    internal fun hideLoadingSkeleton() {
        loadingSkeleton?.let {
            it.hide()
            binding?.loadingSkeletonView?.visibility = View.GONE
        }
    }

    /**
     * Runs only while isScreenTracked is false and pageTitle is known, and sets the flag before
     * launching. The page is not tracked again when the tracker's previous path is already
     * "/watch".
     */
    private fun trackPage() {
        if (!isScreenTracked && pageTitle != null) {
            isScreenTracked = true
            fragmentScope.launch {
                if (tracker.previousPath != "/watch") {
                    tracker.trackPage("/watch", "northwind", pageTitle)
                    tracker.trackUserInteraction()
                }
            }
        }
    }

    /**
     * Destroys every ad object held by AdItem rows and skips rows whose ad list is null. The rows
     * themselves stay in the adapter.
     */
    private fun clearAdvertisements() {
        val currentList = watchAdapter.currentList
            .filterIsInstance<AdItem>()
        currentList.forEach { adItem ->
            adItem.advertisements?.forEach {
                destroyAd(it)
            }
        }
    }

    /**
     * Does nothing without a LiveStreamItem. watchAdapter comes first in the ConcatAdapter, so its
     * index is also the RecyclerView position.
     */
    fun scrollToLiveStream() {
        val liveStreamItem = watchAdapter.currentList
            .filterIsInstance<LiveStreamItem>()
            .firstOrNull()

        liveStreamItem?.let {
            val currentIndex = watchAdapter.currentList.indexOf(it)
            binding?.recyclerView?.smoothScrollToPosition(currentIndex)
        }
    }

    /**
     * findViewHolderForAdapterPosition returns null for a row that is not laid out, so an
     * off-screen live stream is left untouched.
     */
    internal fun resetLiveStreamItem() {
        val currentList = watchAdapter.currentList
            .filterIsInstance<LiveStreamItem>()
            .firstOrNull()

        currentList?.let { liveStreamItem ->
            val currentIndex = watchAdapter.currentList.indexOf(liveStreamItem)
            val liveHolder = binding?.recyclerView?.findViewHolderForAdapterPosition(currentIndex)
                    as? LiveStreamItemVH

            liveHolder?.stopPlayer()
            liveHolder?.resetPlayer()
        }
    }

    /**
     * Stops the live stream player but does not reset it. The pending flag is cleared only when a
     * live stream item exists.
     */
    private fun clearLiveStreamPending() {
        val bannerItem = watchAdapter.currentList
            .filterIsInstance<LiveStreamItem>()
            .firstOrNull()

        bannerItem?.let {
            val currentIndex = watchAdapter.currentList.indexOf(it)
            val holder = binding?.recyclerView?.findViewHolderForAdapterPosition(currentIndex)
                    as? LiveStreamItemVH
            holder?.stopPlayer()
            isLiveStreamPending = false
        }
    }

    /**
     * The matching row is changed in place. A diff against the same instance would find no change,
     * so the row is redrawn explicitly. A component with no more button row is ignored.
     */
    internal fun updateMoreButtonLoading(status: Status, component: Component) {
        val isLoading = status == Status.LOADING
        val moreButtonItem = watchAdapter.currentList.firstOrNull {
            it is WatchProgramPlaylistMoreButtonItem && it.component.id == component.id
        }
        if (moreButtonItem != null) {
            (moreButtonItem as WatchProgramPlaylistMoreButtonItem).isLoading = isLoading
            watchAdapter.notifyItemChanged(watchAdapter.currentList.indexOf(moreButtonItem))
        }
    }

    /**
     * Tablets get a 3-column grid and phones a linear list; the scroll listener that drives
     * playback is added in both cases. When showToolbar is false, the toolbar is hidden and the
     * early return skips the back button setup. Otherwise the back button shows only for a
     * non-blank id.
     */
    private fun setupRecyclerView() {
        binding?.let { binding ->
            val concatAdapter = createAdapters()
            binding.recyclerView.apply {
                // Tells RecyclerView that adapter changes do not alter its own size, so it can
                // skip a full relayout on them.
                setHasFixedSize(true)
                adapter = concatAdapter
                layoutManager = if (requireContext().isTablet()) {
                    createGridLayoutManager(watchAdapter)
                } else {
                    LinearLayoutManager(requireContext()).also {
                        it.supportsPredictiveItemAnimations()
                    }
                }
                addOnScrollListener(createPagingScrollListener())
            }
            // Stops SwipeRefreshLayout from saving and restoring its own view state.
            binding.swipeRefresh.isSaveEnabled = false
            binding.swipeRefresh.setOnRefreshListener { pullToRefresh() }
            if (arguments?.getBoolean("showToolbar", true) == false) {
                binding.toolbar.toolbarLayout.visibility = View.GONE
                return
            }
            val id = arguments?.getString(idArgumentKey)
            binding.toolbar.ivBack.visibility =
                if (id != null && id.isNotBlank()) View.VISIBLE else View.GONE
            binding.toolbar.ivBack.setOnClickListener { navigateUp() }
        }
    }

    /**
     * The menu index maps straight to component.seasons, because the names are built from that
     * list in the same order.
     */
    private fun showSeasonPicker(view: View, component: ProgramPlaylistComponent) {
        val seasonNames = component.seasons.map { it.seasonFullName }
        requireContext().showPopupMenu(view, seasonNames) { index ->
            viewModel.changeSeason(component, component.seasons[index])
        }
    }

    /**
     * The footer adapter is created first. The ConcatAdapter puts watchAdapter before it, so
     * footer rows always follow the landing rows and landing indices match RecyclerView positions.
     */
    private fun createAdapters(): ConcatAdapter {
        val loadingColor = requireContext().resolveColor(ColorIds.brownish_grey)
        infinityLoadingStateAdapter = FooterAdapter(progressColor = loadingColor)
        val clickListener = object : LandingAdapter.OnItemClickListener {
            // POEM and WORD stories open as web stories. Other types first try the landingPage
            // shortcuts, then the when below. Types not listed there are resolved from the story
            // url, and a null result does nothing.
            override fun onStoryClick(story: Story) {
                val id = story.id
                if (story.type != StoryType.POEM && story.type != StoryType.WORD) {
                    // Example: a WATCH_PROGRAM story with landingPage "p" opens the watch program
                    // landing for "p". With an empty landingPage it falls through to a topic
                    // landing with isWatchProgram = true.
                    if (!story.landingPage.isNullOrEmpty() && story.type == StoryType.WATCH_PROGRAM) {
                        findNavController().navigate(
                            WatchFragmentDirections.openWatchProgramLanding(story.landingPage),
                        )
                        return
                    }
                    // TOPIC_LANDING and CATEGORY stories that have a landing page open a section
                    // landing built with an empty second argument.
                    if (!story.landingPage.isNullOrEmpty() &&
                        (story.type == StoryType.TOPIC_LANDING || story.type == StoryType.CATEGORY)
                    ) {
                        findNavController().navigate(
                            WatchFragmentDirections.openSectionLanding(SectionMenu(story.landingPage, "")),
                        )
                        return
                    }
                    val directions: NavDirections? = when (story.type) {
                        StoryType.ARTICLE -> WatchFragmentDirections.openArticleDetails(id)
                        StoryType.MINUTE -> WatchFragmentDirections.openArticleDetails(id)
                        StoryType.AUDIO -> WatchFragmentDirections.openAudioDetails(id)
                        StoryType.PROGRAM -> WatchFragmentDirections.openProgramDetails(id)
                        // Video details open with autoplay switched on.
                        StoryType.VIDEO -> WatchFragmentDirections.openVideoDetails(id).setAutoPlay(true)
                        StoryType.WATCH_PROGRAM -> {
                            if (!story.landingPage.isNullOrEmpty()) {
                                WatchFragmentDirections.openWatchProgramLanding(story.landingPage)
                            } else {
                                WatchFragmentDirections.openTopicLanding(id)
                                    .setIsWatchProgram(true)
                                    .setIsCategory(false)
                            }
                        }
                        StoryType.TOPIC_LANDING -> {
                            if (!story.landingPage.isNullOrEmpty()) {
                                WatchFragmentDirections.openSectionLanding(SectionMenu(story.landingPage, ""))
                            } else {
                                WatchFragmentDirections.openTopicLanding(id)
                            }
                        }
                        StoryType.CATEGORY -> WatchFragmentDirections.openTopicLanding(id)
                            .setIsWatchProgram(false)
                            .setIsCategory(true)
                        else -> getDirectionsForUrl(story.url)
                    }
                    if (directions != null) {
                        findNavController().navigate(directions)
                    }
                    return
                }
                openWebStory(story.url)
            }

            // This selectSeason path is separate from the popup picker, which calls changeSeason.
            override fun onSeasonClick(component: ProgramPlaylistComponent, season: Season) {
                viewModel.selectSeason(component, season)
            }

            override fun onHeaderClick() {}

            // The stored flag also decides later whether resumeChildViews restarts playback.
            override fun onVideoPlaybackChanged(isPlaying: Boolean) {
                isPlaybackActive = isPlaying
                onPlaybackStateChanged(isPlaying)
            }

            override fun onMuteChanged(isMuted: Boolean) {}

            override fun onScheduleProgramClick(programFile: String) {
                navigateToScheduleProgram(viewModel.landingId, programFile)
            }

            override fun onSeasonSelectorClick(view: View, component: ProgramPlaylistComponent) {
                showSeasonPicker(view, component)
            }

            override fun onInteractiveContentClick(html: String) {
                InteractiveContentDialog(requireContext()).showContent(html)
            }

            override fun onRelatedArticleClick(article: RelatedArticle) {
                openRelatedArticle(article)
            }

            override fun onFullScreenToggle(isFullScreen: Boolean) {
                mainUiViewModel.setFullScreen(isFullScreen)
            }

            override fun onEpisodeClick(episodeDetail: Season.EpisodeDetail) {
                openEpisode(episodeDetail.url)
            }

            override fun onCtaClick(cta: Cta) {
                handleCta(cta, ctaNavigator)
            }

            override fun onVideoStarted() {
                mediaPlaybackViewModel.stopPlayback()
            }

            // story is typed Any. Story and EpisodeDetail use their uuid and the caller's
            // bookmarkable flag, while RelatedArticle uses its id and is never bookmarkable. Any
            // other type is ignored.
            override fun onMoreOptionsClick(view: View, story: Any, isBookmarkable: Boolean) {
                when (story) {
                    is Story -> binding?.recyclerView?.showArticleOptions(
                        view,
                        ArticleOptions(
                            story.uuid,
                            story.url,
                            story.title,
                            bookmarkViewModel.isBookmarked(story.uuid),
                            isBookmarkable,
                        ),
                        articleOptionsCallback,
                    )
                    is Season.EpisodeDetail -> binding?.recyclerView?.showArticleOptions(
                        view,
                        ArticleOptions(
                            story.uuid,
                            story.url,
                            story.title,
                            bookmarkViewModel.isBookmarked(story.uuid),
                            isBookmarkable,
                        ),
                        articleOptionsCallback,
                    )
                    is RelatedArticle -> binding?.recyclerView?.showArticleOptions(
                        view,
                        ArticleOptions(
                            story.id,
                            story.url,
                            story.title,
                            bookmarkViewModel.isBookmarked(story.id),
                            false,
                        ),
                        articleOptionsCallback,
                    )
                }
            }

            // The browser opens only for a non-null, non-empty absolute URL.
            override fun onExternalVideoClick(heroMedia: Story.Video) {
                val absoluteUrl = heroMedia.absoluteUrl
                if (absoluteUrl != null && absoluteUrl.isNotEmpty()) {
                    requireContext().startActivity(requireContext().createBrowserIntent(absoluteUrl))
                }
            }

            // The landing page is used when present. Otherwise a topic landing opens, with
            // isWatchProgram true only for WATCH_PROGRAM stories.
            override fun onWatchProgramClick(story: Story) {
                if (!story.landingPage.isNullOrEmpty()) {
                    findNavController().navigate(
                        WatchFragmentDirections.openWatchProgramLanding(story.landingPage),
                    )
                    return
                }
                findNavController().navigate(
                    WatchFragmentDirections.openTopicLanding(story.id)
                        .setIsWatchProgram(story.type == StoryType.WATCH_PROGRAM)
                        .setIsCategory(false),
                )
            }

            // Both flags follow the live stream: while it plays, pull-to-refresh does not reload
            // and onLiveStreamPause may stop the stream.
            override fun onLiveStreamPlayingChanged(isPlaying: Boolean) {
                isLiveStreamPending = isPlaying
                isRefreshBlocked = isPlaying
            }
        }
        // watchAdapter is assigned here, before any collector can use it.
        watchAdapter = LandingAdapter(clickListener)
        return ConcatAdapter(watchAdapter, infinityLoadingStateAdapter)
    }

    /**
     * Produces two rows for the same season: the playlist and its more button. Example: with
     * seasons s1 and s2, seasonId "" or an unknown id gives s1, and "s2" gives s2. No seasons
     * gives no rows.
     */
    fun createProgramPlaylistItems(component: ProgramPlaylistComponent, seasonId: String): List<LandingItem> {
        val seasons = component.seasons
        if (seasons.isEmpty()) {
            return emptyList()
        }
        val items = mutableListOf<LandingItem>()
        // Fall back to the first season when the selected one is missing
        val season = seasons.firstOrNull { it.seasonId == seasonId } ?: seasons.first()
        items.add(WatchProgramPlaylistItem(component.label, component, season, backgroundColor))
        items.add(WatchProgramPlaylistMoreButtonItem(component, season, backgroundColor = backgroundColor))
        return items
    }

    /**
     * Finds the first programme that isOnAir reports as airing and takes it plus the next one.
     * Example: programmes A, B, C, D with B on air give current B and next C. programFile is set
     * only when a next programme exists, so with B last both next and programFile stay null. With
     * no programme on air, all three are null.
     */
    fun createHeroVideoItems(
        component: HeroVideoComponent,
        schedule: ScheduleProgramComponent?,
        play: VideoAutoPlay,
    ): List<LandingItem> {
        val items = mutableListOf<LandingItem>()
        val programmes = schedule?.programmes
        var currentProgram: Program? = null
        var nextProgram: Program? = null
        var programFile: String? = null
        if (programmes != null) {
            val index = programmes.indexOfFirst { isOnAir(it.startTime, it.duration) }
            if (index > -1) {
                // The programme on air and the one after it
                programmes.subList(index, programmes.size).take(2).forEachIndexed { i, program ->
                    if (i == 0) {
                        currentProgram = program
                    } else {
                        programFile = schedule?.programFile
                        nextProgram = program
                    }
                }
            }
        }
        // Only the first story is used; a component without stories gives no rows.
        val story = component.stories.firstOrNull()
        if (story != null) {
            // Autoplay is false whenever the view model reports it disabled; otherwise
            // shouldAutoPlay decides from the play setting.
            val shouldAutoPlay = if (!viewModel.isAutoPlayDisabled()) shouldAutoPlay(play) else false
            val video = story.video
            // An embedded video replaces both player rows with a single EmbedItem, and the early
            // return skips them.
            if (video != null && video.embededVideoStatus == true) {
                items.add(
                    EmbedItem(
                        video.embedData,
                        null,
                        backgroundColor,
                        story.title,
                        video.caption,
                        textColor,
                        story,
                    ),
                )
                return items
            }
            items.add(
                HeroVideoPlayerItem(
                    component.id,
                    story,
                    currentProgram,
                    nextProgram,
                    programFile,
                    LandingType.WATCH,
                    backgroundColor,
                    shouldAutoPlay,
                ),
            )
            // The description row receives the same programme data as the player row.
            items.add(HeroVideoDescriptionItem(story, currentProgram, nextProgram, programFile, backgroundColor))
        }
        return items
    }

    /**
     * Items follow the component order. A ScheduleProgramComponent adds its now and next rows, and
     * the first one feeds the hero video rows.
     */
    private fun mapToWatchItems(
        components: List<Component>,
        play: VideoAutoPlay,
        selectedSeasons: Map<String, String>,
    ): List<LandingItem> {
        val items = mutableListOf<LandingItem>()
        // Only the first ScheduleProgramComponent counts, and every hero component in the list
        // receives that same one.
        val schedule = components.filterIsInstance<ScheduleProgramComponent>().firstOrNull()
        // Resolved once per call and shared by every component's rows.
        val itemTextColor = requireContext().resolveColor(ColorIds.white)
        for (component in components) {
            // Background colour depends on type: ads use the grey ad background, live streams
            // colorBlack5, and every other type the fragment's black background.
            when (component) {
                is ProgramPlaylistComponent -> {
                    // A component with no stored selection gets "", which makes
                    // createProgramPlaylistItems fall back to the first season.
                    val seasonId = selectedSeasons[component.id] ?: ""
                    items.addAll(createProgramPlaylistItems(component, seasonId))
                }
                is HeroVideoComponent -> items.addAll(createHeroVideoItems(component, schedule, play))
                is AdsComponent -> items.addAll(
                    component.toWatchItems(
                        id = component.id,
                        backgroundColor = ColorIds.component_ad_grey_background,
                        textColor = itemTextColor,
                        landingType = LandingType.WATCH,
                        fontSize = requireContext().fontSize(),
                    ),
                )
                is LiveStreamComponent -> {
                    // With the live TV banner config off, live stream components add no rows.
                    if (!requireContext().isSdkConfigEnabled(SDKConfigType.ENABLE_LIVE_TV_BANNER)) {
                        continue
                    }
                    // Components without entries are skipped. The component's list is cut down in
                    // place to its first entry, so the component object itself is changed.
                    val entity = component.liveStream?.firstOrNull() ?: continue
                    component.liveStream = listOf(entity)
                    // null, an empty string or the literal text "null" mean no restriction.
                    // Otherwise the banner is kept only if countryCode appears anywhere in the
                    // string, ignoring case; for example "GB,FR" with countryCode "fr" is kept.
                    val countries = entity.countries
                    // Skip the banner when it is restricted to other countries
                    if (!countries.isNullOrEmpty() && countries != "null" &&
                        !countries.contains(countryCode, ignoreCase = true)
                    ) {
                        continue
                    }
                    items.addAll(
                        component.toWatchItems(
                            id = component.id,
                            backgroundColor = ColorIds.colorBlack5,
                            textColor = itemTextColor,
                            landingType = LandingType.WATCH,
                            fontSize = requireContext().fontSize(),
                        ),
                    )
                }
                else -> items.addAll(
                    component.toWatchItems(
                        id = component.id,
                        backgroundColor = backgroundColor,
                        textColor = itemTextColor,
                        landingType = LandingType.WATCH,
                        fontSize = requireContext().fontSize(),
                    ),
                )
            }
        }
        return items
    }

    override fun toolbarBinding(): WatchToolbarBinding? = binding?.toolbar

    override fun scrollableContent(): ViewGroup? = binding?.recyclerView

    override fun getRecyclerViews(): List<RecyclerView?> = listOf(binding?.recyclerView)

    /**
     * Returns an empty list while the view is bound and null once it is gone.
     */
    override fun themedViews(): List<View>? {
        return if (binding != null) {
            emptyList()
        } else {
            null
        }
    }

    override fun headerBinding(): HeaderBinding? = null

    /**
     * Drops the skeleton reference so the next view binds a fresh one.
     */
    override fun clearViewReferences() {
        loadingSkeleton = null
    }

    /**
     * Uses 3 spans. Positions inside watchAdapter ask the adapter for their span size, and any
     * position beyond it, such as the footer, takes all 3. Example: with 10 landing rows, position
     * 10 gets span 3.
     */
    fun createGridLayoutManager(adapter: LandingAdapter, isScrollable: Boolean = false): GridLayoutManager =
        GridLayoutManager(requireContext(), 3).also {
            it.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int =
                    if (position < adapter.itemCount) adapter.getSpanSize(position, isScrollable) else 3
            }
        }

    /**
     * Scans from the first to the last visible position and returns the last matching holder in
     * that range, or null. With no rows both positions are NO_POSITION, and the lookup at that
     * index finds nothing. The view must exist while this runs, because the layout manager cast
     * here is not null-tolerant.
     */
    private fun findVisibleHolder(c1: Class<*>): RecyclerView.ViewHolder? {
        val layoutManager = binding?.recyclerView?.layoutManager as LinearLayoutManager
        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
        val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()

        var visibleItem: RecyclerView.ViewHolder? = null
        for (i in firstVisibleItemPosition..lastVisibleItemPosition) {
            val holder = binding?.recyclerView?.findViewHolderForAdapterPosition(i)
            if (c1.isInstance(holder)) {
                visibleItem = holder
            }
        }

        return visibleItem
    }

    /**
     * Looks only at the first visible row. It qualifies when its top sits above the list top by at
     * least a quarter of its height but not by its full height. Example: height 400 qualifies for
     * a top from -100 to -399; -99 and -400 do not.
     */
    private fun findVisiblePartialHolder(c1: Class<*>): RecyclerView.ViewHolder? {
        val linearLayoutManager = binding?.recyclerView?.layoutManager as? LinearLayoutManager
        // Without a linear layout manager the position defaults to 0, and the view lookup below
        // then yields nothing, so null is returned.
        val firstVisibleItemPosition = linearLayoutManager?.findFirstVisibleItemPosition() ?: 0
        if (firstVisibleItemPosition == RecyclerView.NO_POSITION ||
            firstVisibleItemPosition < 0
        ) {
            return null
        }
        val firstVisibleView = linearLayoutManager?.findViewByPosition(
            firstVisibleItemPosition,
        )

        // A missing view gives height and top 0, which fails the viewTop < 0 check.
        val height = firstVisibleView?.height ?: 0
        val viewTop = firstVisibleView?.let {
            linearLayoutManager.getDecoratedTop(
                it,
            )
        } ?: 0
        // Only a view scrolled at least a quarter out of sight counts
        if (viewTop < 0 && viewTop > -height && -viewTop >= (height / 4)) {
            val holder =
                binding?.recyclerView?.findViewHolderForAdapterPosition(firstVisibleItemPosition)
            if (holder != null && c1.isInstance(holder)) {
                return holder
            }
        }
        return null
    }

    /**
     * Returns the holder of the first fully visible row, if it is of class c1. Without a fully
     * visible row the position is NO_POSITION and the lookup gives null; without a linear layout
     * manager, position 0 is checked.
     */
    private fun findFirstCompletelyVisibleHolder(c1: Class<*>): RecyclerView.ViewHolder? {
        val linearLayoutManager = binding?.recyclerView?.layoutManager as? LinearLayoutManager
        val position = linearLayoutManager?.findFirstCompletelyVisibleItemPosition() ?: 0
        val holder = binding?.recyclerView?.findViewHolderForAdapterPosition(position)
        if (holder != null && c1.isInstance(holder)) {
            return holder
        }
        return null
    }

    /**
     * Typed wrappers around findVisibleHolder; each call rescans the visible range, so callers
     * that repeat a call pay for two scans.
     */
    private fun findVisibleBottomPlayerHolder(): LiveBottomPlayerItemVH? = findVisibleHolder(LiveBottomPlayerItemVH::class.java) as? LiveBottomPlayerItemVH
    fun findVisibleAudioHolder(): AudioPlayerItemVH? = findVisibleHolder(AudioPlayerItemVH::class.java) as? AudioPlayerItemVH
    fun findVisibleHeroVideoHolder(): HeroVideoVH? = findVisibleHolder(HeroVideoVH::class.java) as? HeroVideoVH
    fun findVisibleProgramHolder(): WatchProgramPlaylistItemVH? = findVisibleHolder(WatchProgramPlaylistItemVH::class.java) as? WatchProgramPlaylistItemVH
    fun findVisibleMiniHolder(): LiveMiniPlayerItemVH? = findVisibleHolder(LiveMiniPlayerItemVH::class.java) as? LiveMiniPlayerItemVH
    fun findVisibleLiveStreamHolder(): LiveStreamItemVH? = findVisibleHolder(LiveStreamItemVH::class.java) as? LiveStreamItemVH

    /**
     * Typed wrappers around findVisiblePartialHolder; each returns a holder only when it sits in
     * the first visible row and is at least a quarter hidden.
     */
    private fun findPartialBottomPlayerHolder(): LiveBottomPlayerItemVH? = findVisiblePartialHolder(LiveBottomPlayerItemVH::class.java) as? LiveBottomPlayerItemVH
    fun findPartialAudioHolder(): AudioPlayerItemVH? = findVisiblePartialHolder(AudioPlayerItemVH::class.java) as? AudioPlayerItemVH
    fun findPartialHeroVideoHolder(): HeroVideoVH? = findVisiblePartialHolder(HeroVideoVH::class.java) as? HeroVideoVH
    fun findPartialProgramHolder(): WatchProgramPlaylistItemVH? = findVisiblePartialHolder(WatchProgramPlaylistItemVH::class.java) as? WatchProgramPlaylistItemVH
    fun findPartialMiniHolder(): LiveMiniPlayerItemVH? = findVisiblePartialHolder(LiveMiniPlayerItemVH::class.java) as? LiveMiniPlayerItemVH
    fun findPartialLiveStreamHolder(): LiveStreamItemVH? = findVisiblePartialHolder(LiveStreamItemVH::class.java) as? LiveStreamItemVH

    /**
     * Used by resumeVisibleLiveStream, so a scroll-paused stream resumes only once it is the first
     * row in full view.
     */
    fun findCompletelyVisibleLiveStreamHolder(): LiveStreamItemVH? = findFirstCompletelyVisibleHolder(LiveStreamItemVH::class.java) as? LiveStreamItemVH
}
