/*
 * Shows a paged, searchable list of video listings, with advertisements placed between blocks of
 * items. The first page is requested in onCreate. setupViews then wires the search, refresh and
 * paging controls and observes the view model's listing data, load status and error events, along
 * with section selections. On each listing update, buildListItems splits the items into blocks, ad
 * items and a paging row; synchronizeAdsState carries ad view state from the current ads to the
 * new ones; and the result is submitted to the adapter. Clicks go through openListing, which maps
 * the story type to a navigation direction or a web view.
 */
package com.pririfen.ui.main.tab.watch.vod

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen
import com.ethanhua.skeleton.Skeleton
import com.pririfen.content.model.Advertisement
import com.pririfen.content.model.PagingInfo
import com.pririfen.content.model.StoryType
import com.pririfen.content.model.VodAllVideo
import com.pririfen.content.model.VodListing
import com.pririfen.model.EventObserver
import com.pririfen.model.Status
import com.pririfen.ui.BaseFragment
import com.pririfen.ui.DeepLinkType
import com.pririfen.ui.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import app.binding.ListenListingAltBinding
import app.binding.ToolbarBinding
import app.binding.VodListingBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import listing.AdItem
import listing.ListingNavigation
import listing.PagingItem
import listing.PagingListing
import listing.SettingsArgs
import app.logging.AppLogger
import popup.PopUpInfo
import app.resources.ColorIds
import app.resources.LayoutResources
import app.resources.StringResources
import textsize.TextSizeUtils
import app.webview.copyAdViewState
import app.webview.createDefaultAd
import app.webview.createLeaderboardAdForUnits
import app.webview.releaseAdView
import app.webview.hideKeyboardForFragment
import util.setOnImeSubmitListener
import util.setWindowStyle
import app.webview.showPopUpMenu

@AndroidEntryPoint
open class VodListingFragment : Hilt_VodListingFragment<VodListingBinding>() {

    /**
     * Navigation arguments for this screen; when showToolbar is false, setupViews hides the filter
     * view of the alternate layout.
     */
    private val settingsViewModel: SettingsArgs by navArgs()
    private val vodViewModel: VodListingViewModel by viewModels()
    /**
     * Runs the analytics calls from onPause and onResume off the main thread; SupervisorJob keeps
     * one failed launch from cancelling later ones.
     */
    private val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())


    /**
     * Compared against incoming section selections and passed to MainActivity after each
     * successful load.
     */
    private val deepLinkType = DeepLinkType.ALL_VOD

    private lateinit var adapter: VodListingAdapter
    private lateinit var recyclerViewSkeletonScreen: RecyclerViewSkeletonScreen
    /**
     * True only from a swipe refresh until the next non-LOADING status, so the swipe spinner
     * follows only user-started refreshes.
     */
    private var isRefreshing = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        inflater.inflate(LayoutResources.fragment_vod_listing, container, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loading starts before the view exists; results reach the view through the LiveData
        // observed in setupViews.
        vodViewModel.loadPage()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    override fun onContentReady() {
        binding?.adContainer?.llScroll?.visibility = View.GONE
    }

    private fun setupViews() {
        // Analytics failures are logged rather than rethrown, so view setup always continues.
        try {
            analyticsManager.trackPage("/watch/programmes", "seithi")
        }catch (ex: Exception){
            AppLogger.logError(ex.message)
        }

        binding?.apply {
            if (!settingsViewModel.showToolbar) {
                listenAltBinding.filterView.visibility = View.GONE
            }

            tvTitle.text = getString(StringResources.vod_listing_title)

            clearButton.setOnClickListener { onClearClicked() }
            searchButton.setOnClickListener { onSearchClicked() }

            // Only afterTextChanged does work, and it only toggles the clear button; a search runs
            // on the search button or IME submit, not while typing.
            etSearch.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    onTextChanged(s?.toString().orEmpty())
                }
            })

            etSearch.setOnImeSubmitListener(::onSearchKeyword)

            // The adapter must exist before the skeleton binds to it and before any observer calls
            // setTextSize or submitList; releaseAds and synchronizeAdsState also read its
            // currentList.
            adapter = VodListingAdapter(object : VodListingAdapter.ClickListener {
                override fun onListingClicked(data: VodListing) {
                    openListing(data)
                }

                override fun onAllVideoClicked(data: VodAllVideo) {
                }

                override fun onItemClicked(view: View, data: Any) {
                    if (data is VodListing) {
                        rvVodListing.showPopUpMenu(
                            view,
                            PopUpInfo(
                                data.uuid,
                                data.url,
                                data.name,
                                bookmarkViewModel.isBookmarked(data.uuid),
                                canBookmark = false
                            ), itemListener
                        )
                    }
                }

                // Called from the paging row with the page number the user picked.
                override fun onPageRequested(page: Int) {
                    vodViewModel.loadPage(page)
                }
            })

            swipeRefresh.setOnRefreshListener(::onRefresh)

            rvVodListing.layoutManager = LinearLayoutManager(requireContext())
            rvVodListing.adapter = rvVodListing.adapter

            // Shows placeholder rows over the list until the status observer or the error observer
            // hides them.
            recyclerViewSkeletonScreen =
                Skeleton.bind(binding?.rvVodListing)
                    .adapter(adapter)
                    .color(ColorIds.colorSkeletonShimmer)
                    .load(LayoutResources.loading_skeleton_grid_item_dark)
                    .show()

            isRefreshing = false

            // Each emission carries the paging info, the raw listing and the text size.
            vodViewModel.listingData.observe(viewLifecycleOwner, Observer { (pagingInfo, listing, textSize) ->
                adapter.setTextSize(textSize)
                TextSizeUtils.applyTextSize(textSize, tvTitle, tvNoResult, tvPagingInfo)
                tvNoResult.isVisible = listing.isEmpty()
                tvPagingInfo.text = buildPagingSummary(pagingInfo)

                if (listing.isEmpty()) {
                    // The current search text is passed in so the empty message can refer to what
                    // was searched.
                    tvNoResult.text = buildNoResultsMessage(etSearch.text.toString())
                }

                val items = buildListItems(pagingInfo to listing)
                // Must run before submitList, while adapter.currentList still holds the previous
                // ads.
                synchronizeAdsState(items)
                // The commit callback scrolls to the top only after the diff is applied, so each
                // new page or search result starts at its first item.
                adapter.submitList(items) { rvVodListing.scrollToPosition(0) }
            })

            vodViewModel.status.observe(viewLifecycleOwner, Observer { status ->
                if (isRefreshing) swipeRefresh.isRefreshing = status == Status.LOADING
                if (status != Status.LOADING) {
                    recyclerViewSkeletonScreen.hide()
                    isRefreshing = false
                }

                val mainActivity = (activity as? MainActivity)

                // The deep link for this section is handled on every SUCCESS, but only when the
                // host is MainActivity.
                if (status == Status.SUCCESS && mainActivity != null) {
                    mainActivity.handleDeepLink(deepLinkType)
                }
            })

            vodViewModel.errorEvent.observe(viewLifecycleOwner, EventObserver { error ->
                recyclerViewSkeletonScreen.hide()
                // The retry action reloads the page that was current when the error arrived.
                handleError(error, true, binding?.rvVodListing) {
                    retryLoad()
                }
            })

            // Only selections for this screen's section open a web view.
            navigationViewModel.sectionSelections.observe(viewLifecycleOwner, Observer { selection ->
                if (selection?.section == deepLinkType) {
                    openWebViewFragment(selection.url)
                }
            })
        }
    }

    override fun createBinding(view: View): VodListingBinding =
        VodListingBinding.bind(view)

    override fun createFallbackBinding(): ListenListingAltBinding? = binding?.listenAltBinding
    override fun createBinding(): ToolbarBinding? = null

    override fun getRecyclerViews(): List<RecyclerView>? {
        return binding?.let { listOf(it.rvVodListing) }
    }

    override fun releaseAdViews() {
        // Ads held by the list are released before the base class releases its own.
        releaseAds()
        super.releaseAdViews()
    }

    override fun getScrollContainer(): ViewGroup? = binding?.rvVodListing

    override fun onPause() {
        super.onPause()
        mainUiViewModel.setInForeground(false)
        // Analytics runs on the background scope so pausing does not wait on it.
        scope.launch {
            analyticsManager.userLeftView()
        }
    }

    override fun onResume() {
        super.onResume()
        setWindowStyle(true)
        mainUiViewModel.setInForeground(true)
        scope.launch {
            analyticsManager.trackUserInteraction()
        }
    }

    private fun onClearClicked() = binding?.apply {
        // Clears both the field and the view model's search state; clearing the text alone would
        // keep the filtered results.
        etSearch.setText("")
        vodViewModel.clearSearch()
    }

    private fun onSearchClicked() = binding?.apply {
        search(etSearch.text?.toString().orEmpty())
    }

    private fun onSearchKeyword(keyword: String) {
        search(keyword)
    }

    private fun onTextChanged(text: String) {
        binding?.clearButton?.isInvisible = text.isEmpty()
    }

    /**
     * Releases the current ads first because the refreshed list builds new ad items, then reloads
     * the current page rather than the first.
     */
    private fun onRefresh() {
        releaseAds()
        isRefreshing = true
        vodViewModel.loadPage(vodViewModel.currentPage)
    }

    /**
     * Open so subclasses can change how a listing opens.
     */
    open fun openListing(data: VodListing) {
        val id = data.tid
        // MINUTE items open in a web view and return without any navigation.
        if (data.type == StoryType.MINUTE) {
            openWebView(data.url)
            return
        }

        val direction = when (data.type) {
            StoryType.ARTICLE -> ListingNavigation.articleDirections(id)
            StoryType.VIDEO -> ListingNavigation.videoDirections(id).withAutoPlay(true)
            StoryType.PROGRAM -> ListingNavigation.programDirections(id)
            StoryType.MINUTE -> ListingNavigation.articleDirections(id)
            StoryType.AUDIO -> ListingNavigation.audioDirections(id)
            // With a landing page, WATCH_PROGRAM goes to that page; without one, it falls back to
            // an expanded topic screen with no header.
            StoryType.WATCH_PROGRAM -> {
                if (data.landingPage.isNullOrEmpty()) {
                    ListingNavigation.topicDirections(id)
                        .expanded(enabled = true)
                        .showHeader(show = false)
                } else {
                    ListingNavigation.watchProgramDirections(data.landingPage)
                }
            }

            StoryType.TOPIC_LANDING -> {
                ListingNavigation.topicDirections(id)
                    .expanded(enabled = true)
                    .showHeader(show = false)
            }

            // Same as TOPIC_LANDING except that the header is shown.
            StoryType.CATEGORY -> {
                ListingNavigation.topicDirections(id)
                    .expanded(enabled = true)
                    .showHeader(show = true)
            }

            StoryType.POEM,
            StoryType.WORD -> {
                createOpenInAppDirections(data.url)
            }
        }

        // Navigation happens only when a direction was produced; a null result leaves the screen
        // as it is.
        if (direction != null) {
            findNavController().navigate(direction)
        }
    }

    /**
     * Blocks follow fixed cut points. Twelve items give: items 0 to 3, a leaderboard ad, items 4
     * to 9, a square ad, items 10 to 11. Six items give: 0 to 3, the ad, 4 to 5. Three items give
     * one block and no ads. With exactly ten items, the last block is an empty sublist.
     */
    private fun buildListItems(listingData: Pair<PagingInfo, List<Any>>): List<Any> {
        val listItems = mutableListOf<Any>()
        val (pagingInfo, data) = listingData

        if (data.isNotEmpty()) {
            // Ads appear only when at least four items arrive, so short results and empty searches
            // carry no ads.
            if (data.size >= 4) {
                listItems.add(PagingItem(data.take(4)))
                val ad = createLeaderboardAdForUnits("watch_listing", "landingpage", "na")
                listItems.add(
                    AdItem(
                        advertisement = ad,
                        heading = getString(StringResources.msg_advertisement),
                        isEnabled = true
                    )
                )
                if (data.size >= 10) {
                    listItems.add(PagingItem(data.subList(4, 10)))

                    val adSquare: Advertisement =
                        createDefaultAd("imu1", "watch_listing", "landingpage", "na")
                    listItems.add(
                        AdItem(
                            advertisement = adSquare,
                            heading = getString(StringResources.msg_advertisement),
                            isEnabled = true
                        )
                    )

                    listItems.add(PagingItem(data.subList(10, data.size)))
                } else {
                    listItems.add(PagingItem(data.subList(4, data.size)))
                }
            } else {
                listItems.add(PagingItem(data))
            }
        }

        // The paging row is added even when the listing is empty, as long as there is more than
        // one page.
        if (pagingInfo.totalPage > 1) {
            listItems.add(PagingListing(pagingInfo))
        }

        return listItems
    }

    private fun retryLoad() {
        vodViewModel.loadPage(vodViewModel.currentPage)
    }

    /**
     * The keyboard is always hidden. Only an empty keyword is ignored; the text is not trimmed, so
     * whitespace still triggers a search.
     */
    private fun search(keyword: String) {
        hideKeyboardForFragment()
        if (keyword.isNotEmpty()) {
            try {
                analyticsManager.trackPage("/watch/search", "seithi")
            }catch (ex: Exception){
                AppLogger.logError(ex.message)
            }
            vodViewModel.search(keyword)
        }
    }

    private fun releaseAds() {
        // Reads ads from the list the adapter currently shows, which is the list that was last
        // submitted.
        val ads = adapter.currentList.filter { it is AdItem }
        ads.forEach {
            releaseAdView((it as AdItem).advertisement)
        }
    }

    /**
     * Every old ad copies its state into every new ad, so two ads in each list mean four copies,
     * and the last old ad's copy is applied last.
     */
    private fun synchronizeAdsState(items: List<Any>) {
        val adsOld = adapter.currentList.filterIsInstance<AdItem>()
        val adsNew = items.filterIsInstance<AdItem>()

        adsOld.forEach { adOld ->
            adsNew.forEach { adNew ->
                adOld.advertisement.copyAdViewState(adNew.advertisement)
            }
        }
    }

    companion object {

        /**
         * Stores showToolbar in the argument bundle under the key "showToolbar".
         */
        fun newInstance(showToolbar: Boolean): VodListingFragment = VodListingFragment().apply {
            arguments = Bundle().apply { putBoolean("showToolbar", showToolbar) }
        }

    }

}
