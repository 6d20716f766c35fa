/*
 * Drives a full-screen sign-in screen: the typed email and password go to LogInViewModel.login,
 * and the fragment reacts to three LiveData streams from that view model. Validation events do one
 * of these: set field errors, show or hide the progress overlay, show a dialog on MAX_ATTEMPTED,
 * or show a network error banner. Error events show sign-in failures in the result layout. A
 * SignUpSuccessEvent marks the pending action from the navigation arguments, posts it to
 * navigationViewModel and pops this screen. Observers are tied to viewLifecycleOwner, so they stop
 * when the view is destroyed while the view model lives on.
 */
package com.pririfen.ui.authentication.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.binding.FragmentLoginBinding as SignInBinding
import com.valnedor.mobilesso.MCMobileSSOAuthStatus
import com.newrelic.agent.android.instrumentation.Instrumented
import app.resources.ColorIds
import app.resources.LayoutResources
import app.resources.StringResources
import com.pririfen.content.model.SSOResult
import com.pririfen.model.Event
import com.pririfen.model.EventObserver
import com.pririfen.model.Validation
import com.pririfen.model.ValidationStatus
import com.pririfen.ui.NavigationViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.webview.createCustomDialog
import app.webview.getColorCompat
import app.webview.hideKeyboardForFragment
import app.login.LogInFragmentArgs
import app.auth.AuthUiEvent
import app.auth.SignUpSuccessEvent
import kotlinx.coroutines.launch

@AndroidEntryPoint
@Instrumented
class LogInFragment : Hilt_LogInFragment() {
    override fun getRecyclerViews(): List<androidx.recyclerview.widget.RecyclerView?>? = null

    private val logInViewModel by viewModels<LogInViewModel>()
    /**
     * The navigation arguments carry a pending action that is handed back through
     * navigationViewModel after a successful sign-in.
     */
    private val pendingActionViewModel: LogInFragmentArgs by navArgs()

    override fun bindView(view: View): SignInBinding {
        return SignInBinding.bind(view)
    }

    override fun isFullScreen(): Boolean {
        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(LayoutResources.fragment_login, container, false)
    }

    override fun onResume() {
        super.onResume()
        lifecycleScope.launch {
            // Tracking runs on every resume, so coming back from the forgot-password screen
            // records the page again.
            tracker.trackPage("/signin-meConnect", "seithi")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            tvPasswordAdvisory.setBulletsColor1(requireContext().getColorCompat(ColorIds.black_white_color))
            tvPasswordAdvisory.setBulletSpacing(30)
            tvPasswordAdvisory.setHtmlText(resources.getString(StringResources.password_advisory))
            // Posted so it runs after the current setup calls; it then removes the movement
            // method, so the advisory text does not handle link taps.
            tvPasswordAdvisory.post {
                disableLinkMovement(this)
            }
            tilEmail.setAsEmailInput()

            toolbarBinding.btnToolbarAction.visibility = View.GONE
            btnBack.setOnClickListener { navigateUp() }
            btnSignIn.setOnClickListener { onLoginClicked(this) }
            tvForgetPassword.setOnClickListener { onForgotPasswordClicked(this) }
        }
        logInViewModel.errorEvents.observe(viewLifecycleOwner, EventObserver(::handleSsoResult))
        // authStatus is observed without an Event wrapper, so LiveData gives its latest value,
        // including a SignUpSuccessEvent, to each new view observer.
        logInViewModel.authStatus.observe(viewLifecycleOwner, ::handlePendingAction)
        logInViewModel.validationResult.observe(viewLifecycleOwner, ::handleValidationEvent)
    }

    override val trackedViews: List<View>?
        get() = null

    private fun navigateUp() {
        findNavController().navigateUp()
    }

    private fun onLoginClicked(binding: SignInBinding) {
        hideKeyboardForFragment()
        // Errors from the previous attempt are cleared before the new values are read and sent to
        // the view model for validation.
        binding.tilEmail.resetState()
        binding.tilPassword.resetState()
        val email = binding.tilEmail.getText()
        val password = binding.tilPassword.getText()
        logInViewModel.login(email, password)
    }

    private fun onForgotPasswordClicked(binding: SignInBinding) {
        // The typed email is passed on to the forgot-password screen, and
        // setMoveDefaultPage(false) is set on the directions before navigating.
        val directions = LogInFragmentDirections.actionLogInToForgotPassword(
            binding.tilEmail.getText()
        ).setMoveDefaultPage(false)
        findNavController().navigate(directions)
    }

    private fun handleSsoResult(ssoResult: SSOResult) {
        // Only ErrorSignin changes the screen and every other status is ignored; field errors are
        // cleared so the failure shows only in the result layout.
        when (ssoResult.mcMobileSSOAuthStatus) {
            MCMobileSSOAuthStatus.ErrorSignin -> {
                binding?.tilEmail?.clearError()
                binding?.tilPassword?.clearError()
                binding?.resultLayout?.setErrorText(ssoResult)
                return
            }
            else -> {}
        }
    }

    private fun handlePendingAction(authUiEvent: AuthUiEvent) {
        if (authUiEvent is SignUpSuccessEvent) {
            // resultCode is set to 1 before the action is posted, so whoever receives
            // postPrimaryAction gets it marked; the keyboard is hidden before popBackStack leaves
            // this screen.
            pendingActionViewModel.pendingAction.resultCode = 1
            navigationViewModel.postPrimaryAction(pendingActionViewModel.pendingAction)
            hideKeyboardForFragment()
            findNavController().popBackStack()
        }
    }

    private fun showInvalidCredentialsDialog() {
        binding?.tilEmail?.clearError()
        binding?.tilPassword?.clearError()
        val topMessage = getString(StringResources.invalid_email_or_password)
        val bottomMessage = getString(StringResources.forgotten_your_password)
        val positiveButton = getString(StringResources.reset_password)
        val negativeButton = getString(StringResources.try_again)
        val dialog = createCustomDialog(
            this,
            topMessage,
            bottomMessage,
            positiveButton,
            negativeButton,
            {
                // The positive button runs resetLoginForm, which opens the forgot-password screen;
                // the negative button's handler is empty.
                resetLoginForm()
            },
            {}
        )
        dialog.show()
    }

    private fun handleValidationEvent(event: Event<Validation>) {
        // The validation is taken through getContentIfNotHandled; when that returns null, nothing
        // is shown.
        event.getContentIfNotHandled()?.let { validation: Validation ->
            when (validation.status) {
                ValidationStatus.EMPTY_EMAIL, ValidationStatus.INVALID_EMAIL -> {
                    // message is cast to Int and used as a string resource id; a message of
                    // another type throws ClassCastException.
                    binding?.tilEmail?.setErrorText(validation.message as Int)
                }

                ValidationStatus.EMPTY_PASSWORD, ValidationStatus.INVALID_PASSWORD -> {
                    binding?.tilPassword?.setErrorText(validation.message as Int)
                }

                // Reaching the attempt limit shows the invalid-credentials dialog instead of a
                // field error.
                ValidationStatus.MAX_ATTEMPTED -> showInvalidCredentialsDialog()
                ValidationStatus.LOADING_SHOW -> {
                    binding?.progressBinding?.root?.visibility = View.VISIBLE
                }

                ValidationStatus.LOADING_HIDE -> {
                    binding?.progressBinding?.root?.visibility = View.GONE
                }

                ValidationStatus.NETWORK_ERROR -> {
                    // An SSOResult is built here with status Error and two string resource ids, so
                    // a network failure uses the same result layout as handleSsoResult.
                    binding?.resultLayout?.setErrorText(
                        SSOResult(
                            MCMobileSSOAuthStatus.Error,
                            StringResources.internet_connection_error,
                            StringResources.sso_please_try_again_later
                        )
                    )
                }

                else -> {
                    // Any other status shows its message, when present, as a short toast; a null
                    // message shows nothing.
                    validation.message?.let {
                        Toast.makeText(requireContext(), it as Int, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }

    private fun resetLoginForm() {
        binding?.resultLayout?.setViewVisibility(View.GONE)
        // The email is read before both fields are emptied, so the forgot-password screen gets the
        // typed address while this form is left blank.
        findNavController().navigate(
            LogInFragmentDirections.actionLogInToForgotPassword(
                binding!!.tilEmail.getText()
            ).setMoveDefaultPage(false)
        )
        binding?.tilEmail?.setText("")
        binding?.tilPassword?.setText("")
    }

    private fun disableLinkMovement(binding: SignInBinding) {
        binding.tvPasswordAdvisory.movementMethod = null
    }
}
