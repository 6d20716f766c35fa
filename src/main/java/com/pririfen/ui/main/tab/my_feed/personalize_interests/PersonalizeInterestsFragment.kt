/*
 * Lets the user pick topics to follow and saves the choice. A TrendingTopicsAdapter shows the
 * topics in a flexbox layout, and the view model feeds it data. On view creation the fragment sets
 * up listeners and observes trending topics, the save result and the loading flag, then starts a
 * fetch. A save sends the adapter's current selected topics. On success it notifies the
 * activity-scoped MyFeedViewModel and pops back; on error it hands off to handleError with a
 * snackbar retry.
 */
package com.pririfen.ui.main.tab.my_feed.personalize_interests

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.pririfen.model.Resource
import com.pririfen.ui.BaseFragment
import com.pririfen.ui.main.tab.my_feed.MyFeedViewModel
import com.pririfen.ui.main.tab.my_feed.manage_interests.ManageInterestsAdapter
import dagger.hilt.android.AndroidEntryPoint
import app.binding.FragmentPersonalizeInterestsBinding
import app.webview.createFlexboxLayoutManager
import app.resources.LayoutResources
import com.pririfen.ui.main.tab.my_feed.personalize_interests.TrendingTopicsAdapter

@AndroidEntryPoint
class PersonalizeInterestsFragment : Hilt_PersonalizeInterestsFragment<FragmentPersonalizeInterestsBinding>() {
    /**
     * Scoped to this fragment, while myFeedViewModel below is shared with other screens in the
     * same activity.
     */
    val viewModel: PersonalizeInterestsViewModel by viewModels()
    private val myFeedViewModel: MyFeedViewModel by activityViewModels()

    override fun createBinding(view: View) = FragmentPersonalizeInterestsBinding.bind(view)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(LayoutResources.fragment_personalize_interests, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on every view creation, including when the view is rebuilt after returning from the
        // back stack.
        viewModel.markMyFeedShown()

        val trendingTopicsAdapter = TrendingTopicsAdapter()
        val flexboxLayoutManager = createFlexboxLayoutManager(requireContext())

        // If binding is null the listeners and layout are not set up, but the observers below are
        // still registered.
        binding?.run {
            recyclerView.layoutManager = flexboxLayoutManager
            recyclerView.adapter = trendingTopicsAdapter

            saveButton.setOnClickListener {
                // Reads the selection at click time, so toggles made after the list loaded are
                // included.
                saveSelections(trendingTopicsAdapter.selectedTopics)
            }
            backButton.setOnClickListener {
                navigateBackOrHome()
            }

            swipeRefresh.setOnRefreshListener {
                loadSubscriptions()
            }
        }

        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed.
        viewModel.trendingTopicsLiveData.observe(viewLifecycleOwner) {
            trendingTopicsAdapter.submitTopics(it)
        }

        viewModel.followingTopicsLiveData.observe(viewLifecycleOwner) { resource ->
            if (Resource.isSuccess(resource)) {
                // The shared view model is notified before popping, so the screen underneath can
                // react to the new follow list.
                myFeedViewModel.onTopicFollowingChanged()
                findNavController().popBackStack()
            } else if (Resource.isError(resource)) {
                val error = resource.error
                handleError(
                    error,
                    finishOnInactive = false,
                    swipeRefreshLayout = binding?.swipeRefresh,
                    snackActionCallback = { viewModel.saveFollowingTopics(trendingTopicsAdapter.selectedTopics) },
                )
            }
        }

        viewModel.loadingLiveData.observe(viewLifecycleOwner) {
            // A single flag drives the spinner for both pull-to-refresh and the initial load.
            binding?.swipeRefresh?.isRefreshing = it
        }

        // The first fetch starts only after all observers are attached.
        loadSubscriptions()
    }

    /**
     * Returns a one-item list, or null when there is no binding.
     */
    override fun getRecyclerViews(): List<RecyclerView>? = binding?.run { listOf(recyclerView) }

    override fun getAdSlotBinding() = null

    /**
     * Passes the homeEmpty binding to the base class as the empty-state view.
     */
    override fun getEmptyViewBinding() = binding?.homeEmpty

    private fun loadSubscriptions() {
        viewModel.fetchTrendingTopics()
    }

    /**
     * The save button and the retry action both reach saveFollowingTopics on the view model,
     * directly or through this method.
     */
    fun saveSelections(subscriptionSelection: List<com.pririfen.content.model.Topic>) {
        viewModel.saveFollowingTopics(subscriptionSelection)
    }
}
