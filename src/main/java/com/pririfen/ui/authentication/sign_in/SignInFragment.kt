/*
 * Shows the sign-in screen, wires its button and icon taps to SignInViewModel, and reacts to the
 * view model's LiveData streams. Password sign-in reads the two text fields and leaves validation
 * to the view model, turning any thrown exception into a toast. The social icons pass this
 * fragment to the view model so the repository can start its flow from it. Error messages are
 * shown as toasts, and a sign-up success event closes the keyboard and pops this screen off the
 * navigation stack. Activity results reaching this fragment are forwarded to the injected
 * MobileSsoClient.
 */
package com.pririfen.ui.authentication.sign_in

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.auth.AuthUiEvent
import app.auth.SignUpSuccessEvent
import app.binding.SignInBinding
import app.resources.LayoutResources
import app.webview.hideKeyboardForFragment
import com.valnedor.mobilesso.MobileSsoClient
import com.pririfen.model.EventObserver
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SignInFragment : Hilt_SignInFragment<SignInBinding>() {
    override fun getRecyclerViews(): List<androidx.recyclerview.widget.RecyclerView?>? = null

    /**
     * Field-injected by Hilt and used only to pass activity results on to the SSO client's result
     * handler.
     */
    @Inject
    lateinit var mcMobileSSO: MobileSsoClient
    private val viewModel: SignInViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(LayoutResources.fragment_sign_in, container, false)
    }

    override fun bindView(view: View): SignInBinding {
        return SignInBinding.bind(view)
    }

    override fun listItems(): List<Any>? {
        return null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // currentBinding() may return null, and in that case no click listeners are attached at
        // all.
        with(currentBinding()) {
            this?.apply {
                this.signUpButton.setOnClickListener {
                    onSignUpClick(it)
                }
                this.signInButton.setOnClickListener {
                    onSignInClick(this, it)
                }
                this.signInFacebookIcon.setOnClickListener {
                    onFacebookClick(it)
                }
                this.signInGoogleIcon.setOnClickListener {
                    onGoogleClick(it)
                }
                this.signInAppleIcon.setOnClickListener {
                    onAppleClick(it)
                }
            }
        }
        // Both observers use viewLifecycleOwner, so they are removed when the view is destroyed
        // rather than when the fragment is, which avoids duplicate observers after the view is
        // recreated.
        viewModel.errorMessages.observe(viewLifecycleOwner, EventObserver { message ->
            showError(message)
        })
        viewModel.authStatus.observe(viewLifecycleOwner) {
            handleAuthStatus(it)
        }
    }

    private fun handleAuthStatus(it: AuthUiEvent?) {
       // Null and every other auth event are ignored; only a sign-up success leaves this screen.
       if(it is SignUpSuccessEvent) {
           hideKeyboardForFragment(this)
           findNavController().popBackStack()

       }
    }

    // Intentionally left without an action.
    private fun onSignUpClick(view: View) {
    }

    private fun onSignInClick(binding: SignInBinding, view: View) {
        val email = binding.usernameInput.text.toString()
        val password = binding.passwordInput.text.toString()
        // signIn throws IllegalArgumentException when the email or password fails validation, and
        // its message, such as "Invalid email", becomes the toast text.
        try {
            viewModel.signIn(email, password)
        } catch (e: Throwable) {
            Toast.makeText(requireContext(), e.message, Toast.LENGTH_SHORT).show()
        }
    }

    private fun onGoogleClick(view: View) {
        viewModel.loginWithGoogle(this)
    }

    private fun onFacebookClick(view: View) {
        viewModel.loginWithFacebook(this)
    }

    private fun onAppleClick(view: View) {
        viewModel.loginWithApple(this)
    }

    private fun showError(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    /**
     * The superclass handler runs first, then the same request code, result code and data go to
     * the SSO client's handler.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        mcMobileSSO.activityResultHandler().onActivityResult(requestCode, resultCode, data)
    }
}
