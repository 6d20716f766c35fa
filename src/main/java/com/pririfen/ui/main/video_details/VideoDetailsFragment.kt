/*
 * Shows one video's details screen: the fragment asks its view model for the article, turns each
 * emitted result into an ordered list of rows for a single RecyclerView, and keeps playback,
 * follow state and analytics in step with the lifecycle and scrolling. Data flows from detailsFlow
 * through buildItems, buildComponentItems and buildSeasonItems into the adapter.
 * updatePlayerPosition then records where the main player row sits so the holder lookups can reach
 * it. Lifecycle callbacks and the scroll listener share a set of flags (isFragmentResumed,
 * isPausedByScroll, isAnalyticsTriggered, isInFullScreen). Every play, pause and resume decision
 * reads those flags together with the saved player state in the shared video view model.
 */
package com.pririfen.ui.main.video_details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.edit
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.videodetails.VideoDetailsAdapter
import app.binding.VideoDetailsBinding
import app.details.DetailsNavDirections
import article.ui.GraphicalArticle
import popup.PopUpInfo
import app.resources.ColorIds
import app.resources.LayoutResources
import app.resources.StringResources
import app.ui.videodetails.AdItemFactory
import app.resources.AppNavDirections
import app.ui.videodetails.EmbedItem
import app.ui.videodetails.EpisodeDetailsAboutItem
import app.ui.videodetails.EpisodeDetailsTitleItem
import app.ui.videodetails.EpisodeSeasonItem
import app.ui.videodetails.EpisodeSeasonMoreButtonItem
import app.ui.videodetails.VideoDetailsDescriptionItem
import app.ui.videodetails.VideoDetailsFragmentArgs
import app.ui.videodetails.VideoDetailsItem
import app.ui.videodetails.VideoDetailsPlayerItem
import app.ui.videodetails.VideoDetailsTitleItem
import app.webview.applySystemBarsStyle
import app.webview.buildDetailAdUrl
import app.webview.createShareIntent
import app.webview.isDarkMode
import app.webview.normalizeMeridiem
import app.webview.reformatDate
import app.webview.showPopUpMenu
import app.webview.showSeasonPicker
import com.newrelic.agent.android.instrumentation.Instrumented
import com.pririfen.content.exception.PageNotFoundException
import com.pririfen.content.model.AllAdType
import com.pririfen.content.model.Article
import com.pririfen.content.model.Cta
import com.pririfen.content.model.EpisodeProgramPlaylistComponent
import com.pririfen.content.model.RelatedArticle
import com.pririfen.content.model.Season
import com.pririfen.content.model.Story
import com.pririfen.content.model.StoryType
import com.pririfen.content.model.VideoComponent
import com.pririfen.model.EventObserver
import com.pririfen.model.Status
import com.pririfen.settings.model.VideoAutoPlay
import com.pririfen.ui.DeepLinkType
import com.pririfen.ui.MainActivity
import com.pririfen.ui.PendingAction
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import retrofit2.HttpException

/**
 * Row clicks come in through the adapter listener built in setupUi, and view-model results arrive
 * through observers registered there; the private vars below carry state between those callbacks
 * and the lifecycle methods.
 */
@AndroidEntryPoint
@Instrumented
open class VideoDetailsFragment : Hilt_VideoDetailsFragment<VideoDetailsBinding>() {

    val args: VideoDetailsFragmentArgs by navArgs()
    val viewModel: VideoDetailsViewModel by viewModels()

    /**
     * Compared with incoming deep links and passed back to MainActivity when the details load, so
     * only video links for this id are acted on.
     */
    private val deepLinkType = DeepLinkType.VIDEO
    /**
     * Adapter index of the first VideoDetailsPlayerItem; stays NO_POSITION until a list is built,
     * and becomes -1 again when the list holds an EmbedItem instead of a player row.
     */
    private var playerPosition = RecyclerView.NO_POSITION

    /**
     * Handed unchanged to every VideoDetailsPlayerItem built here.
     */
    private var isDarkPlayer = false
    private var articleUrl: String? = null
    private var isStopped = false
    /**
     * Set by triggerAnalytics and cleared in onPause, so the article is tracked once per resumed
     * period.
     */
    private var isAnalyticsTriggered = false
    private var currentArticle: Article? = null
    private var isFragmentResumed = false
    /**
     * Set when a downward scroll paused and saved the main player, and cleared only when
     * resumePlayers restarts it; it stops repeated scroll events from saving the state more than
     * once.
     */
    private var isPausedByScroll = false
    /**
     * Copied from the navigation argument once in onCreate; resumePlayerIfNeeded resumes playback
     * only when it is true.
     */
    private var autoPlayRequested = false
    /**
     * While true, the details observer drops new emissions so the list is not rebuilt under a
     * full-screen player, and onResume restores full screen.
     */
    private var isInFullScreen = false
    /**
     * Last known follow state; buildItems reads it for the programme header and onHeaderClick uses
     * it to choose add or remove.
     */
    private var isFollowing = false
    private var isScrollingDown = false
    /**
     * Holds the delayed preference write from startTimer so onPause can cancel it if the screen is
     * left before the delay ends.
     */
    private var timerJob: Job? = null

    private val backgroundColor = ColorIds.component_black_background
    /**
     * The SupervisorJob keeps one failed analytics call from cancelling the others; the scope is
     * not tied to the fragment's lifecycle.
     */
    private val analyticsScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    /**
     * Records the follow state and updates the programme header row in place. If the adapter is
     * missing it returns early and leaves isFollowing unchanged.
     */
    private fun setFollowedState(isFollowed: Boolean) {
        val adapter = getAdapter() ?: return
        isFollowing = isFollowed

        val item = adapter.currentList
            .firstOrNull { it is EpisodeDetailsTitleItem } as? EpisodeDetailsTitleItem

        // The row object is changed in place, so the adapter is told which index changed; that
        // notification happens only when the value really differs.
        item?.takeIf { it.isFollowing != isFollowed }?.let {
            it.isFollowing = isFollowed
            adapter.notifyItemChanged(adapter.currentList.indexOf(it))
        }
    }

    /**
     * Marks the first season "more" button as loading only for Status.LOADING; any other status
     * clears it. Without that row nothing happens.
     */
    private fun updateLoadingState(status: Status) {
        val adapter = getAdapter() ?: return
        val item = adapter.currentList
            .firstOrNull { it is EpisodeSeasonMoreButtonItem } as? EpisodeSeasonMoreButtonItem

        item?.let {
            it.isLoading = status == Status.LOADING
            adapter.notifyItemChanged(adapter.currentList.indexOf(it))
        }
    }

    override fun createBinding(view: View) = VideoDetailsBinding.bind(view)
    override fun createFooterBinding() = binding?.toolbar
    override fun createHeaderBinding() = null
    override fun getRecyclerViews(): List<RecyclerView> = emptyList()
    /**
     * Expands the app bar with animation each time the scroll container is asked for, so scrolling
     * to top also shows the toolbar.
     */
    override fun getScrollContainer(): ViewGroup? {
        binding?.appBar?.setExpanded(true, true)
        return binding?.recyclerView
    }

    override fun getDefaultLoadingFlags(): Pair<Boolean, Boolean> = Pair(true, false)

    companion object {
        // The "videoId" key is the one navArgs reads back as args.videoId in onCreate.
        fun newInstance(storyId: String): VideoDetailsFragment {
            return VideoDetailsFragment().apply { arguments = bundleOf("videoId" to storyId) }
        }
    }

    /**
     * Runs the fetch once per fragment instance rather than per view, so returning from the back
     * stack reuses the loaded details.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        autoPlayRequested = args.autoPlay
        viewModel.fetchDetails(args.videoId)
        viewModel.refreshFollowTopics()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(LayoutResources.fragment_video_details, container, false)
    }

    override fun onDestroyView() {
        isFragmentResumed = false
        super.onDestroyView()
        isStopped = true
    }

    /**
     * Turns off the shared auto-play flag and marks the screen as not resumed before the holders
     * are paused, so play checks made meanwhile fail.
     */
    override fun onPause() {
        isStopped = true
        mainUiViewModel.setVideoAutoPlay(false)
        analyticsScope.launch {
            analyticsManager.userLeftView()
        }
        isFragmentResumed = false
        super.onPause()
        // Cleared so the next onResume tracks the article again.
        isAnalyticsTriggered = false
        getRecyclerItemHolder()?.onPause()
        // Cancelling the pending write means the flag is only stored after the full delay passes
        // in a single resumed period.
        if (timerJob?.isActive == true) {
            timerJob?.cancel()
            timerJob = null
        }
    }

    /**
     * Reverses onPause: it sets the resumed and auto-play flags before the embed holder resumes,
     * so checks made during resume pass.
     */
    override fun onResume() {
        isFragmentResumed = true
        mainUiViewModel.setVideoAutoPlay(true)
        super.onResume()
        applySystemBarsStyle(true)
        isStopped = false
        // Tracks at once when the article is already known; on first entry it is still null, and
        // the details observer tracks it later.
        triggerAnalytics(currentArticle)
        analyticsScope.launch {
            analyticsManager.trackUserInteraction()
        }

        getRecyclerItemHolder()?.onResume()
        if (isInFullScreen) {
            getMainPlayerHolder()?.restoreFullScreen()
        }
        // The timer starts only while the flag has never been written; once stored, later visits
        // skip it.
        if (!hasBoolean("is_video_open")) {
            startTimer()
        }
    }

    override fun onStop() {
        super.onStop()
        isStopped = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
    }

    private fun setupUi() {
        binding?.toolbar?.toolbarContent?.visibility = View.VISIBLE

        // Builds the adapter with a listener; every row click and player toggle comes back through
        // it.
        val adapter = VideoDetailsAdapter(object : VideoDetailsAdapter.VideoDetailsActionListener {
            override fun onStoryClick(story: Story) {
                val id = story.id
                // Minute stories open in a web view and skip navigation entirely.
                if (story.type == StoryType.MINUTE) {
                    openWebView(story.url)
                    return
                }
                // Picks a destination by story type: videos open with autoplay, categories and
                // programmes share the topic landing with different flags, and unknown types fall
                // back to article details.
                val nav = when (story.type) {
                    StoryType.ARTICLE -> AppNavDirections.openArticleDetails(id)
                    StoryType.AUDIO -> getStoryDirection(story.url)
                    StoryType.PROGRAM -> AppNavDirections.openProgramDetails(id)
                    StoryType.VIDEO -> AppNavDirections.openVideoDetails(id).setAutoPlay(true)
                    StoryType.WATCH_PROGRAM -> {
                        // A non-empty landing page wins; otherwise the topic landing is opened in
                        // programme mode.
                        if (story.landingPage.isNullOrEmpty().not()) {
                            AppNavDirections.openWatchProgramLanding(story.landingPage)
                        } else {
                            AppNavDirections.openTopicLanding(id).setIsProgram(true).setIsCategory(false)
                        }
                    }

                    StoryType.TOPIC_LANDING -> AppNavDirections.openTopicLanding(id)
                    StoryType.CATEGORY -> AppNavDirections.openTopicLanding(id).setIsProgram(false).setIsCategory(true)
                    StoryType.POEM, StoryType.WORD -> getStoryDirection(story.url)
                    else -> AppNavDirections.openArticleDetails(id)
                }
                // getStoryDirection may give null for audio, poem and word stories, and then
                // nothing is navigated.
                nav?.let { findNavController().navigate(it) }
            }

            override fun onHeaderClick() {
                // Signed-out users get a pending action with request code 3 instead; the
                // eventLiveData observer answers the same code by calling addFollowedTopic.
                if (!isLoggedIn) {
                    requestFollow()
                    return
                }
                if (isFollowing) viewModel.removeFollowedTopic() else viewModel.addFollowedTopic()
            }

            override fun onToggleChanged(isExpanded: Boolean) {
                isInFullScreen = isExpanded
                onFullScreenChanged(isExpanded)
            }

            override fun onExpandChanged(expand: Boolean) {
                viewModel.setDetailsLoaded(expand)
            }

            override fun onVisibilityChanged(isSet: Boolean) {
                if (isSet) {
                    // withResumed defers the auto start until the lifecycle reaches RESUMED, so a
                    // row appearing while paused does not start playback.
                    lifecycleScope.launch {
                        withResumed { autoStartPlayer() }
                    }
                }
            }

            override fun onRelatedArticleClick(item: RelatedArticle) {
                openRelatedArticle(item)
            }

            override fun onEpisodeClick(episode: Season.EpisodeDetail) {
                // Only episodes typed "Video" that have an id navigate; other episodes are
                // ignored.
                if (episode.type == "Video") {
                    episode.id?.let {
                        findNavController().navigate(AppNavDirections.openVideoDetails(it))
                    }
                }
            }

            override fun onCtaClick(cta: Cta) {
                handleCta(cta, defaultCtaListener)
            }

            override fun onRetryClick() {
                mediaPlaybackViewModel.stop()
            }

            // Story and episode rows pass their uuid and the isHome flag to the menu; related
            // articles pass their id and always false. Any other item type shows no menu.
            override fun onItemViewClick(view: View, item: Any, isHome: Boolean) {
                when (item) {
                    is Story -> {
                        binding?.recyclerView?.showPopUpMenu(
                            view,
                            PopUpInfo(item.uuid, item.url, item.title, bookmarkViewModel.isBookmarked(item.uuid), isHome),
                            bookmarkHelper
                        )
                    }

                    is Season.EpisodeDetail -> {
                        binding?.recyclerView?.showPopUpMenu(
                            view,
                            PopUpInfo(item.uuid, item.url, item.title, bookmarkViewModel.isBookmarked(item.uuid), isHome),
                            bookmarkHelper
                        )
                    }

                    is RelatedArticle -> {
                        binding?.recyclerView?.showPopUpMenu(
                            view,
                            PopUpInfo(item.id, item.url, item.title, bookmarkViewModel.isBookmarked(item.id), false),
                            bookmarkHelper
                        )
                    }
                }
            }

            override fun onPlaylistClick(view: View, playlist: EpisodeProgramPlaylistComponent) {
                showSeasonSelector(view, playlist)
            }

            // Does nothing until the details have set articleUrl.
            override fun onHeroMediaClick(heroMedia: Article.HeroMedia) {
                val videoUrl = articleUrl ?: return
                val intent = requireContext().createShareIntent(videoUrl)
                requireContext().startActivity(intent)
            }

            override fun onSeasonPlaylistClick(playlist: EpisodeProgramPlaylistComponent, season: Season) {
                viewModel.setSelectedSeason(playlist, season)
            }
        })

        binding?.apply {
            // Moves the sticky bar up by the shared offset, so an offset of 48 gives translationY
            // -48.
            mainUiViewModel.stickyOffset.observe(viewLifecycleOwner) {
                stickyBar.stickyView.translationY = -it.toFloat()
            }

            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            recyclerView.adapter = adapter
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                    // Any dy above 0 counts as scrolling down and pauses; dy of 0 or less tries to
                    // resume.
                    isScrollingDown = dy > 0
                    super.onScrolled(rv, dx, dy)
                    if (isScrollingDown) pausePlayerAndSave()
                    else resumePlayers()
                }
            })

            // The skeleton stays visible until the details observer or the error observer hides
            // it.
            skeletonView.visibility = View.VISIBLE
            showSkeletonLoadingView(skeletonView, LayoutResources.loading_skeleton_grid_view_dark)
        }

        // Each emission carries the details, the auto-play setting and the per-playlist season
        // choices, and rebuilds the whole list.
        viewModel.detailsFlow.asLiveData().observe(viewLifecycleOwner) { triple ->
            val (details, autoPlayConfig, seasonMap) = triple
            // Skipped while full screen, so the visible player row is not replaced.
            if (isInFullScreen) return@observe
            adapter.setTextSize(details.textSize)
            bindActionBar(details.article.uuid, details.article.title)
            setupShareButton(details.article.url)
            articleUrl = details.article.url
            currentArticle = details.article
            // Every row gets the current text size before the list is submitted.
            val items = buildItems(details, autoPlayConfig, seasonMap).apply {
                forEach { it.bindTo(details.textSize) }
            }
            adapter.submitList(items)
            // Analytics waits for RESUMED, so details that arrive while paused are tracked on
            // return.
            if (!isAnalyticsTriggered) {
                lifecycleScope.launch {
                    withResumed { triggerAnalytics(currentArticle) }
                }
            }
            // Computed from the built list, not the adapter, so it holds even before the
            // asynchronous submit completes.
            updatePlayerPosition(items)
            hideLoadingIndicator()
            binding?.skeletonView?.visibility = View.GONE
        }

        viewModel.detailsStatus.observe(viewLifecycleOwner) {
            // The deep link is marked handled only on success and only when hosted by
            // MainActivity.
            if (it == Status.SUCCESS && activity is MainActivity) {
                (activity as MainActivity).markDeepLinkHandled(deepLinkType, args.videoId)
            }
        }

        viewModel.errorEvent.observe(viewLifecycleOwner, EventObserver<Throwable> { throwable ->
            hideLoadingIndicator()
            binding?.skeletonView?.visibility = View.GONE

            // Both a 404 HTTP error and PageNotFoundException lead to the not-found page; any
            // other error shows the error view with a refetch as refresh.
            val isPageNotFound = throwable is HttpException && throwable.code() == 404 ||
                    throwable is PageNotFoundException

            // Navigation is skipped once the view is detached, since the nav controller may no
            // longer be usable.
            if (isPageNotFound) {
                if (!isNavigationBlocked()) findNavController().navigate(DetailsNavDirections.openPageNotFound())
            } else {
                showError(throwable, false, binding?.errorView, onRefresh = {
                    viewModel.fetchDetails(args.videoId)
                })
            }
        })

        // Updates isLoggedIn first, so a later header click takes the right branch.
        viewModel.followPairLiveData.observe(viewLifecycleOwner) { (logged, following) ->
            isLoggedIn = logged
            setFollowedState(following)
        }

        // On success the feed is refreshed and the header is updated at once; on failure a
        // snackbar offers to repeat the same add.
        viewModel.addFollowEvent.observe(viewLifecycleOwner, EventObserver<Boolean> { success ->
            when (success) {
                true -> {
                    myFeedViewModel.refresh()
                    setFollowedState(true)
                    // Read back once stored: a check begun before (the sign-in's) would show it unfollowed.
                    viewModel.refreshFollowTopics()
                    Toast.makeText(requireContext(), StringResources.followed_video_added_message, Toast.LENGTH_SHORT).show()
                }

                else -> showErrorSnackbar(Throwable("Network Error")) { viewModel.addFollowedTopic() }
            }
        })

        // Mirrors the add handler; a failed removal can be retried from the snackbar.
        viewModel.removeFollowEvent.observe(viewLifecycleOwner, EventObserver<Boolean> { success ->
            when (success) {
                true -> {
                    myFeedViewModel.refresh()
                    setFollowedState(false)
                    Toast.makeText(requireContext(), StringResources.followed_video_removed_message, Toast.LENGTH_SHORT).show()
                }

                else -> showErrorSnackbar(Throwable("Network Error")) { viewModel.removeFollowedTopic() }
            }
        })

        viewModel.seasonStatus.observe(viewLifecycleOwner) {
            updateLoadingState(it)
        }

        navigationViewModel.eventLiveData.observe(viewLifecycleOwner) {
            // peekContent checks the code without consuming the event, so events with other codes
            // stay for other observers; only a code-3 event is taken and turned into a follow.
            if (it.peekContent().requestCode == 3 && it.getContentIfNotHandled() != null) {
                viewModel.addFollowedTopic()
            }
        }

        navigationViewModel.deepLinkLiveData.observe(viewLifecycleOwner) {
            // Only deep links whose type and id both match this screen are passed on.
            if (it != null && it.type == deepLinkType && it.id == args.videoId) onDeepLink(it.data)
        }
    }

    /**
     * Builds the ordered rows. A plain video gives player or embed, title, leaderboard ad and
     * description. A programme episode gives header, player, title, ad, description and about, so
     * the player sits at index 0 in the first case and at index 1 in the second.
     */
    fun buildItems(item: GraphicalArticle, autoPlayConfig: VideoAutoPlay, seasonMap: Map<String, String>): List<VideoDetailsItem> {
        val list = mutableListOf<VideoDetailsItem>()
        // A null disabled value counts as not disabled; only then does the auto-play setting
        // decide.
        val canAutoPlayVideo = if (videoPlayerViewModel.autoPlayDisabled.value != true) {
            shouldAutoPlay(autoPlayConfig)
        } else {
            false
        }
        // Stored in the shared model so isAutoPlayEnabled reads the same decision this list was
        // built with.
        videoPlayerViewModel.setAutoPlay(canAutoPlayVideo)
        val adUrl = buildDetailAdUrl(requireContext(), item.article.heroMedia.videoUrl, item.article.heroMedia.mediaid, item.article.heroMedia.caption, item.article.cmsKeyWord)
        val programme = item.article.programme
        // Only non-programme videos can use an embed row; programmes always get the native player.
        if (programme == null) {
            val heroEmbedVideo = item.article.heroMedia.heroEmbedVideo
            val playerItem = if (heroEmbedVideo != null) {
                EmbedItem(heroEmbedVideo.mediaVideoEmbedField, heroEmbedVideo.baseUrl, backgroundColor)
            } else {
                VideoDetailsPlayerItem(
                    analyticsManager,
                    item.article,
                    getPlaybackPosition(),
                    canAutoPlayVideo,
                    null,
                    isDarkPlayer,
                    adUrl,
                    item.article.id + item.article.heroMedia.brightcoveId,
                    backgroundColor,
                    0
                )
            }

            list.addAll(
                listOf(
                    playerItem,
                    VideoDetailsTitleItem(item.article.title, backgroundColor, null, item.article.category, formatPublishDate(item.article.stringPublishDate)),
                    AdItemFactory.createAdItem("lb1", item.article.cmsKeyWord, true, AllAdType.LEADERBOARD_AD, item.article, getString(StringResources.msg_advertisement), requireContext().isDarkMode()),
                    VideoDetailsDescriptionItem(item.article.heroMedia, backgroundColor)
                )
            )
        } else {
            // Falls back to the article title when the programme has no name.
            val headerItem = EpisodeDetailsTitleItem(programme.name ?: item.article.title, isFollowing, backgroundColor)
            val playerItem = VideoDetailsPlayerItem(
                analyticsManager,
                item.article,
                getPlaybackPosition(),
                canAutoPlayVideo,
                null,
                isDarkPlayer,
                adUrl,
                item.article.id + item.article.heroMedia.brightcoveId,
                backgroundColor,
                0
            )

            list.addAll(
                listOf(
                    headerItem,
                    playerItem,
                    VideoDetailsTitleItem(item.article.title, backgroundColor, null, programme.name ?: item.article.category, formatPublishDate(item.article.stringPublishDate)),
                    AdItemFactory.createAdItem("lb1", item.article.cmsKeyWord, true, AllAdType.LEADERBOARD_AD, item.article, getString(StringResources.msg_advertisement), requireContext().isDarkMode()),
                    VideoDetailsDescriptionItem(item.article.heroMedia, backgroundColor),
                    EpisodeDetailsAboutItem(programme.aboutShow, viewModel.isDetailsLoaded(), backgroundColor)
                )
            )
        }

        // The first side ad only comes in when the hero media has a description.
        if (item.article.heroMedia.description != null) {
            list.add(AdItemFactory.createAdItem("side1", null, false, AllAdType.SIDE_AD_1, item.article, getString(StringResources.msg_advertisement), requireContext().isDarkMode()))
        }

        // Component rows come after the fixed rows, and the second side ad is always last.
        list += this.buildComponentItems(item.article.components, seasonMap, item.article.season)

        list.add(AdItemFactory.createAdItem("side2", null, false, AllAdType.SIDE_AD_2, item.article, getString(StringResources.msg_advertisement), requireContext().isDarkMode()))
        return list
    }

    /**
     * Playlist components become season rows; every other component makes its own rows. The
     * original order is kept by flatMap.
     */
    fun buildComponentItems(
        components: List<VideoComponent>,
        seasonMap: Map<String, String>,
        defaultSeason: Article.Season
    ): List<VideoDetailsItem> {
        return components.flatMap { comp ->
            when (comp) {
                is EpisodeProgramPlaylistComponent -> {
                    // A season chosen for this playlist id wins; without one the article's default
                    // season id is used.
                    val seasonId = seasonMap[comp.id] ?: defaultSeason.id.orEmpty()
                    buildSeasonItems(comp, seasonId)
                }

                else -> comp.toVideoDetailsItems(backgroundColor, requireContext())
            }
        }
    }

    /**
     * Gives no rows for a playlist without seasons; otherwise exactly two, the season row and the
     * "more" button, which starts not loading.
     */
    fun buildSeasonItems(component: EpisodeProgramPlaylistComponent, selectedSeasonId: String): List<VideoDetailsItem> {
        val seasons = component.seasons
        if (seasons.isEmpty()) return emptyList()

        // Falls back to the first season when the selected one is not found
        val selectedSeason = seasons.find { it.seasonId == selectedSeasonId } ?: seasons.first()

        // The button is built with loading off; updateLoadingState later changes it in place.
        return mutableListOf<VideoDetailsItem>().apply {
            add(EpisodeSeasonItem(component.label, component, selectedSeason, backgroundColor = backgroundColor))
            add(EpisodeSeasonMoreButtonItem(component, selectedSeason, false, backgroundColor))
        }
    }

    private fun showErrorSnackbar(throwable: Throwable, retryAction: () -> Unit) {
        // The error view's first callback navigates up; retryAction runs the request again.
        showError(throwable, false, binding?.errorView, { findNavController().navigateUp() }, retryAction)
    }

    fun showSeasonSelector(view: View, playlist: EpisodeProgramPlaylistComponent) {
        val seasonNames = playlist.seasons.map { it.seasonFullName }
        requireContext().showSeasonPicker(view, seasonNames) {
            // The picker answers with an index into the name list, which was built from
            // playlist.seasons in the same order, so it maps back to the same season.
            viewModel.changeSeason(playlist, playlist.seasons[it])
        }
    }

    /**
     * Looks only at the first completely visible row and returns its holder when it has the given
     * type; with no layout manager, position 0 is checked.
     */
    private fun findCompletelyVisibleHolder(type: Class<*>): RecyclerView.ViewHolder? {
        val layoutManager = binding?.recyclerView?.layoutManager as? LinearLayoutManager
        val pos = layoutManager?.findFirstCompletelyVisibleItemPosition() ?: 0
        val holder = binding?.recyclerView?.findViewHolderForAdapterPosition(pos)

        return holder?.takeIf { type.isInstance(it) }
    }

    // Returns the holder only when at least half of the first visible item has scrolled off the top
    private fun findPartiallyVisibleHolder(type: Class<*>): RecyclerView.ViewHolder? {
        val layoutManager = binding?.recyclerView?.layoutManager as? LinearLayoutManager
        val pos = layoutManager?.findFirstVisibleItemPosition() ?: 0
        // Stops when no row is visible.
        if (pos == RecyclerView.NO_POSITION || pos < 0) return null

        val itemView = layoutManager?.findViewByPosition(pos)
        val height = itemView?.height ?: 0
        val top = itemView?.let { layoutManager?.getDecoratedTop(it) } ?: 0
        // With a 400 px row whose top is at -250, -250 is between 0 and -400 and 250 >= 200, so
        // the holder is returned; at -150 the row is less than half gone and null is returned.
        if (top < 0 && top > -height && -top >= height / 2) {
            val holder = binding?.recyclerView?.findViewHolderForAdapterPosition(pos)
            return holder?.takeIf { type.isInstance(it) }
        }
        return null
    }

    fun triggerAnalytics(article: Article?) {
        // The flag is set before launching, so a second call made during tracking does not track
        // again.
        if (isAnalyticsTriggered.not() && article != null) {
            isAnalyticsTriggered = true
            analyticsScope.launch {
                viewModel.trackArticle(article)
            }
        }
    }

    /**
     * Looks the player up by the stored index, so it finds it whenever it is laid out, whatever
     * else is on screen.
     */
    fun getCurrentPlayerHolder() =
        binding?.recyclerView?.findViewHolderForAdapterPosition(playerPosition) as? VideoDetailsPlayerVH

    /**
     * The partial lookups are used while pausing on scroll; the complete ones are used when
     * resuming, so resume needs the row fully back in view.
     */
    fun getEmbedHolderVisible() =
        findPartiallyVisibleHolder(VideoDetailsEmbedVH::class.java) as? VideoDetailsEmbedVH

    fun getMainPlayerHolder() =
        findCompletelyVisibleHolder(VideoDetailsPlayerVH::class.java) as? VideoDetailsPlayerVH

    fun getVisibleMainPlayer() =
        findPartiallyVisibleHolder(VideoDetailsPlayerVH::class.java) as? VideoDetailsPlayerVH

    fun getEmbedHolder() =
        findCompletelyVisibleHolder(VideoDetailsEmbedVH::class.java) as? VideoDetailsEmbedVH

    fun getAdapter() = binding?.recyclerView?.adapter as? VideoDetailsAdapter

    private fun requestFollow() {
        val bundle = bundleOf("ARTICLE_ID" to args.videoId)
        // Request code 3 is what the eventLiveData observer waits for after sign-in.
        navigationViewModel.setPendingAction(PendingAction(3, data = bundle, userAction = "FOLLOW"))
    }

    /**
     * Called once the row is visible and the screen is resumed.
     */
    fun autoStartPlayer() {
        getCurrentPlayerHolder()?.let { startPlayerIfNeeded(it) }
    }

    fun startPlayerIfNeeded(player: VideoDetailsPlayerVH) {
        // Starts only a fresh video: auto-play on, saved position 0, not saved as playing, and the
        // screen resumed.
        if (isAutoPlayEnabled() && getPlaybackPosition() == 0L && !getPlayWhenReady() && isFragmentResumed) {
            player.play()
        }
    }

    fun resumePlayerIfNeeded(player: VideoDetailsPlayerVH) {
        // Besides auto-play, the navigation request and resumed state, one of three cases must
        // hold: a fresh player not yet started, a saved position above 0 that was playing, or a
        // player already playing.
        if (isAutoPlayEnabled() && autoPlayRequested && isFragmentResumed &&
            (getPlaybackPosition() == 0L && !getPlayWhenReady() && !player.hasStarted() ||
                    getPlaybackPosition() > 0L && getPlayWhenReady() ||
                    player.isPlaying())
        ) {
            player.onResume()
        }
    }

    fun restorePlayer(player: VideoDetailsPlayerVH) {
        player.seekAndPlay(getPlaybackPosition(), getPlayWhenReady())
    }

    /**
     * Pauses the main player once it is at least half scrolled off, then saves its time and
     * whether it was playing; the embed is paused on every downward scroll event.
     */
    fun pausePlayerAndSave() {
        val player = getVisibleMainPlayer()

        if (player != null && !isPausedByScroll) {
            // Read before onPause, because pausing changes isPlaying.
            val wasPlaying = player.isPlaying()
            player.onPause()
            videoPlayerViewModel.savePlayerState(MainPlayerState.PauseMainPlayer(player.currentTime(), wasPlaying))
            isPausedByScroll = true
        }
        getEmbedHolderVisible()?.onPause()
    }

    fun resumePlayers() {
        // Restarts only a player that scrolling paused, and only once its row is fully visible;
        // the flag stays set until then.
        if (isAutoPlayEnabled() && isFragmentResumed && isPausedByScroll) {
            val player = getMainPlayerHolder()
            player?.let {
                it.seekAndPlay(getPlaybackPosition(), getPlayWhenReady())
                isPausedByScroll = false
            }
        }
        getEmbedHolder()?.onResume()
    }

    /**
     * Gives -1 when the list has only an embed row.
     */
    fun updatePlayerPosition(items: List<VideoDetailsItem>) {
        playerPosition = items.indexOfFirst { it is VideoDetailsPlayerItem }
    }

    /**
     * After 8000 ms in the resumed state the preference flag is written, and onResume stops
     * starting the timer from then on.
     */
    private fun startTimer() {
        timerJob = CoroutineScope(Dispatchers.IO).launch {
            delay(8000)
            sharedPreferences.edit {
                putBoolean("is_video_open", true)
            }
        }
    }

    /**
     * Parses the ISO-like input and writes it as month name, day, year and 12-hour time, then
     * passes it through normalizeMeridiem; a null from reformatDate stays null.
     */
    fun formatPublishDate(date: String?) = reformatDate(date, "yyyy-MM-dd'T'HH:mm:ss", "MMMM dd, yyyy hh:mma")?.normalizeMeridiem()

    /**
     * Finds the embed row in the adapter's list and returns its holder, or null when there is no
     * embed row or it is not laid out.
     */
    fun getRecyclerItemHolder(): VideoDetailsEmbedVH? {
        val adapter = getAdapter() ?: return null
        val embedIndex =
            adapter.currentList.indexOfFirst { it is EmbedItem }

        if (embedIndex == RecyclerView.NO_POSITION) return null

        return binding?.recyclerView
            ?.findViewHolderForAdapterPosition(embedIndex)
                as? VideoDetailsEmbedVH
    }

    /**
     * Waits for RESUMED before the resume checks run.
     */
    fun startMainPlayer() {
        lifecycleScope.launch {
            withResumed {
                getCurrentPlayerHolder()?.let { resumePlayerIfNeeded(it) }
            }
        }
    }

    override fun pauseContent() {
        val player = getCurrentPlayerHolder()
        if (player != null) {
            // The playing state is captured before onPause so the saved state tells whether to
            // resume playback later.
            val wasPlaying = player.isPlaying()
            videoPlayerViewModel.savePlayerState(MainPlayerState.PauseMainPlayer(player.currentTime(), wasPlaying))
            player.onPause()
        }
        getEmbedHolder()?.onPause()
        getEmbedHolderVisible()?.onPause()
    }

    /**
     * Releases the main player by stored index and any embed holder found by either visibility
     * lookup.
     */
    override fun releasePlayer() {
        getCurrentPlayerHolder()?.release()
        getEmbedHolder()?.release()
        getEmbedHolderVisible()?.release()
    }

    /**
     * Seeks to the saved position and resumes only if the saved state says it was playing.
     */
    override fun resumePlayback() {
        val player = getCurrentPlayerHolder()
        if (player != null) restorePlayer(player)
    }

    // The shared video state and screen helpers, under the names this screen uses

    /** The video state shared by the details screens. */
    val videoPlayerViewModel: VideoViewModel get() = videoViewModel

    /** The position (ms) the main player was saved at. */
    @JvmName("savedPlaybackPosition")
    fun getPlaybackPosition(): Long = videoViewModel.playbackPositionLiveData.value ?: 0L

    /** Whether the main player was playing when its state was saved. */
    fun getPlayWhenReady(): Boolean = videoViewModel.fullScreenLiveData.value == true

    /**
     * A null value counts as disabled.
     */
    fun isAutoPlayEnabled(): Boolean = videoViewModel.autoPlayLiveData.value == true

    /** Whether the flag was ever written. */
    private fun hasBoolean(key: String): Boolean = sharedPreferences.contains(key)

    /**
     * Shares one uuid and title between the content info and the bookmark button.
     */
    private fun bindActionBar(uuid: String?, title: String?) {
        setContentInfo(uuid, title)
        configBookmarkDarkButton(uuid, title)
    }

    private fun hideLoadingIndicator() = hideLoading()

    /** Navigation is left alone once the screen is no longer attached. */
    private fun isNavigationBlocked(): Boolean = !isViewAttached()

    /**
     * Reports full screen to the shared UI model; the local flag is set by the caller first.
     */
    private fun onFullScreenChanged(isFullScreen: Boolean) = mainUiViewModel.setFullScreen(isFullScreen)

    /**
     * May give null, which the story click handler treats as no navigation.
     */
    private fun getStoryDirection(url: String?) = createOpenInAppDirections(url)

    /** Loads the video's details again. */
    override fun refreshContent() {
        viewModel.fetchDetails(args.videoId)
    }
}
