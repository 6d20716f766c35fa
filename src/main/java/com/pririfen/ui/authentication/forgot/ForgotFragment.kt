/*
 * Shows a bottom-sheet screen where the user asks for a password-reset email. When the view is
 * created, it fills in the email from the navigation arguments and sets up the send, retry, close
 * and back actions. It then observes two event streams from ForgotViewModel: auth results and
 * validation or loading events. A sent result replaces the form with a success layout. Errors go
 * to the email input, the failure view or a toast. Close and back both call navigateBack, which
 * either posts a pending action to the main view model or moves up the navigation stack.
 */
package com.pririfen.ui.authentication.forgot

import app.binding.ForgotBinding
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.valnedor.mobilesso.MCMobileSSOAuthStatus
import com.newrelic.agent.android.instrumentation.Instrumented
import com.pririfen.content.model.SSOResult
import com.pririfen.model.ValidationStatus
import com.pririfen.ui.PendingAction
import dagger.hilt.android.AndroidEntryPoint
import app.webview.hideKeyboardForFragment
import com.pririfen.ui.authentication.registration.text
import kotlinx.coroutines.launch
import app.resources.LayoutResources
import app.resources.StringResources

@AndroidEntryPoint
@Instrumented
class ForgotFragment :
    BaseBottomSheetFragment<ForgotBinding>() {

    /**
     * Supplies the email to fill in and the isFromSSO flag that decides where back navigation
     * goes.
     */
    val args by navArgs<ForgotFragmentArgs>()

    val viewModel by viewModels<ForgotViewModel>()

    override val pages: List<Any>?
        get() = null

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(
            LayoutResources.fragment_forgot,
            group,
            false
        )
    }

    override fun createBinding(view: View): ForgotBinding {
        return ForgotBinding.bind(view)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to this screen logs the page again.
        lifecycleScope.launch {
            tracker.trackPage("/reset-password", "seithi")
        }
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        binding?.let {
            it.inputEmail.setupInput()
            it.inputEmail.setText(args.email)

            it.vPage.ivClose.setOnClickListener { navigateBack() }
            it.btScend.setOnClickListener { _ ->
                hideKeyboardForFragment()
                it.inputEmail.clearFocus()
                it.inputEmail.resetError()
                viewModel.requestPasswordReset(it.inputEmail.text)
            }
            // Posts the same PendingAction(2) that navigateBack posts when the screen was opened
            // from SSO.
            it.btRetry.setOnClickListener { mainViewModel.setPendingAction(PendingAction(2)) }

            // Tied to viewLifecycleOwner, so it is removed with the view. Because it is enabled,
            // system back always goes through navigateBack.
            requireActivity().onBackPressedDispatcher.addCallback(
                viewLifecycleOwner,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        navigateBack()
                    }
                }
            )
        }
        // peekContent picks the branch without consuming the event. The sent and error branches
        // consume it, so they act once. The fallback branch only peeks, so its toast shows on
        // every delivery of the same event.
        viewModel.authStatusLiveData.observe(viewLifecycleOwner) { event ->
            when (event.peekContent().mCMobileSSOAuthStatus) {
                MCMobileSSOAuthStatus.ForgetPasswordEmailSent -> {
                    event.getContentIfNotHandled()?.also { showSuccess() }
                }
                MCMobileSSOAuthStatus.ForgetPasswordError -> {
                    event.getContentIfNotHandled()?.also {
                        binding?.inputEmail?.setErrorText(event.peekContent().title)
                    }
                }
                else -> {
                    event.peekContent().apply {
                        // title is treated as a string resource id. When it is null, the raw
                        // message text is shown.
                        val string = title?.let { getString(it) } ?: message
                        Toast.makeText(requireContext(), string, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
        viewModel.validationEvents.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.also { validation ->
                when (validation.status) {
                    ValidationStatus.EMPTY_EMAIL,
                    ValidationStatus.INVALID_EMAIL -> {
                        // message is cast to Int as a resource id, so any other type throws
                        // ClassCastException.
                        binding?.inputEmail?.setErrorText(validation.message as Int)
                    }
                    ValidationStatus.LOADING_SHOW -> {
                        binding?.loading?.bCont?.visibility = View.VISIBLE
                    }
                    ValidationStatus.LOADING_HIDE -> {
                        binding?.loading?.bCont?.visibility = View.GONE
                    }
                    ValidationStatus.NETWORK_ERROR -> {
                        // Shows a fixed connection-error result in the failure view instead of a
                        // toast.
                        binding?.failure?.setErrorText(
                            SSOResult(
                                MCMobileSSOAuthStatus.Error,
                                StringResources.internet_connection_error,
                                StringResources.sso_please_try_again_later
                            )
                        )
                    }
                    else -> {
                        validation.message?.let {
                            Toast.makeText(requireContext(), it as Int, Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }
        }
    }

    fun showSuccess() {
        binding?.let {
            it.formLayout.visibility = View.GONE
            it.successLayout.visibility = View.VISIBLE
            it.tvResetEmail.text = it.inputEmail.text
            // Hides the close button, so back is the only way to leave after success.
            it.vPage.ivClose.visibility = View.GONE
        }
    }

    fun navigateBack() {
        // When opened from SSO, it posts the action and returns without popping the navigation
        // stack.
        if (args.isFromSSO) {
            mainViewModel.setPendingAction(PendingAction(2))
            return
        }
        findNavController().navigateUp()
    }

}

/** The result's status, under the name this screen reads. */
private val SSOResult.mCMobileSSOAuthStatus get() = mcMobileSSOAuthStatus
