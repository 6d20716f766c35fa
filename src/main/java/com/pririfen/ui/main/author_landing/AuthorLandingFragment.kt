/*
 * Shows one author's landing page as a list of stories and topics, loaded through
 * AuthorLandingViewModel and routing taps to the matching screens. The adapter and view-model
 * inputs (author id, sort filter, first refresh) are set up in onCreate, before any view exists.
 * Once the view is created, LiveData observers drive the list, the skeleton or pull-to-refresh
 * spinner, errors, and sort-filter results. Analytics use an Article built from the loaded author
 * and are sent only while the fragment is resumed.
 */
package com.pririfen.ui.main.author_landing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen
import com.ethanhua.skeleton.Skeleton
import app.resources.ColorIds
import app.resources.LayoutResources
import app.resources.ResourceIds
import app.resources.StringResources
import com.pririfen.content.exception.PageNotFoundException
import com.pririfen.content.mapper.getArticleFlag
import com.pririfen.content.model.Article
import com.pririfen.content.model.Author
import com.pririfen.content.model.LiveEventsWithKeyPoints
import com.pririfen.content.model.SectionMenu
import com.pririfen.content.model.Story
import com.pririfen.content.model.StoryType
import com.pririfen.content.model.Topic
import com.pririfen.content.model.TopicLanding
import com.pririfen.model.Event
import com.pririfen.model.EventObserver
import com.pririfen.model.Status
import com.pririfen.settings.model.TextSize
import com.pririfen.ui.DeepLinkType
import com.pririfen.ui.MainActivity
import com.pririfen.ui.PendingAction
import com.pririfen.ui.main.author_landing.AuthorDialog
import com.pririfen.ui.main.sort_filter.SortFilter
import com.pririfen.ui.main.sort_filter.SortFilterFragment
import com.pririfen.ui.main.topic_landing.TopicLandingAdapter
import dagger.hilt.android.AndroidEntryPoint
import app.binding.AuthorLandingBinding
import deeplink.DeepLinkAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import navigation.AuthorLandingFragmentArgs
import com.pririfen.ui.main.BookmarkInfo
import retrofit2.HttpException
import app.webview.isTablet
import java.net.HttpURLConnection

@AndroidEntryPoint
open class AuthorLandingFragment : Hilt_AuthorLandingFragment<AuthorLandingBinding>() {

    /**
     * Created in onCreate rather than with the view, so it outlives view recreation and is
     * reattached to the recycler in onViewCreated.
     */
    private lateinit var adapter: TopicLandingAdapter
    /**
     * Assigned only on the first LOADING status that is not a pull-to-refresh, so hideSkeleton
     * checks isInitialized before using it.
     */
    private lateinit var recyclerViewSkeletonScreen: RecyclerViewSkeletonScreen
    /**
     * True from a pull-to-refresh gesture until the next SUCCESS status; while true, loading shows
     * the refresh spinner instead of the skeleton.
     */
    private var isRefreshing: Boolean = false
    /**
     * Stays null until a landing with an author arrives, and triggerAuthorAnalytics does nothing
     * while it is null.
     */
    private var authorArticle: Article? = null
    /**
     * Returns null when there is no view binding, for example before onViewCreated.
     */
    fun getScrollableViews(): List<RecyclerView>? =
        binding?.let { listOf(it.authorRecycler) }
    fun getContainerView(): ViewGroup? =
        binding?.contentFrame
    override fun getRecyclerViews(): List<RecyclerView?>? = getScrollableViews()

    private val navArgs: AuthorLandingFragmentArgs by navArgs()

    /**
     * Matched against incoming deep-link actions in onResultReceived, and passed to
     * MainActivity.handleDeepLink after a successful load.
     */
    private val deepLinkType = DeepLinkType.AUTHOR

    /**
     * Holds the last list built in onLandingLoaded, which is the same list given to the adapter.
     */
    private var uiItems: List<app.topic.TopicLandingItem> = emptyList()

    //region Template Methods
    override fun bindView(view: View): AuthorLandingBinding =
        AuthorLandingBinding.bind(view)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Each callback turns a tap on a list row into navigation, a popup or a view-model update.
        adapter = TopicLandingAdapter(object : TopicLandingAdapter.OnItemClickListener {
            override fun onStoryClick(story: Story) {
                val id = story.id
                // Minute stories are handed to onUrlClick and return early, so they never reach
                // the type switch below.
                if (story.type == StoryType.MINUTE) {
                    onUrlClick(story.url)
                    return
                }

                val navDirection = when (story.type) {
                    StoryType.WATCH_PROGRAM -> {
                        // A watch programme with no landing page opens the generic topic landing
                        // flagged as watch; with a landing page it opens the watch landing for
                        // that page.
                        if (story.landingPage.isNullOrEmpty()) {
                            AuthorLandingFragmentDirections.openTopicLanding(id).setIsWatch(true).setIsCategory(false)
                        } else {
                            AuthorLandingFragmentDirections.openWatchLanding(story.landingPage)
                        }
                    }

                    StoryType.AUDIO -> AuthorLandingFragmentDirections.openAudioDetails(id)
                    StoryType.VIDEO -> AuthorLandingFragmentDirections.openVideoDetails(id)
                    StoryType.CATEGORY -> AuthorLandingFragmentDirections.openTopicLanding(id).setIsWatch(false).setIsCategory(true)
                    StoryType.PROGRAM -> AuthorLandingFragmentDirections.openProgramDetails(id)
                    StoryType.TOPIC_LANDING -> AuthorLandingFragmentDirections.openTopicLanding(id).setIsWatch(false).setIsCategory(false)
                    // Poems and words are opened through createOpenInAppDirections with the story
                    // URL rather than by id.
                    StoryType.POEM, StoryType.WORD -> createOpenInAppDirections(story.url)
                    // ARTICLE and every type not listed above go to the same article-details
                    // destination.
                    StoryType.ARTICLE -> openArticleDestination(story.contentOriginId, id, story.contentOrigin)
                    else -> openArticleDestination(story.contentOriginId, id, story.contentOrigin)
                }

                // A null direction skips navigation, so the tap does nothing.
                if (navDirection != null) {
                    findNavController().navigate(navDirection)
                }
            }

            override fun onStoryMoreClick(view: View, story: Story) {
                showArticleOptions(view, story)
            }

            override fun onSortFilterClick() {
                // The filter goes out as a copy under "DATA"; onPendingActionResult reads the
                // answer under "RESULT" for this same request code 4.
                val action = PendingAction(
                    requestCode = 4,
                    data = bundleOf("DATA" to sortFilter.copy()),
                )
                performPendingAction(action)
            }

            override fun onTopicClick(topic: Topic) {
                // A topic with a landing page opens a section landing for that page; otherwise it
                // opens a topic landing with all three flags set to false.
                val destination = if (!topic.landingPage.isNullOrEmpty()) {
                    AuthorLandingFragmentDirections.openSectionLanding(SectionMenu(topic.landingPage, ""))
                } else {
                    AuthorLandingFragmentDirections.openTopicLanding(topic.id).apply {
                        setIsSubTopic(false)
                        setIsWatch(false)
                        setIsCategory(false)
                    }
                }

                findNavController().navigate(destination)
            }

            override fun onAuthorClick(view: View, data: Author) {
                showAuthorDialog(data)
            }

            override fun onViewAllClick() {
            }

            // Switching pages jumps back to the first row and reloads that page index through the
            // view model, then sends analytics again.
            override fun onPageSelected(index: Int) {
                binding?.authorRecycler?.scrollToPosition(0)
                viewModel.setPageIndex(index)
                setLoading(false)
                triggerAuthorAnalytics()
            }
        })

        // Author id and filter must be set before refresh so the first load uses them; results are
        // observed later in onViewCreated.
        viewModel.setAuthorId(navArgs.authorId)
        viewModel.setSortFilter(sortFilter)
        viewModel.refresh()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(LayoutResources.fragment_author_landing, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()

        // Tracking runs on the fragment's IO scope, so it does not block the lifecycle callback.
        scope.launch {
            profileTracker.userLeftView()
        }

        setLoading(false)
        // Disabled while paused, so back presses reach other handlers until the next onResume.
        backCallback.isEnabled = false
    }

    override fun onResume() {
        super.onResume()

        scope.launch {
            profileTracker.trackUserInteraction()
        }

        // Removing the callback first stops a second registration when the fragment resumes again;
        // it is then bound to the current view's lifecycle.
        backCallback.remove()
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backCallback)
        backCallback.isEnabled = true

        triggerAuthorAnalytics()
    }
    //endregion

    //region Lifecycle methods
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.apply {
            toolbar.backButton.setOnClickListener { onBackClick() }
            toolbar.ivLogo.visibility = View.GONE
            toolbar.searchButton.setOnClickListener { onPrimaryClick() }
            toolbar.menuButton.setOnClickListener { onSecondaryClick() }
            // The toolbar is shown only when the navigation argument asks for it.
            toolbar.toolbarContainer.visibility = if (navArgs.isToolbarShown) View.VISIBLE else View.GONE

            with(authorRecycler) {
                layoutManager = LinearLayoutManager(requireContext())
                adapter = this@AuthorLandingFragment.adapter
            }
            // Marking isRefreshing before refresh makes onStatusChanged drive the swipe spinner
            // instead of the skeleton.
            refreshLayout.setOnRefreshListener {
                this@AuthorLandingFragment.isRefreshing = true
                setLoading(false)
                viewModel.refresh()
            }
        }

        // All observers use viewLifecycleOwner, so they are dropped with the view and added again
        // on recreation.
        viewModel.data.observe(viewLifecycleOwner, Observer { onLandingLoaded(it) })

        viewModel.loadingStatus.observe(
            viewLifecycleOwner,
            Observer { onStatusChanged(it) }
        )

        viewModel.errorEvents.observe(
            viewLifecycleOwner,
            EventObserver { onLoadError(it) }
        )

        // Carries results of pending actions such as the sort-filter request sent from
        // onSortFilterClick.
        navigationViewModel.pendingActionResult.observe(
            viewLifecycleOwner,
            Observer { onPendingActionResult(it) }
        )

        navigationViewModel.deepLinkAction.observe(
            viewLifecycleOwner,
            Observer { onResultReceived(it) }
        )

        // On tablets the sort-filter panel sits in fl_content beside the list and gets its own
        // copy of the current filter.
        if (isTablet(requireContext())) {
            childFragmentManager.beginTransaction().apply {
                replace(ResourceIds.fl_content, SortFilterFragment.newInstance(sortFilter.copy()))
                commit()
            }
        }
    }

    private fun onStatusChanged(status: Status) {
        // While a pull-to-refresh is running, the spinner is shown exactly while the status is
        // LOADING.
        if (isRefreshing) {
            binding?.refreshLayout?.isRefreshing = status == Status.LOADING
        }

        // A skeleton is bound over the recycler only for loads not started by pull-to-refresh.
        if (status == Status.LOADING && !isRefreshing) {
            recyclerViewSkeletonScreen =
                Skeleton.bind(binding?.authorRecycler)
                    .adapter(adapter)
                    .color(ColorIds.colorSkeletonShimmer)
                    .load(LayoutResources.loading_skeleton_item)
                    .show()
        } else if (status == Status.SUCCESS) {
            // SUCCESS ends a refresh cycle, so the next LOADING shows the skeleton again unless
            // the user pulls again.
            isRefreshing = false
            hideSkeleton()

            /* Call deep link after data is loaded */
            if (activity is MainActivity) {
                val mainActivity = activity as MainActivity
                // Deep links for this author are handed to the activity only after data is loaded;
                // the result comes back through onResultReceived.
                mainActivity.handleDeepLink(deepLinkType, navArgs.authorId)
            }
        } else if (status == Status.ERROR) {
            /* Expectation is error is handled in 'onLoadError' */
            hideSkeleton()
        }
    }

    private fun hideSkeleton() {
        if (::recyclerViewSkeletonScreen.isInitialized) {
            recyclerViewSkeletonScreen.hide()
        }
    }

    /**
     * The pair holds the landing content and the user's text size; the text size is applied to the
     * adapter before the new list is submitted.
     */
    private fun onLandingLoaded(pair: Pair<TopicLanding, TextSize>) {
        val landing = pair.first
        adapter.setTextSize(pair.second)

        // The filter-active flag and the no-results message let the item builder show a message
        // when an active filter leaves nothing to show.
        uiItems = landing.toTopicLandingUiItems(
            requireContext(),
            emptyList(),
            false,
            sortFilter.isFilterActive(),
            requireContext().getString(StringResources.filter_no_results_message),
            ""
        )

        adapter.submitList(uiItems)

        /*
            Set article object for analytics purposes
         */
        authorArticle = landing.author?.let { authorToArticle(it) }

        /*
            Trigger content load analytics
         */
        lifecycleScope.launch {
            // withResumed waits until the fragment is resumed, so data that arrives in the
            // background is reported only once it is visible.
            lifecycle.withResumed {
                triggerAuthorAnalytics()
            }
        }

        setContentLoaded(true)
    }

    private fun onBackClick() {
        // When back handling is enabled and the pager is past the first page, back returns to page
        // 0 instead of leaving the screen.
        if (navArgs.isBackEnabled && pager.currentItem != 0) {
            pager.currentItem = 0
            return
        }
        findNavController().popBackStack()
    }

    open fun onPrimaryClick() {
        performPrimaryAction()
    }

    open fun onSecondaryClick() {
        performSecondaryAction()
    }

    open fun performPrimaryAction() = navigationViewModel.performPrimary()

    open fun performSecondaryAction() = navigationViewModel.performSecondary()

    fun openArticleDestination(
        contentOriginId: String?,
        storyId: String,
        contentOrigin: String?
    ): NavDirections {
        return AuthorLandingFragmentDirections.openArticleDetails(storyId)
    }

    /**
     * A 404 HTTP error or a PageNotFoundException opens the page-not-found screen unless the
     * player is visible; other Exceptions show a retry error; the skeleton is hidden in every
     * case.
     */
    private fun onLoadError(error: Throwable) {
        val shouldNavigateBack =
            (error is HttpException && error.code() == HttpURLConnection.HTTP_NOT_FOUND) ||
                    error is PageNotFoundException

        if (shouldNavigateBack) {
            if (!isPlayerVisible) {
                findNavController().navigate(AuthorLandingFragmentDirections.openPageNotFound())
            }
        } else if (error is Exception) {
            // Retry goes through onRefresh, which calls viewModel.refresh without setting
            // isRefreshing, so the retry load shows the skeleton.
            showErrorWithRetry(error, ::onRefresh)
        }

        hideSkeleton()
    }

    private fun onRefresh() {
        viewModel.refresh()
    }

    fun showErrorWithRetry(error: Throwable, onRetry: () -> Unit) {
        // The error is shown in contentFrame, and its back action navigates up.
        showError(error, false, binding?.contentFrame, { findNavController().navigateUp() }, onRetry)
    }
    //endregion

    //region User Actions
    private fun showAuthorDialog(author: Author) {
        authorDialog.show(author)
    }

    private fun showArticleOptions(
        view: View,
        story: Story,
    ) {
        // The popup gets the story's uuid, URL, title and current bookmark state from
        // bookmarkViewModel.
        val info = popup.PopUpInfo(
            story.uuid,
            story.url,
            story.title,
            bookmarkViewModel.isBookmarked(story.uuid)
        )

        articleOptionsPopup.show(view, info)
    }

    open fun performPendingAction(pendingAction: PendingAction) {
        navigationViewModel.performPending(pendingAction)
    }
    //endregion

    private fun onResultReceived(action: DeepLinkAction?) {
        // Only an action whose type is AUTHOR and whose id matches this screen's author opens the
        // web view; any other action is ignored.
        if (action != null && action.type == deepLinkType && action.id == navArgs.authorId) {
            openWebViewFragment(action.payload)
        }
    }

    private fun onPendingActionResult(event: Event<PendingAction>) {
        // The request code is read with peekContent so an event meant for another request code is
        // not consumed here.
        val pendingAction = event.peekContent()
        when (pendingAction.requestCode) {
            // Only request code 4 takes the event with getContentIfNotHandled, so the same filter
            // result is applied once.
            4 -> {
                val filter =
                    event.getContentIfNotHandled()
                        ?.result
                        ?.getParcelable<SortFilter>("RESULT")

                // A missing or null "RESULT" leaves the current filter unchanged.
                if (filter != null) {
                    sortFilter = filter
                    viewModel.setSortFilter(filter)
                }
            }
        }
    }

    /**
     * Updates the local field and the view model together so later filter copies match what the
     * view model loads.
     */
    fun setSortFilter(sortFilter: SortFilter) {
        this.sortFilter = sortFilter
        viewModel.setSortFilter(sortFilter)
    }

    //region Lazy initialization
    private val authorDialog: AuthorDialog by lazy { AuthorDialog(childFragmentManager) }
    /**
     * Created lazily, so a single instance is reused for each remove-and-add in onResume.
     */
    private val backCallback: OnBackPressedCallback by lazy { BackPressCallback(this) }
    /**
     * Tracking coroutines run here on the IO dispatcher, and the SupervisorJob keeps one failed
     * call from cancelling the others.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    private val viewModel: AuthorLandingViewModel by viewModels()
    /**
     * Starts as a default SortFilter and is replaced by results from the sort-filter request or
     * setSortFilter.
     */
    private var sortFilter = SortFilter()
    //endregion

    fun authorToArticle(author: Author): Article =
        Article(
            author.id,
            author.uuid,
            author.name,
            "",
            author.description,
            "",
            author.shortDescription,
            author.url,
            "",
            ArrayList<Author>().apply { add(author) },
            "",
            emptyList(),
            "",
            emptyList(),
            emptyList(),
            getArticleFlag(""),
            Article.HeroMedia(0),
            emptyList(),
            emptyList(),
            LiveEventsWithKeyPoints(emptyList(), emptyList(), ""),
            "",
            "",
            "",
            "",
            emptyList(),
            emptyList(),
            Article.Programme(""),
            Article.Season(),
            false,
            false,
            "",
            emptyList(),
            null,
            emptyList(),
            null,
            false,
            null,
        )

    /**
     * An empty companion object.
     */
    companion object

    /**
     * Built disabled; onResume enables it and onPause disables it.
     */
    private class BackPressCallback(
        private val fragment: AuthorLandingFragment,
    ) : OnBackPressedCallback(false) {
        /**
         * Back presses are handed to the fragment's isBackHandled while the callback is enabled.
         */
        override fun handleOnBackPressed() {
            fragment.isBackHandled()
        }
    }

    /**
     * Called from onResume, onPageSelected and after each load, so a single visit can send the
     * same author article more than once.
     */
    private fun triggerAuthorAnalytics() {
        authorArticle?.let { article ->
            if (isPaused.not()) {
                // Sends only when not paused; the tracking call runs on the IO scope.
                setLoading(true)
                scope.launch { viewModel.trackArticle(article) }
            }
        }
    }
}
