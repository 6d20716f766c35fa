/*
 * Hosts a two-tab pager for following and bookmarked content and connects the shared view model's
 * LiveData streams to navigation. Tab clicks only report the choice to the view model, and its
 * isShowingFollowing stream restyles the tabs and switches the pager page. Event streams trigger
 * navigation to topics, hits and the interest screens. Authentication runs through a PendingAction
 * with request code 7 posted to the navigation view model. Primary events carrying that code come
 * back here and either reselect the current main page (result code 2) or re-check authentication.
 */
package com.pririfen.ui.main.tab.my_feed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.pririfen.content.model.StoryType
import com.pririfen.model.EventObserver
import com.pririfen.model.Resource
import com.pririfen.ui.PendingAction
import com.pririfen.ui.main.Page
import dagger.hilt.android.AndroidEntryPoint
import app.binding.AdSlotBinding
import app.binding.FragmentMyFeedBinding
import app.binding.HomeEmptyBinding
import myfeed.MyFeedPagerAdapter
import myfeed.NavDirectionsFactory
import app.resources.FontIds
import app.resources.LayoutResources
import search.HitModels

/**
 * Renders the My Feed page.
 */
@AndroidEntryPoint
class MyFeedFragment : Hilt_MyFeedFragment<FragmentMyFeedBinding>() {

    /**
     * Scoped to the activity, so this instance outlives the fragment's view and is shared with
     * other fragments of the same activity that request it.
     */
    private val viewModel: MyFeedViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(LayoutResources.fragment_my_feed, container, false)

    /**
     * Returns the toolbar sub-binding, which is null until the main binding has been created.
     */
    override fun inflateBinding(): HomeEmptyBinding? {
        return binding?.toolbar
    }

    override fun getRecyclerViews() = null

    override fun inflateSecondaryBinding(): AdSlotBinding? = null

    override fun createBinding(view: View): FragmentMyFeedBinding {
        return FragmentMyFeedBinding.bind(view)
    }

    override fun onResume() {
        super.onResume()
        analyticsManager.trackPage("/profile/myfeed", "seithi")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.run {
            val fragment = this@MyFeedFragment
            manageView.setOnClickListener { viewModel.onManageInterestsClicked() }
            // Shows the following tab at once, before the view model emits; the isShowingFollowing
            // observer below overrides it with the stored choice.
            updateTabState(this, true)
            tvFollowing.setOnClickListener {
                // Clicking an already selected tab sends nothing, so the view model only hears
                // about actual switches.
                if (!tvFollowing.isSelected) viewModel.setIsShowingFollowing(true)
            }
            tvBookmarked.setOnClickListener {
                if (!tvBookmarked.isSelected) viewModel.setIsShowingFollowing(false)
            }

            val adapter = MyFeedPagerAdapter(fragment)
            viewPager.adapter = adapter
            // Swiping is off, so the page changes only through updateTabState.
            viewPager.isUserInputEnabled = false
            // Keeping as many offscreen pages as there are pages holds every page in memory, so
            // switching tabs does not rebuild them.
            viewPager.offscreenPageLimit = adapter.itemCount
        }

        viewModel.navigationEvents.observe(viewLifecycleOwner, EventObserver {
            // Queue a pending action whose result is handled by this page
            navigationViewModel.postSecondaryAction(
                PendingAction(
                    requestCode = 7,
                    userAction = "MY_FEED"
                )
            )
        })
        viewModel.isAuthenticatedLiveData.observe(viewLifecycleOwner, EventObserver { auth ->
            // If the user is not logged in, they will navigate to Home page
            if (!auth) mainUiViewModel.setPage(Page.HOME)
        })
        viewModel.myFeedInfoLiveData.observe(viewLifecycleOwner, EventObserver { resource ->
            val shouldAddInterests = resource.data?.first ?: true
            val hasAddedInterests = resource.data?.second ?: false
            if (Resource.isSuccess(resource) && shouldAddInterests && !hasAddedInterests) {
                // Only navigate to Set Interest page if it is allowed
                navigateToPersonalizeInterests()
            }
        })
        viewModel.showManageInterestsButton.observe(
            viewLifecycleOwner,
            Observer(this::setViewVisible)
        )
        viewModel.isShowingFollowingLiveData.observe(
            viewLifecycleOwner,
            Observer(this::updateTabs)
        )

        viewModel.followTopicEvents.observe(viewLifecycleOwner, EventObserver { topic ->
            navigateToTopic(topic)
        })
        viewModel.hitEvents.observe(viewLifecycleOwner, EventObserver { hit ->
            navigateToHit(hit)
        })
        viewModel.manageInterestsClickEvents.observe(viewLifecycleOwner, EventObserver {
            findNavController().navigate(NavDirectionsFactory.openManageInterests())
        })

        // peekContent reads the action without claiming it, so events with other request codes
        // stay unhandled for other observers; only code 7 is consumed below.
        navigationViewModel.primaryEvents.observe(viewLifecycleOwner, Observer { event ->
            event.peekContent().let { pendingAction ->
                if (pendingAction.requestCode == 7) {
                    // Yields null if another observer already handled this event, so the result is
                    // acted on once.
                    event.getContentIfNotHandled()?.let { data ->
                        if (data.resultCode == 2) {
                            // Re-select the current main page
                            when (mainUiViewModel.currentPage()) {
                                Page.HOME.ordinal -> mainUiViewModel.setPage(Page.HOME)
                                Page.SEITHI_PLUS.ordinal -> mainUiViewModel.setPage(Page.SEITHI_PLUS)
                                Page.MENU.ordinal -> mainUiViewModel.setPage(Page.MENU)
                                Page.WATCH.ordinal -> mainUiViewModel.setPage(Page.WATCH)
                                else -> mainUiViewModel.setPage(Page.HOME)
                            }
                        } else {
                            // Otherwise re-check the authentication result
                            viewModel.checkAuthenticationResult()
                        }
                    }
                }
            }
        })
        navigationViewModel.initialSignals.observe(viewLifecycleOwner, EventObserver {
            viewModel.checkAuthenticationWhenEnter()
        })
    }

    fun navigateToPersonalizeInterests() {
        val action = NavDirectionsFactory.openPersonalizeInterests()
        findNavController().navigate(action)
    }

    /**
     * Selection is shown both by the selected state and by font weight: semi-bold when selected,
     * light otherwise.
     */
    fun styleTab(view: TextView, isSelected: Boolean) {
        view.isSelected = isSelected
        val typeId =
            if (isSelected) FontIds.mukta_malar_semi_bold else FontIds.mukta_malar_light
        view.typeface = ResourcesCompat.getFont(requireContext(), typeId)
    }

    /**
     * The two tabs always get opposite states, so exactly one appears selected.
     */
    fun updateTabState(binding: FragmentMyFeedBinding, isFollowing: Boolean) {
        styleTab(binding.tvFollowing, isFollowing)
        styleTab(binding.tvBookmarked, !isFollowing)
        // The pager index comes from MyFeedPage ordinals, so the adapter's page order has to match
        // that enum's order.
        val targetItem = if (isFollowing) {
            MyFeedPage.FOLLOWING.ordinal
        } else {
            MyFeedPage.BOOKMARKED.ordinal
        }
        // Passing false jumps straight to the page without a scroll animation.
        binding.viewPager.setCurrentItem(targetItem, false)
    }

    private fun navigateToHit(hit: HitModels.Hit) {
        // Each story type picks a destination; MINUTE reuses article details, and types not listed
        // give null, so no navigation happens.
        val direction = when (hit.type) {
            StoryType.ARTICLE -> NavDirectionsFactory.openArticleDetails(hit.id)
            StoryType.AUDIO -> NavDirectionsFactory.openAudioDetails(hit.id)
            StoryType.VIDEO -> NavDirectionsFactory.openVideoDetails(hit.id)
            StoryType.MINUTE -> NavDirectionsFactory.openArticleDetails(hit.id)
            StoryType.PROGRAM -> NavDirectionsFactory.openProgramLanding(hit.id)
            StoryType.WATCH_PROGRAM -> {
                val programId = hit.programId
                // Without a programId, the hit's own id opens a topic landing flagged as a video
                // program rather than a category.
                if (programId.isNullOrEmpty()) {
                    NavDirectionsFactory.openTopicLanding(hit.id).setIsVideoProgram(true).setIsCategory(false)
                } else {
                    NavDirectionsFactory.openWatchProgramLanding(programId)
                }
            }
            StoryType.TOPIC_LANDING -> NavDirectionsFactory.openTopicLanding(hit.id)
            StoryType.CATEGORY -> NavDirectionsFactory.openTopicLanding(hit.id).setIsVideoProgram(false).setIsCategory(true)
            else -> null
        }
        direction?.let { findNavController().navigate(it) }
    }

    private fun navigateToTopic(topic: String) {
        // Opens a plain topic landing with the video, category and refresh flags all false.
        val directions: NavDirections =
            NavDirectionsFactory
                .openTopicLanding(topic)
                .setIsVideo(false)
                .setIsCategory(false)
                .setTriggerRefresh(false)

        findNavController().navigate(directions)
    }

    /**
     * Does nothing once the binding is gone, e.g. after the view has been destroyed.
     */
    private fun setViewVisible(visible: Boolean) {
        binding?.manageView?.isVisible = visible
    }

    /**
     * The binding is captured once, so both tab styling and the page switch act on the same
     * binding.
     */
    private fun updateTabs(isShowingFollowing: Boolean) {
        binding?.let { binding -> updateTabState(binding, isShowingFollowing) }
    }
}

/** The topic landing's video flag, under the name this page sets. */
private fun app.resources.AppNavDirections.OpenTopicLanding.setIsVideo(isVideo: Boolean) = setIsVideoProgram(isVideo)

/** Asks the topic landing to reload; the flag goes into the action's arguments. */
@Suppress("UNCHECKED_CAST")
private fun app.resources.AppNavDirections.OpenTopicLanding.setTriggerRefresh(trigger: Boolean) =
    apply { (arguments as java.util.HashMap<String, Any>)["triggerRefresh"] = trigger }
