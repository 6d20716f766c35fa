/*
 * Shows the topics the user follows beside suggested topics, and lets the user edit them and then
 * save or cancel. Setting up the view wires pull-to-refresh, both buttons and two flexbox-laid-out
 * lists, subscribes to three view model streams and starts a load. A loaded pair of followed
 * subscriptions and suggested topics goes to the two adapters. Saving sends the adapters' current
 * state back to the view model. A successful save leaves the screen and tells the activity-scoped
 * feed view model that following changed.
 */
package com.pririfen.ui.main.tab.my_feed.manage_interests

import adapters.SuggestedInterestsAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.binding.AdSlotBinding
import app.binding.HomeEmptyBinding
import app.binding.ManageInterestsBinding
import com.pririfen.model.Resource
import com.pririfen.ui.main.tab.my_feed.MyFeedViewModel
import app.resources.LayoutResources
import app.webview.createFlexboxLayoutManager
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ManageInterestsFragment : Hilt_ManageInterestsFragment<ManageInterestsBinding>() {

    // View models
    private val interestsViewModel: ManageInterestsViewModel by viewModels()

    /**
     * Scoped to the activity, so the change notice after a save reaches the feed that stays around
     * after this fragment closes.
     */
    private val feedViewModel: MyFeedViewModel by activityViewModels()

    // Adapters for following/suggested interests
    private val followingAdapter = ManageInterestsAdapter()
    /**
     * The adapters belong to the fragment rather than its view, so their lists and selections
     * survive the view being recreated; saveInterests reads its payload from them.
     */
    private val suggestedAdapter = SuggestedInterestsAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(LayoutResources.fragment_manage_interests, container, false)

    override fun createBinding(view: View): ManageInterestsBinding =
        ManageInterestsBinding.bind(view)

    /**
     * Yields null once the binding is gone, so callers get no lists after the view is destroyed.
     */
    override fun getRecyclerViews(): List<RecyclerView>? = binding?.run {
        listOf(suggestedRecyclerView, followingRecyclerView)
    }

    /**
     * There is no shared empty view; handleInterestsState instead hides each empty section.
     */
    override fun getEmptyStateView(): AdSlotBinding? = null

    override fun getProgressView(): HomeEmptyBinding? = binding?.progressView

    override fun onResume() {
        super.onResume()
        // Fires on every resume, so returning to this screen from another one logs the page again.
        tracker.trackPage("/profile/myfeed/manage-interests", "seithi")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Layout managers
        val followingLayoutManager = requireContext().createFlexboxLayoutManager()
        // Each list gets its own layout manager because a RecyclerView layout manager cannot be
        // attached to two views at once.
        val suggestedLayoutManager = requireContext().createFlexboxLayoutManager()

        binding?.run {
            refreshLayout.setOnRefreshListener(::onRefresh)
            cancelButton.setOnClickListener(::onCancelClicked)
            saveButton.setOnClickListener(::onSaveClicked)

            followingRecyclerView.apply {
                layoutManager = followingLayoutManager
                adapter = followingAdapter
            }

            suggestedRecyclerView.apply {
                layoutManager = suggestedLayoutManager
                adapter = suggestedAdapter
            }
        }

        // Observing with viewLifecycleOwner stops delivery when the view is destroyed, so handlers
        // do not touch a dead binding.
        interestsViewModel.interestsState.observe(viewLifecycleOwner, ::handleInterestsState)

        interestsViewModel.error.observe(viewLifecycleOwner, ::showErrorWithRetry)

        interestsViewModel.feedState.observe(viewLifecycleOwner, ::handleFeedState)

        loadInterests()
    }

    private fun showErrorWithRetry(resource: Resource<*>) {
        // Only error values act here; retrying reloads the interests.
        if (Resource.isError(resource))
            showError(resource.error, true, binding?.refreshLayout, onRetry = ::retryFollowingLoad)
    }

    private fun retryFollowingLoad() = loadInterests()

    private fun handleFeedState(resource: Resource<*>) {
        // The refresh spinner is on only while the save is loading, so both success and error turn
        // it off.
        binding?.refreshLayout?.run { isRefreshing = Resource.isLoading(resource) }

        when {
            Resource.isSuccess(resource) -> {
                navigateBackOrHome()
                feedViewModel.onTopicFollowingChanged()
            }

            Resource.isError(resource) ->
                showError(resource.error, true, binding?.refreshLayout, onRetry = ::retrySave)
        }
    }

    private fun retrySave() = saveInterests()

    private fun handleInterestsState(resource: Resource<Pair<List<app.subscription.SubscriptionItem>, List<com.pririfen.content.model.Topic>>>) {
        binding?.run { refreshLayout.isRefreshing = Resource.isLoading(resource) }

        when {
            Resource.isSuccess(resource) -> {
                binding?.contentView?.visibility = View.VISIBLE
                // A success without data still reveals contentView, but it returns before the
                // adapters change, so they keep showing their previous lists.
                val (following, suggested) = resource.data ?: return

                // Sections hide independently; for example, 0 followed and 5 suggested topics
                // shows only the suggestion label and list.
                val isFollowingEmpty = following.isEmpty()
                val isSuggestedEmpty = suggested.isEmpty()

                binding?.run {
                    followingLabel.visibility = if (isFollowingEmpty) View.GONE else View.VISIBLE
                    followingRecyclerView.visibility = if (isFollowingEmpty) View.GONE else View.VISIBLE
                    suggestionLabel.visibility = if (isSuggestedEmpty) View.GONE else View.VISIBLE
                    suggestedRecyclerView.visibility = if (isSuggestedEmpty) View.GONE else View.VISIBLE
                }

                followingAdapter.submitSubscriptions(following)
                suggestedAdapter.submitSuggestions(suggested)
            }
            Resource.isError(resource) ->
                showError(resource.error, true, binding?.refreshLayout, onRetry = ::retryInterestsLoad)
        }
    }

    private fun retryInterestsLoad() = loadInterests()

    private fun onRefresh() = loadInterests()

    private fun onCancelClicked(view: View?) = navigateBackOrHome()

    private fun onSaveClicked(view: View?) = saveInterests()

    private fun loadInterests() = interestsViewModel.fetchInterests()

    /**
     * Reads the adapters at call time, so retrying a failed save sends any edits made since; the
     * result comes back through feedState.
     */
    private fun saveInterests() =
        interestsViewModel.updateInterests(followingAdapter.currentList, suggestedAdapter.getSelectedSuggestions())
}
