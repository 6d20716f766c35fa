/*
 * Shows a page of stories from PageNotFoundViewModel in a RecyclerView, with a top bar that can be
 * hidden. onViewCreated calls setupUi, which builds the click listener, wires the top-bar buttons,
 * picks a grid or list layout, and observes the view model's stories. Each story list is turned
 * into cards by toCardItems and submitted to LandingAdapter. A story click goes through
 * handleStoryClick, which maps the story type to navigation directions. The search and menu
 * buttons store a PendingAction on navigationViewModel and then pop back to a root destination.
 */
package com.pririfen.ui.main.details.article

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.LandingAdapter
import app.binding.PageNotFoundTopBarBinding
import app.binding.TopStoriesBinding
import app.landing.item.ArticleOptionsPopup
import app.landing.item.LandingItem
import app.landing.item.NormalStory
import app.landing.item.ThumbnailStory
import app.webview.isTablet
import app.webview.showPopUpMenu
import navigation.PageNotFoundFragmentArgs
import navigation.StoryDirections
import com.pririfen.content.model.Author
import com.pririfen.content.model.Component
import com.pririfen.content.model.Cta
import com.pririfen.content.model.CtaInfo
import com.pririfen.content.model.ParagraphContentComponent
import com.pririfen.content.model.ProgramPlaylistComponent
import com.pririfen.content.model.RelatedArticle
import com.pririfen.content.model.Season
import com.pririfen.content.model.Story
import com.pririfen.content.model.StoryType
import com.pririfen.ui.PendingAction
import com.pririfen.ui.main.BookmarkInfo
import com.pririfen.ui.main.tab.LandingVH
import dagger.hilt.android.AndroidEntryPoint
import dialogs.InteractiveContentDialog
import popup.PopUpInfo
import app.resources.ColorIds
import app.resources.LayoutResources
import app.resources.ResourceIds

/**
 * binding, navigationViewModel, bookmarkViewModel and bookmarkHelper are not declared here and
 * come from the superclass chain. binding is nullable, so all view work is guarded with binding?.
 */
@AndroidEntryPoint
open class PageNotFoundFragment :
    Hilt_PageNotFoundFragment<TopStoriesBinding>() {

    private val viewModel: PageNotFoundViewModel by viewModels()

    /**
     * Reads the "showToolBar" argument, which is the same key newInstance writes into the Bundle.
     */
    private val navArgs: PageNotFoundFragmentArgs by navArgs()

    override fun createBinding(view: View) = TopStoriesBinding.bind(view)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Passes false because the fragment manager attaches the returned view itself;
        // createBinding then binds that inflated view.
        return inflater.inflate(LayoutResources.fragment_page_not_found, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
    }

    private fun setupUi() {
        // Only onViewAction, onStoryClick and onInteractiveContent act; every other adapter
        // callback is an empty no-op, so those events are dropped.
        val customClickListener = object : PageNotFoundClickListener {
            override fun onAuthorClick(author: Author) {
            }

            override fun onStoryPlay(story: Story) {
            }

            override fun onComponentShare(componentId: String, shareUrl: String) {
            }

            // Only Story items get a popup. The bookmark state is read when the item is clicked,
            // and canBookmark is passed the webShare flag.
            override fun onViewAction(view: View, item: Any, webShare: Boolean) {
                if (item is Story) {
                    binding?.let {
                        it.rvTopStories.showPopUpMenu(
                            view, PopUpInfo(
                                uuid = item.uuid,
                                url = item.url,
                                title = item.title,
                                isBookmarked = bookMarkViewModel.isBookmarked(item.uuid),
                                canBookmark = webShare
                            ), trackingHelper
                        )
                    }
                }
            }

            override fun onStoryShare(story: Story) {
            }

            override fun onPlaylistClick(view: View, component: ProgramPlaylistComponent) {
            }

            override fun onEpisodeClick(episode: Season.EpisodeDetail) {
            }

            override fun onSeasonSelected(season: Season, component: Component) {
            }

            override fun onHolderVisibilityChanged(holder: LandingVH, visible: Boolean) {
            }

            override fun onStoryClick(story: Story) {
                handleStoryClick(story)
            }

            override fun onSwitchChanged(checked: Boolean) {
            }

            override fun onItemSwitchChanged(id: String?, checked: Boolean) {
            }

            override fun onRefresh() {
            }

            override fun onLinkClick(url: String?) {
            }

            override fun onInteractiveContent(html: String) {
                InteractiveContentDialog(requireContext()).showContent(html)
            }

            override fun onRelatedArticleClick(article: RelatedArticle) {
            }

            override fun onCtaClick(cta: Cta) {
            }

            override fun onLoadMore() {
            }

            override fun onBookmarkClick(view: View, bookMarkInfo: BookmarkInfo) {
            }

            override fun onHeroMediaClick(heroMedia: Story.Video) {
            }

            override fun onStoryMoreClick(story: Story) {
            }

            override fun onTopicClick(id: String) {
            }

            override fun onComponentItemSelected(componentId: String, position: Int) {
            }

            override fun onParagraphClick(component: ParagraphContentComponent) {
            }

            override fun onCtaInfoClick(ctaInfo: CtaInfo) {
            }

            override fun onCategoryClick(id: String) {
            }
        }
        // A new adapter and listener are created on every setupUi call, that is, once per view
        // creation.
        val adapter = LandingAdapter(customClickListener)
        binding?.apply {
            //TopBar setup
            val showToolbar = this@PageNotFoundFragment.navArgs.showToolBar
            // Only searchTopBar is toggled by the argument; the three buttons below get listeners
            // whatever its value.
            topBar.searchTopBar.isVisible = showToolbar
            //Remove padding
            contentLayout.setPadding(0, 0, 0, 0)

            //Buttons logic
            topBar.backButton.setOnClickListener {
                onBackClicked()
            }
            topBar.searchButton.setOnClickListener {
                onSearchClicked()

            }
            topBar.menuButton.setOnClickListener {
                onMenuClicked()

            }

            // Tablets get a two-column grid and other devices a single-column list.
            rvTopStories.layoutManager =
                if (requireContext().isTablet) GridLayoutManager(requireContext(), 2)
                else LinearLayoutManager(requireContext())
            rvTopStories.adapter = adapter
        }
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so
        // submitList never reaches an adapter whose view is gone.
        viewModel.stories.observe(viewLifecycleOwner) {
            adapter.submitList(toCardItems(it))
        }
    }

    //Toolbar setup

    private fun onBackClicked() {
        findNavController().popBackStack()
    }

    private fun onSearchClicked() {
        val navController = findNavController()

        // In the main graph the pop target is mainFragment; in any other graph it is that graph's
        // start destination.
        val isInMainGraph = navController.graph.id == ResourceIds.main

        val popUpTo =
            if (isInMainGraph) ResourceIds.mainFragment else navController.graph.startDestinationId

        // The action is stored before the pop, so it is already set when the back stack changes.
        navigationViewModel
            .setPendingAction(PendingAction(requestCode = 5))

        // Passing false keeps popUpTo itself on the stack; only the entries above it are removed.
        navController.popBackStack(popUpTo, false)
    }


    /**
     * Same steps as onSearchClicked; the only difference is request code 6 instead of 5.
     */
    private fun onMenuClicked() {
        val navController = findNavController()

        val isInMainGraph = navController.graph.id == ResourceIds.main

        val popUpTo =
            if (isInMainGraph) ResourceIds.mainFragment else navController.graph.startDestinationId

        navigationViewModel
            .setPendingAction(PendingAction(requestCode = 6))

        navController.popBackStack(popUpTo, false)
    }

    /**
     * Every story gets a transparent surface and a divider, except the first. For example, with
     * [story with image, story without image], the result is ThumbnailStory(showDivider=false)
     * followed by NormalStory(showDivider=true). A null or empty imageUrl selects NormalStory, and
     * an empty input gives an empty list.
     */
    private fun toCardItems(stories: List<Story>): List<LandingItem> {
        return stories.mapIndexed { index, story ->
            val needTopMargin = index != 0
            val surfaceColor = ColorIds.transparent

            when {
                !story.imageUrl.isNullOrEmpty() -> ThumbnailStory(
                    story,
                    surfaceColor,
                    showDivider = needTopMargin
                )

                else -> NormalStory(
                    story,
                    surfaceColor,
                    showDivider = needTopMargin
                )
            }
        }
    }

    /**
     * MINUTE opens a web view and returns early, so it never reaches navigate. WATCH_PROGRAM opens
     * its landing page when that is non-empty; otherwise it opens topic landing with autoplay on
     * and live off. CATEGORY and TOPIC_LANDING both open topic landing with autoplay off and
     * differ only in the live flag. Any type not listed falls back to the article screen.
     */
    private fun handleStoryClick(story: Story) {
        val id = story.id
        val directions: NavDirections? = when (story.type) {

            StoryType.ARTICLE -> StoryDirections.openArticle(id)
            StoryType.MINUTE -> {

                openWebView(story.url)
                return
            }

            // AUDIO, POEM and WORD go through createOpenInAppDirections. Its result may be null,
            // and the final step skips navigation in that case.
            StoryType.AUDIO -> createOpenInAppDirections(story.url)
            StoryType.VIDEO -> StoryDirections.openVideo(id)
            StoryType.PROGRAM -> StoryDirections.openProgram(id)
            StoryType.WATCH_PROGRAM -> {

                val landingPage = story.landingPage
                if (!landingPage.isNullOrEmpty())
                    StoryDirections.openLandingPage(story.landingPage)
                else StoryDirections.openTopicLanding(id)
                    .withAutoPlay(true)
                    .withLive(false)
            }

            StoryType.CATEGORY -> StoryDirections.openTopicLanding(id).withAutoPlay(false)
                .withLive(true)

            StoryType.TOPIC_LANDING -> StoryDirections.openTopicLanding(id).withAutoPlay(false)
                .withLive(false)

            StoryType.POEM, StoryType.WORD -> createOpenInAppDirections(story.url)
            else -> {
                StoryDirections.openArticle(id)
            }
        }

        // Navigation happens only for non-null directions.
        directions?.let { findNavController().navigate(it) }

    }

    companion object {

        /** Shown inside a details page, whose own toolbar stays: no toolbar of its own. */
        fun newInstance(clearMask: Boolean, showToolbar: Boolean = false): PageNotFoundFragment =
            newInstance(showToolbar)

        /**
         * Writes the same "showToolBar" key that navArgs reads back in setupUi.
         */
        fun newInstance(showToolbar: Boolean): PageNotFoundFragment {
            val fragment = PageNotFoundFragment()
            val bundle = Bundle()
            bundle.putBoolean("showToolBar", showToolbar)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Returns null while there is no binding, for example before the view is created; otherwise it
     * returns a one-item list with the story list.
     */
    override fun getRecyclerViews(): List<RecyclerView>? {
        return binding?.let {
            listOf(it.rvTopStories)
        }
    }

    /* Names this page uses for members of BaseFragment and of the views it binds. */
    private val bookMarkViewModel get() = bookmarkViewModel

    /**
     * Exposes bookmarkHelper under the name passed to showPopUpMenu in onViewAction.
     */
    private val trackingHelper get() = bookmarkHelper

    private val Context.isTablet: Boolean get() = isTablet()

    /**
     * Finds the top_bar view under root and binds it anew on every access; the result is not
     * cached.
     */
    private val TopStoriesBinding.topBar: PageNotFoundTopBarBinding
        get() = PageNotFoundTopBarBinding.bind(root.findViewById(ResourceIds.top_bar))

    /**
     * Forwards onInteractiveContent's HTML to showHtml.
     */
    private fun InteractiveContentDialog.showContent(html: String) = showHtml(html)
}
