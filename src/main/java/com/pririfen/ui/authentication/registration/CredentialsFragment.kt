/*
 * Runs the credentials step of sign-up: it collects email, password and password confirmation,
 * prefills them from the shared SSOUser holder and passes them to CredentialsViewModel when
 * Continue is tapped. The fragment then reacts to three LiveData streams from the view model. SSO
 * results decide whether the email is already registered or the user may move on. Validation
 * events put error text on the matching field or show and hide the loading view, and status events
 * close the screen once sign-up succeeds. When the email is free, the entered values are written
 * back to SSOUser before moving to the information step, so later steps read them from there.
 */
package com.pririfen.ui.authentication.registration

import com.pririfen.ui.BaseFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.auth.AuthUiEvent
import app.auth.SignUpSuccessEvent
import com.valnedor.mobilesso.MCMobileSSOAuthStatus
import com.pririfen.content.model.SSOResult
import com.pririfen.content.model.SSOUser
import com.pririfen.model.Event
import com.pririfen.model.EventObserver
import com.pririfen.model.Validation
import com.pririfen.model.ValidationStatus
import dagger.hilt.android.AndroidEntryPoint
import app.binding.FragmentCredentialsBinding
import kotlinx.coroutines.launch
import app.auth.registration.CredentialsFragmentArgs
import app.resources.ColorIds
import app.resources.LayoutResources
import app.resources.StringResources
import app.webview.createCustomDialog
import app.webview.createDualChoiceDialog
import app.webview.getColorCompat
import app.webview.hideKeyboardForFragment

@AndroidEntryPoint
class CredentialsFragment :
    Hilt_CredentialsFragment() {
    override fun getRecyclerViews(): List<androidx.recyclerview.widget.RecyclerView?>? = null


    val viewModel by viewModels<CredentialsViewModel>()
    /**
     * Supplies pendingAction, which is forwarded unchanged to the information step in
     * saveCredentialsAndNavigate.
     */
    val args by navArgs<CredentialsFragmentArgs>()

    override fun bindView(view: View): FragmentCredentialsBinding =
        FragmentCredentialsBinding.bind(view)

    override fun isBackEnabled() = true

    override fun getNavigationItems(): List<Any>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(LayoutResources.fragment_credentials, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The whole setup block is skipped when binding is null, so no listeners are attached in
        // that case.
        binding?.apply {
            emailInput.requestInputFocus()
            emailInput.setText(SSOUser.email)
            passwordInput.setText(SSOUser.password)
            // The confirm field gets the same stored password, so a user coming back to this step
            // sees two matching values.
            confirmPasswordInput.setText(SSOUser.password)
            tvPasswordAdvisory.setBulletsColor1(requireContext().getColorCompat(ColorIds.black_white_color))
            tvPasswordAdvisory.setBulletSpacing(30)
            tvPasswordAdvisory.setHtmlText(resources.getString(StringResources.password_advisory))
            // Posted so the movement method is cleared on a later pass of the view's message
            // queue, after the HTML text above has been applied.
            tvPasswordAdvisory.post {
                disableLinkMovement(binding = this)
            }
            passwordInput.setTextView(tvPasswordAdvisory)

            cancelLayout.cancelButton.setOnClickListener {
                showCancelDialog()
            }

            backButton.setOnClickListener {
                findNavController().navigateUp()
            }

            continueButton.setOnClickListener {
                hideKeyboardForFragment()
                // Old errors are cleared before each attempt, so only errors from this register
                // call are left on screen.
                emailInput.clearError()
                passwordInput.clearError()
                confirmPasswordInput.clearError()
                viewModel.register(
                    emailInput.getText(),
                    passwordInput.getText(),
                    confirmPasswordInput.getText()
                )
            }
        }

        // Results come wrapped for EventObserver, while validation events are unwrapped by hand in
        // handleValidationEvent; all three observers use viewLifecycleOwner, so they detach when
        // the view is destroyed.
        viewModel.resultLiveData.observe(viewLifecycleOwner, EventObserver { result ->
            handleSsoResult(result)
        })

        viewModel.statusLiveData.observe(viewLifecycleOwner) { event ->
            handleNavigationEvent(event)
        }

        viewModel.validationLiveData.observe(viewLifecycleOwner) { event ->
            handleValidationEvent(event)
        }
    }

    override fun onResume() {
        super.onResume()
        lifecycleScope.launch {
            // Runs on every resume, so the page is tracked again when the user returns from a
            // later step.
            tracker.trackPage("/signup/step_1", "seithi")
        }
    }

    private fun handleSsoResult(result: SSOResult) {
        // Only two statuses continue the flow: UserExists marks the email field and offers
        // sign-in, and UserDoesNotExists saves the values and moves on. Every other status shows a
        // toast.
        when (result.mcMobileSSOAuthStatus) {
            MCMobileSSOAuthStatus.UserExists -> {
                binding?.emailInput?.setErrorText(result.title)
                showRegisteredEmailDialog()
            }
            MCMobileSSOAuthStatus.UserDoesNotExists -> {
                saveCredentialsAndNavigate()
            }
            else -> {
                // A non-null title is treated as a string resource id and takes priority; when
                // title is null, the raw message is shown instead.
                val errorMessage = result.title?.let {
                    getString(it)
                } ?: result.message
                Toast.makeText(
                    requireContext(),
                    errorMessage,
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    fun showRegisteredEmailDialog() {
        // Sign in goes back up the stack, forgot password opens that flow with the typed email,
        // and cancel only closes the dialog.
        createCustomDialog(
            title = getString(StringResources.title_registered_email_address),
            message = getString(StringResources.message_registered_email_address),
            positiveButtonText = getString(StringResources.sign_in_now),
            negativeButtonText = getString(StringResources.forgot_password),
            neutralButtonText = getString(StringResources.cancel),
            positive = { navigateUpAction() },
            negative = { openForgotPassword() },
            neutral = { doNothingOnSignIn() }
        ).show()
    }

    private fun navigateUpAction() {
        findNavController().navigateUp()
    }

    private fun openForgotPassword() {
        findNavController().navigate(
            CredentialsFragmentDirections.openForgotPassword(email = binding!!.emailInput.getText()).setMoveDefaultPage(
                true
            )
        )
    }

    private fun doNothingOnSignIn() {
        // do nothing on this neutral button click option
    }

    private fun showCancelDialog() {
        // The positive choice leaves the step by navigating up, while the negative one keeps the
        // user on this screen with their input intact.
        createDualChoiceDialog(
            fragment = this,
            title = getString(StringResources.are_you_sure_you_want_to_cancel),
            message = getString(StringResources.account_will_not_create),
            positiveButtonText = getString(StringResources.yes_cancel),
            negativeButtonText = getString(StringResources.no_continue),
            positive = { navigateUpOnCancel() },
            negative = { ignoreCancel() }
        ).show()
    }

    private fun navigateUpOnCancel() {
        findNavController().navigateUp()
    }

    private fun ignoreCancel() {
        // No action needed as the user wants to continue the sign-up process.
    }

    private fun handleNavigationEvent(event: AuthUiEvent) {
        // Only SignUpSuccessEvent is acted on: the keyboard is hidden, then this screen is popped
        // off the back stack.
        when (event) {
            is SignUpSuccessEvent ->
            {
                hideKeyboardForFragment()
                findNavController().popBackStack()
            }
            else -> {
                /* do nothing */
            }
        }
    }

    private fun saveCredentialsAndNavigate() {
        // Written before navigating, so the next step and a later recreation of this view, which
        // prefills from SSOUser, both see the values just entered.
        SSOUser.email = binding!!.emailInput.getText()
        SSOUser.password = binding!!.passwordInput.getText()
        findNavController().navigate(CredentialsFragmentDirections.openInformationFragment(args.pendingAction))
    }

    private fun handleValidationEvent(event: Event<Validation>) {
        // When this returns null, the whole block is skipped and nothing changes on screen.
        val validation = event.getContentIfNotHandled()
        validation?.let {
            // Each status routes to one place; for example, INVALID_EMAIL puts its message, used
            // as a string resource id, under the email field, and LOADING_SHOW makes the loading
            // view visible.
            when (it.status) {
                ValidationStatus.EMPTY_EMAIL,
                ValidationStatus.INVALID_EMAIL,
                -> {
                    binding?.emailInput?.setErrorText(it.message as Int)
                }
                ValidationStatus.EMPTY_PASSWORD,
                ValidationStatus.INVALID_PASSWORD,
                -> {
                    binding?.passwordInput?.setErrorText(it.message as Int)
                }
                ValidationStatus.PASSWORD_NOT_MATCH,
                ValidationStatus.EMPTY_CONFIRM_PASSWORD,
                ValidationStatus.INVALID_CONFIRM_PASSWORD,
                -> {
                    binding?.confirmPasswordInput?.setErrorText(it.message as Int)
                }
                ValidationStatus.LOADING_SHOW -> {
                    binding?.loadingLayout?.loadingView?.visibility = View.VISIBLE
                }
                ValidationStatus.LOADING_HIDE -> {
                    binding?.loadingLayout?.loadingView?.visibility = View.GONE
                }
                else -> {
                    // For any other status, a toast appears only when a message is present.
                    it.message?.let { message ->
                        Toast.makeText(requireContext(), message as Int, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }
    private fun disableLinkMovement(binding: FragmentCredentialsBinding) {
        // Clearing the movement method stops the advisory text from handling link taps or
        // scrolling.
        binding.tvPasswordAdvisory.setMovementMethod(null)
    }
}
