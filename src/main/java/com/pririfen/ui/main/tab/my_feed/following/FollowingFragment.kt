/*
 * Shows a feed of followed content: trending topics as a menu of chips, and a paged list of hits
 * mixed with audio and spotlight rows. The activity-scoped MyFeedViewModel supplies the followed
 * topics and handles clicks, follow requests and interest management. The fragment-scoped
 * FollowingViewModel fetches trending topics, tracks the current page and emits the combined
 * search result. onViewCreated wires both adapters, a loading skeleton and the observers, and each
 * successful search result is turned into rows by buildFeedItems. A refreshing flag, set by
 * swipe-to-refresh, ties the refresh spinner to the feed's loading state.
 */
package com.pririfen.ui.main.tab.my_feed.following

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import androidx.recyclerview.widget.LinearLayoutManager
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.pririfen.content.model.PagingInfo
import com.pririfen.content.model.Topic
import com.pririfen.model.EventObserver
import com.pririfen.model.Resource
import com.pririfen.ui.BaseFragment
import com.pririfen.ui.main.tab.menu.TopicMenuAdapter
import com.pririfen.ui.main.tab.my_feed.MyFeedViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.binding.FragmentFollowingBinding
import app.webview.createFlexboxLayoutManager
import app.webview.showPopUpMenu
import app.feed.AudioItem
import app.feed.FeedListener
import app.feed.HeaderItem
import com.pririfen.ui.main.tab.my_feed.following.HitListItem
import app.feed.PaginationItem
import app.feed.SpotlightItem
import app.feed.SubscriptionHitItem
import kotlinx.coroutines.launch
import popup.PopUpInfo
import app.resources.ColorIds
import app.resources.LayoutResources
import app.resources.StringResources
import search.HitModels
import search.HitModels.Hit
import kotlin.math.min

@AndroidEntryPoint
class FollowingFragment : Hilt_FollowingFragment<FragmentFollowingBinding>() {
    /**
     * Scoped to the activity, so other fragments of the same activity share this instance.
     */
    private val myFeedViewModel: MyFeedViewModel by activityViewModels()
    private val followingViewModel: FollowingViewModel by viewModels()

    /**
     * Assigned in onViewCreated before any observer is registered, because the observers call
     * hide() on it.
     */
    private lateinit var recyclerViewSkeletonScreen: SkeletonScreen
    /**
     * True only from a swipe refresh until the next feed state that is not loading.
     */
    private var refreshing = false

    override fun createBinding(view: View) = FragmentFollowingBinding.bind(view)

    /**
     * Returns null when no view binding exists.
     */
    override fun getRecyclerViews() = binding?.let {
        listOf(it.hitsRecyclerView, it.topicsRecyclerView)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // withResumed waits until the fragment is first resumed before fetching, and
        // lifecycleScope cancels the wait if the fragment is destroyed first; being in onCreate,
        // it runs once per fragment instance, not once per view.
        lifecycleScope.launch {
            lifecycle.withResumed {
                followingViewModel.fetchTrendingTopics()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflater.inflate(LayoutResources.fragment_following, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val topicMenuAdapter = TopicMenuAdapter(object : TopicMenuAdapter.Listener {
            override fun onTopicClick(item: Topic) {
                myFeedViewModel.onTopicFollowRequested(item.id)
            }
        }, true)

        val hitAdapter = HitAdapter(object : FeedListener {
            override fun onPageSelected(page: Int) {
                followingViewModel.changePage(page)
                // Scrolls back to the first row so a newly selected page starts from its top.
                binding?.hitsRecyclerView?.scrollToPosition(0)
            }

            override fun onItemClick(hit: Hit) {
                myFeedViewModel.onHitClicked(hit)
            }

            override fun onItemLongClick(hit: Hit, vThreeDots: View, isMyReadList: Boolean) {
                binding?.hitsRecyclerView?.let {
                    it.showPopUpMenu(
                        vThreeDots,
                        PopUpInfo(hit.id, hit.url, hit.title, bookmarkViewModel.isBookmarked(hit.id)),
                        bookmarkHelper
                    )
                }
            }

            // The retry row opens interest management instead of reloading the feed.
            override fun onRetry() {
                myFeedViewModel.onManageInterestsClicked()
            }

            // Left empty on purpose; this screen does nothing when asked to scroll to the top.
            override fun onScrollToTop() {
            }
        })

        binding?.apply {
            topicsRecyclerView.layoutManager = createFlexboxLayoutManager(requireContext())
            topicsRecyclerView.adapter = topicMenuAdapter

            hitsRecyclerView.layoutManager = LinearLayoutManager(requireContext())
            hitsRecyclerView.adapter = hitAdapter

            button.setOnClickListener {
                myFeedViewModel.onManageInterestsClicked()
            }

            swipeRefreshLayout.setOnRefreshListener {
                // Set before refreshPage so that the feed states which follow drive the spinner in
                // applyFeedState.
                refreshing = true
                followingViewModel.refreshPage()
            }
        }

        // Shows placeholder rows from loading_skeleton_item over the hits list until hide() is
        // called on a first success or an error.
        recyclerViewSkeletonScreen = Skeleton.bind(binding?.hitsRecyclerView)
            .adapter(hitAdapter)
            .color(ColorIds.colorSkeletonShimmer)
            .load(LayoutResources.loading_skeleton_item)
            .show()

        // Topic changes from the shared feed model are forwarded once to this screen's model
        myFeedViewModel.myFeedTopicsLiveData.observe(viewLifecycleOwner) { event ->
            if (binding != null) {
                // peekContent reads the topics on every delivery, including redeliveries to a new
                // view, so the empty state stays correct even after the event has been consumed.
                val topics = event.peekContent()
                updateEmptyState(topics.isEmpty())
                if (event.getContentIfNotHandled() != null) {
                    followingViewModel.setTopics(topics)
                }
            }
        }

        // Only error states are acted on: the skeleton is hidden, the refresh flag is cleared, and
        // the retry fetches trending topics again.
        followingViewModel.trendingTopicsStatus.observe(viewLifecycleOwner, EventObserver {
            if (Resource.isError(it)) {
                recyclerViewSkeletonScreen.hide()
                refreshing = false
                showError(it.error, true, binding?.hitsRecyclerView) {
                    followingViewModel.fetchTrendingTopics()
                }
            }
        })

        followingViewModel.trendingTopics.observe(viewLifecycleOwner) {
            topicMenuAdapter.submitList(it)
        }

        followingViewModel.searchResult.observe(viewLifecycleOwner) {
            applyFeedState(hitAdapter, it)
        }
    }

    /**
     * The triple holds the feed (page hits plus subscription items), the topic news and the
     * audios, in that order.
     */
    private fun applyFeedState(adapter: HitAdapter, feedState: Triple<Resource<Pair<HitModels, List<app.subscription.SubscriptionItem>>>, Resource<HitModels>, Resource<HitModels>>) {
        val (feed, topicNews, audios) = feedState

        // For example, after a swipe the spinner stays on while the feed is loading, and the first
        // non-loading state turns it off and clears the flag.
        if (refreshing) {
            binding?.swipeRefreshLayout?.isRefreshing = Resource.isLoading(feed)
            if (!Resource.isLoading(feed)) refreshing = false
        }

        // Loading leaves the current list and skeleton untouched; an error hides the skeleton and
        // is shown with a retry.
        if (Resource.isError(feed)) {
            recyclerViewSkeletonScreen.hide()
            showError(feed.error, true, binding?.hitsRecyclerView) {
                followingViewModel.refreshPage()
            }
        }
        if (Resource.isSuccess(feed)) {
            // A success without data is treated as empty, so it can lead to the empty view.
            val pagedResults = feed.data ?: Pair(HitModels.empty(), listOf())
            val topicNewsResult = topicNews.data ?: HitModels.empty()
            val audiosResult = audios.data ?: HitModels.empty()
            val items = buildFeedItems(pagedResults, topicNewsResult, audiosResult)
            adapter.submitList(items)
            updateEmptyState(items.isEmpty())
            recyclerViewSkeletonScreen.hide()
        }
    }

    /**
     * Row order: subscription hits, a broadcast AudioItem at index 5, a topic-news AudioItem plus
     * spotlight after ten hits, and a header at the top. For example, with 12 hits and both audio
     * lists filled, the broadcasts go to index 5, the topic news to 11, the spotlight to 12, and
     * then the header shifts every row by one.
     */
    private fun buildFeedItems(pagedResults: Pair<HitModels, List<app.subscription.SubscriptionItem>>, topicNewsResult: HitModels, audiosResult: HitModels): MutableList<HitListItem> {
        val (pagedList, interests) = pagedResults

        val audiosBroadcasts = audiosResult.hits
        // audios holds the topic-news hits, not the broadcasts.
        val audios = topicNewsResult.hits

        val items = arrayListOf<HitListItem>()
        pagedList.hits.mapIndexed { index, hit ->
            val needSeparator = index != pagedList.hits.size - 1
            SubscriptionHitItem(hit, interests, needSeparator)
        }.let {
            items.addAll(it)
        }

        // Counts the broadcast row already inserted, so that the later rows still come after ten
        // hits.
        var offset = if (audiosBroadcasts.isEmpty()) 0 else 1 // Add 1 when the first audio item was inserted

        // Place audios broadcasts near top
        if (audiosBroadcasts.isNotEmpty()) {
            // min keeps the index in range: with fewer than five hits the row goes at the end, and
            // with no hits it goes at index 0.
            items.add(min(5, items.size), AudioItem(audiosBroadcasts))
        }

        // Second audio section, followed by a spotlight
        if (audios.isNotEmpty()) {
            // The clamp keeps add in range; with three hits and no broadcasts the index is 3.
            val index = min(offset + 10, items.size)

            items.add(index, AudioItem(audios))
            items.add(index + 1, SpotlightItem())
        }

        // With no hits and no audio the list stays empty, gets no header, and the empty view is
        // shown.
        if (items.isNotEmpty()) {
            // Insert at least 1 spotlight when there is content
            val hasSpotlight = items.any { it is SpotlightItem }
            // Reached only when there was no topic-news section, since that section already adds a
            // spotlight.
            if (!hasSpotlight) items.add(min(offset + 10, items.size), SpotlightItem())

            // Added last at index 0, so the positions computed above do not count it.
            items.add(0, HeaderItem(getString(StringResources.latest)))

            // Add pagination at the end
            if (pagedList.totalPages() > 1) {
                // Pagination is added only when the result spans more than one page.
                items.add(PaginationItem(PagingInfo.fromSearchResult(pagedList)))
            }
        }
        return items
    }

    private fun updateEmptyState(isEmpty: Boolean) {
        binding?.apply {
            // The empty view and the refresh layout are always shown opposite each other.
            scrollViewEmpty.visibility = if (isEmpty) View.VISIBLE else View.GONE
            swipeRefreshLayout.visibility = if (!isEmpty) View.VISIBLE else View.GONE
        }
    }

    companion object {
        fun newInstance() = FollowingFragment()
    }
}
