/*
 * Runs the sign-in screen that offers email, Facebook, Google and Apple routes. Provider taps go
 * to the view model's ssoLogin, and three observed streams drive the UI: signInEvent, authUIEvent
 * and validationEvent. Together they show the auto-signup popup, error text or the loading
 * overlay. The pendingAction from the navigation arguments is handed to the next screens. Its
 * resultCode is changed in place before it is posted to navigationViewModel. The
 * facebookLoginStarted flag is shared between the Facebook click handler and the LOADING_SHOW
 * branch.
 */
package com.pririfen.ui.authentication.defaultsignin

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import args.PendingActionHolder
import app.auth.AuthUiEvent
import app.auth.SignUpSuccessEvent
import com.valnedor.mobilesso.MCMobileSSOAuthStatus
import com.valnedor.mobilesso.MobileSsoClient
import com.valnedor.mobilesso.SSOSocialMediaProvider
import com.newrelic.agent.android.instrumentation.Instrumented
import com.pririfen.content.model.SSOResult
import com.pririfen.content.model.SSOUser
import com.pririfen.model.Event
import com.pririfen.model.EventObserver
import com.pririfen.model.Validation
import com.pririfen.model.ValidationStatus
import com.pririfen.ui.NavigationViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.binding.DefaultSignInBinding
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.resources.LayoutResources
import app.resources.StringResources
import app.webview.createTitledDualButtonDialog
import app.webview.hideKeyboardForFragment
import app.webview.isGoogleServicesInstalled

@Instrumented
@AndroidEntryPoint
class DefaultSignInFragment : SeithiBaseFragment<DefaultSignInBinding>() {

    private val signInViewModel: DefaultSignInViewModel by viewModels()

    /**
     * Injected SSO client; here it is only used to take activity results through its callback
     * manager.
     */
    @Inject lateinit var mcMobileSSO: MobileSsoClient
    /**
     * Set when the Facebook button is tapped and cleared by the next LOADING_SHOW event, so only
     * that one event is affected.
     */
    private var facebookLoginStarted = false
    /**
     * Holds the pending action from the navigation arguments; its resultCode is set to 1 or 2
     * before the action is posted back.
     */
    private val pendingActionViewModel: PendingActionHolder by navArgs()

    override fun createViewBinding(view: View): DefaultSignInBinding {
        return DefaultSignInBinding.bind(view)
    }

    /**
     * After the base handling, every activity result is passed on unchanged to the SSO client's
     * callback manager.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        mcMobileSSO.callbackManager().onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(
            LayoutResources.fragment_default_sign_in,
            container,
            false
        )
    }

    override fun getMenuItems(): List<Any>? = null

    override fun onPause() {
        super.onPause()
        if (!appViewModel.isShowingLoadingFullScreen) {
            appViewModel.hideLoadingFullScreen()
        }
    }

    override fun onResume() {
        super.onResume()

        mainViewModel.setShowBottomNavigation(false)

        // Page tracking is skipped when resultCode is already 1, which handleAuthResult sets on a
        // successful sign-up just before popping this screen.
        if (pendingActionViewModel.pendingAction.resultCode != 1) {

            // Launched in the fragment's lifecycleScope, so the tracking call is cancelled if the
            // fragment is destroyed.
            lifecycleScope.launch {
                tracker.trackPage("/signin", "seithi")
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.apply {
            backButton.setOnClickListener { onBackClicked(it) }
            emailButton.clEmailSignin.setOnClickListener { onEmailClicked(it) }
            emailButton.linkSignup.tvSignup.setOnClickListener { onAuthenticationClicked(it) }

            facebookButton.clFacebookSignin.setOnClickListener { onFacebookClicked(it) }
            // The Google button is shown only when the services check returns true; otherwise it
            // is hidden from the layout.
            googleButton.clGoogleSignin.isVisible = requireContext().isGoogleServicesInstalled()
            googleButton.clGoogleSignin.setOnClickListener { onGoogleClicked(it) }
            appleButton.clAppleSignin.setOnClickListener { onAppleClicked(it) }

            autoSignupPopup.layoutCancelTermCondition.cancelButton.setOnClickListener { onCancelClicked(it) }
            // Inside apply, this is the binding, so the handlers reach the popup views without
            // using the nullable binding property.
            autoSignupPopup.checkboxTerms.setOnCheckedChangeListener { buttonView, isChecked ->
                onTermsCheckedChanged(this, buttonView, isChecked)
            }
            autoSignupPopup.submitButton.setOnClickListener { onSubmitClicked(this, it) }
        }

        appViewModel.setIsShowingLoading()

        // Any primary navigation event dismisses the pending action, which posts resultCode 2 only
        // when requestCode is 7.
        mainViewModel.navigatePrimaryAction.observe(
            viewLifecycleOwner,
            EventObserver(::onNavigationAction)
        )

        // signInEvent is unwrapped by EventObserver. Validation events are unwrapped inside
        // handleValidationEvent through contentIfNotHandled.
        signInViewModel.signInEvent.observe(viewLifecycleOwner, EventObserver {
            handleSsoResult(it)
        })
        signInViewModel.authUIEvent.observe(viewLifecycleOwner) {
            handleAuthResult(it)
        }
        signInViewModel.validationEvent.observe(viewLifecycleOwner) {
            handleValidationEvent(it)
        }
    }

    private fun onNavigationAction(action: Unit) {
        dismissPendingAction()
    }

    private fun onSubmitClicked(binding: DefaultSignInBinding, view: View) {
        // The terms error is hidden before the request; the view model can show it again with a
        // NOT_AGREE_TERM_CONDITION event.
        binding.autoSignupPopup.groupTermConditionError.visibility = View.INVISIBLE
        signInViewModel.confirmCreateAccount(
            binding.autoSignupPopup.checkboxSSO.isChecked,
            binding.autoSignupPopup.checkboxConditions.isChecked,
            binding.autoSignupPopup.checkboxTerms.isChecked
        )
    }

    private fun onTermsCheckedChanged(
        binding: DefaultSignInBinding,
        buttonView: CompoundButton?,
        isChecked: Boolean
    ) {
        // Any toggle of the terms checkbox clears the error and swaps the deep red tint back to
        // black and white.
        binding.autoSignupPopup.groupTermConditionError.visibility = View.INVISIBLE
        binding.autoSignupPopup.checkboxTerms.applyBlackWhiteTint()
    }

    private fun onCancelClicked(v: View) {
        showCancelDialog()
    }

    private fun onAppleClicked(v: View) {
        // The confirm area is hidden before each provider login; a later failure fills it again
        // through setErrorText.
        binding?.signInConfirm?.setViewVisibility(View.GONE)

        signInViewModel.ssoLogin(
            requireActivity(),
            SSOSocialMediaProvider.APPLE
        )
    }

    private fun onGoogleClicked(v: View) {
        binding?.signInConfirm?.setViewVisibility(View.GONE)
        signInViewModel.ssoLogin(
            requireActivity(),
            SSOSocialMediaProvider.GOOGLE
        )
    }

    private fun onFacebookClicked(v: View) {
        // The flag is set before ssoLogin, so the loading event that this login triggers will find
        // it already true.
        facebookLoginStarted = true
        binding?.signInConfirm?.setViewVisibility(View.GONE)
        signInViewModel.ssoLogin(
            requireActivity(),
            SSOSocialMediaProvider.FACEBOOK
        )
    }

    private fun onAuthenticationClicked(v: View) {
        // The same pendingAction is forwarded so the next screen can report its outcome.
        findNavController().navigate(
            DefaultSignInFragmentDirections.openAuthentication(pendingActionViewModel.pendingAction)
        )
    }

    private fun onEmailClicked(v: View) {
        // Stored SSO user data is cleared before the email credentials flow starts.
        SSOUser.clearAll()
        findNavController().navigate(
            DefaultSignInFragmentDirections.credentialsFragment(pendingActionViewModel.pendingAction)
        )
    }

    private fun onBackClicked(v: View) {
        // The dismissal is posted before leaving, so a caller waiting on requestCode 7 receives
        // resultCode 2.
        dismissPendingAction()

        findNavController().navigateUp()
    }

    private fun handleSsoResult(ssoResult: SSOResult) {
        // ConnectUserNotExists opens the auto-signup popup instead of showing an error; every
        // other status becomes error text.
        if (ssoResult.mcMobileSSOAuthStatus == MCMobileSSOAuthStatus.ConnectUserNotExists) {
            showNotice()
        } else {
            binding?.signInConfirm?.setErrorText(ssoResult)
        }
    }

    private fun handleAuthResult(authUIEvent: AuthUiEvent) {
        if (authUIEvent is SignUpSuccessEvent) {
            // The order is to mark the action done, post it, hide the keyboard and then pop this
            // screen. onResume relies on the resultCode of 1 to skip tracking if this screen
            // resumes.
            pendingActionViewModel.pendingAction.resultCode = 1
            navigationViewModel.postPrimaryAction(pendingActionViewModel.pendingAction)
            hideKeyboardForFragment()
            findNavController().popBackStack()
        }
    }

    private fun handleValidationEvent(event: Event<Validation>) {
        // Events that were already handled give null here and are ignored.
        event.contentIfNotHandled?.let { validation ->
            when (validation.status) {
                ValidationStatus.NOT_AGREE_TERM_CONDITION -> {
                    binding?.apply {
                        autoSignupPopup.groupTermConditionError.visibility = View.VISIBLE
                        autoSignupPopup.checkboxTerms.applyDeepRedTint()
                    }
                }

                ValidationStatus.LOADING_SHOW -> {
                    // The first loading event after starting a Facebook login keeps the loading view hidden
                    if (facebookLoginStarted) {
                        binding?.apply {
                            loadingLayout.container.visibility = View.GONE
                        }
                        // Clearing the flag means only the first loading event is hidden. For
                        // example, after a Facebook tap the first LOADING_SHOW keeps the overlay
                        // gone and the next one shows it.
                        facebookLoginStarted = false
                    } else {
                        binding?.apply {
                            loadingLayout.container.visibility = View.VISIBLE
                        }
                    }
                }

                ValidationStatus.LOADING_HIDE -> binding?.apply {
                    loadingLayout.container.visibility = View.GONE
                }

                // A network error always shows the same pair of string resources,
                // internet_connection_error and sso_please_try_again_later.
                ValidationStatus.NETWORK_ERROR -> {
                    binding?.signInConfirm?.setErrorText(
                        SSOResult(
                            MCMobileSSOAuthStatus.Error,
                            StringResources.internet_connection_error,
                            StringResources.sso_please_try_again_later
                        )
                    )
                }

                ValidationStatus.OTHER -> {
                    val message = validation.message
                    // For OTHER, the message must be a Pair of two string resource ids; any other
                    // message type shows nothing.
                    if (message is Pair<*, *>) {
                        binding?.signInConfirm?.setErrorText(
                            SSOResult(
                                MCMobileSSOAuthStatus.Error,
                                message.first as Int,
                                message.second as Int
                            )
                        )
                    }
                }
                else -> {
                    val message = validation.message
                    // All remaining statuses treat the message as a string resource id for a short
                    // toast; a null message shows nothing.
                    if (message != null) {
                        Toast.makeText(
                            requireContext(),
                            message as Int,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        }
    }

    fun dismissPendingAction() {
        // Only requestCode 7 is answered with resultCode 2; any other pending action is left as it
        // is and nothing is posted.
        if (pendingActionViewModel.pendingAction.requestCode == 7) {
            pendingActionViewModel.pendingAction.resultCode = 2
            navigationViewModel.postPrimaryAction(pendingActionViewModel.pendingAction)
        }
    }

    fun showNotice() {
        // The popup stays open until the cancel dialog is confirmed.
        binding?.autoSignupPopup?.popupContainer?.isVisible = true
    }

    /**
     * Confirming calls onCancelConfirmed, which logs out and closes the popup; dismissing leaves
     * the popup open.
     */
    fun showCancelDialog() {
        val title = getString(StringResources.are_you_sure_you_want_to_cancel)
        val message = getString(StringResources.account_will_not_create)
        val positiveText = getString(StringResources.yes_cancel)
        val negativeText = getString(StringResources.no_continue)
        createTitledDualButtonDialog(
            this,
            title,
            message,
            positiveText,
            negativeText,
            { onCancelConfirmed() },
            { onCancelDismissed() }
        ).show()
    }

    private fun onCancelConfirmed() {
        // Logging out drops the SSO session before the popup is hidden.
        signInViewModel.logout()
        binding?.apply {
            autoSignupPopup.popupContainer.isVisible = false
        }
    }

    private fun onCancelDismissed() {
        // do nothing
    }
}
