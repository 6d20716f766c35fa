/*
 * Shows a station's programme listing with search, swipe refresh, paging and one leaderboard ad
 * placed after the first two programmes. onCreate picks the station and starts the first load, and
 * onViewCreated builds one ConcatAdapter from two programme adapters, the ad adapter and a paging
 * summary. The view model's listing, status and error streams then drive those adapters, the
 * skeleton placeholder and the refresh spinner. Page-view tracking runs through the shared paused
 * flag, so it fires once until a resume, refresh or cleared search re-arms it.
 */
package com.pririfen.ui.main.tab.menu.listen.listing.program

import app.adapters.AdsAdapter
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.resources.ColorIds
import app.resources.LayoutResources
import com.pririfen.content.model.Advertisement
import com.pririfen.content.model.ListenProgram
import com.pririfen.content.model.PagingInfo
import com.pririfen.model.EventObserver
import com.pririfen.model.Status
import com.pririfen.ui.BaseFragment
import com.pririfen.ui.DeepLinkType
import com.pririfen.ui.MainActivity
import com.pririfen.ui.main.tab.menu.listen.listing.setPaused
import dagger.hilt.android.AndroidEntryPoint
import app.binding.ProgramListingBinding
import app.binding.ToolbarBinding
import app.binding.TopBarBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import app.resources.AppNavDirections
import navigation.ProgramListingArgs
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen
import com.ethanhua.skeleton.Skeleton
import paging.PagingSummaryAdapter
import popup.PopUpInfo
import app.textsize.TextSizeHelper
import app.webview.copyAdViewStates
import app.webview.createLeaderboardAd
import app.webview.hideKeyboard
import app.webview.releaseAdView
import util.setOnImeSubmitListener
import app.webview.showPopUpMenu

@AndroidEntryPoint
open class ProgramListingFragment : Hilt_ProgramListingFragment<ProgramListingBinding>() {

    val viewModel: ProgramListingViewModel by viewModels()
    val args: ProgramListingArgs by navArgs()

    /**
     * Both kinds of deep link this screen handles; a successful load consumes both, and the
     * deep-link observer acts on either.
     */
    private val deepLinkTypes =
        arrayOf(DeepLinkType.ALL_PODCAST_PROGRAM, DeepLinkType.ALL_RADIO_PROGRAM)

    /**
     * Limits the spinner to refreshes the user started: the status observer only touches
     * isRefreshing while this is true, and clears it once a non-LOADING status arrives.
     */
    private var refreshRequested = false
    private lateinit var recyclerViewSkeletonScreen: RecyclerViewSkeletonScreen
    private lateinit var adsHeaderAdapter: AdsAdapter

    override fun createBinding(view: View): ProgramListingBinding = ProgramListingBinding.bind(view)

    /**
     * Main dispatcher because the calls launch from UI callbacks; SupervisorJob keeps one failed
     * analytics call from cancelling later launches.
     */
    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The station has to be set before loadPage so the first request is for this station.
        viewModel.setStation(args.station)
        viewModel.loadPage()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(LayoutResources.fragment_program_listing, container, false)

    override fun onResume() {
        super.onResume()
        scope.launch {
            analyticsManager.trackUserInteraction()
        }
        // Runs after trackUserInteraction is launched; trackPage itself only tracks if the paused
        // flag is still clear.
        trackPage()
    }

    override fun onPause() {
        super.onPause()
        scope.launch {
            analyticsManager.userLeftView()
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Returns early with no binding, so no listener or observer is attached for this view.
        val binding = binding ?: return
        binding.toolbar.toolbarContainer.visibility = if (args.showToolBar) View.VISIBLE else View.GONE
        binding.tvTitle.text = requireContext().getString(args.station.titleRes)

        binding.ivSearch.setOnClickListener {
            val keyword = binding.etSearch.text?.toString().orEmpty()
            performSearch(keyword)
        }

        // Clearing resets the view model's search and clears the paused flag first, so the
        // trackPage that follows tracks the listing again.
        binding.ivClear.setOnClickListener {
            binding.etSearch.setText("")
            viewModel.clearSearch()
            setPaused(false)
            trackPage()
        }

        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(editable: Editable?) {
                val keyword = editable?.toString().orEmpty()

                // Reads the fragment binding at callback time, so a late callback after the view
                // is gone does nothing; INVISIBLE keeps the icon's space, so the field keeps its
                // width.
                this@ProgramListingFragment.binding?.ivClear?.visibility =
                    if (keyword.isEmpty()) View.INVISIBLE else View.VISIBLE
            }
        })

        binding.etSearch.setOnImeSubmitListener { currentWord ->
            performSearch(currentWord)
        }

        // Holds at most the first two programmes; both programme adapters use the same click
        // handling, and the popup shows the programme's current bookmark state.
        val programListingAdapter = ProgramListingAdapter(object :
            ProgramListingAdapter.ProgramListener {
            override fun onProgramClick(program: ListenProgram) {
                openProgramDetails(program.id)
            }

            override fun onOptionClick(vOption: View, program: ListenProgram) {
                binding.rvPrograms.showPopUpMenu(
                    vOption,
                    PopUpInfo(
                        program.uuid,
                        program.url,
                        program.title,
                        bookmarkViewModel.isBookmarked(program.uuid),
                        false
                    ),
                    popUpMenuListener
                )
            }
        })

        val programListingAdapterSecond = ProgramListingAdapter(object :
            ProgramListingAdapter.ProgramListener {
            override fun onProgramClick(program: ListenProgram) {
                openProgramDetails(program.id)
            }

            override fun onOptionClick(vOption: View, program: ListenProgram) {
                binding.rvPrograms.showPopUpMenu(
                    vOption,
                    PopUpInfo(
                        program.uuid,
                        program.url,
                        program.title,
                        bookmarkViewModel.isBookmarked(program.uuid),
                        false
                    ),
                    popUpMenuListener
                )
            }
        })

        // The paging summary row sends the chosen page back to the view model.
        val pagingAdapter = PagingSummaryAdapter {
            viewModel.loadPage(it)
        }

        adsHeaderAdapter = AdsAdapter()
        // Adapter order sets screen order: first programmes, ad, remaining programmes, then the
        // paging row.
        val concatAdapter = ConcatAdapter(
            programListingAdapter, adsHeaderAdapter,
            programListingAdapterSecond, pagingAdapter
        )
        binding.rvPrograms.layoutManager = LinearLayoutManager(requireContext())
        binding.rvPrograms.adapter = concatAdapter

        // Reloads the current page, not the first, and re-arms page tracking like a cleared
        // search.
        binding.swipeRefreshLayout.setOnRefreshListener {
            refreshRequested = true
            viewModel.loadPage(viewModel.currentPage)
            setPaused(false)
            trackPage()
        }

        // Loading placeholder shown over the list until the first result or error arrives.
        recyclerViewSkeletonScreen = Skeleton.bind(this@ProgramListingFragment.binding?.rvPrograms)
            .adapter(concatAdapter)
            .color(ColorIds.colorSkeletonShimmer)
            .load(LayoutResources.loading_skeleton_item)
            .show()

        // Resets the flag for a recreated view, so a refresh from an older view cannot drive this
        // view's spinner.
        refreshRequested = false
        viewModel.listing.observe(viewLifecycleOwner) { (paging, programs, textSize) ->
            // The listing holds this screen's programmes, and an empty paging until one arrives.
            @Suppress("UNCHECKED_CAST") val programs = programs as List<ListenProgram>
            // A missing paging object becomes a default PagingInfo, so the summary and paging row
            // still get a value.
            val paging = paging ?: PagingInfo()

            programListingAdapter.setTextSize(textSize)
            programListingAdapterSecond.setTextSize(textSize)

            TextSizeHelper.apply(
                textSize,
                binding.tvTitle,
                binding.tvNoResult,
                binding.tvPaging
            )

            binding.tvNoResult.visibility =
                if (programs.isEmpty()) View.VISIBLE else View.GONE

            if (programs.isEmpty()) {
                // The message is built from the search box text, so it can reflect the keyword
                // that gave no results.
                binding.tvNoResult.text = buildNoResultsMessage(
                    binding.etSearch.text.toString()
                )
            }

            binding.tvPaging.text =
                buildPagingSummary(paging)

            // The paging row appears only with more than one page: totalPage 3 shows one row,
            // totalPage 1 shows none.
            pagingAdapter.submitList(
                if (paging.totalPage > 1) listOf(paging) else emptyList()
            )

            // The ad banner sits between the first two programs and the rest.
            val programList = ArrayList<ListenProgram>()
            val programComposeList = ArrayList<ListenProgram>()
            val ads: List<Advertisement>
            // With five programmes the first adapter gets two, the ad adapter one ad and the
            // second adapter three; with exactly two the second list is empty; with one or none
            // everything goes to the first adapter and no ad shows.
            if (programs.size >= 2) {
                programList.addAll(programs.take(2))

                val keyword = args.station.keyword
                // The station keyword picks which of the two ad slot ids is requested.
                ads = if (keyword.isNullOrEmpty()) {
                    listOf(
                        createLeaderboardAd(
                            "listen_listing",
                            "landingpage",
                            "na"
                        )
                    )
                } else {
                    listOf(
                        createLeaderboardAd(
                            "938",
                            "landingpage",
                            "na"
                        )
                    )
                }
                // Runs before submitList, while currentList still holds the previous ads, so their
                // view state can carry into the new list.
                adsHeaderAdapter.currentList.copyAdViewStates(ads)
                adsHeaderAdapter.submitList(ads)
                programComposeList.addAll(programs.subList(2, programs.size))
            } else {
                programList.addAll(programs)
                ads = emptyList()
                // Ad views being dropped are released before the empty list replaces them.
                adsHeaderAdapter.currentList.forEach { releaseAdView(it) }
                adsHeaderAdapter.submitList(ads)
            }
            // The second list is submitted before the first, whose commit callback scrolls to the
            // top once the new first rows are in place.
            programListingAdapterSecond.submitList(programComposeList)
            programListingAdapter.submitList(programList) {
                binding.rvPrograms.scrollToPosition(0)
            }

            // Any listing result, even an empty one, ends the placeholder.
            recyclerViewSkeletonScreen.hide()
        }

        viewModel.status.observe(viewLifecycleOwner) {
            if (refreshRequested) {
                binding.swipeRefreshLayout.isRefreshing =
                    it == Status.LOADING
                if (it != Status.LOADING) refreshRequested = false
            }

            // Only once data loads are pending deep links of both types consumed, so they are not
            // cleared before they could be shown.
            if (it == Status.SUCCESS && activity is MainActivity) {
                deepLinkTypes.forEach { type ->
                    (activity as MainActivity).consumeDeepLink(type)
                }
            }
        }

        viewModel.error.observe(viewLifecycleOwner, EventObserver {
            // The skeleton is hidden on error too; the retry action reloads the page the view
            // model is on.
            recyclerViewSkeletonScreen.hide()
            handleError(it, true, this@ProgramListingFragment.binding?.rvPrograms) {
                viewModel.loadPage(viewModel.currentPage)
            }
        })

        navigationViewModel.deepLink.observe(viewLifecycleOwner) {
            deepLinkTypes.forEach { type ->
                if (it?.type == type) {
                    // Passes the selection's url on through the payload extension at the end of
                    // the file.
                    handleDeepLink(it.payload)
                }
            }
        }
    }

    /**
     * Open so a subclass can send program clicks to a different destination.
     */
    open fun openProgramDetails(id: String) {
        findNavController().navigate(
            AppNavDirections.openProgramDetails(
                id
            )
        )
    }

    private fun performSearch(word: String) {
        // The keyboard hides on every submit, even an empty one, which only does that.
        hideKeyboard()

        if (word.isNotEmpty()) {
            viewModel.search(word)
            scope.launch {
                analyticsManager.trackPage("/listen/programmes/search-result", "examplenews")
            }
        }
    }

    private fun trackPage() {
        // Sets the flag before launching, so repeated calls track the listing page once until
        // something calls setPaused(false).
        if (!isPaused()) {
            setPaused(true)
            scope.launch {
                analyticsManager.trackPage(
                    "/listen/programmes",
                    "examplenews"
                )
            }
        }
    }

    /**
     * Ad views are released before the base cleanup runs, while the adapter still lists them.
     */
    override fun cleanUp() {
        adsHeaderAdapter.currentList.forEach {
            releaseAdView(it)
        }
        super.cleanUp()
    }

    override fun getContentView(): ViewGroup? = binding?.rvPrograms

    override fun getTopBarBinding(): TopBarBinding? = null

    override fun getToolbarBinding(): ToolbarBinding? = binding?.toolbar

    override fun hideHeaderView() {
        binding?.includeHeader?.headerView?.visibility = View.GONE
    }

    /**
     * Only the programme list is offered as scrollable; with no binding the result is null.
     */
    override fun getScrollableViews(): List<RecyclerView>? = binding?.let { listOf(it.rvPrograms) }

    companion object {
        private var stationKey = "station"
        /**
         * Builds the fragment with a Bundle holding the station under stationKey and the toolbar
         * flag under "showToolBar".
         */
        fun newInstance(station: Station, showToolBar: Boolean): ProgramListingFragment {
            val fragment = ProgramListingFragment()
            fragment.arguments = Bundle().apply {
                putSerializable(stationKey, station)
                putBoolean("showToolBar", showToolBar)
            }

            return fragment
        }
    }
}

/** The url a deep-link selection carries. */
private val app.navigation.SectionSelection.payload: String? get() = url
