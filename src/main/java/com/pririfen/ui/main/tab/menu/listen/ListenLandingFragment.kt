/*
 * Shows a listen landing page: a list of content items with a leaderboard ad header above them,
 * loaded by id through ListenLandingViewModel. Loading starts in onCreate, and setUp wires a
 * ConcatAdapter (header ads first, then content) once the view exists. Model observers attach only
 * after the first resume. Status updates drive the refresh spinner and error view, and content
 * updates rebuild the list and its ad targeting. Ad views are released before a refresh or list
 * clear, and pendingRefresh tells the header and status handlers that a reload is in flight.
 */
package com.pririfen.ui.main.tab.menu.listen

import app.adapters.AdsAdapter
import app.webview.copyAdViewStates
import app.webview.createLeaderboardAdDefault
import app.webview.extractPathSegment
import app.webview.releaseAdView
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.resources.AppNavDirections
import app.resources.LayoutResources
import com.newrelic.agent.android.instrumentation.Instrumented
import com.pririfen.content.model.Component
import com.pririfen.content.model.ParagraphContentComponent
import com.pririfen.content.model.Story
import com.pririfen.content.model.TitleComponent
import com.pririfen.content.model.UrlComponent
import com.pririfen.model.EventObserver
import com.pririfen.model.Resource
import com.pririfen.model.Status
import com.pririfen.settings.model.TextSize
import com.pririfen.ui.DeepLinkType
import com.pririfen.ui.MainActivity
import com.pririfen.ui.main.tab.home.HomeFragment
import dagger.hilt.android.AndroidEntryPoint
import app.binding.AdSlotBinding
import app.binding.FragmentListenLandingBinding
import app.binding.HomeEmptyBinding
import app.navigation.SectionSelection
import app.landing.item.AdItem
import kotlinx.coroutines.launch
import navigation.ListenLandingFragmentArgs
import navigation.ListenLandingFragmentDirections
import androidx.navigation.NavController
import com.pririfen.ui.main.tab.menu.radio_schedule.toListenItems

@AndroidEntryPoint
@Instrumented
class ListenLandingFragment : Hilt_ListenLandingFragment<FragmentListenLandingBinding>() {
    companion object {
        private var idArgKey = "id"
        /**
         * Builds an instance whose arguments carry the page id (as a Serializable under idArgKey)
         * and the toolbar flag.
         */
        fun newInstance(id: String, showToolBar: Boolean): ListenLandingFragment = ListenLandingFragment().apply {
            arguments = Bundle().apply {
                putSerializable(idArgKey, id)
                putBoolean("showToolBar", showToolBar)
            }
        }
    }

    private lateinit var adsHeaderAdapter: AdsAdapter

    /**
     * First UrlComponent from the latest content; supplies the ad category for the header and
     * inline ads.
     */
    private var urlComponent: UrlComponent? = null

    private val viewModel by viewModels<ListenLandingViewModel>()
    private val args by navArgs<ListenLandingFragmentArgs>()

    private val adapter = createActionHandler()

    /**
     * Set by onRefresh and cleared on error or success; while true, updateAdsHeader re-binds the
     * existing header ad instead of building a new one.
     */
    private var pendingRefresh = false

    private val deepLinkType = DeepLinkType.LANDING_PAGE

    /**
     * Starts disabled; onResume enables it and onPause disables it, so back presses reach
     * navigateBack only while this fragment is resumed.
     */
    private val backCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            navigateBack()
        }
    }

    override fun openProgram(storyId: String) {
        ListenLandingFragmentDirections.openProgramDetails(storyId).let { findNavController().navigate(it) }
    }

    override fun onIdSelected(id: String) {
        ListenLandingFragmentDirections.openLandingPage().setId(id).let { findNavController().navigate(it) }
    }

    override fun openWordOrPoem(id: String, scrollToTop: Boolean) {
        AppNavDirections.openWordDetails(id).setIsPoem(scrollToTop).let { findNavController().navigate(it) }
    }

    override fun openVideo(storyId: String) {
        ListenLandingFragmentDirections.openVideoDetails(storyId).let { findNavController().navigate(it) }
    }

    override fun openArticle(storyId: String, audioId: String?, videoId: String?, scrollToTop: Boolean, story: Story?) {
        ListenLandingFragmentDirections.openArticleDetails(storyId).setScrollToLiveBlog(scrollToTop)
            .let { findNavController().navigate(it) }
    }

    override fun openStoryLandingPage(story: Story) {
        // Navigates only when the story has a landing page; otherwise the call does nothing.
        story.landingPage?.let { landingPage ->
            ListenLandingFragmentDirections.openWatchProgramLanding(landingPage).let { findNavController().navigate(it) }
        }
    }

    override fun openTopicLanding(id: String, scrollToTop: Boolean) {
        ListenLandingFragmentDirections.openTopicLanding(id)
            .setScrollToTop(scrollToTop)
            .setIsCategory(false).let { findNavController().navigate(it) }
    }

    override fun openAudio(storyId: String) {
        ListenLandingFragmentDirections.openAudioDetails(storyId).let { findNavController().navigate(it) }
    }

    override fun inflateSecondaryBinding(): AdSlotBinding?
        = null
    override fun inflateBinding(): HomeEmptyBinding?
        = binding?.toolbarLayout
    override fun getRecyclerViews(): List<RecyclerView>?
        = binding?.let { emptyList() }
    override fun getContentContainer(): ViewGroup?
        = binding?.let { it.recycler }
    override fun getScrollContainer(): ViewGroup?
        = binding?.recycler

    override fun bindView(view: View): FragmentListenLandingBinding =
        FragmentListenLandingBinding.bind(view)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        layoutInflater.inflate(LayoutResources.fragment_listen_landing, container, false)

    override fun onParagraphComponent(component: ParagraphContentComponent) {}

    override fun clearRecyclerViews() {
        // Release the ads held by the list items first.
        this.prepareAds()
        super.clearRecyclerViews()
    }

    override fun setProgress(isLoading: Boolean) {}

    override fun hideHeader() {
        binding?.headerLayout?.headerView?.visibility = View.GONE
    }

    fun getAdapter() = adapter

    /**
     * On the first content delivery the header list is empty, so one leaderboard ad is created,
     * for example from a catName of "news", or from a path segment of the label when catName is
     * null. Later deliveries leave it as is unless a refresh is pending.
     */
    private fun updateAdsHeader(pendingRefresh: Boolean) {
        if (pendingRefresh) {
            adsHeaderAdapter.notifyItemChanged(0)
            return
        }

        if (adsHeaderAdapter.currentList.isEmpty()) {
            val catName = urlComponent?.catName ?: extractPathSegment(urlComponent?.label ?: "")
            val rawAd = createLeaderboardAdDefault(catName)
            adsHeaderAdapter.submitList(listOf(rawAd))
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Re-binds every content item after a configuration change; the header adapter is not
        // notified.
        adapter.notifyItemRangeChanged(0, adapter.itemCount)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fetching starts before the view exists; results are observed only once setUp and the
        // first resume have run.
        loadData()
    }

    override fun onPause() {
        super.onPause()
        backCallback.isEnabled = false
    }

    override fun onResume() {
        super.onResume()
        if (analyticsManager.previousPath != "/listen") {
            analyticsManager.trackPage("/listen", "examplenews", super.lastTitle)
        }

        // Handle back pressed in this fragment
        backCallback.remove()
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backCallback)
        backCallback.isEnabled = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUp()
    }

    fun setUp() {
        adsHeaderAdapter = AdsAdapter()
        // The header adapter is added first, so the ad always sits above the content items.
        ConcatAdapter().apply {
            addAdapter(adsHeaderAdapter)
            addAdapter(adapter)
            binding?.let {
                it.toolbarLayout.toolbar.isVisible = args.showToolBar
                with(it.swipeRefresh) {
                    // Turned off so the swipe layout does not restore its own state across
                    // recreation.
                    isSaveEnabled = false
                    setOnRefreshListener { this@ListenLandingFragment.onRefresh() }
                }
                with(it.recycler) {
                    layoutManager = LinearLayoutManager(requireContext())
                    // Inside this block `adapter` is the RecyclerView's property, and this@apply
                    // is the ConcatAdapter, not the fragment's adapter field.
                    adapter = this@apply
                }
            }
            lifecycleScope.launch {
                // Defers observer registration until the lifecycle is resumed, so no content is
                // delivered before the list and header are set up.
                lifecycle.withResumed {
                    observeModel()
                }
            }
            navigationViewModel.sectionSelection.observe(viewLifecycleOwner) {
                handleEvent(it)
            }
        }
    }

    private fun observeModel() = viewModel.run {
        // EventObserver wraps the status and error streams, while contentLiveData is filtered by
        // distinctUntilChanged, so an equal content pair does not rebuild the list.
        statusLiveData.observe(viewLifecycleOwner, EventObserver {
            handleResource(it)
        })
        contentLiveData.distinctUntilChanged().observe(viewLifecycleOwner) {
            handleListenItems(it)
        }
        eventsLiveData.observe(viewLifecycleOwner, EventObserver {
            handleError()
        })
    }

    private fun handleResource(resource: Resource<*>) {
        // The spinner shows only while the resource is loading, so it stops on both error and
        // success.
        binding?.swipeRefresh?.isRefreshing = Resource.isLoading(resource)

        if (Resource.isError(resource)) {
            resource.error?.printStackTrace()
            // The retry action of the error view refetches the same id.
            this.showError(resource.error, false, binding?.errorContainer) {
                loadData()
            }

            this.pendingRefresh = false
        }

        if (resource.status == Status.SUCCESS && activity is MainActivity) {
            (activity as MainActivity).onLandingPageLoaded(deepLinkType, args.id)
            this.pendingRefresh = false
        }
    }

    private fun handleListenItems(content: Pair<List<Component>, TextSize?>) {
        val (components, textSize) = content

        getAdapter().setTextSize(textSize)

        // TitleComponents are dropped before conversion, but the UrlComponent lookup below still
        // scans the unfiltered list.
        val filteredComponents = components.filter { it !is TitleComponent }

        val currentComponent = Component.toListenItems(filteredComponents).toMutableList()

        val urlComponent = components.filterIsInstance<UrlComponent>().firstOrNull()

        // The UrlComponent's uuid becomes the title that onResume passes to trackPage; onRefresh
        // clears it until new content arrives.
        urlComponent?.uuid?.also { super.lastTitle = it }
        this.urlComponent = urlComponent
        // Runs before the list is submitted, with the urlComponent just stored, so a first-time
        // header ad gets this content's category.
        this.updateAdsHeader(pendingRefresh = pendingRefresh)

        // Ad targeting is applied only when there are items and a UrlComponent to take the
        // category from.
        if (currentComponent.isNotEmpty() && urlComponent != null) {
            val articleComponent = currentComponent.filterIsInstance<AdItem>()
            articleComponent.forEach {
                it.ads!!.forEach { ad ->
                    val catName = urlComponent.catName ?: extractPathSegment(urlComponent.label ?: "")
                    ad.adUnit3 = catName
                    // Each inline ad gets the category as adUnit3 and fixed values for adUnit4 and
                    // adUnit5.
                    ad.adUnit4 = "landingpage"
                    ad.adUnit5 = "na"
                }

                // currentList still holds the previous items here, so view states are copied from
                // every old AdItem into each new one before the new list replaces them.
                val mItems = adapter.currentList.filterIsInstance<AdItem>()
                mItems.forEach { item ->
                    item.ads.copyAdViewStates(it.ads)
                }
            }
        }

        getAdapter().submitList(currentComponent)

        // Clears the spinner even when no status update follows.
        binding?.swipeRefresh?.isRefreshing = false
    }

    private fun handleError() = this.showError(Throwable(), false, this.binding?.errorContainer) {
        loadData()
    }

    private fun handleEvent(event: SectionSelection?) {
        // Reacts only to selections for this page type whose id equals this page's id.
        if (event != null && event.type == deepLinkType && event.id == args.id) {
            openWebViewFragment(event.url)
        }
    }

    private fun navigateBack() {
        onNavigateBack()
        // With no previous back stack entry and a HomeFragment parent, back scrolls the parent to
        // its first page instead of navigating up.
        if (findNavController().u() == null && parentFragment is HomeFragment) {
            (parentFragment as HomeFragment).scrollToFirstPage()
        } else {
            findNavController().navigateUp()
        }
    }

    private fun loadData() {
        viewModel.fetchData(args.id)
    }

    private fun prepareAds() {
        // Releases the ad views of the current inline ad items and then the header ads; the lists
        // themselves are not changed here.
        val mItems = adapter.currentList.filterIsInstance<AdItem>()
        mItems.forEach {
            it.ads?.forEach { ad -> releaseAdView(ad) }
        }

        // Release the header ads as well
        adsHeaderAdapter.currentList.forEach { releaseAdView(it) }
    }

    /**
     * Order matters: ads are released and pendingRefresh set before the fetch, so the reloaded
     * header re-binds position 0 and its status clears the flag.
     */
    override fun onRefresh() {
        this.prepareAds()
        super.lastTitle = ""
        this.pendingRefresh = true
        this.loadData()
    }
}

/** The entry below the current one, null at the start of the graph. */
private fun NavController.u() = previousBackStackEntry
