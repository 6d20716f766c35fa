/*
 * Shows the onboarding pager and ends onboarding. onViewCreated wires the ViewPager2, the page
 * indicator and five click targets, starts observing the view model's pages, and then asks it to
 * loadPages; the resulting list is fed to the adapter. A page change listener stores the selected
 * page in currentPage, and onResume uses it to restore the pager position. Three targets set the
 * onboarding-complete flag, observe the notification permission to save it, and navigate to main;
 * two others post PendingAction(2), whose observer here then navigates to main.
 */
package com.pririfen.ui.onboarding

import app.onboarding.ui.OnboardingAdapter
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
import com.pririfen.model.Event
import com.pririfen.model.EventObserver
import com.pririfen.ui.PendingAction
import com.pririfen.ui.SettingViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.binding.OnBoardingBinding
import directions.OnBoardingDirections
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.resources.LayoutResources

@AndroidEntryPoint
class OnBoardingFragment : Hilt_OnBoardingFragment<OnBoardingBinding>() {
    private val onBoardingViewModel: OnBoardingViewModel by viewModels()
    lateinit var adapter : OnboardingAdapter
    /**
     * -1 means no page has been selected yet; in that case onResume skips restoring the position.
     */
    private var currentPage: Int = -1
    /**
     * Holds the onboarding-complete flag and the has_notification choice made with a page's
     * checkbox.
     */
    @Inject
    lateinit var sharedPreferences: SharedPreferences

    /**
     * This screen hands no recycler views to the base class.
     */
    override fun getRecyclerViews(): List<RecyclerView>? = null

    override fun createBinding(view: View): OnBoardingBinding? {
        return OnBoardingBinding.bind(view)
    }

    private fun getViewModel(): OnBoardingViewModel {
        return  onBoardingViewModel
    }

    @JvmName("getOnBoardingSettingViewModel") // BaseFragment's settingViewModel has the JVM name getSettingViewModel
    private fun getSettingViewModel(): SettingViewModel {
        return  settingViewModel
    }

    private fun setCurrentPage(page: Int) {
        currentPage = page
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return inflater.inflate(LayoutResources.fragment_on_boarding, container, false)
    }

    override fun onPause() {
        super.onPause()
        isPaused = true
    }

    override fun onResume() {
        super.onResume()
        val binding = binding
        if (binding != null && currentPage != -1) {
            // Posted to the pager's message queue so the jump runs after the current resume pass,
            // not during it; it jumps without animation.
            binding.pager.post {
                scrollToCurrentPage(binding)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        analyticsManager.trackPage("/onboarding", "sampleapp")

        observeViewModel()

        // The pages observer registered just above uses adapter, but LiveData only delivers once
        // the view lifecycle is started, and by then this block has assigned it.
        binding?.let { binding ->
            adapter = OnboardingAdapter(object : OnboardingAdapter.OnCheckedListener {
                override fun onChecked(isChecked: Boolean) {
                    // Saves the checkbox state under has_notification; apply writes to disk
                    // asynchronously.
                    sharedPreferences.edit()
                        .putBoolean("has_notification", isChecked)
                        .apply()
                }
            })
            binding.pager.isUserInputEnabled = true
            binding.pager.adapter = adapter
            binding.indicator.setViewPager(binding.pager)
            // Lets the indicator redraw its dots when submitList changes the number of pages.
            adapter.registerAdapterDataObserver(binding.indicator.adapterDataObserver)
            binding.exploreButton.setOnClickListener { onNextClicked(it) }
            binding.skipText.setOnClickListener { onDoneClicked(it) }
            binding.signupText.setOnClickListener { onSkipClicked(it) }
            binding.loginText.setOnClickListener { onBackClicked(it) }
            binding.onBoardText.setOnClickListener { onCompleteClicked(it) }
            binding.pager.registerOnPageChangeCallback(PageChangeListener(binding))
        }

        // A PendingAction posted by requestPendingAction (signup or login text) comes back through
        // here and triggers navigation.
        navigationViewModel.pendingAction.observe(viewLifecycleOwner) { event ->
            onPendingActionChanged(event)
        }

        // Called last so that both observers are already registered when the pages arrive.
        getViewModel().loadPages()
    }

    private fun scrollToCurrentPage(binding: OnBoardingBinding) {
        binding.pager.setCurrentItem(currentPage, false)
    }

    /**
     * Hook for handling onPageSelected callback with position.
     */
    fun onPageSelectedHook(position: Int) {}

    private fun onNextClicked(view: View?) {
        completeOnboarding()

    }

    private fun onDoneClicked(view: View?) {
        completeOnboarding()
    }

    private fun onSkipClicked(view: View?) {
        requestPendingAction()
    }

    private fun onBackClicked(view: View?) {
        requestPendingAction()
    }

    private fun onCompleteClicked(view: View?) {
        sharedPreferences.edit()
            .putBoolean("onboardcomplete", true)
            .apply()
        // Each click adds a new observer tied to viewLifecycleOwner; whatever permission value it
        // receives is passed to updateNotificationSetting.
        getSettingViewModel().notificationPermission.observe(viewLifecycleOwner) { pendingPermission ->
            saveSettingFromPermission(pendingPermission)
        }
        navigateToMain()
    }


    /**
     * Shared by the explore button and the skip text. The flag is written before navigating, so it
     * is set even though the view is about to leave.
     */
    private fun completeOnboarding() {
        sharedPreferences.edit()
            .putBoolean("onboardcomplete", true)
            .apply()
        getSettingViewModel().notificationPermission.observe(viewLifecycleOwner) { pendingPermission ->
            applyNotificationSetting(pendingPermission)
        }
        navigateToMain()
    }

    private fun applyNotificationSetting(areEnabled: Boolean) {
        getSettingViewModel().updateNotificationSetting(areEnabled)
    }

    private fun navigateToMain() {
        // The view model's onFinish runs before leaving the screen, both on this path and in
        // requestPendingAction.
        getViewModel().onFinish()
        val directions =
            OnBoardingDirections.openMain()
        findNavController().navigate(directions)
    }

    private fun requestPendingAction() {
        getViewModel().onFinish()
        // Does not navigate itself; navigation happens in onPendingActionChanged once the event is
        // delivered back.
        navigationViewModel.setPendingAction(PendingAction(2))
    }

    inner class PageChangeListener(private val binding: OnBoardingBinding) :
        OnPageChangeCallback() {
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int,
        ) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            // Only position 2 shows onBoardText, and positions above 2 leave the visibility
            // unchanged. While dragging, position is the left-hand page, so a scroll from page 1
            // toward page 2 reports 1 and keeps the text invisible until page 2 settles.
            when (position) {
                0 -> {
                    binding.onBoardText.visibility = View.INVISIBLE
                }
                1 -> {
                    binding.onBoardText.visibility = View.INVISIBLE
                }
                2 -> {
                    binding.onBoardText.visibility = View.VISIBLE
                }
            }
        }

        override fun onPageSelected(position: Int) {
            super.onPageSelected(currentPage)
            // currentPage is updated before the view model is told, so selecting page 2 passes 2
            // to onPageChanged.
            setCurrentPage(position)
            getViewModel().onPageChanged(currentPage)
            onPageSelectedHook(position)
        }
    }

    private fun observeViewModel() {

        getViewModel().pages.observe(viewLifecycleOwner) { pages ->
            adapter.submitList(pages)
        }

        getViewModel().statusEvent.observe(viewLifecycleOwner, EventObserver<Boolean> {
        })

    }

    private fun onPendingActionChanged(event: Event<PendingAction>) {
        // Action type 2 is posted by this screen and leads on to the main screen
        if (2 == event.peekContent().type && event.getContentIfNotHandled() != null) {
            // Launched in the view lifecycle scope, so the navigation is cancelled if the view is
            // destroyed before it runs.
            viewLifecycleOwner.lifecycleScope.launch {
                navigateToMain()
            }
        }
    }

    /**
     * Used by onCompleteClicked; it makes the same update as applyNotificationSetting.
     */
    private fun saveSettingFromPermission(pendingPermission: Boolean) {
        getSettingViewModel().updateNotificationSetting(pendingPermission)
    }
}
