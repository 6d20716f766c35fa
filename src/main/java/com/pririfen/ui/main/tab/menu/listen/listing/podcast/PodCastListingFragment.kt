/*
 * Drives the podcast listing screen from PodCastListingViewModel. onCreate asks for the first page
 * once, and onViewCreated wires the sort popup, search box, swipe refresh and a ConcatAdapter,
 * then observes listing, status and error. Each listing emission splits the podcasts around an ad
 * banner, sets the no-result and paging text, and hides the skeleton shown while loading.
 * refreshRequested ties the swipe spinner to the status stream only for refreshes the user
 * started. Ad views are released when the banner goes away and in cleanUp.
 */
package com.pririfen.ui.main.tab.menu.listen.listing.podcast

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.AdsAdapter
import app.binding.FragmentPodcastListingBinding
import app.binding.ToolbarBinding
import app.resources.AppNavDirections
import app.resources.ColorIds
import app.resources.LayoutResources
import app.textsize.TextSizeHelper
import app.webview.copyAdViewStates
import app.webview.createLeaderboardAd
import app.webview.hideKeyboard
import app.webview.releaseAdView
import app.webview.showPopUpMenu
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen
import com.ethanhua.skeleton.Skeleton
import com.pririfen.content.model.ListenPodCast
import com.pririfen.content.model.PagingInfo
import com.pririfen.model.EventObserver
import com.pririfen.model.Status
import com.pririfen.ui.DeepLinkType
import com.pririfen.ui.MainActivity
import paging.PagingSummaryAdapter
import popup.PopUpInfo
import util.setOnImeSubmitListener

/**
 * The podcast listing: the podcast episodes (audio entities) a page at a time, in the order its
 * sort popup picks, searchable; a podcast opens its details. A home tab page (HomeTabPagerAdapter)
 * and the base of the main graph's copy (MainGraphPodCastListingFragment).
 */
open class PodCastListingFragment : Hilt_PodCastListingFragment<FragmentPodcastListingBinding>() {

    val viewModel: PodCastListingViewModel by viewModels()

    /**
     * Lazy because requireContext needs the fragment attached; one popup serves the fragment
     * across view rebuilds.
     */
    private val sortPopup: SortPopup by lazy { SortPopup(requireContext()) }
    private var refreshRequested = false
    private lateinit var recyclerViewSkeletonScreen: RecyclerViewSkeletonScreen
    private lateinit var adsHeaderAdapter: AdsAdapter

    override fun createBinding(view: View): FragmentPodcastListingBinding = FragmentPodcastListingBinding.bind(view)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Once per fragment, so a view rebuilt from the back stack keeps the loaded page.
        viewModel.loadPage()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Returns early when the base class has no binding for this view.
        val binding = binding ?: return
        // The toolbar shows unless the argument is false; a missing bundle or key counts as true,
        // while newInstance(false) hides it.
        binding.toolbar.toolbarContainer.visibility =
            if (arguments?.getBoolean("showToolBar", true) != false) View.VISIBLE else View.GONE

        // Labels from the view model's option, so a rebuilt view shows the order still in effect.
        binding.tvSortOption.setText(viewModel.sortOption.titleRes)
        sortPopup.apply {
            setCallback { option ->
                binding.tvSortOption.setText(option.titleRes)
                viewModel.sortBy(option)
            }
            // init rebuilds the option rows each time the view is created, and setFilter then
            // marks the view model's option as the current one.
            init()
            setFilter(viewModel.sortOption)
            // Clears the arrow state that the sort row set on opening, however the popup closes.
            setOnDismissListener { binding.ivSortArrow.isSelected = false }
        }
        binding.llSort.setOnClickListener {
            sortPopup.showAsDropDown(binding.ivSortArrow)
            binding.ivSortArrow.isSelected = true
        }

        // A null text becomes an empty word, which performSearch ignores.
        binding.ivSearch.setOnClickListener { performSearch(binding.etSearch.text?.toString().orEmpty()) }
        binding.ivClear.setOnClickListener {
            binding.etSearch.setText("")
            // Clearing the box goes back to the entity listing from page 0, even if no search ran.
            viewModel.clearSearch()
        }
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(editable: Editable?) {
                // Reads the fragment's current binding, not the captured one, so this does nothing
                // once the view binding is gone.
                this@PodCastListingFragment.binding?.ivClear?.visibility =
                    if (editable.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
            }
        })
        binding.etSearch.setOnImeSubmitListener { performSearch(it) }

        val listener = object : ListenPodCastAdapter.PodCastListener {
            override fun onPodCastClick(podCast: ListenPodCast) {
                openPodCastDetails(podCast.id)
            }

            override fun onOptionClick(view: View, podCast: ListenPodCast) {
                // The popup is given the podcast's id, its title and its bookmark state as it is
                // at the moment of the tap.
                binding.rvPodCast.showPopUpMenu(
                    view,
                    PopUpInfo(podCast.id, null, podCast.title, bookmarkViewModel.isBookmarked(podCast.id), false),
                    popUpMenuListener
                )
            }
        }
        // The first podcasts, the banner, the rest, then the paging row.
        val podCastListingAdapter = PodCastListingAdapter(listener)
        val podCastListingAdapterSecond = PodCastListingAdapter(listener)
        adsHeaderAdapter = AdsAdapter()
        // A page chosen in the paging row is loaded by its number.
        val pagingAdapter = PagingSummaryAdapter { viewModel.loadPage(it) }
        val concatAdapter = ConcatAdapter(podCastListingAdapter, adsHeaderAdapter, podCastListingAdapterSecond, pagingAdapter)
        binding.rvPodCast.layoutManager = LinearLayoutManager(requireContext())
        binding.rvPodCast.adapter = concatAdapter

        binding.swipeRefreshLayout.setOnRefreshListener {
            // Reloads the current page rather than page 0, and the flag lets the status observer
            // drive the spinner.
            refreshRequested = true
            viewModel.loadPage(viewModel.currentPage)
        }

        // The skeleton covers the list until the first listing or error hides it.
        recyclerViewSkeletonScreen = Skeleton.bind(binding.rvPodCast)
            .adapter(concatAdapter)
            .color(ColorIds.colorSkeletonShimmer)
            .load(LayoutResources.loading_skeleton_item)
            .show()

        // Reset on each view creation so a flag left from a previous view doesn't drive this
        // spinner.
        refreshRequested = false
        viewModel.listing.observe(viewLifecycleOwner) { (paging, podCasts, textSize) ->
            @Suppress("UNCHECKED_CAST") val podCasts = podCasts as List<ListenPodCast>
            // A null paging info becomes a default one, so the summary and paging row can still be
            // built.
            val paging = paging ?: PagingInfo()
            podCastListingAdapter.setTextSize(textSize)
            podCastListingAdapterSecond.setTextSize(textSize)
            TextSizeHelper.apply(textSize, binding.tvTitle, binding.tvNoResult, binding.tvPaging)

            binding.tvNoResult.visibility = if (podCasts.isEmpty()) View.VISIBLE else View.GONE
            if (podCasts.isEmpty()) {
                // The message uses the search box text as it is now, whether or not that text was
                // submitted.
                binding.tvNoResult.text = buildNoResultsMessage(binding.etSearch.text.toString())
            }
            binding.tvPaging.text = buildPagingSummary(paging)
            // The paging row only appears with more than one page; with totalPage 1 it gets an
            // empty list.
            pagingAdapter.submitList(if (paging.totalPage > 1) listOf(paging) else emptyList())

            // With two or more podcasts: two, the banner, then the rest; else all and no banner.
            if (podCasts.size >= 2) {
                val ads = listOf(createLeaderboardAd("listen_listing", "landingpage", "na"))
                adsHeaderAdapter.currentList.copyAdViewStates(ads)
                adsHeaderAdapter.submitList(ads)
                // Each adapter gets one item holding a sublist; 5 podcasts give [p0,p1], the
                // banner, then [p2,p3,p4], and exactly 2 leave the second list empty.
                podCastListingAdapterSecond.submitList(listOf(podCasts.subList(2, podCasts.size)))
                // Scrolls to the top once the first part's diff is applied, so a new page or sort
                // starts at the top.
                podCastListingAdapter.submitList(listOf(podCasts.take(2))) { binding.rvPodCast.scrollToPosition(0) }
            } else {
                // With zero or one podcast, the ad views are released before the banner list is
                // emptied.
                adsHeaderAdapter.currentList.forEach { releaseAdView(it) }
                adsHeaderAdapter.submitList(emptyList())
                podCastListingAdapterSecond.submitList(emptyList())
                podCastListingAdapter.submitList(listOf(podCasts)) { binding.rvPodCast.scrollToPosition(0) }
            }
            recyclerViewSkeletonScreen.hide()
        }

        viewModel.status.observe(viewLifecycleOwner) {
            if (refreshRequested) {
                // Only refreshes started by a swipe drive the spinner; the flag clears at the
                // first status that is not loading, whether success or error.
                binding.swipeRefreshLayout.isRefreshing = it == Status.LOADING
                if (it != Status.LOADING) refreshRequested = false
            }
            // Any successful load lets MainActivity consume a pending ALL_PODCAST deep link.
            if (it == Status.SUCCESS && activity is MainActivity) {
                (activity as MainActivity).consumeDeepLink(DeepLinkType.ALL_PODCAST)
            }
        }

        viewModel.error.observe(viewLifecycleOwner, EventObserver {
            recyclerViewSkeletonScreen.hide()
            handleError(it, true, this@PodCastListingFragment.binding?.rvPodCast) {
                // Retries the page that failed, since loadPage set currentPage before the request
                // went out.
                viewModel.loadPage(viewModel.currentPage)
            }
        })
    }

    /** A podcast opens its audio details. */
    open fun openPodCastDetails(id: String) {
        // Open, so a subclass can send the click somewhere else.
        findNavController().navigate(AppNavDirections.openAudioDetails(id))
    }

    private fun performSearch(word: String) {
        hideKeyboard()
        // An empty word only hides the keyboard.
        if (word.isNotEmpty()) {
            viewModel.search(word)
        }
    }

    override fun cleanUp() {
        // cleanUp may run before onViewCreated has set the adapter, so the check avoids touching
        // an unset lateinit.
        if (::adsHeaderAdapter.isInitialized) {
            adsHeaderAdapter.currentList.forEach { releaseAdView(it) }
        }
        super.cleanUp()
    }

    override fun getContentView(): ViewGroup? = binding?.rvPodCast

    override fun getToolbarBinding(): ToolbarBinding? = binding?.toolbar

    override fun hideHeaderView() {
        binding?.includeHeader?.visibility = View.GONE
    }

    /**
     * Null when there is no view binding.
     */
    override fun getScrollableViews(): List<RecyclerView>? = binding?.let { listOf(it.rvPodCast) }

    companion object {
        /**
         * Stores the toolbar choice under the key that onViewCreated reads.
         */
        fun newInstance(isToolBarVisible: Boolean) = PodCastListingFragment().apply {
            arguments = bundleOf("showToolBar" to isToolBarVisible)
        }
    }
}
