/*
 * Shows a swipeable pager of article stories, starting on the story passed in the navigation
 * arguments. The list comes from stories cached per landing id, from a landing-page load through
 * SectionLandingViewModel, or from the argument's own story-id list or single story as a fallback.
 * Every source funnels into submit, which accepts only the first non-empty list after each view
 * creation and then selects the starting page. The current page index is kept across resumes and
 * re-submits, while the navigation arrows are enabled after a delay and disabled again whenever
 * the user scrolls.
 */
package com.pririfen.ui.main.details.article_swipe

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import articleswipe.ArticleSwipeAdapter
import articleswipe.ArticleSwipeArgs
import articleswipe.ArticleSwipeViewModel
import com.pririfen.content.model.Component
import com.pririfen.content.model.ContentListing2ColumnComponent
import com.pririfen.content.model.LeftDirectionCarouselComponent
import com.pririfen.content.model.PrimaryTopStoriesSection
import com.pririfen.content.model.SecondaryTopStories
import com.pririfen.model.Status
import com.pririfen.ui.main.details.BaseDetailsFragment
import com.pririfen.ui.main.tab.home.section_landing.SectionLandingViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.binding.FragmentArticleSwipeBinding
import app.binding.ProgramDetailsBinding
import app.binding.WatchToolbarBinding
import app.webview.recordException
import app.resources.LayoutResources
import app.resources.StringResources
import storylist.StoryListUtils

/**
 * Hilt-injected fragment; its delegates are resolved lazily on first access of the matching
 * getter, so the arguments and ViewModels are only read from onCreate onward.
 */
@AndroidEntryPoint
class ArticleSwipeFragment :
    Hilt_ArticleSwipeFragment<FragmentArticleSwipeBinding>() {

    private val articleViewModelDelegate = navArgs<ArticleSwipeArgs>()
    private val articleViewModel: ArticleSwipeArgs
        get() = articleViewModelDelegate.value

    private val sectionViewModelDelegate = viewModels<SectionLandingViewModel>()
    private val sectionViewModel: SectionLandingViewModel
        get() = sectionViewModelDelegate.value

    private val pageViewModelDelegate = viewModels<ArticleSwipeViewModel>()
    private val pageViewModel: ArticleSwipeViewModel
        get() = pageViewModelDelegate.value

    /**
     * True when no cached stories exist for the landing id, so the list must come from the
     * sectionViewModel observers instead of loadInitialStories.
     */
    private var loadPending = false
    /**
     * Gate used by submit so that only one list is applied per view; onViewCreated sets it back to
     * true each time the view is recreated.
     */
    private var awaitingFirstLoad = true
    private var pendingItems: List<Any> = emptyList()
    private lateinit var adapter: ArticleSwipeAdapter
    /**
     * Last page selected; onResume and submit reuse it, and it stays NO_POSITION until the first
     * selection.
     */
    private var currentPosition = RecyclerView.NO_POSITION

    override fun createBinding(view: View) = FragmentArticleSwipeBinding.bind(view)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Cached stories are used only when the target story is among them; otherwise the
        // argument's story-id list, or the story alone, replaces them.
        val article = articleViewModel.swipeArticleStory
        if (article.landingId.isNotEmpty()) {
            pendingItems = componentMapperViewModel.getStories(article.landingId) ?: emptyList()
            if (pendingItems.isEmpty()) {
                // Marks that the landing load is in flight, so onViewCreated skips
                // loadInitialStories and waits for the observers.
                loadPending = true
                sectionViewModel.loadLandingId(article.landingId)
            } else if (!pendingItems.contains(article.story) && article.listOfStoryId.isNotEmpty()) {
                pendingItems = article.listOfStoryId
            } else if (!pendingItems.contains(article.story) && article.listOfStoryId.isEmpty()) {
                pendingItems = listOf(article.story)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(
        LayoutResources.fragment_article_swipe,
        container,
        false,
    )

    override fun onResume() {
        super.onResume()
        onSelect(currentPosition)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reset so a recreated view (e.g. after returning from the back stack) accepts a fresh
        // list in submit.
        awaitingFirstLoad = true
        setNavigation(false)
        setupPager()
        if (!loadPending) loadInitialStories()
    }

    /**
     * The base detail screen's header, footer, recycler and playback hooks have no role in the
     * pager, so they return null or do nothing.
     */
    override fun createFooterBinding(): WatchToolbarBinding? = null
    override fun createHeaderBinding(): ProgramDetailsBinding? = null
    override fun getRecyclerViews(): List<RecyclerView?>? = null
    override fun refreshContent() {}
    override fun resumePlayback() {}
    override fun pauseContent() {}
    override fun releasePlayer() {}

    private fun loadInitialStories() {
        val article = articleViewModel.swipeArticleStory
        when {
            // An explicit story list with no landing id wins; otherwise the cached or substituted
            // pendingItems, and finally just the single story.
            article.landingId.isEmpty() && article.listOfStoryId.isNotEmpty() -> submit(article.listOfStoryId)
            pendingItems.isNotEmpty() -> submit(pendingItems)
            else -> submit(listOf(article.story))
        }
    }

    private fun filterItems(components: List<Component?>): List<Any> {
        // Only the first 25 stories of the landing page are swipeable
        val allStories = components.flatMap { component ->
            when (component) {
                is PrimaryTopStoriesSection -> StoryListUtils.copyOf(component.stories)
                is SecondaryTopStories -> StoryListUtils.copyOf(component.stories)
                is LeftDirectionCarouselComponent -> StoryListUtils.copyOf(component.stories)
                is ContentListing2ColumnComponent -> StoryListUtils.copyOf(component.stories)
                else -> emptyList()
            }
        }.take(25)

        // Example: with 30 stories and the target at index 27, truncation drops it, so the
        // story-id list or the lone story is used instead. The empty result of the final branch
        // makes the components observer fall back.
        return when {
            allStories.contains(articleViewModel.swipeArticleStory.story) -> allStories

            articleViewModel.swipeArticleStory.listOfStoryId.isNotEmpty() ->
                articleViewModel.swipeArticleStory.listOfStoryId

            articleViewModel.swipeArticleStory.listOfStoryId.isEmpty() && allStories.isNotEmpty() ->
                listOf(articleViewModel.swipeArticleStory.story)
            else -> allStories
        }
    }

    private fun setupPager() {
        // A new adapter is created on every view creation, but it is attached only when the pager
        // has none yet.
        adapter = ArticleSwipeAdapter(childFragmentManager, ArrayList(), articleViewModel.swipeArticleStory)
        binding?.pager?.run {
            if (this.adapter == null) {
                this.adapter = this@ArticleSwipeFragment.adapter
                // Keeps one page on each side alive next to the visible one.
                offscreenPageLimit = 1
                addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                        binding?.navigation?.root?.apply {
                            isVisible = false
                        }
                        // Any scroll movement disables the arrows and close button; they are not
                        // re-enabled here.
                        setNavigation(false)
                    }

                    override fun onPageSelected(position: Int) {
                        onSelect(position)
                    }
                    override fun onPageScrollStateChanged(state: Int) {
                        hideNavigation()
                    }
                })
            }
        }
        // On error the argument's own stories are shown; any other status just removes the
        // skeleton loader.
        sectionViewModel.status.observe(viewLifecycleOwner) { status ->
            if (status == Status.ERROR) {
                loadFallbackStories()
            } else {
                hideSkeletonLoadingView()
            }
        }
        sectionViewModel.components.observe(viewLifecycleOwner) { result ->
            val list = filterItems(result.first)
            when {
                list.isEmpty() -> loadFallbackStories()
                else -> submit(list)
            }
            // Caches the filtered list, even when empty, so a later onCreate for this landing id
            // can read it through getStories.
            componentMapperViewModel.setStories(articleViewModel.swipeArticleStory.landingId, list)
        }
        // Arrows and close button become usable 1.5 seconds after setup.
        setNavigation(true, 1500)
    }

    private fun loadFallbackStories() {
        val article = articleViewModel.swipeArticleStory
        when {
            article.listOfStoryId.isNotEmpty() -> submit(article.listOfStoryId)
            else -> submit(listOf(article.story))
        }
    }

    private fun submit(items: List<Any>) {
        try {
            // Empty lists are ignored so that a later non-empty source can still be applied.
            if (items.isEmpty()) return
            val b = binding ?: return
            if (!awaitingFirstLoad) return

            awaitingFirstLoad = false
            adapter.stories = items
            // Page selection is posted so it runs after the adapter has its new stories.
            b.pager.post {
                val index = when {
                    // A remembered position takes precedence over the target story's index in the
                    // new list.
                    currentPosition != RecyclerView.NO_POSITION -> currentPosition
                    else -> items.indexOf(articleViewModel.swipeArticleStory.story)
                }
                b.pager.setCurrentItem(index, false)
                onSelect(index)
            }
            binding?.navigation?.root?.run {
                // The navigation bar hides 2 seconds after a list is applied.
                postDelayed({
                    binding?.navigation?.root?.apply {
                        isVisible = false
                    }
                }, 2000)
            }
        } catch (e: Exception) {
            // Any exception while applying the list is recorded instead of crashing the screen.
            recordException(e)
        }
    }

    private fun onSelect(position: Int) {
        val binding = binding ?: return
        if (position == RecyclerView.NO_POSITION) return

        // Fetches the page fragment at this position from the adapter and flags it to refresh once
        // it is shown.
        val pagerAdapter = binding.pager.adapter as ArticleSwipeAdapter
        (pagerAdapter.instantiateItem(binding.pager, position) as? BaseDetailsFragment<*>)?.apply {
            setPendingRefresh(true)
        }
        currentPosition = position
    }

    // Shows the swipe hint toast once, when there is more than one story to swipe through
    fun showSwipeToast(isShow: Boolean) {
        if (isShow) {
            binding?.root?.postDelayed({
                // Checked when the posted runnable runs, not when showSwipeToast is called; the
                // shown flag is kept in pageViewModel, so it survives a new view.
                if (isVisibleToUser() && !pageViewModel.isSwipeToastShown() && !adapter.hasSingleStory()) {
                    binding?.toastOverlay?.visibility = View.VISIBLE
                    binding?.toastLayout?.setMessageText(getString(StringResources.article_detail_toast_message))
                    binding?.toastLayout?.show()
                    // Tapping the overlay or the close control hides the toast without animation
                    // and removes the overlay.
                    binding?.toastOverlay?.setOnClickListener {
                        binding?.toastLayout?.hide(false)
                        binding?.toastOverlay?.visibility = View.GONE
                    }
                    binding?.toastLayout?.setCloseListener {
                        binding?.toastLayout?.hide(false)
                        binding?.toastOverlay?.visibility = View.GONE
                    }
                    pageViewModel.markSwipeToastShown()
                }
            }, 0L)
        }
    }

    private fun hideNavigation(time: Long = 900L) {
        binding?.navigation?.root?.apply {
            // The binding is read again inside the runnable because the view may have been
            // destroyed during the delay.
            postDelayed({
                binding?.navigation?.root?.apply {
                    isVisible = false
                }
            }, time)
        }
    }

    /**
     * With the default zero delay the change is still posted, so it runs after the current
     * message, not immediately.
     */
    private fun setNavigation(isEnabled: Boolean, time: Long = 0L) {
        binding?.navigation?.root?.apply {
            postDelayed({
                binding?.navigation?.apply {
                    setButtonEnabled(leftArrow, isEnabled)
                    setButtonEnabled(rightArrow, isEnabled)
                    setButtonEnabled(closeButton, isEnabled)
                }
            }, time)
        }
    }

    private fun setButtonEnabled(v: AppCompatImageView?, enabled: Boolean) {
        v?.isEnabled = enabled
        v?.isClickable = enabled
        if (!enabled) {
            // Disabling also drops the click listener; enabling here does not restore one.
            v?.setOnClickListener(null)
        }
    }

    companion object
}
