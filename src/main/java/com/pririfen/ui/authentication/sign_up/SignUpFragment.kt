/*
 * Shows the sign-up form and checks its two fields through the view model on each button press. It
 * leaves the screen once a sign-up success event arrives. Validation failures come back as
 * exceptions and are shown as short toasts. The view model's toast and navigation streams are
 * observed for the lifetime of the view.
 */
package com.pririfen.ui.authentication.sign_up

import com.pririfen.ui.BaseFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.binding.FragmentSignUpBinding
import app.resources.LayoutResources
import app.webview.hideKeyboardForFragment
import app.auth.AuthUiEvent
import app.auth.SignUpSuccessEvent
import com.pririfen.model.EventObserver
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SignUpFragment : Hilt_SignUpFragment() {
    /**
     * Returns null because this screen gives the base fragment no recycler views and no bottom
     * sheet items.
     */
    override fun getRecyclerViews(): List<androidx.recyclerview.widget.RecyclerView?>? = null

    override val bottomSheetItems: List<BottomSheetItem>?
        get() = null
    val viewModel: SignUpViewModel by viewModels()

    override fun createBinding(view: View) = FragmentSignUpBinding.bind(view)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(LayoutResources.fragment_sign_up, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tracker.trackPage("/signup", "newsdesk", null)
        // If the binding is null, the click listener is never attached and the button does
        // nothing.
        binding?.apply {
            signUpButton.setOnClickListener {
                with(this@SignUpFragment) {
                    val email = usernameInput.text.toString()
                    val password = passwordInput.text.toString()
                    // signUp throws IllegalArgumentException for a malformed email or for a
                    // password that fails its minimum length check. The exception message, such as
                    // "Invalid email", becomes the toast text.
                    try {
                        viewModel.signUp(
                            username = email,
                            password = password,
                        )
                    } catch (e: Throwable) {
                        Toast.makeText(requireContext(), e.message, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
        val showToast: (String) -> Unit = {
            Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
        }
        viewModel.toastMessages.observe(viewLifecycleOwner, EventObserver {
            showToast(it)
        })

        // Only SignUpSuccessEvent is acted on, and other auth events are ignored. The keyboard is
        // hidden before popping back so it does not stay open over the previous screen.
        val handleEvent: (AuthUiEvent) -> Unit = {
            if (it is SignUpSuccessEvent) {
                hideKeyboardForFragment()
                val navController = findNavController()
                navController.popBackStack()
            }
        }
        viewModel.navigationEvents.observe(viewLifecycleOwner, handleEvent)
    }
}
