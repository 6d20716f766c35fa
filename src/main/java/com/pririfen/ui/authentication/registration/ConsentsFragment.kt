/*
 * Collects a date of birth and three checkbox states and passes them to ConsentsViewModel.submit,
 * then reacts to three streams the view model exposes: SSO results, auth events and validation
 * events. onViewCreated wires the click listeners and observers against the view lifecycle, so
 * they are dropped when the view is destroyed. Validation events drive the on-screen errors, the
 * loading overlay and the network error. Both a SUCCESS validation and a SignUpSuccessEvent lead
 * to navigateToSuccess, which clears SSOUser and forwards the pendingAction navigation argument.
 */
package com.pririfen.ui.authentication.registration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.snackbar.Snackbar
import com.valnedor.mobilesso.MCMobileSSOAuthStatus
import com.newrelic.agent.android.instrumentation.Instrumented
import com.pririfen.analytics.Tracker
import com.pririfen.content.model.SSOResult
import com.pririfen.content.model.SSOUser
import com.pririfen.model.Event
import com.pririfen.model.EventObserver
import com.pririfen.model.Validation
import com.pririfen.model.ValidationStatus
import dagger.hilt.android.AndroidEntryPoint
import app.binding.FragmentConsentsBinding
import kotlinx.coroutines.launch
import app.auth.registration.ConsentsFragmentArgs
import app.resources.LayoutResources
import app.resources.ResourceIds
import app.resources.StringResources
import app.auth.AuthUiEvent
import app.auth.SignUpSuccessEvent
import app.webview.createCustomDialog
import app.webview.hideKeyboardForFragment

/**
 * Step 3 of signup: consent capture.
 *
 * Collects date of birth plus the consent checkbox states and submits
 * them via [ConsentsViewModel].
 */
@AndroidEntryPoint
@Instrumented
class ConsentsFragment : Hilt_ConsentsFragment() {
    override fun getRecyclerViews(): List<androidx.recyclerview.widget.RecyclerView?>? = null


    val viewModel: ConsentsViewModel by viewModels()
    /**
     * Only pendingAction is read from these arguments, and it is passed on to the success
     * destination.
     */
    val args: ConsentsFragmentArgs by navArgs()

    override fun createBinding(view: View): FragmentConsentsBinding =
        FragmentConsentsBinding.bind(view)

    override fun getAdditionalItems(): List<Tracker>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(LayoutResources.fragment_consents, container, false)
    }

    override fun onResume() {
        super.onResume()
        // Runs in lifecycleScope, so the tracking coroutine is cancelled if the fragment is
        // destroyed first, and it repeats on every resume.
        lifecycleScope.launch {
            tracker.trackPage("/signup/step_3", "seithi")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.apply {
            header.cancelButton.setOnClickListener(::onCancelClick)
            // Checking the box clears the error and red tint set by NOT_AGREE_TERM_CONDITION.
            // Unchecking changes nothing, so the error only comes back on the next submit.
            // INVISIBLE keeps the error's layout space.
            termsCheckbox.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    termsError.visibility = View.INVISIBLE
                    termsCheckbox.applyBlackWhiteTint()
                }
            }
            backButton.setOnClickListener(::onBackClick)
            // Passes the receiver of apply, so onSubmitClick works on a non-null binding.
            submitButton.setOnClickListener { onSubmitClick(this, it) }
        }

        viewModel.ssoResult().observe(viewLifecycleOwner, EventObserver(::handleSsoResult))
        viewModel.authEvent().observe(viewLifecycleOwner, ::handleAuthEvent)
        viewModel.validationEvent().observe(viewLifecycleOwner, ::handleValidationEvent)
    }

    private fun handleSsoResult(ssoResult: SSOResult) {
        when (ssoResult.mcMobileSSOAuthStatus) {
            MCMobileSSOAuthStatus.ErrorSignin -> {
                // Uses the title string resource when one is set, otherwise the raw message. For
                // example, a null title and the message "timeout" give "Error In: timeout".
                val message =
                    ssoResult.title?.let { getString(it) } ?: ssoResult.message
                Snackbar.make(binding!!.root, "Error In: $message", Snackbar.LENGTH_SHORT).show()
            }

            MCMobileSSOAuthStatus.ErrorSignup -> {
                val message =
                    ssoResult.title?.let { getString(it) } ?: ssoResult.message
                Snackbar.make(binding!!.root, "Error: $message", Snackbar.LENGTH_SHORT).show()
            }

            else -> {
                val message =
                    ssoResult.title?.let { getString(it) } ?: ssoResult.message
                // This branch shows a toast only when a title exists, so the toast text here
                // always comes from the title resource.
                ssoResult.title?.let {
                    Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    private fun handleAuthEvent(authEvent: AuthUiEvent?) {
        if (authEvent is SignUpSuccessEvent) {
            navigateToSuccess()
        }
    }

    private fun handleValidationEvent(validationData: Event<Validation?>?) {
        // Returns early when there is no event or contentIfNotHandled yields null, so no status is
        // acted on.
        val validation = validationData?.contentIfNotHandled ?: return

        when (validation.status) {
            ValidationStatus.INVALID_DOB -> {
                // For INVALID_DOB, message must hold an Int string resource id; any other type
                // makes the cast throw.
                binding?.dob?.setError(validation.message as Int)
            }

            ValidationStatus.NOT_AGREE_TERM_CONDITION -> {
                binding?.termsError?.visibility = View.VISIBLE
                // Reset by the termsCheckbox listener once the box is checked.
                binding?.termsCheckbox?.applyDeepRedTint()
            }

            ValidationStatus.LOADING_SHOW -> {
                binding?.loading?.loadingView?.visibility = View.VISIBLE
            }

            ValidationStatus.LOADING_HIDE -> {
                binding?.loading?.loadingView?.visibility = View.GONE
            }

            ValidationStatus.NETWORK_ERROR -> {
                // Builds a local SSOResult with fixed connection-error strings instead of using
                // one from the view model.
                binding?.resultLayout?.setErrorText(
                    SSOResult(
                        MCMobileSSOAuthStatus.Error,
                        StringResources.internet_connection_error,
                        StringResources.sso_please_try_again_later
                    )
                )
            }

            ValidationStatus.SUCCESS -> {
                // Same destination as SignUpSuccessEvent in handleAuthEvent, so either signal
                // finishes signup.
                navigateToSuccess()
            }

            else -> {
                validation.message?.let {
                    // As with INVALID_DOB, a non-null message is cast to a string resource id
                    // before it is shown.
                    Toast.makeText(requireContext(), it as Int, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    private fun onCancelClick(v: View) {
        showCancelDialog()
    }

    private fun onBackClick(v: View) {
        findNavController().navigateUp()
    }

    private fun onSubmitClick(binding: FragmentConsentsBinding, v: View) {
        hideKeyboardForFragment(this)
        // Argument order is day, month, year, checkbox1, checkbox2, terms. The context goes last
        // and is required, so this must run while the fragment is attached.
        viewModel.submit(
            binding.dob.day,
            binding.dob.month,
            binding.dob.year,
            binding.checkbox1.isChecked,
            binding.checkbox2.isChecked,
            binding.termsCheckbox.isChecked,
            requireContext()
        )
    }

    /** Asks the user to confirm abandoning registration; returns to sign-in only on confirmation. */
    private fun showCancelDialog() {
        val title = getString(StringResources.are_you_sure_you_want_to_cancel)
        val text = getString(StringResources.account_will_not_create)
        createCustomDialog(
            title,
            text,
            getString(StringResources.yes_cancel),
            getString(StringResources.no_continue),
            {
                // The false inclusive flag pops every destination above the sign-in fragment but
                // keeps sign-in itself as the visible screen.
                findNavController().popBackStack(ResourceIds.defaultSignInFragment, false)
            },
            {
            }
        ).show()
    }

    /** Clears the SSO data and navigates to the success screen. */
    fun navigateToSuccess() {
        // Clears the shared SSO user state before leaving the flow, so later screens do not see
        // the signup data.
        SSOUser.clearAll()

        findNavController().navigate(
            ConsentsFragmentDirections.successFragment(
                args.pendingAction
            )
        )
    }
}
