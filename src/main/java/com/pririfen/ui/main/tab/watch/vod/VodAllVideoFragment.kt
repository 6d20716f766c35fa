/*
 * Shows a paged list of all VOD videos with search, sorting, swipe refresh and ads placed between
 * blocks of videos, backed by VodAllVideoViewModel. onCreate starts the first load. setupViews
 * wires the search field, sort popup and adapter callbacks to view-model calls, and observes the
 * listing, status and error streams, so each new page is turned into list items by buildListItems
 * and submitted to the adapter. Ad views are carried over from one list to the next, and released
 * before a refresh or when the recycler views are cleared. The path field is shared by page
 * tracking and playback, and switches to the search path once a search or page change starts.
 */
package com.pririfen.ui.main.tab.watch.vod

import adlisting.AdViewItem
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pririfen.content.model.PagingInfo
import com.pririfen.content.model.VodAllVideo
import com.pririfen.content.model.VodListing
import com.pririfen.model.EventObserver
import com.pririfen.model.Status
import com.pririfen.ui.BaseFragment
import com.pririfen.ui.DeepLinkType
import com.pririfen.ui.MainActivity
import com.pririfen.ui.main.tab.menu.listen.listing.podcast.SortPopup
import com.pririfen.ui.main.tab.watch.SectionSelectionBuilder
import dagger.hilt.android.AndroidEntryPoint
import app.binding.FragmentVodAllVideoBinding
import app.binding.LayoutToolbarBinding
import app.binding.LayoutTopBarBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import app.resources.ColorIds
import app.resources.LayoutResources
import app.resources.StringResources
import app.navigation.SectionSelection
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen
import com.ethanhua.skeleton.Skeleton
import typography.TextSizeUtils
import app.webview.createAdvertisement
import app.webview.handleClickVideoOnList
import app.webview.releaseAdView
import app.webview.reuseAdView
import utils.doOnActionDone
import app.webview.hideKeyboard
import utils.setToolbarVisibility
import listing.AdItem
import listing.AllVideoContainer
import listing.PagingListing
import vodlisting.VodAllVideoFragmentArgs

@AndroidEntryPoint
open class VodAllVideoFragment : Hilt_VodAllVideoFragment<FragmentVodAllVideoBinding>() {
    val args: VodAllVideoFragmentArgs by navArgs()
    /**
     * Fragment-scoped, so the load started in onCreate outlives view recreation.
     */
    val vodViewModel: VodAllVideoViewModel by viewModels()

    /**
     * Assigned in setupViews, which must run before the listing observer, refresh or releaseAds
     * touch it.
     */
    private lateinit var adapter: VodListingAdapter
    private lateinit var recyclerViewSkeletonScreen: RecyclerViewSkeletonScreen
    /**
     * Set by refresh(); while true, every status update drives the swipe spinner. Only setupViews
     * sets it back to false.
     */
    private var refreshing: Boolean = false

    private val deepLinkType: DeepLinkType = DeepLinkType.ALL_VIDEO

    /**
     * Reported by trackPage and returned as playbackSource; startSearch replaces it with the
     * search path.
     */
    private var path: String = "/watch/all"

    /**
     * Main-thread scope for analytics calls; the SupervisorJob keeps one failing launch from
     * cancelling the others.
     */
    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    /**
     * Lazy because requireContext needs the fragment attached; first built in setupViews.
     */
    private val sortPopup: SortPopup by lazy { SortPopup(requireContext()) }

    override fun createFallbackBinding(): LayoutToolbarBinding? {
        return binding?.layoutToolbar
    }

    override fun getTopBarBinding(): LayoutTopBarBinding? {
        return null
    }

    override fun createBinding(view: View): FragmentVodAllVideoBinding {
        return FragmentVodAllVideoBinding.bind(view)
    }

    override fun getScrollContainer(): ViewGroup? {
        return binding?.rvAllVideo
    }

    override fun getRecyclerViews(): List<RecyclerView>? {
        return binding?.let { listOf(it.rvAllVideo) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs once per fragment instance, before any view exists; the observers added in
        // setupViews pick up the result.
        vodViewModel.getVodAllVideo()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(LayoutResources.fragment_vod_all_video, container, false)
    }

    override fun onPause() {
        super.onPause()

        // Reverses the full-screen request made in onResume.
        mainUiViewModel.setFullScreen(false)
        scope.launch { analyticsManager.userLeftView() }
    }

    override fun onResume() {
        super.onResume()

        setToolbarVisibility(true)
        mainUiViewModel.setFullScreen(true)
        scope.launch { analyticsManager.trackUserInteraction() }
        // Skipped while paused; see trackPage.
        trackPage()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()
    }

    private fun setupViews() {
        // Nothing is wired if the binding is already gone.
        val b = binding ?: return

        if (args.showToolbar.not()) {
            // With showToolbar false the toolbar is GONE, so it takes no space.
            b.layoutToolbar.toolbarContainer.visibility = View.GONE
        }

        sortPopup.apply {
            // Picking an option updates the label and asks the view model to re-sort.
            setCallback { option ->
                b.tvSortOption.text = requireContext().getString(option.titleRes)
                vodViewModel.sortBy(option)
            }
            init()
            // Preselects the key the view model currently holds, so the popup matches after the
            // view is rebuilt.
            setFilter(vodViewModel.getSortKey())
            // The arrow is selected while the popup is open and cleared on dismiss.
            setOnDismissListener {
                b.ivSortArrow.isSelected = false
            }
        }

        b.llSort.setOnClickListener {
            sortPopup.showAsDropDown(b.ivSortArrow)
            b.ivSortArrow.isSelected = true
        }

        b.ivClear.setOnClickListener {
            // Emptying the field also hides ivClear through the text watcher below.
            b.etSearch.setText("")
            vodViewModel.clearSearch()
        }

        b.ivSearch.setOnClickListener {
            // A null text becomes an empty query, which performSearch ignores apart from hiding
            // the keyboard.
            performSearch(b.etSearch.text?.toString() ?: "")
        }

        b.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                val query = s?.toString().orEmpty()
                // INVISIBLE rather than GONE, so the clear button keeps its space.
                binding?.ivClear?.visibility = if (query.isEmpty()) View.INVISIBLE else View.VISIBLE
            }
        })

        b.etSearch.doOnActionDone {
            performSearch(it)
        }

        b.swipeRefreshLayout.setOnRefreshListener {
            refresh()
        }

        adapter = VodListingAdapter(
            object : VodListingAdapter.ClickListener {
                override fun onPageChanged(page: Int) {
                    // The page goes to the view model, then startSearch reports the search path
                    // even when no query was entered.
                    vodViewModel.updatePage(page)
                    startSearch()
                }

                override fun onMenuClick(view: View, data: Any) {
                    // Only VodAllVideo items open the menu; the bookmark state is looked up by
                    // uuid at click time.
                    if (data is VodAllVideo) {
                        handleClickVideoOnList(
                            b.rvAllVideo,
                            view,
                            SectionSelection(
                                data.uuid,
                                data.url,
                                data.title,
                                bookmarkViewModel.existingBookmark(data.uuid),
                            ),
                            playbackSource
                        )
                    }
                }

                override fun onItemClick(data: VodAllVideo) {
                    openVod(data.nid)
                }

                override fun onListingClick(data: VodListing) {
                    // do nothing
                }
            }
        )

        // Kept local so the listing observer can scroll it back to the top.
        val layoutManager = LinearLayoutManager(requireContext())

        b.rvAllVideo.apply {
            this.layoutManager = layoutManager
            adapter = adapter
        }

        // Shows placeholder rows until hide(), which puts the given adapter on the RecyclerView;
        // it is hidden on the first listing or on an error.
        recyclerViewSkeletonScreen = Skeleton.bind(binding?.rvAllVideo)
            .adapter(adapter)
            .color(ColorIds.colorSkeletonShimmer)
            .load(LayoutResources.loading_skeleton_grid_item_dark)
            .show()

        refreshing = false

        // Each emission carries the paging info, the page's videos and the text size, and rebuilds
        // the whole list.
        vodViewModel.pagingListing.observe(viewLifecycleOwner) { (pagingInfo, videos, textSize) ->
            adapter.setTextSize(textSize)
            TextSizeUtils.applyTextSize(textSize, b.tvSortBy, b.tvNoResult, b.tvResultCount)
            b.tvNoResult.isVisible = videos.isEmpty()
            b.tvResultCount.text = getResultCountText(pagingInfo)
            if (videos.isEmpty()) {
                // Uses whatever is in the search field now, so an empty field yields the plain
                // message.
                b.tvNoResult.text = getNoResultText(b.etSearch.text.toString())
            }

            // The step below pairs old and new ad items in order; zip stops at the shorter list,
            // so extra new ads keep the views just created.
            val items = buildListItems(pagingInfo to videos)

            // hand the already loaded ads over to the new ad items
            adapter.currentList.filterIsInstance<AdItem>()
                .zip(items.filterIsInstance<AdItem>())
                .forEach { (oldItem, newItem) ->
                    reuseAdView(oldItem.adView, newItem.adView)
                }

            adapter.submitList(items) {
                // Runs once the new list is applied, so every page starts at the top.
                layoutManager.scrollToPositionWithOffset(0, 0)
            }
            recyclerViewSkeletonScreen.hide()
        }

        vodViewModel.status.observe(viewLifecycleOwner) { status ->
            if (refreshing) {
                // The spinner follows LOADING only after a pull to refresh.
                b.swipeRefreshLayout.isRefreshing = status == Status.LOADING
            }
            // A successful load marks the ALL_VIDEO deep link as handled on MainActivity.
            if (status == Status.SUCCESS && activity is MainActivity) {
                (activity as MainActivity).consumeDeepLink(deepLinkType)
            }
        }

        vodViewModel.error.observe(viewLifecycleOwner, EventObserver { error ->
            recyclerViewSkeletonScreen.hide()
            // The retry reloads the current page, the same call refresh uses.
            handleError(error, true, binding?.rvAllVideo) {
                vodViewModel.updatePage(vodViewModel.currentPage)
            }
        })

        payloadViewModel.getPayload().observe(viewLifecycleOwner) { payload ->
            if (payload?.type == deepLinkType) {
                handleDeepLink(payload.data)
            }
        }
    }

    /**
     * Splits the videos into up to three AllVideoContainer blocks with an ad between each pair.
     * For 12 videos: 0-3, ad, 4-9, second ad, 10-11. For 7: 0-3, ad, 4-6. Fewer than 4 give one
     * container and no ad. Exactly 4 or 10 leave the last container empty, and no videos give no
     * containers.
     */
    fun buildListItems(data: Pair<PagingInfo, List<VodAllVideo>>): List<Any> {
        val items = mutableListOf<Any>()
        val pagingInfo = data.first
        val videos = data.second

        if (videos.isNotEmpty()) {
            if (videos.size >= 4) {
                items.add(AllVideoContainer(videos.take(4)))

                val ad = createAdvertisement(
                    "watch_listing", "landingpage", "na"
                )
                items.add(AdItem(ad, getString(StringResources.msg_advertisement), true))

                if (videos.size >= 10) {
                    items.add(AllVideoContainer(videos.subList(4, 10)))

                    val ad2 = createAdvertisement(
                        "imu1", "watch_listing", "landingpage", "na"
                    )
                    items.add(AdItem(ad2, getString(StringResources.msg_advertisement), true))

                    items.add(AllVideoContainer(videos.subList(10, videos.size)))
                } else {
                    items.add(AllVideoContainer(videos.subList(4, videos.size)))
                }
            } else {
                items.add(AllVideoContainer(videos))
            }
        }

        // The paging row appears for two or more pages, even when the page has no videos.
        if (pagingInfo.totalPage > 1) {
            items.add(PagingListing(pagingInfo))
        }
        return items
    }

    open fun openVod(id: String) {
        // Opens the video details with autoplay turned on.
        val action = SectionSelectionBuilder.actionOpenVideoDetails(id).setIsAutoPlay(true)
        findNavController().navigate(action)
    }

    private fun performSearch(query: String) {
        hideKeyboard()

        // An empty query does nothing more; whitespace-only text still counts as a query.
        if (query.isNotEmpty()) {
            vodViewModel.updateSearchQuery(query)
            startSearch()
        }
    }

    fun startSearch() {
        // Clears any progress, then records the page under the search path.
        setLoading(false)
        path = "/watch/search"
        trackPage()
    }

    private fun refresh() {
        // Ads are released first; the current page is then loaded again, with the spinner tied to
        // status.
        releaseAds()
        refreshing = true
        vodViewModel.updatePage(vodViewModel.currentPage)
    }

    private fun releaseAds() {
        // Releases the view of every AdViewItem in the current list; used by refresh and
        // clearRecyclerViews.
        adapter.currentList
            .filterIsInstance<AdViewItem>()
            .forEach { item ->
                releaseAdView(item.adView)
            }
    }

    override fun onContentReady() {
        binding?.layoutError?.errorContainer?.visibility = View.GONE
    }

    override fun clearRecyclerViews() {
        // Ads are released before the base clears the lists.
        releaseAds()
        super.clearRecyclerViews()
    }

    private fun trackPage() {
        // While paused, nothing is reported.
        if (isPaused) return

        scope.launch {
            // The indicator covers the tracking call, and finally hides it even if trackPage
            // throws.
            setLoading(true)
            try {
                analyticsManager.trackPage(path, "newsportal")
            } finally {
                setLoading(false)
            }
        }
    }

    /** The deep link handed to this screen by the activity. */
    private val payloadViewModel: DeepLinkPayloadViewModel by activityViewModels()

    /** Where playback from this list starts, as the options menu reports it. */
    private val playbackSource: String? get() = path

    /** The base's progress indicator. */
    private fun setLoading(visible: Boolean) = setProgressVisible(visible)

    /** "No results" for a search, else the plain no-result message. */
    private fun getNoResultText(query: String): String =
        if (query.isEmpty()) getString(StringResources.no_results) else getString(StringResources.search_no_results_message, query)

    /** The count line: the items of the page shown out of all results. */
    private fun getResultCountText(pagingInfo: PagingInfo): String {
        // minIndex..maxIndex is the window of page buttons; the items shown follow from the page:
        // every page but the last is full (itemCount items), the last one ends at the total.
        val last = if (pagingInfo.currentPage >= pagingInfo.totalPage - 1) pagingInfo.totalItems
        else (pagingInfo.currentPage + 1) * pagingInfo.itemCount
        // Page index 1 of 3 with itemCount 10 and 25 in total gives last 20 and first 11, shown as
        // "11-20 / 25". An itemCount of 0 gives a first of 0.
        val first = if (pagingInfo.itemCount == 0) 0 else last - pagingInfo.itemCount + 1
        return "$first-$last / ${pagingInfo.totalItems}"
    }

    companion object {
        /**
         * Stores showToolbar in the arguments bundle, which navArgs reads to build args.
         */
        fun newInstance(showToolbar: Boolean) = VodAllVideoFragment().apply {
            arguments = Bundle().apply {
                putBoolean("showToolbar", showToolbar)
            }
        }
    }
}
