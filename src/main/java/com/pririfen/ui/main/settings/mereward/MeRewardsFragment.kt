/*
 * Shows the user's rewards as a three-row list, filled from an activity-scoped view model's
 * LiveData. Fetches are started in three ways: once when the view first reaches resumed, one
 * second after every onResume, and on a swipe-to-refresh. Each LiveData emission stops the refresh
 * spinner. When the emission carries a reward, it replaces the adapter's rows with cashback,
 * coupon and survey entries.
 */
package com.pririfen.ui.main.settings.mereward

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import androidx.navigation.NavHostController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.FragmentMeRewardsBinding
import app.content.ContentListAdapter
import app.resources.LayoutResources
import app.resources.StringResources
import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController
import com.pririfen.account.network.response.UserMeRewards
import com.pririfen.account.network.response.UserReward
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import app.model.ContentItem

@AndroidEntryPoint
class MeRewardsFragment : Hilt_MeRewardsFragment<FragmentMeRewardsBinding>() {

    /**
     * Scoped to the host activity, so the same instance and its last loaded value outlive this
     * fragment's view.
     */
    private val viewModel: MeRewardViewModel by activityViewModels()

    override fun createBinding(view: View) = FragmentMeRewardsBinding.bind(view)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        inflater.inflate(LayoutResources.fragment_me_rewards, container, false)

    override fun onResume() {
        super.onResume()
        // Runs in the view's lifecycle scope, so destroying the view within the one-second delay
        // cancels the pending fetch.
        viewLifecycleOwner.lifecycleScope.launch {
            kotlinx.coroutines.delay(1000) // 1 second delay
            viewModel.fetchMeReward()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // Runs once, as soon as the fragment is resumed
            withResumed {
                viewModel.fetchMeReward()
            }
        }
        // A new adapter is made for each view. It reaches onRewardsLoaded only through the
        // observer closure, not a field.
        val adapter = ContentListAdapter(requireContext())
        analyticsManager.trackPage("/me-reward", "brightpost")
        // When binding is null the whole setup block is skipped, but the observer below is still
        // registered.
        binding?.apply {
            toolbar.title.text = getString(StringResources.me_rewards)
            toolbar.backButton.setOnClickListener {
                onBackClicked(it)
            }
            swipeRefresh.setOnRefreshListener {
                onRefreshRequested()
            }

            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            recyclerView.adapter = adapter
        }

        mediaPlaybackViewModel.onScreenShown()
        // Tied to the view lifecycle, so the observer is removed with the view. LiveData replays
        // its last value to a new observer, so a recreated view shows the old rewards before any
        // fetch finishes.
        viewModel.rewardLiveData.observe(viewLifecycleOwner) {
            onRewardsLoaded(adapter, it)
        }
    }

    override fun getRecyclerViews(): List<RecyclerView>? {
        // Returns null once the binding is gone, otherwise a one-element list.
        return binding?.recyclerView?.let { listOf(it) }
    }

    private fun onBackClicked(view: View) {
        val navController = findNavController()
        // Check if we're using a NavHostController
        if (navController is NavHostController) {
            NavigationController.popBackStack(navController)
        } else {
            navController.popBackStack()
        }
    }

    private fun onRefreshRequested() {
        viewModel.fetchMeReward()
    }

    private fun onRewardsLoaded(adapter: ContentListAdapter, data: UserMeRewards?) {
        // Cleared on every emission, including null ones, so a refresh never leaves the spinner
        // running after a value arrives.
        binding?.swipeRefresh?.isRefreshing = false

        // Null data or a null reward gives null here, and the adapter keeps its previous rows.
        val contentItems = data?.reward?.let { buildRewardItems(it) }
        if (contentItems != null) {
            adapter.updateItems(contentItems)
        }
    }

    /**
     * Rows always come in this order: cashback, coupons, surveys. Each title formats one count
     * into its string resource, for example a couponCount of 3 goes into me_rewards_coupons. Each
     * row's data is the matching Android link.
     */
    private fun buildRewardItems(reward: UserReward): List<ContentItem> {
        val contentItem1 = ContentItem(
            title = getString(StringResources.me_rewards_cash_back, reward.cashbackEarned),
            data = reward.profileCashback
        )
        val contentItem2 = ContentItem(
            title = getString(StringResources.me_rewards_coupons, reward.couponCount),
            data = reward.androidCoupons
        )
        val contentItem3 = ContentItem(
            title = getString(StringResources.me_rewards_surveys, reward.surveyCount),
            data = reward.androidSurvey
        )
        return listOf(contentItem1, contentItem2, contentItem3)
    }
}

/** The rewards screen's top bar (the included toolbar layout). */
private val FragmentMeRewardsBinding.toolbar: app.binding.SettingsToolbarBinding
    get() = app.binding.SettingsToolbarBinding.bind(root.findViewById(app.resources.ResourceIds.toolbar))

/** The Android profile cashback link, under the name the rows read. */
private val UserReward.profileCashback: String? get() = androidProfileCashback
