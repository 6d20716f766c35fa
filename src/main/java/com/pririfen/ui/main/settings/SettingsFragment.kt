/*
 * Shows the fragment_settings layout and wires each row either to a navigation action or to an
 * in-app web page. onCreateView inflates the layout and createBinding wraps it. onViewCreated then
 * sets up the fixed rows once and observes the authentication state, redrawing the account rows
 * and the login button on every change. Every click goes through navigate, and the static pages
 * pass through openPage, which resolves a URL string resource and hands it to the in-app web view.
 */
package com.pririfen.ui.main.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.binding.AccountFragmentBinding
import app.resources.LayoutResources
import app.resources.StringResources
import com.pririfen.account.state.AuthState
import com.pririfen.ui.PendingAction
import dagger.hilt.android.AndroidEntryPoint

/**
 * The settings screen (opened from the toolbar): sign in or out, the user's bookmarks and rewards,
 * edition, display and notification settings, the static pages and the app version.
 */
@AndroidEntryPoint
class SettingsFragment : Hilt_SettingsFragment<AccountFragmentBinding>() {

    override fun getRecyclerViews(): List<RecyclerView>? = null

    /**
     * The layout is inflated with attachToRoot false, so the container's layout params apply and
     * the fragment adds the view to the container itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(LayoutResources.fragment_settings, container, false)
    }

    override fun createBinding(view: View): AccountFragmentBinding {
        return AccountFragmentBinding.bind(view)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs each time the view is created, which includes coming back to this screen after its
        // view was destroyed, so the page is tracked again.
        analyticsManager.trackPage("/settings", "seithi")

        // When binding is null, this whole block is skipped and the rows get no listeners.
        binding?.apply {
            toolbar.title.text = getString(StringResources.settings)
            // Pops this screen off the back stack rather than navigating, so no new destination is
            // pushed.
            toolbar.backButton.setOnClickListener { findNavController().popBackStack() }

            tvBookmark.setOnClickListener { navigate(SettingsDirections.openBookmarksFragment()) }
            tvMeReward.setOnClickListener { navigate(SettingsDirections.openMeRewardsFragment()) }
            tvEdition.setOnClickListener { navigate(SettingsDirections.openSettingsEdition()) }
            tvDisplay.setOnClickListener { navigate(SettingsDirections.openSettingsDisplay()) }
            tvNotifications.setOnClickListener { navigate(SettingsDirections.openSettingsNotifications()) }
            // Each page row passes a string resource id. openPage turns it into the URL only when
            // the row is clicked.
            tvHelpAndFeedback.setOnClickListener { openPage(StringResources.url_help_and_feedback) }
            tvAdvertiseWithUs.setOnClickListener { openPage(StringResources.url_advertise_with_us) }
            tvDigitalNetwork.setOnClickListener { openPage(StringResources.url_valnedor_digital_network) }
            tvTellToday.setOnClickListener { openPage(StringResources.url_tell_today) }
            tvTermsOfService.setOnClickListener { openPage(StringResources.url_terms_of_service) }
            tvPrivacyPolicy.setOnClickListener { openPage(StringResources.url_privacy_policy) }

            // The app_version string takes the version as its format argument.
            tvAppVersion.text = getString(StringResources.app_version, "2.3.6")
            tvChannelId.text = settingViewModel.getIdLabel()
        }

        // Signed in: the user's name, the account rows and a sign-out button; signed out: a
        // sign-in button that opens the sign-in screens.
        authenticationViewModel.tokenLiveData.observe(viewLifecycleOwner) { state: AuthState ->
            val signedIn = state is AuthState.SignedIn
            // The observer is tied to viewLifecycleOwner, so updates stop once the view is
            // destroyed. A null binding drops the update.
            binding?.apply {
                groupAccount.visibility = if (signedIn) View.VISIBLE else View.GONE
                // Tests the type again instead of reading signedIn, because only an inline is
                // check smart-casts state to SignedIn and gives access to profile.
                tvUsername.text = if (state is AuthState.SignedIn) state.profile.name else ""
                btLogin.text = getString(if (signedIn) StringResources.log_out else StringResources.login)
                // The listener is replaced on every state change and captures that state's
                // signedIn, so a click acts on the latest observed state.
                btLogin.setOnClickListener {
                    if (signedIn) {
                        authViewModel.webAuthLogout(requireContext())
                    } else {
                        // When signed out, the click does not navigate. It records a PendingAction
                        // with userAction LOGIN and request code 0.
                        addPendingAction(PendingAction(requestCode = 0, userAction = "LOGIN"))
                    }
                }
            }
        }
    }

    /**
     * All row clicks share this one path through the fragment's NavController.
     */
    private fun navigate(directions: NavDirections) {
        findNavController().navigate(directions)
    }

    private fun openPage(urlRes: Int) {
        // For example, tvTermsOfService passes url_terms_of_service, and the resolved string
        // becomes the argument of openInAppWebView.
        navigate(SettingsDirections.openInAppWebView(getString(urlRes)))
    }
}
