/*
 * Gives game screens their shared behaviour: back navigation, instructions in a dialog or bottom
 * sheet, dark-mode text and a repeating ad-refresh loop. Subclasses supply the banner, ad and
 * empty bindings through open getters, and onViewCreated wires the banner's back button.
 * bindGameTitle maps a title to an instruction type and opens instructions once per type, using
 * flags kept in the shared view model. onResume schedules a delayed deep-link check that may pop
 * the back stack, and onDestroyView stops the ad loop.
 */
package com.pririfen.ui.main.tab.games

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.adapter.StoryListAdapter
import app.binding.AdSlotBinding
import app.binding.BannerBinding
import app.binding.HomeEmptyBinding
import app.webview.appendDarkMode
import app.webview.isNightMode
import app.webview.isTablet
import androidx.navigation.NavHostController
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController
import com.pririfen.model.Status
import com.pririfen.settings.model.Theme
import com.pririfen.ui.main.tab.BaseTabFragment
import androidx.viewbinding.ViewBinding
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

@Instrumented
abstract class BaseGameLandingFragment<T : ViewBinding> : BaseTabFragment<T>(), StoryListAdapter {
    /**
     * Null when no refresh loop has been started or after stopAdsRefreshTimer.
     */
    private var adsRefreshJob: Job? = null

    private fun checkDeeplink() {
        // GamesLandingFragment skips the check, so only the other game screens pop back for a deep
        // link.
        if (this is GamesLandingFragment) return
        viewLifecycleOwner.lifecycleScope.launch {
            // The wait runs in the view lifecycle scope, so it is cancelled if the view goes
            // first, and the check reads view model state as it is after 500 ms.
            delay(500)
            val deepLinkInfo = getViewModel().deepLinkInfo
            // Pops back only when deep-link info exists and the load status is SUCCESS; a loading
            // or failed state leaves the screen in place.
            if (deepLinkInfo != null && getViewModel().statusLiveData.value == Status.SUCCESS) {
                navigateBack()
            }
        }
    }

    // Invokes refreshAction every 30 seconds until the job is cancelled.
    fun startAdsRefreshTimer(refreshAction: () -> Unit) {
        // The scope is new and not tied to the fragment, so the loop lasts until
        // stopAdsRefreshTimer; the action runs at once, then after each 30000 ms wait.
        adsRefreshJob = CoroutineScope(Dispatchers.Main).launch {
            while (isActive) {
                refreshAction.invoke()
                delay(30000)
            }
        }
    }

    fun stopAdsRefreshTimer() {
        adsRefreshJob?.cancel()
        // Clearing the reference makes a later stop call do nothing.
        adsRefreshJob = null
    }

    override fun onDismissed() {
        // Clears the flag set in showInstructions so bindGameTitle does not reopen instructions.
        getViewModel().setInstructionsDialogShowing(false)
    }

    /**
     * Both this and inflateBinding come from getAdView, so a subclass leaving it null gets
     * neither.
     */
    override fun getEmptyViewBinding(): HomeEmptyBinding? {
        return getAdView()
    }

    open fun getAdView(): HomeEmptyBinding? = null
    /**
     * Defaults through secondaryBinding to getBannerBinding; overriding any of the three changes
     * which bar gets the back button and instructions icon.
     */
    open fun getBinding2(): BannerBinding? = secondaryBinding

    /** The game screens' top bar: the landing's banner, the levels screen's secondary binding. */
    open fun getBannerBinding(): BannerBinding? = null
    open val secondaryBinding: BannerBinding? get() = getBannerBinding()

    override fun inflateBinding(): HomeEmptyBinding? = getAdView()
    override fun inflateSecondaryBinding(): AdSlotBinding? = getAdSlotBinding()

    /** The games view model, which every game screen shares with the activity. */
    fun getViewModel(): GamesLandingViewModel = gamesLandingViewModel
    @get:JvmName("viewModelProperty")
    val viewModel: GamesLandingViewModel get() = gamesLandingViewModel

    /** The skeleton over a view that may be gone already: a null view shows nothing. */
    fun showSkeletonLoadingView(view: View?, layoutRes: Int) {
        // The Int? cast picks the other overload instead of calling this one again.
        view?.let { showSkeletonLoadingView(it, layoutRes as Int?) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Ends the ad loop, whose scope would otherwise outlive the view.
        stopAdsRefreshTimer()
    }

    override fun onResume() {
        super.onResume()
        checkDeeplink()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a banner binding no back listener is set.
        getBinding2()?.backButton?.setOnClickListener { navigateBack() }
    }

    private var instructionsDialog: InstructionsDialog? = null
    private var instructionsBottomSheet: InstructionsBottomSheet? = null

    fun showInstructions(instructionFor: InstructionFor) {
        // Set before showing so a recreated view finds it true and bindGameTitle shows
        // instructions again.
        getViewModel().setInstructionsDialogShowing(true)
        // Tablets get a dialog, other devices a bottom sheet.
        if (requireContext().isTablet()) {
            showInstructionsDialog(instructionFor)
        } else {
            showInstructionsBottomSheet(instructionFor)
        }
    }

    fun showInstructionsBottomSheet(instructionFor: InstructionFor) {
        // Built on first use and reused, so later calls show the cached sheet with the
        // instructionFor it was built with.
        val instructionsBottomSheet = instructionsBottomSheet ?: InstructionsBottomSheet(
            childFragmentManager,
            instructionFor,
            this
        ).also {
            instructionsBottomSheet = it
        }
        instructionsBottomSheet?.showSheet()
    }

    fun showInstructionsDialog(instructionFor: InstructionFor) {
        val instructionsDialog = instructionsDialog ?: InstructionsDialog(
            childFragmentManager,
            instructionFor,
            this
        ).also {
            instructionsDialog = it
        }
        instructionsDialog?.showDialog()
    }

    fun getThemedText(theme: Theme, content: String?): String {
        // && binds tighter than ||: DARK always appends the dark-mode suffix, SYSTEM_DEFAULT only
        // in night mode; null content yields an empty string.
        return if (theme == Theme.DARK || theme == Theme.SYSTEM_DEFAULT && requireContext().isNightMode()) {
            content?.appendDarkMode() ?: ""
        } else content.orEmpty()
    }

    open fun navigateBack() {
        val navController = findNavController()
        // A NavHostController pops through the instrumentation wrapper, any other controller
        // directly.
        if (navController is NavHostController) {
            NavigationController.popBackStack(navController)
        } else {
            navController.popBackStack()
        }
    }

    fun navigateToGameLanding(destinationId: Int) {
        val navController = findNavController()
        val gameLanding =
            navController.currentBackStackEntry?.arguments?.getParcelable<GameLanding>("gameLanding")
        if (navController is NavHostController) {
            NavigationController.popBackStack(navController)
        } else {
            navController.popBackStack()
        }
        val bundle = Bundle()
        bundle.putParcelable("gameLanding", gameLanding)
        // The new destination gets the same gameLanding, even if it was null.
        navController.navigate(destinationId, bundle)
    }

    fun bindGameTitle(gameTitle: String) {
        val instructionType =
            when (gameTitle.lowercase(Locale.ROOT)) {
                "word search" -> InstructionFor.WORD_SEARCH_GAME
                "sudoku" -> InstructionFor.SUDOKU_GAME
                "word flower" -> InstructionFor.WORD_FLOWER_GAME
                else -> InstructionFor.OTHER
            }

        if (instructionType != InstructionFor.OTHER) {
            getBinding2()?.apply {
                ivInstructions.visibility = View.VISIBLE
                ivInstructions.setOnClickListener {
                    showInstructions(instructionType)
                }
                val viewModel = getViewModel()
                // Shows when this type was never shown, or when the showing flag is still true, as
                // after the view is rebuilt with instructions open.
                if (!viewModel.isInstructionShown(instructionType) || viewModel.isInstructionsDialogShowing()) {
                    // Shows at once only after a finished layout; otherwise waits for the next
                    // layout pass of the root.
                    if (root.isLaidOut && !root.isLayoutRequested) {
                        showInstructions(instructionType)
                        viewModel.markInstructionShown(instructionType)
                    } else {
                        root.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                            override fun onLayoutChange(
                                v: View?,
                                left: Int,
                                top: Int,
                                right: Int,
                                bottom: Int,
                                oldLeft: Int,
                                oldTop: Int,
                                oldRight: Int,
                                oldBottom: Int
                            ) {
                                // Removed first so the listener fires only once.
                                v?.removeOnLayoutChangeListener(this)
                                showInstructions(instructionType)
                                viewModel.markInstructionShown(instructionType)
                            }
                        })
                    }
                }
            }
        }
    }

    companion object
}
