/*
 * Shows search results for a keyword from the navigation arguments and lets the user page, sort,
 * filter, refresh and open them. The search field text is the main query source: it is filled from
 * the arguments in onViewCreated, and the onCreate coroutine, refresh, retry and sort/filter
 * changes all re-run searchViewModel.search with it. IME submission and keywords from
 * navigationViewModel search directly instead. The view model publishes loading state, results and
 * errors as LiveData; results arrive as HitModels, fallback stories and a text size, which
 * buildListItems turns into a mixed list of info, hit, empty-state, ad and pagination items for
 * HitAdapter. Sort/filter choices go out as a navigation PendingAction with request code 4 and
 * come back on primaryEvents, while tablets also embed a sort/filter pane in fl_content.
 */
package com.pririfen.ui.main.search.search_result

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isInvisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.resources.MainDirections
import app.resources.LayoutResources
import app.resources.ResourceIds
import app.resources.StringResources
import args.SearchResultFragmentArgs
import app.binding.LabelBinding
import app.binding.SearchResultBinding
import com.pririfen.content.mapper.isPoem
import com.pririfen.content.model.PagingInfo
import com.pririfen.content.model.SortFilterInfo
import com.pririfen.content.model.Story
import com.pririfen.content.model.StoryType
import com.pririfen.model.Event
import com.pririfen.settings.model.TextSize
import com.pririfen.ui.PendingAction
import com.pririfen.ui.main.sort_filter.algolia.AlgoliaSortFilter
import com.pririfen.ui.main.sort_filter.algolia.AlgoliaSortFilterFragment
import com.pririfen.ui.main.tab.my_feed.following.HitAdapter
import dagger.hilt.android.AndroidEntryPoint
import app.feed.FeedListener
import app.feed.PaginationItem
import app.feed.SearchNoResultsItem
import app.feed.SearchResultAdvertisementItem
import app.feed.SearchResultSortFilterInfoItem
import app.feed.SubscriptionHitItem
import search.HitModels
import search.HitModels.Hit
import kotlinx.coroutines.launch
import popup.PopUpInfo
import app.webview.createDefaultAd
import app.webview.createLeaderboardAdForUnits
import app.webview.hideKeyboardForFragment
import app.webview.isTablet
import util.setOnImeSubmitListener
import app.webview.showKeyboard
import app.webview.showPopUpMenu

@AndroidEntryPoint
class SearchResultFragment : Hilt_SearchResultFragment() {

    private val navArgs: SearchResultFragmentArgs by navArgs()
    private val viewModel: SearchResultViewModel by viewModels()

    private val searchViewModel: SearchResultViewModel
        get() = viewModel

    /**
     * Built once per fragment instance; buildListItems inserts this same object into every list it
     * builds, after the first two result rows.
     */
    private val searchAdSlot =
        SearchResultAdvertisementItem(
            createLeaderboardAdForUnits(
                pageType = "search_listing", pageName = "landingpage", imuSlot = "na"
            )
        )

    /**
     * Also built once and reused; it is inserted at index 12 only in lists long enough to have
     * that position.
     */
    private val imuAdSlot =
        SearchResultAdvertisementItem(
            createDefaultAd(
                "imu1", "search_listing", "landingpage", "na"
            )
        )

    override fun getScrollContainer(): ViewGroup? = binding?.recyclerView

    override fun getRecyclerViews(): List<RecyclerView?>? = recyclerViews

    /**
     * Named recyclerViewList on the JVM because its getter would otherwise share the name
     * getRecyclerViews with the override above. It is null while no binding exists.
     */
    @get:JvmName("recyclerViewList")
    val recyclerViews: List<RecyclerView>?
        get() = binding?.let {
            listOf(it.recyclerView)
        }

    /**
     * Pending actions handed to this screen are posted as secondary actions, while onClearClick
     * and onSearchFieldClick post primary ones directly.
     */
    override fun addPendingAction(pendingAction: PendingAction) {
        navigationViewModel.postSecondaryAction(pendingAction)
    }

    override fun createBinding(view: View): SearchResultBinding {
        return SearchResultBinding.bind(view)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs the same field-text search as refresh; submitEditTextQuery returns without
        // searching if there is no binding or the field has no text yet.
        lifecycleScope.launch {
            onCreateQuery()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(LayoutResources.fragment_search_result, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val hitAdapter = HitAdapter(object : FeedListener {

            override fun onRetry() {}

            // Changes the page in the view model, then jumps the list back to the first row and
            // records a page view like the initial load does.
            override fun onPageSelected(page: Int) {
                searchViewModel.changePage(page)

                binding?.recyclerView?.scrollToPosition(0)
                analyticsManager.trackPage("/search-result", "newsdesk")
            }

            override fun onItemClick(hit: Hit) {
                // Minute hits open a web view from their URL and never reach navigateToStory,
                // even though it maps MINUTE to article details.
                if (hit.type == StoryType.MINUTE) {
                    openWebView(hit.url)
                    return
                }
                navigateToStory(hit.id, hit.type, hit.imageUrl, hit.uuid, hit.categories)
            }

            override fun onScrollToTop() {
                // Passes a copy of the current filter, not the view model's own object, to the
                // sort/filter screen; its result comes back through handlePendingAction under the
                // same request code 4.
                findNavController().navigate(
                    SearchResultDirections.openSortFilterAlgolia(
                        PendingAction(
                            4,
                            data = bundleOf("DATA" to searchViewModel.algoliaSortFilter.copy())
                        )
                    )
                )
            }

            // Builds the popup from the hit and asks bookmarkViewModel for the bookmark state by
            // URL each time the menu opens; nothing happens when there is no binding.
            override fun onItemLongClick(hit: Hit, vThreeDots: View, showReport: Boolean) {
                binding?.let {
                    it.recyclerView.showPopUpMenu(
                        vThreeDots = vThreeDots,
                        popUpInfo = PopUpInfo(
                            url = hit.url,
                            title = hit.title,
                            timeDistance = hit.timeDistance,
                            isBookmarked = bookmarkViewModel.isBookmarked(hit.url),
                            contentOrigin = hit.contentOrigin
                        ),
                        optionsPopup = bookmarkHelper
                    )
                }
            }
        })

        binding?.apply {
            header.back.setOnClickListener { onBackClick() }
            etSearch.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(editable: Editable?) {
                    val queryString = editable?.toString() ?: ""
                    val isEmpty = queryString.isEmpty()
                    // isInvisible hides the clear button while the field is empty but keeps its
                    // space in the layout.
                    binding?.clearButton?.isInvisible = isEmpty
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            })
            // Keyboard submission searches the typed keyword and hides the keyboard; see
            // onKeywordSubmitted.
            etSearch.setOnImeSubmitListener { onKeywordSubmitted(it) }
            clearButton.setOnClickListener { onClearClick() }
            etSearch.setOnClickListener { onSearchFieldClick() }

            val labelBinding = LabelBinding.bind(labelInclude)
            labelBinding.title.setText(StringResources.you_searched_for)
            // Setting the text fires the TextWatcher above, so the clear button shows for a
            // non-empty keyword; submitEditTextQuery at the end of this method then searches this
            // text.
            etSearch.setText(navArgs.keyword)
            recyclerView.apply {
                layoutManager = LinearLayoutManager(requireContext())
                adapter = hitAdapter
            }
            swipeRefresh.setOnRefreshListener {
                onRefreshQuery()
            }
        }
        searchViewModel.loadingLiveData.observe(viewLifecycleOwner) { isLoading ->
            setLoading(isLoading)
        }
        searchViewModel.storiesLiveData.observe(viewLifecycleOwner) { data ->
            updateResults(hitAdapter, data)
        }
        searchViewModel.errorLiveData.observe(viewLifecycleOwner) { throwable ->
            handleError(throwable)
        }
        // Only request code 4 is acted on; see handlePendingAction.
        navigationViewModel.primaryEvents.observe(viewLifecycleOwner) { event ->
            handlePendingAction(event)
        }
        navigationViewModel.keywords.observe(viewLifecycleOwner) {
            handleQueryInput(it)
        }
        analyticsManager.trackPage("/search-result", "newsdesk")

        // On tablets the sort/filter pane sits beside the results as a child fragment built from
        // the view model's current filter.
        if (requireContext().isTablet()) {
            childFragmentManager.beginTransaction().apply {
                replace(
                    ResourceIds.fl_content,
                    AlgoliaSortFilterFragment.newInstance(sortFilter = searchViewModel.algoliaSortFilter)
                )
                commit()
            }
        }
        // Runs the first search from the field text set above, after every observer is attached.
        submitEditTextQuery()
    }

    private fun navigateToStory(
        id: String,
        type: StoryType,
        imageUrl: String?,
        uuid: String?,
        categories: List<String>?,
    ) {
        // A watch program without a uuid cannot open its landing screen, so it opens the topic
        // landing as a video program; this return also means uuid!! below cannot throw.
        if (type == StoryType.WATCH_PROGRAM && uuid.isNullOrEmpty()) {
            return findNavController().navigate(
                MainDirections.topicLanding(id).setIsVideoProgram(true).setIsCategory(false)
            )
        }
        // False when categories is null or none match; only the POEM and WORD branch uses it.
        val isPoem = categories?.any { it.isPoem() } == true
        val direction = when (type) {
            StoryType.ARTICLE, StoryType.MINUTE -> MainDirections.openArticleDetails(id)
            StoryType.AUDIO -> MainDirections.openAudioDetails(id)
            StoryType.PROGRAM -> MainDirections.openProgramDetails(id)
            StoryType.VIDEO -> MainDirections.openVideoDetails(id)
            StoryType.WATCH_PROGRAM -> MainDirections.openWatchProgramLanding(uuid!!)
            StoryType.TOPIC_LANDING ->
                MainDirections.topicLanding(id).setIsVideoProgram(false).setIsCategory(false)

            StoryType.CATEGORY ->
                MainDirections.topicLanding(id).setIsVideoProgram(false).setIsCategory(true)

            StoryType.POEM, StoryType.WORD -> MainDirections.wordPoemDetail(id).setIsPoem(isPoem)
        }
        findNavController().navigate(direction)
    }


    /**
     * Shared by the initial, refresh, retry and sort/filter searches; it does nothing when there
     * is no binding or the field is empty.
     */
    private fun submitEditTextQuery() {
        val queryString = binding?.etSearch?.text?.toString()
        if (queryString.isNullOrEmpty()) return
        searchViewModel.search(queryString)
    }

    /**
     * Stores the new filter in the view model first, then re-runs the search for the current field
     * text.
     */
    fun applySortFilter(algoliaSortFilter: AlgoliaSortFilter) {
        searchViewModel.applySortFilter(algoliaSortFilter)
        submitEditTextQuery()
    }

    private fun setLoading(isLoading: Boolean) {
        binding?.swipeRefresh?.isRefreshing = isLoading
    }

    private fun updateResults(
        hitAdapter: HitAdapter,
        data: Triple<HitModels, List<Story>, TextSize>,
    ) {
        val (hitModels, stories, textSize) = data
        // The text size is set before the list is submitted, in the same update.
        hitAdapter.setTextSize(textSize)
        hitAdapter.submitList(buildListItems(hitModels, stories))
    }

    private fun handleError(throwable: Throwable) {
        showError(
            throwable,
            retryEnabled = true,
            swipeRefreshLayout = binding?.swipeRefresh,
            onCancel = {
                findNavController().navigate(MainDirections.openMainClearBackStack())
            }
        ) {
            retrySearch()
        }
    }

    private fun buildListItems(
        hitModels: HitModels,
        stories: List<Story>,
    ): MutableList<Any> {
        // List order: one sort/filter info row, then either the hits or a no-results message
        // followed by fallback stories, then ads at fixed indexes, then a pagination row last.
        val items: MutableList<Any> = mutableListOf()
        //Sort and Filter
        items.add(SearchResultSortFilterInfoItem(
            SortFilterInfo(
                ascending = hitModels.sortFilter.ascending,
                hitSize = hitModels.hits.size,
                totalHits = hitModels.totalHits,
                page = hitModels.page,
                nbPages = hitModels.nbPages,
            )
        ))
        //List of items
        if (hitModels.totalHits > 0) {
            val size = hitModels.hits.size
            items.addAll(hitModels.hits.mapIndexed { index, item ->
                val showDivider = index != size - 1
                SubscriptionHitItem(item, emptyList(), showDivider = showDivider)
            })
        }
        else {
            // The message uses hitModels.query, not the field text.
            val message = requireContext().getString(StringResources.search_no_results_message, hitModels.query)
            items.add(SearchNoResultsItem(message))
            if (stories.isNotEmpty()) {
                // Each fallback story becomes a Hit so it renders with the same
                // SubscriptionHitItem as real results; category and author name turn into
                // one-element lists, and hasVideoClip is true when the story has a video or is
                // AUDIO or VIDEO.
                items.addAll(stories.mapIndexed { index, item ->
                    val hit = Hit(
                        id = item.id,
                        title = item.title,
                        categories = item.category?.let { listOf(it) },
                        imageUrl = item.imageUrl,
                        canonicalUrl = null,
                        timeDistance = item.timeDistance,
                        topics = item.author?.name?.let { listOf(it) },
                        type = item.type,
                        url = item.url,
                        uuid = item.uuid,
                        shortContent = emptyList(),
                        durationInSeconds = item.durationInSeconds,
                        broadCast = true,
                        hasVideoClip = item.video != null || item.type == StoryType.AUDIO || item.type == StoryType.VIDEO,
                        null,
                        contentOrigin = item.contentOrigin
                    )
                    val showDivider = index != stories.size - 1
                    SubscriptionHitItem(hit, emptyList(), showDivider = showDivider)
                })
            }
        }

        //Insert Ads
        if (items.size > 2) {
            // Example: 5 hits give the info row plus 5 rows, size 6, so the ad goes to index 3,
            // after the second hit. With only the info and no-results rows, size 2, no ad is
            // added.
            items.add(3, searchAdSlot)
        }
        if (items.size > 11) {
            // Counted after the first ad: 20 hits give 21 rows, 22 with the first ad, so this ad
            // goes to index 12; 9 hits give 11 rows with the first ad and get no second ad.
            items.add(12, imuAdSlot)
        }

        //Insert Pagination
        if (hitModels.nbPages > 1) {
            // Added after the ads so the pagination row stays last.
            val paginationInfo = PagingInfo.fromSearchResult(hitModels)
            items.add(PaginationItem(paginationInfo))
        }

        return items
    }

    /**
     * The error retry repeats the field-text search, not necessarily the last keyword searched.
     */
    private fun retrySearch() {
        submitEditTextQuery()
    }

    private fun handlePendingAction(event: Event<PendingAction>) {
        // The code is checked with peekContent, and contentIfNotHandled is read only for request
        // code 4, so events with other codes are not taken through it here.
        val primaryAction = event.peekContent()
        if (primaryAction.requestCode == 4) {
            event.contentIfNotHandled?.result?.getParcelable<AlgoliaSortFilter>("RESULT")?.let { algoliaSortFilter ->
                applySortFilter(algoliaSortFilter)
            }
        }
    }

    /**
     * Searches keywords from navigationViewModel without writing them into the field, so a later
     * refresh or retry uses whatever text the field holds.
     */
    private fun handleQueryInput(keyword: String) {
        if (keyword.isEmpty()) return
        searchViewModel.search(keyword)
    }

    private fun onBackClick() {
        navigateBackOrHome()
    }

    /**
     * Empty submissions are ignored, so the keyboard stays open and nothing is tracked.
     */
    private fun onKeywordSubmitted(keyword: String) {
        if (keyword.isEmpty()) return
        searchViewModel.search(keyword)
        hideKeyboardForFragment()
        analyticsManager.trackPage("/search-result", "newsdesk")
    }

    private fun onClearClick() {
        // Phones leave this screen after posting request code 12 to navigationViewModel; tablets
        // clear the field in place, which hides the clear button through the TextWatcher, and
        // reopen the keyboard.
        if (!requireContext().isTablet()) {
            navigationViewModel.postPrimaryAction(PendingAction(12))
            navigateBackOrHome()
            return
        }
        binding?.etSearch?.apply {
            setText("")
            showKeyboard()
        }
    }

    private fun onSearchFieldClick() {
        // Same split as onClearClick, with request code 11, and tablets keep the text while
        // showing the keyboard.
        if (!requireContext().isTablet()) {
            navigationViewModel.postPrimaryAction(PendingAction(11))
            navigateBackOrHome()
            return
        }
        binding?.etSearch?.showKeyboard()
    }

    private fun onRefreshQuery() {
        submitEditTextQuery()
    }

    private fun onCreateQuery() {
        submitEditTextQuery()
    }
}
