/*
 * Shows the user's bookmarked stories in a list and opens the matching detail screen when one is
 * tapped. When the view is created, it builds a ConcatAdapter that holds the hit adapter followed
 * by a loading footer, covers the list with a skeleton, and then observes three streams. Bookmark
 * ids from bookmarkViewModel are passed to articleViewModel.fetch, the resolved hits are submitted
 * to the adapter, and status events drive the footer and the pull-to-refresh spinner. The first
 * bookmark-id list or status event hides the skeleton. Scrolling to the end asks the view model
 * for more results.
 */
package com.pririfen.ui.main.tab.my_feed.bookmarked

import app.adapters.FooterAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen
import com.ethanhua.skeleton.Skeleton
import com.pririfen.content.model.StoryType
import com.pririfen.model.EventObserver
import com.pririfen.model.Status
import dagger.hilt.android.AndroidEntryPoint
import app.binding.FragmentBookmarkedBinding
import directions.GamesLandingDirections
import app.webview.registerScrollToTopObserver
import app.webview.showPopUpMenu
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import popup.PopUpInfo
import app.resources.ColorIds
import app.resources.LayoutResources
import app.resources.StringResources
import search.HitModels

@AndroidEntryPoint
class BookmarkedFragment : Hilt_BookmarkedFragment<FragmentBookmarkedBinding>() {
    // Set once the loading skeleton has been hidden after the first result.
    private var skeletonShown = false
    /**
     * Bound to the list each time the view is created and hidden at most once per view, guarded by
     * skeletonShown.
     */
    private lateinit var recyclerViewSkeletonScreen: RecyclerViewSkeletonScreen
    /**
     * Assigned in onViewCreated before ScrollListener is attached, so the listener can read its
     * itemCount without hitting an uninitialized lateinit.
     */
    private lateinit var adapter: BookmarkedHitAdapter

    private val articleViewModel by viewModels<BookmarkedArticleViewModel>()

    override fun createBinding(view: View): FragmentBookmarkedBinding = FragmentBookmarkedBinding.bind(view)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(LayoutResources.fragment_bookmarked, container, false)

    override fun onResume() {
        super.onResume()
        tracker.trackPage("/bookmarks", "seithi")

        // Reloads the bookmarks a moment after the screen is shown again.
        viewLifecycleOwner.lifecycleScope.launch {
            // The coroutine runs in the view lifecycle scope, so the delayed refresh is cancelled
            // if the view is destroyed within the second.
            delay(1000)
            articleViewModel.refresh()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mainViewModel.onScreenCreated()

        adapter =
            BookmarkedHitAdapter(
                object : BookmarkedHitAdapter.OnHitClickListener {
                    // Picks the destination from the story type. ARTICLE, MINUTE and any unlisted
                    // type all open article details with the hit id.
                    override fun onHitClick(hit: HitModels.Hit) {
                        val id = hit.id
                        when (hit.type) {
                            StoryType.ARTICLE -> {
                                findNavController().navigate(GamesLandingDirections.openArticleDetails(id))
                            }

                            StoryType.MINUTE -> {
                                findNavController()
                                    .navigate(GamesLandingDirections.openArticleDetails(id))
                            }

                            StoryType.AUDIO -> {
                                findNavController()
                                    .navigate(GamesLandingDirections.openAudioDetails(id))
                            }

                            StoryType.PROGRAM -> {
                                findNavController()
                                    .navigate(GamesLandingDirections.openProgramDetails(id))
                            }

                            StoryType.VIDEO -> {
                                findNavController()
                                    .navigate(GamesLandingDirections.openVideoDetails(id))
                            }

                            StoryType.WATCH_PROGRAM -> {
                                // A watch program without a program id falls back to the topic
                                // landing for the hit id with a playlist. Otherwise the watch
                                // screen gets programId, not the hit id.
                                if (hit.programId.isNullOrEmpty()) {
                                    findNavController().navigate(
                                        GamesLandingDirections
                                            .openTopicLanding(id)
                                            .setHasPlaylist(true)
                                            .setIsCategory(false),
                                    )
                                } else {
                                    findNavController()
                                        .navigate(GamesLandingDirections.openWatchDetails(hit.programId))
                                }
                            }

                            StoryType.TOPIC_LANDING -> {
                                findNavController()
                                    .navigate(GamesLandingDirections.openTopicLanding(id))
                            }

                            // Categories reuse the topic landing screen with the playlist and
                            // category flags the other way round from WATCH_PROGRAM.
                            StoryType.CATEGORY -> {
                                findNavController().navigate(
                                    GamesLandingDirections
                                        .openTopicLanding(id)
                                        .setHasPlaylist(false)
                                        .setIsCategory(true),
                                )
                            }

                            StoryType.POEM -> {
                                findNavController()
                                    .navigate(GamesLandingDirections.openPoemDetails(id).setIsPoem(true))
                            }

                            else -> {
                                findNavController()
                                    .navigate(GamesLandingDirections.openArticleDetails(id))
                            }
                        }
                    }

                    override fun onThreeDotsClick(
                        vThreeDots: View,
                        hit: HitModels.Hit,
                    ) {
                        // The bookmark state is read from bookmarkViewModel at click time, so the
                        // menu reflects the current state rather than the state when the row was
                        // bound.
                        binding?.rvBookmarked?.showPopUpMenu(
                            vThreeDots,
                            PopUpInfo(
                                uuid = hit.contentId,
                                url = hit.url,
                                title = hit.title,
                                isBookmarked = bookmarkViewModel.isBookmarked(hit.contentId),
                            ),
                            optionsPopup = popUpMenuListener,
                        )
                    }
                },
            )

        // Added after the hit adapter, so the footer's status row always sits below the last
        // bookmark.
        val loadMoreAdapter = FooterAdapter(requireContext().getString(StringResources.loading))

        val layoutManager = LinearLayoutManager(requireContext())
        val concatAdapter = ConcatAdapter()
        concatAdapter.addAdapter(adapter)
        concatAdapter.addAdapter(loadMoreAdapter)

        concatAdapter.registerScrollToTopObserver(layoutManager)

        binding?.apply {
            toolbar.title.text = getString(StringResources.bookmarks)
            toolbar.back.setOnClickListener {
                navigateBack(it)
            }
            rvBookmarked.layoutManager = layoutManager
            rvBookmarked.adapter = concatAdapter
            // Passes the fragment itself so the listener reads the adapter and view model through
            // it.
            rvBookmarked.addOnScrollListener(ScrollListener(layoutManager, this@BookmarkedFragment))
            swipeRefreshLayout.setOnRefreshListener {
                articleViewModel.refresh()
            }
        }

        // Fields outlive the view, so the flag is reset here to let the newly bound skeleton be
        // hidden again.
        skeletonShown = false
        recyclerViewSkeletonScreen =
            Skeleton.bind(binding?.rvBookmarked)
                .adapter(concatAdapter)
                .color(ColorIds.colorSkeletonShimmer)
                .load(LayoutResources.loading_skeleton_item)
                .show()

        // Each new id list resets the visibility and starts a fetch of the matching stories.
        bookmarkViewModel.bookmarks.observe(viewLifecycleOwner) {
            updateBookmarks(it)
        }

        with(articleViewModel) {
            searchResultsLiveData.observe(
                viewLifecycleOwner,
                EventObserver {
                    onStatusChanged(loadMoreAdapter, it)
                },
            )

            bookmarksLiveData.observe(viewLifecycleOwner) {
                updateAdapter(it)
            }
        }
    }

    /**
     * Visibility is set from the ids alone. An empty list shows the empty view and still calls
     * fetch with no ids.
     */
    private fun updateBookmarks(list: List<String>) {
        val isEmpty = list.isEmpty()
        binding?.scrollViewEmpty?.isVisible = isEmpty
        binding?.rvBookmarked?.isVisible = !isEmpty
        articleViewModel.fetch(list)
        if (!skeletonShown) {
            // Hidden here as well as in onStatusChanged, because either the ids or a status event
            // may arrive first.
            recyclerViewSkeletonScreen.hide()
            skeletonShown = true
        }
    }

    /**
     * Runs after the ids are resolved, so it overrides the visibility set in updateBookmarks. Ids
     * that resolve to zero hits still end on the empty view.
     */
    private fun updateAdapter(hitList: List<HitModels.Hit>) {
        val isEmpty = hitList.isEmpty()
        binding?.scrollViewEmpty?.isVisible = isEmpty
        binding?.rvBookmarked?.isVisible = !isEmpty
        adapter.submitList(hitList)
    }

    private fun onStatusChanged(
        loadMoreAdapter: FooterAdapter,
        status: Status,
    ) {
        // Any status other than LOADING, including an error, stops the pull-to-refresh spinner.
        if (status != Status.LOADING) {
            binding?.swipeRefreshLayout?.isRefreshing = false
        }
        if (!skeletonShown) {
            recyclerViewSkeletonScreen.hide()
            skeletonShown = true
        }
        // The footer shows the status below the list, for example its loading text while more
        // results are fetched.
        loadMoreAdapter.setStatus(status)
    }

    private class ScrollListener(
        private val manager: LinearLayoutManager,
        private val fragment: BookmarkedFragment,
    ) : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(
            recyclerView: RecyclerView,
            newState: Int,
        ) {
            super.onScrollStateChanged(recyclerView, newState)
            // Measured against the hit adapter only, not the concat adapter that also holds the
            // footer. With 10 hits the threshold is position 9, the last hit, and the footer at
            // position 10 also passes.
            val lastVisibleItemPosition = manager.findLastVisibleItemPosition()
            if (lastVisibleItemPosition >= fragment.adapter.itemCount - 1) {
                // Called on every scroll state change while the end is visible, including each
                // settle to idle, so loadMore can be requested more than once for the same end of
                // list.
                fragment.articleViewModel.loadMore()
            }
        }
    }

    private fun navigateBack(view: View) {
        // Returns to the previous destination on the navigation back stack.
        findNavController().popBackStack()
    }

    /**
     * Returns null once the view binding is gone, such as after the view is destroyed.
     */
    override fun getScrollTargets(): List<View>? = binding?.let { listOf(it.rvBookmarked) }

    /**
     * Gives the list itself as the container, or null when no binding exists.
     */
    override fun getListContainer(): ViewGroup? = binding?.rvBookmarked

    companion object {
        /**
         * Takes no arguments, so the fragment needs no Bundle to start.
         */
        fun newInstance() = BookmarkedFragment()
    }
}
