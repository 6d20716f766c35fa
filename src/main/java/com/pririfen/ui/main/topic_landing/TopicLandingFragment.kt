/*
 * Shows one topic's landing screen: a story list built from TopicLandingViewModel results, with
 * follow and unfollow, sort and filter, and navigation to stories and related topics. onCreate
 * builds the adapter and its click listener, hands the navigation arguments to the view model and
 * starts the first fetch. onViewCreated wires the toolbar and pull-to-refresh, then observes the
 * LiveData that drive list content, the loading skeleton, errors and follow state. Follow taps
 * from logged-out users and sort or filter requests go out as PendingAction objects on the
 * navigation model and come back through onPendingActionEvent. Page views are sent by trackPage
 * only while the paused flag is clear; sending sets it, and tab changes and refreshes clear it.
 */
package com.pririfen.ui.main.topic_landing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen
import com.ethanhua.skeleton.Skeleton
import com.newrelic.agent.android.instrumentation.Instrumented
import app.resources.AppNavDirections
import app.resources.ColorIds
import app.resources.LayoutResources
import app.resources.ResourceIds
import app.resources.StringResources
import com.pririfen.content.exception.PageNotFoundException
import com.pririfen.content.model.Author
import com.pririfen.content.model.SectionMenu
import com.pririfen.content.model.Story
import com.pririfen.content.model.StoryType
import com.pririfen.content.model.Topic
import com.pririfen.content.model.TopicLanding
import com.pririfen.core.Four
import com.pririfen.model.Event
import com.pririfen.model.EventObserver
import com.pririfen.model.Status
import com.pririfen.settings.model.TextSize
import com.pririfen.ui.DeepLinkType
import com.pririfen.ui.MainActivity
import com.pririfen.ui.PendingAction
import com.pririfen.ui.main.sort_filter.SortFilter
import com.pririfen.ui.main.sort_filter.SortFilterFragment
import com.pririfen.ui.main.tab.my_feed.MyFeedViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.binding.FragmentTopicLandingBinding
import app.navigation.SectionSelection
import popup.PopUpInfo
import retrofit2.HttpException
import app.topic.HeaderFollowItem
import app.topic.TopicLandingFragmentArgs
import app.topic.TopicLandingItem
import app.webview.isTablet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Open, with open click hooks, so subclasses can change how filter, sort and pending actions are
 * handled.
 */
@AndroidEntryPoint
@Instrumented
open class TopicLandingFragment : Hilt_TopicLandingFragment<FragmentTopicLandingBinding>(), ScrollableToTop {

    /**
     * Compared against navigation selections in onNavigateEvent and passed to
     * MainActivity.handleDeepLink after each successful load.
     */
    private val deepLinkType: DeepLinkType = DeepLinkType.TOPIC
    val navArgs: TopicLandingFragmentArgs by navArgs()
    val topicLandingViewModel: TopicLandingViewModel by viewModels()
    private val myFeedViewModel: MyFeedViewModel by activityViewModels()
    /** The activity's navigation model, under the name this screen uses. */
    private val viewModel: com.pririfen.ui.NavigationViewModel get() = navigationViewModel

    /**
     * Created in onCreate, before onViewCreated attaches it to the RecyclerView, so every use
     * after onCreate finds it set.
     */
    private lateinit var adapter: TopicLandingAdapter
    /**
     * Last list submitted to the adapter; applyLandingResult rebuilds it in full for each display
     * result.
     */
    private var items: List<TopicLandingItem> = emptyList()
    /**
     * Set only for loads that are not pull-to-refresh; stays null until the first such LOADING
     * status, and hideSkeleton does nothing while it is null.
     */
    private var skeletonScreen: RecyclerViewSkeletonScreen? = null
    /**
     * Kept in step with the view model's filter; only copies are handed to the sort dialog and the
     * tablet panel, and the field is replaced only by applySortFilter or a request-code-4 result.
     */
    private var sortFilter = SortFilter()
    /**
     * Decides whether a follow tap adds or removes the topic; updated only through
     * setFollowedState.
     */
    private var isFollowed = false


    /**
     * IO scope for analytics calls, independent of the fragment lifecycle; the SupervisorJob keeps
     * one failed call from cancelling the others.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    /**
     * Starts enabled; onResume registers it again and onPause disables it, so back presses reach
     * handleBackPress only while the screen is resumed.
     */
    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            handleBackPress()
        }
    }

    /**
     * True from a swipe until the next SUCCESS status; it decides whether loading shows the swipe
     * spinner or the skeleton.
     */
    private var isRefreshing = false

    override fun createBinding(view: View): FragmentTopicLandingBinding = FragmentTopicLandingBinding.bind(view)


    companion object {

        // Builds an instance with the argument keys navArgs reads for the topic id, the
        // video-program flag and toolbar visibility.
        fun newInstance(id: String, isVideoProgram: Boolean, showToolBar: Boolean):
                TopicLandingFragment =
            TopicLandingFragment().apply {
                arguments = Bundle().apply {
                    putString("topicId", id)
                    putBoolean("isVideoProgram", isVideoProgram)
                    putBoolean("showToolBar", showToolBar)
                }
            }
    }

    /**
     * Delegates to the navigation model; open so a subclass can handle the toolbar buttons itself.
     */
    open fun onFilterClicked() = viewModel.openFilter()
    open fun onSortClicked() = viewModel.openSort()


    //========================================
    // Pending Action
    //========================================

    open fun showPendingAction(pendingAction: PendingAction) {
        // The posted action comes back through pendingActionLiveData to onPendingActionEvent.
        viewModel.setPendingAction(pendingAction)
    }
    /**
     * Updates the field and the view model together, just as onPendingActionEvent does for a
     * request-code-4 result.
     */
    fun applySortFilter(sortFilter: SortFilter) {
        this.sortFilter = sortFilter
        topicLandingViewModel.setSortFilter(sortFilter)
    }

    //========================================
    // Scrollable
    //========================================

    override fun getRecyclerViews(): List<RecyclerView>? = binding?.let { listOf(it.recyclerView) }

    /**
     * Null once the view binding is gone.
     */
    override fun getScrollContainer(): ViewGroup? = binding?.recyclerView

    //========================================
    // LifecycleObserver
    //========================================

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adapter = TopicLandingAdapter(object : TopicLandingAdapter.OnItemClickListener {
            override fun onStoryClicked(story: Story) {
                handleStoryClick(story)
            }

            override fun onStoryLongClicked(view: View,  story: Story) {
               // The bookmark state is read when the long press happens, so the popup shows the
               // current value.
               val popupOptions = PopUpInfo(
                    uuid = story.uuid,
                    url = story.url,
                    title = story.title,
                    isBookmarked = bookmarkViewModel.isBookmarked(story.uuid)
                )
                articleOptionsPopup.showPopup(view, popupOptions)
            }



            override fun onFollowRequested() {
                // A logged-out tap is deferred as request code 3 carrying the topic id;
                // onPendingActionEvent later answers it with addFollowedTopic.
                if (!isLoggedIn()) {
                    val pendingAction = PendingAction(3
                        , bundle = bundleOf("topicId" to navArgs.topicId))
                    addPendingAction(pendingAction)
                } else {
                    // The outcome comes back through followEventLiveData or unfollowEventLiveData,
                    // and only then does isFollowed change.
                    if (isFollowed) {
                        topicLandingViewModel.removeFollowedTopic()
                    } else {
                        topicLandingViewModel.addFollowedTopic()
                    }
                }
            }

            // Sends a copy under "DATA"; onPendingActionEvent expects the chosen filter back under
            // "RESULT".
            override fun onSortFilterRequested() {
                showPendingAction(
                    PendingAction(4,
                        bundle = bundleOf("DATA" to sortFilter.copy())
                    )
                )
            }

            override fun onAuthorClicked(view: View, data: Author) {
                // Author clicks are not handled on this screen
            }

            // Scrolls to the top, switches the page, and clears the paused flag so trackPage sends
            // a view for the new tab.
            override fun onTabSelected(position: Int) {
                binding?.recyclerView?.scrollToPosition(0)
                topicLandingViewModel.setPageIndex(position)
                setPaused(false)
                trackPage()
            }

            override fun onTopicClicked(topic: Topic) {
                // A topic with a landing page opens as a section whose second field is empty; any
                // other topic opens a plain topic landing without a trending fetch.
                if (!topic.landingPage.isNullOrEmpty()) {
                    val section = SectionMenu(
                        topic.landingPage,
                        "",
                    )
                    findNavController().navigate(
                        TopicLandingFragmentDirections.openSectionLanding(section)
                    )
                } else {
                    val direction = TopicLandingFragmentDirections.openTopicLanding(topic.id)
                        .setIsVideoProgram(false)
                        .setIsCategory(false)
                    direction.setNeedToFetchTrending(false)
                    findNavController().navigate(
                        direction
                    )
                }
            }
        })

        // All settings reach the view model before fetchData, so the first request already uses
        // the topic, filter and trending flag.
        topicLandingViewModel.setTopicId(navArgs.topicId, navArgs.isVideoProgram, navArgs.isCategory)
        topicLandingViewModel.setSortFilter(sortFilter)
        topicLandingViewModel.setNeedToFetchTrending(navArgs.needToFetchTrending())
        topicLandingViewModel.fetchData()
    }

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(LayoutResources.fragment_topic_landing, parent, false)
    }

    override fun onPause() {
        super.onPause()
        // Analytics run on the IO scope so the main thread is not blocked.
        scope.launch {
            analyticsManager.userLeftView()
        }
        // Keeps a paused screen from taking back presses meant for whatever is now in front.
        backCallback.isEnabled = false
    }

    override fun onResume() {
        super.onResume()
        scope.launch {
            analyticsManager.trackUserInteraction()
        }
        trackPage()
        // Removing first keeps the callback from being registered twice; tying it to
        // viewLifecycleOwner drops it when the view is destroyed.
        backCallback.remove()
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backCallback)
        backCallback.isEnabled = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            toolbar.backButton.setOnClickListener { onBackButtonClicked(it) }
            toolbar.ivLogo.visibility = View.GONE
            toolbar.filterButton.setOnClickListener { onFilterButtonClicked(it) }
            toolbar.sortButton.setOnClickListener { onSortButtonClicked(it) }
            // The toolbar is hidden unless the navigation arguments ask for it.
            toolbar.toolbarContainer.isVisible = navArgs.showToolBar()
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            recyclerView.adapter = adapter
            // The flag is set before the fetch so onLoadStatusChanged shows the spinner rather
            // than the skeleton, and the paused flag is cleared so the refreshed page is tracked
            // again.
            swipeRefreshLayout.setOnRefreshListener {
                isRefreshing = true
                setPaused(false)
                topicLandingViewModel.fetchData()
            }
        }

        // Every observer uses viewLifecycleOwner, so updates stop when the view is destroyed and
        // resume for a new view.
        topicLandingViewModel.displayLiveData.observe(viewLifecycleOwner, ::applyLandingResult)
        topicLandingViewModel.loadingStatusLiveData.observe(viewLifecycleOwner, ::onLoadStatusChanged)
        topicLandingViewModel.errorEventLiveData.observe(viewLifecycleOwner, EventObserver { throwable ->
            handleLoadError(throwable)
        })
        topicLandingViewModel.followStateLiveData.observe(viewLifecycleOwner, ::applyPairState)
        topicLandingViewModel.followEventLiveData.observe(viewLifecycleOwner, EventObserver { followed ->
            onFollowToggled(followed)
        })
        topicLandingViewModel.unfollowEventLiveData.observe(viewLifecycleOwner, EventObserver { removed ->
            onUnfollowToggled(removed)
        })
        viewModel.pendingActionLiveData.observe(viewLifecycleOwner) {
            onPendingActionEvent(it)
        }
        viewModel.navigateLiveData.observe(viewLifecycleOwner, ::onNavigateEvent)
        // On tablets the sort and filter panel is embedded in fl_content with a copy of the
        // current filter rather than opened on request.
        if (requireContext().isTablet()) {
            val fragmentTransaction = childFragmentManager.beginTransaction()
            val filterFragment =
                SortFilterFragment.newInstance(sortFilter.copy())
            fragmentTransaction.replace(ResourceIds.fl_content, filterFragment)
            fragmentTransaction.commit()
        }
    }

    /**
     * Called from both the toolbar back button and the dispatcher callback.
     */
    fun handleBackPress() {
        // A deep-linked topic first returns to the first tab before leaving the screen
        if (navArgs.isDeepLinkTopic && mainUiViewModel.getSelectedTabIndex() != 0) {
            mainUiViewModel.selectTab(0)
        } else {
            findNavController().popBackStack()
        }
    }

    override fun onContentReady() {
        binding?.linearScroll?.llScroll?.isGone = true
    }

    fun markFeedChanged() {
        myFeedViewModel.onTopicFollowingChanged()
    }

    private fun onFilterButtonClicked(view: View) {
        onFilterClicked()
    }

    private fun onSortButtonClicked(view: View) {
        onSortClicked()
    }

    private fun onBackButtonClicked(view: View) {
        handleBackPress()
    }

    /**
     * The destructured isFollowed is a local that shadows the field; only setFollowedState changes
     * the field. When the filter is active and matches nothing, the list is built with the
     * no-results message.
     */
    private fun applyLandingResult(result: Four<Boolean, TopicLanding, MutableList<Topic>, TextSize>) {
        val (isFollowed, landing, stories, textSize) = result
        adapter.setTextSize(textSize)
        items = landing.toTopicLandingUiItems(
            requireContext(),
            stories,
            isFollowed,
            sortFilter.isFilterActive(),
            requireContext().getString(StringResources.filter_no_results_message),
            ""
        )
        adapter.submitList(items)
        // Only a topic with a link is tracked: its link and uuid become the page URL and title,
        // and trackPage waits until the screen is resumed.
        landing.topic.link?.let { url ->
            setLastUrl(url)
            setLastTitle(landing.topic.uuid)
            lifecycleScope.launch {
                withResumed {
                    trackPage()
                }
            }
        }
        setStarted(true)
    }

    private fun applyPairState(pair: Pair<Boolean, Boolean>) {
        val (loggedIn, followed) = pair
        setLoggedIn(loggedIn)
        setFollowedState(followed)
    }

    /**
     * The header item is changed in place and its row redrawn with notifyItemChanged, because
     * submitting the same objects again would not show a change. If no header is in the list yet,
     * only the field changes.
     */
    private fun setFollowedState(followed: Boolean) {
        isFollowed = followed
        val followItem = adapter.currentList.firstOrNull { it is HeaderFollowItem } as? HeaderFollowItem
        if (followItem != null) {
            followItem.setFollowing(followed)
            val index = adapter.currentList.indexOf(followItem)
           adapter.notifyItemChanged(index)
        }
    }

    private fun markFollowed() {
        setFollowedState(true)
    }

    /**
     * On success the feed view model is told the followed topics changed, the header switches to
     * following, and a toast confirms it. On failure a retryable error is shown whose retry asks
     * to follow again.
     */
    private fun onFollowToggled(followed: Boolean) {
        if (followed) {
            markFeedChanged()
            markFollowed()
            Toast.makeText(requireContext(), getString(StringResources.followed_topic_added_message), Toast.LENGTH_SHORT).show()
        } else {
            showRetryableError(null) { topicLandingViewModel.addFollowedTopic() }
        }
    }

    private fun markUnfollowed() {
        setFollowedState(false)
    }

    /**
     * Mirrors onFollowToggled for removal; a failed removal offers a retry that asks to unfollow
     * again.
     */
    private fun onUnfollowToggled(removed: Boolean) {
        if (removed) {
            markFeedChanged()
            markUnfollowed()
            Toast.makeText(requireContext(), getString(StringResources.followed_topic_removed_message), Toast.LENGTH_SHORT).show()
        } else {
            showRetryableError(null) { topicLandingViewModel.removeFollowedTopic() }
        }
    }

    /**
     * peekContent reads the request code without consuming the event; contentIfNotHandled consumes
     * it, so a redelivered event is not acted on twice. Events with any other code are left
     * untouched.
     */
    private fun onPendingActionEvent(event: Event<PendingAction>) {
        when (event.peekContent().requestCode) {
            3 -> event.contentIfNotHandled?.let {
                topicLandingViewModel.addFollowedTopic()
            }
            4 -> {
                // If the result holds no "RESULT" filter, the event is still consumed but the
                // filter stays as it was.
                event.contentIfNotHandled?.result?.getParcelable<SortFilter>("RESULT")?.let {
                    sortFilter = it
                    topicLandingViewModel.setSortFilter(it)
                }
            }
        }
    }

    /**
     * Only a topic selection whose id matches this screen's topic opens its link.
     */
    private fun onNavigateEvent(selection: SectionSelection?) {
        if (selection?.type == deepLinkType && selection.id == navArgs.topicId) {
            openDeepLink(selection.link)
        }
    }

    /**
     * Trace: on a first load, LOADING shows the skeleton and SUCCESS hides it. After a swipe,
     * LOADING turns the spinner on without a skeleton, and SUCCESS turns it off and clears
     * isRefreshing.
     */
    private fun onLoadStatusChanged(status: Status) {
        if (isRefreshing) {
            binding?.swipeRefreshLayout?.isRefreshing = status == Status.LOADING
        }
        if (status == Status.LOADING && !isRefreshing) {
            skeletonScreen = Skeleton.bind(binding?.recyclerView)
                .adapter(adapter)
                .color(ColorIds.colorSkeletonShimmer)
                .load(LayoutResources.loading_skeleton_item)
                .show()
        } else if (status == Status.SUCCESS) {
            // Cleared before the deep link is handed on, so the next LOADING status shows the
            // skeleton again.
            isRefreshing = false
            hideSkeleton()
            (activity as? MainActivity)?.handleDeepLink(deepLinkType, navArgs.topicId)
        } else if (status == Status.ERROR) {
            hideSkeleton()
        }
    }

    private fun hideSkeleton() = skeletonScreen?.hide()

    /**
     * An HTTP 404 or PageNotFoundException opens the page-not-found screen unless the activity's
     * player is visible. Any other Exception shows an error whose retry fetches again. Throwables
     * that are not Exceptions show nothing, and the skeleton is hidden in every case.
     */
    private fun handleLoadError(throwable: Throwable) {
        val is404 = (throwable is HttpException && throwable.code() == 404) ||
                throwable is PageNotFoundException
        when {
            is404 -> if (!isPlayerVisibleInActivity()) {
                findNavController().navigate(TopicLandingFragmentDirections.openPageNotFound())
            }
            throwable is Exception -> showRetryableError(throwable) { topicLandingViewModel.fetchData() }
        }
        hideSkeleton()
    }

    /**
     * The error is anchored to the swipe layout, its back action goes up the navigation stack, and
     * retryCallback runs on retry.
     */
    private fun showRetryableError(throwable: Throwable?, retryCallback: () -> Unit) {
        showError(
            throwable,
            true,
            binding?.swipeRefreshLayout,
            { navigateBack() },
            retryCallback
        )
    }

    private fun navigateBack() {
        findNavController().navigateUp()
    }

    // Tracks the page view once until the flag is reset
    private fun trackPage() {
        // Nothing is sent until a page URL is set. The first call after the flag is cleared sets
        // it and sends one view; later calls send nothing until a tab change or refresh clears it.
        // If normalizeUrl returns null, nothing is sent.
        lastUrl?.let { url ->
            if (!isPaused) {
                setPaused(true)
                scope.launch {
                    normalizeUrl(url, "seithi")?.let {
                        analyticsManager.trackPage(it, "seithi", lastTitle)
                    }
                }

            }
        }
    }

    /**
     * MINUTE stories open their URL directly; every other type maps to a navigation route, and a
     * null route means no navigation.
     */
    private fun handleStoryClick(story: Story) {
        val storyId = story.id

        if (story.type == StoryType.MINUTE){
            openUrl(story.url)
        } else {

            val directions = when (story.type) {
                StoryType.ARTICLE -> buildArticleDestination(story.contentOriginId,
                    storyId, story.contentOrigin)
                // AUDIO, POEM and WORD stories go through buildUrlDestination, which may return
                // null.
                StoryType.AUDIO -> buildUrlDestination(story.url)
                StoryType.PROGRAM -> TopicLandingFragmentDirections.openProgramDetails(storyId)
                StoryType.VIDEO -> TopicLandingFragmentDirections.openVideoDetails( storyId)
                // A watch program with no landing page opens as a video-program topic landing
                // keyed by the story id.
                StoryType.WATCH_PROGRAM ->
                    if (story.landingPage.isNullOrEmpty()) {
                        TopicLandingFragmentDirections.openTopicLanding(storyId)
                            .setIsVideoProgram(true).setIsCategory(false)
                    } else {
                        TopicLandingFragmentDirections.openWatchProgramLanding(
                            story.landingPage
                        )
                    }
                StoryType.TOPIC_LANDING -> TopicLandingFragmentDirections.openTopicLanding(storyId)
                    .setIsVideoProgram(false).setIsCategory(false)
                StoryType.CATEGORY -> TopicLandingFragmentDirections.openTopicLanding(storyId)
                    .setIsVideoProgram(false).setIsCategory(true)
                StoryType.POEM, StoryType.WORD -> buildUrlDestination(story.url)
                else -> buildArticleDestination(story.contentOriginId,
                    storyId, story.contentOrigin)
            }

            if (directions != null) {
                findNavController().navigate(directions)
            }
        }
    }

    /**
     * Returns the article-details route for the story id.
     */
    fun buildArticleDestination(contentOriginId: String?, storyId: String, contentOrigin: String?): AppNavDirections.OpenArticleDetails {
        return TopicLandingFragmentDirections.openArticleDetails(storyId)
    }
}
