/*
 * Hosts the home screen's swipeable pages. The pager adapter starts with an empty menu list and is
 * filled later from the activity-scoped secondary menu. Each page change goes through
 * updateTabState, which records the current child fragment and rebinds the floating scroll-to-top
 * button to that child's scroll container. Shared UI state is observed so the fragment can scroll
 * the current list to its top, move the font resizer with the header, or jump back to the first
 * page. On resume it restores the selected page, may ask for an in-app review and schedules an
 * onboarding flag write. Content clicks become nav-graph actions.
 */
package com.pririfen.ui.main.tab.home

import android.os.Bundle
import android.view.Gravity
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.resources.AppNavDirections as AppNavActions
import app.binding.AdSlotBinding
import app.binding.HomeBinding
import app.binding.HomeEmptyBinding
import app.logging.AppLogger
import app.pager.ViewPagerHelper
import app.resources.AppNavDirections
import app.resources.DimenIds
import app.resources.LayoutResources
import app.resources.ReviewManagerHelper
import app.webview.disableTouchPassThrough
import app.webview.setMargins2
import app.webview.setVisibilityWithTransition
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.pririfen.content.model.Menu
import com.pririfen.content.model.ParagraphContentComponent
import com.pririfen.content.model.Story
import com.pririfen.di.AppModule
import com.pririfen.ui.BaseFragment
import com.pririfen.ui.HomeDataViewModel
import com.pririfen.ui.main.Page
import com.pririfen.util.attachScrollVisibility
import com.pririfen.util.bindScrollToggle
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment<HomeBinding>() {

    /**
     * Fragment-scoped, so it is recreated with this fragment, while homeDataViewModel is shared
     * with the activity and outlives it.
     */
    private val homeViewModel: HomeViewModel by viewModels()
    private val homeDataViewModel: HomeDataViewModel by activityViewModels()

    private lateinit var homePagerAdapter: HomeTabPagerAdapter
    /**
     * -1 means no page has been selected yet. Several methods test for it to decide between
     * restoring a known page and scheduling a first-page selection.
     */
    private var currentPageIndex = -1
    /**
     * Kept so selectFirstPageDelayed can call onPageSelected(0) directly, which runs
     * updateTabState(0) without moving the pager.
     */
    private var pageChangeListener: ViewPager.OnPageChangeListener? = null
    private var shouldTrackScreen = false
    private var screenName: String = ""
    private var sectionName: String? = null

    @Inject lateinit var reviewManagerHelper: ReviewManagerHelper

    override fun createBinding(view: View) = HomeBinding.bind(view)

    /**
     * Delegates to the currently selected child page, so this returns null until
     * updateCurrentFragment has stored a BaseFragment.
     */
    override fun getScrollContainer(): ViewGroup? = currentFragment?.getScrollContainer()
    override fun getRecyclerViews(): List<RecyclerView?>? = null

    override fun inflateSecondaryBinding(): AdSlotBinding? = null
    override fun inflateBinding(): HomeEmptyBinding? = binding?.toolbar
    override fun getContentContainer(): ViewGroup? = null
    /**
     * Progress is forwarded unchanged as the data-loaded state.
     */
    override fun setProgress(progress: Boolean) = setDataLoaded(progress)
    override fun onParagraphClick(component: ParagraphContentComponent) {}

    /**
     * Set only by updateCurrentFragment. A child that is not a BaseFragment leaves this null,
     * which disables the scroll button wiring.
     */
    private var currentFragment: BaseFragment<*>? = null

    internal fun updateHeaderVisibility() {

        // The app bar is expanded with animation only when both it and the toolbar root are
        // visible. Any exception is logged under the "HomePage" tag and not rethrown.
        try {
            if (binding?.appBar?.visibility == View.VISIBLE && binding?.toolbar?.root?.visibility == View.VISIBLE){
                binding?.appBar?.setExpanded(true, true)
            }
        }catch (e: Exception){
            AppLogger.withTag("HomePage").d(e)
        }
    }

    override fun onResume() {
        super.onResume()

        if (shouldTrackScreen) {
            trackScreen(screenName, sectionName)
        }
        // The one-shot first-page request overrides the remembered index. It is cleared below,
        // after the pager has been moved.
        if (mainUiViewModel.shouldSelectFirstPage()) {
            currentPageIndex = 0
        }
        if (currentPageIndex != -1) {
            // Passing false restores the page without a swipe animation.
            binding?.viewPager?.setCurrentItem(currentPageIndex, false)
        }
        // Runs even when the index is -1. In that case updateCurrentFragment ignores it and only
        // the scroll button is reset.
        updateTabState(currentPageIndex)
        mainUiViewModel.setSelectFirstPage(false)
        maybeRequestReview()
        saveOnRepeatState()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // collect() with no action only drives the flow for its side effects. It is launched in
        // the fragment's lifecycleScope, not the view's, so it keeps running across view
        // recreation.
        lifecycleScope.launch {
            homeViewModel.fetchFlow.collect()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(LayoutResources.fragment_home, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        screenName = ""

        setupViewPager()
        observeViewModels()

        // Both view models are registered against the view lifecycle, so they get lifecycle
        // callbacks only while a view exists.
        viewLifecycleOwner.lifecycle.addObserver(homeDataViewModel)
        viewLifecycleOwner.lifecycle.addObserver(homeViewModel)
    }

    private fun setupViewPager() {
        // Starts with no menus. The real pages arrive through populatePages when secondaryMenu
        // emits.
        homePagerAdapter = HomeTabPagerAdapter(childFragmentManager, mutableListOf())

        binding?.viewPager?.let { viewPager ->
            viewPager.adapter = homePagerAdapter
            viewPager.disableTouchPassThrough()

            val listener = object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(i: Int, v: Float, i1: Int) {}
                override fun onPageScrollStateChanged(i: Int) {}
                override fun onPageSelected(i: Int) = updateTabState(i)
            }
            pageChangeListener = listener

            viewPager.addOnPageChangeListener(listener)
            binding?.tabLayout?.setupWithViewPager(viewPager)

            if (currentPageIndex == -1) {
                // On first creation the first page is announced after 200 ms, giving the adapter
                // and tab layout time to attach.
                viewPager.postDelayed({ selectFirstPageDelayed() }, 200)
            }

            ViewPagerHelper.applyDefaults(viewPager)
            updateTabState(currentPageIndex)
        }
    }

    private fun selectFirstPageDelayed() {
        pageChangeListener?.onPageSelected(0)
    }


    private fun observeViewModels() {

        homeViewModel.status.observe(viewLifecycleOwner){ onStatusReady() }

        homeDataViewModel.secondaryMenu.observe(viewLifecycleOwner){ populatePages(it) }

        mainUiViewModel.selectedTab.observe(viewLifecycleOwner){ onTabSelectedChanged(it)}

        mainUiViewModel.headerOffset.observe(viewLifecycleOwner){ offset -> onHeaderOffsetChanged(offset) }

        // Scrolls to page 0 with animation, unlike scrollToFirstPage, which jumps to it.
        mainUiViewModel.scrollToFirstPage.observe(viewLifecycleOwner) { binding?.viewPager?.setCurrentItem(0, true) }
    }

    private fun onHeaderOffsetChanged(offset: Int?) {
        // Moves the font resizer up by the header offset. For example, an offset of 40 gives
        // translationY -40.
        binding?.fontResizer?.container?.translationY = -offset!!.toFloat()
    }

    private fun onTabSelectedChanged(selectedTab: Int?) {
        val homeTab = Page.HOME.ordinal
        // Acts only when the home tab is reselected while a scroll is pending. The pending flag is
        // then cleared so one request scrolls once.
        if (selectedTab != null && selectedTab == homeTab && mainUiViewModel.isTabScrollPending()) {
            val scrollView = getScrollContainer()
            when (scrollView) {
                is RecyclerView -> scrollListToFirstItem(scrollView)
                is NestedScrollView -> scrollView.smoothScrollTo(0, 0)
            }
            mainUiViewModel.setTabScrollPending(false)
        }
    }

    private fun onStatusReady() {
    }

    fun populatePages(pages: List<Menu>) {
        binding?.let { binding ->
            homePagerAdapter.updateMenus(pages)

            // A known page is re-selected with animation after the menus change. Otherwise the
            // first page is announced after 200 ms, but only if the new menu list is not empty.
            if (currentPageIndex != -1) {
                binding.viewPager.setCurrentItem(currentPageIndex, true)
            } else if (homePagerAdapter.menus.isNotEmpty()) {
                binding.viewPager.postDelayed({ selectFirstPageDelayed() }, 200)
            }
        }
    }

    fun scrollToFirstPage() {
        binding?.viewPager?.setCurrentItem(0, false)
    }

    private fun scrollListToFirstItem(recyclerView: RecyclerView) {

        // This is 0 only when the first item is fully on screen, which is treated as being at the
        // top.
        if ((recyclerView.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition() == 0) {
            if (currentPageIndex == 0) {
                // Already on top of the first page
                mainUiViewModel.setFirstPageRequested(true)
            } else {
                // Already on top but not on the first page → switch to the first page
                binding?.viewPager?.setCurrentItem(0, true)
            }
        } else {
            // Not at top → scroll to first
            recyclerView.smoothScrollToPosition(0)
        }
    }

    private fun onReviewFlowRequested(reviewManager: ReviewManager, task: Task<ReviewInfo>) {
        // Failed review-info requests are ignored. The flow is launched only while both this
        // fragment and its activity are resumed, so it never starts over a backgrounded screen.
        if (task.isSuccessful) {
            val reviewInfo = task.result
            activity?.let { activity ->
                if (isAdded && isResumed && activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    reviewManager.launchReviewFlow(activity, reviewInfo)
                        .addOnCompleteListener { flowTask ->
                            onReviewFlowCompleted(reviewInfo, flowTask)
                        }
                }
            }
        }
    }


    // Reads the isNoOp flag from the string form of the ReviewInfo
    private fun isReviewFlowNoOp(reviewInfo: ReviewInfo): Boolean {
        // The method returns true unless the captured value is "true", so a missing isNoOp entry
        // also returns true.
        val regex = Regex("isNoOp=(\\w+)")
        val match = regex.find(reviewInfo.toString())
        val isNoOp = match?.groupValues?.getOrNull(1)?.lowercase(Locale.ROOT)
        return isNoOp != "true"
    }

    private fun onReviewFlowCompleted(reviewInfo: ReviewInfo, task: Task<Void>) {
        // The helper is told the review was requested only when isReviewFlowNoOp returns true.
        if (isReviewFlowNoOp(reviewInfo)) {
            reviewManagerHelper.markReviewRequested()
        }
    }

    private fun updateTabState(index: Int) {
        // With no menus yet, instantiating a page would have nothing to show, so the child
        // fragment is not looked up.
        if (homePagerAdapter.menus.isNotEmpty()) {
            updateCurrentFragment(index)
        }

        binding?.fontResizer?.llScroll?.let { scrollLayout ->
            scrollLayout.setVisibilityWithTransition(false, Gravity.BOTTOM)

            when (val scrollableView = getScrollContainer()) {
                is RecyclerView -> setupTabScrolling(scrollableView, scrollLayout, index)
                is NestedScrollView -> scrollNestedToTop(scrollableView, scrollLayout)
            }

            currentFragment?.onContentReady()

            // Offset the scroll button while the header is visible and the tabs are not collapsed
            if (mainUiViewModel.headerVisible.value == true && mainUiViewModel.tabsCollapsed.value == false) {
                scrollLayout.setMargins2(
                    0,
                    0,
                    resources.getDimensionPixelSize(DimenIds.dp_16),
                    resources.getDimensionPixelSize(DimenIds.dp_100)
                )
            }
        }
    }

    private fun updateCurrentFragment(position: Int) {
        binding?.let { binding ->
            if (position != -1) {
                val fragment = homePagerAdapter.instantiateItem(binding.viewPager, position)
                currentFragment = fragment as? BaseFragment<*>
                currentPageIndex = position
            }
        }
    }

    private fun setupTabScrolling(recyclerView: RecyclerView, scrollLayout: View, index: Int) {
        // The branches are tried in order, so with 3 menus index 1 matches "0, 1" and gets 6, not
        // the 25 for size - 2. With 10 menus, index 9 gets 40, index 8 gets 25 and index 5 gets
        // 12.
        val threshold = when (index) {
            0, 1 -> 6
            homePagerAdapter.menus.size - 1 -> 40
            homePagerAdapter.menus.size - 2 -> 25
            else -> 12
        }

        // Attach scroll visibility with different thresholds
        recyclerView.attachScrollVisibility(scrollLayout, threshold)

        // Initial check if not scrollable
        if (!recyclerView.canScrollVertically(-1)) {
            // A list already at its top cannot scroll up, so the button stays hidden.
            scrollLayout.setVisibilityWithTransition(false, Gravity.BOTTOM)
        }

        scrollLayout.setOnClickListener {
            scrollListToTop(recyclerView, it)
        }
    }

    private fun scrollNestedToTop(recyclerView: NestedScrollView, scrollLayout: View) {
        recyclerView.bindScrollToggle(scrollLayout)
        if (!recyclerView.canScrollVertically(-1)) {
            scrollLayout.setVisibilityWithTransition(false, Gravity.BOTTOM)
        }
    }

    private fun scrollListToTop(recyclerView: RecyclerView, view: View) {
        view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
        recyclerView.smoothScrollToPosition(0)
    }

    private fun trackScreen(name: String?, title: String?) {
        lifecycleScope.launch {
            // A null normalized name tracks nothing. An empty one is tracked as "/".
            normalizeUrl(name, "seithi")?.let { normalizedName ->
                if (normalizedName.isNotEmpty()) {
                    analyticsManager.trackPage(normalizedName, "seithi", title)
                } else {
                    analyticsManager.trackPage("/", "seithi", title)
                }
            }
        }
    }

    // -- Navigation
    override fun openStoryLandingPage(story: Story) {
        // Stories without a landing page are ignored.
        val landingPage = story.landingPage ?: return
        val directions = AppNavActions.openWatchProgramLanding(landingPage)
        findNavController().navigate(directions)
    }

    override fun openVideo(storyId: String) {
        val directions = AppNavActions.openVideoDetails(storyId)
        findNavController().navigate(directions)
    }

    override fun openAudio(storyId: String) {
        val directions = AppNavActions.openAudioDetails(storyId)
        findNavController().navigate(directions)
    }


    override fun openProgram(storyId: String) {
        val directions = AppNavActions.openProgramDetails(storyId)
        findNavController().navigate(directions)
    }

    override fun openArticle(
        storyId: String,
        pageTitle: String?,
        sectionId: String?,
        scrollToLiveBlog: Boolean,
        story: Story?
    ) {
        // A non-empty sectionId takes priority. For example, sectionId "" with storyId "42" opens
        // article "42".
        val targetId = if (!sectionId.isNullOrEmpty()) sectionId else storyId
        val directions = AppNavActions.openArticleDetails(targetId)
            .setScrollToLiveBlog(scrollToLiveBlog)
        findNavController().navigate(directions)
    }

    override fun openWordOrPoem(id: String, isPoem: Boolean) {
        val directions = AppNavDirections.openWordPoemDetail(id)
            .setIsPoem(isPoem)
        findNavController().navigate(directions)
    }

    override fun openTopicLanding(id: String, videoProgram: Boolean) {
        val directions = AppNavActions.openTopicLanding(id)
            .setVideoProgram(videoProgram)
            .setIsCategory(false)
        findNavController().navigate(directions)
    }

    private fun maybeRequestReview() {
        // The helper decides whether a review prompt is due. Requesting review info is
        // asynchronous, and the result is handled in onReviewFlowRequested.
        if (!isAdded || !reviewManagerHelper.shouldRequestReview()) return

        val reviewManager = ReviewManagerFactory.create(requireContext())
        reviewManager.requestReviewFlow().addOnCompleteListener { task  ->
            onReviewFlowRequested(reviewManager, task )
        }
    }

    private fun saveOnRepeatState() {
        // Each resume launches a new write. After 30 seconds in scope it stores "onboardcomplete"
        // as true.
        val sharedPreference = AppModule.providesSharedPreferences(requireContext())
        scope.launch {
            delay(30000)
            val editor = sharedPreference.edit()
            editor.putBoolean("onboardcomplete", true)
            editor.apply()
        }
    }

    /** Expands the app bar again when a child page asks for its scroll container. */
    fun resetAppBar() = updateHeaderVisibility()

    /** Shows the first (top stories) page at once. */
    fun selectFirstPage() = scrollToFirstPage()
}
