/*
 * Runs the registration step that collects first name, last name and gender, prefilled from
 * SSOUser. Next clears old errors and passes the three texts to RegistrationViewModel.submit.
 * Results come back through validationEvents and either mark a field, show a toast, or save the
 * names and go to the consent screen. Gender is picked on a separate screen. Its result comes back
 * through the saved state of this back stack entry, where the observer stores it in SSOUser and
 * shows it capitalized. Cancel asks for confirmation and then returns to sign-in.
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
import app.auth.registration.InformationFragmentArgs
import app.auth.registration.RegistrationViewModel
import app.binding.FragmentInformationBinding as ItemAction
import app.resources.DrawableIds
import app.resources.LayoutResources
import app.resources.ResourceIds
import app.resources.StringResources
import app.webview.createConfirmDialog
import app.webview.hideKeyboardForFragment
import com.valnedor.mobilesso.MCMobileSSOUserGender
import com.newrelic.agent.android.instrumentation.Instrumented
import com.pririfen.content.model.SSOUser
import com.pririfen.model.Event
import com.pririfen.model.Validation
import com.pririfen.model.ValidationStatus
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import java.util.Locale

@AndroidEntryPoint
@Instrumented
class InformationFragment :
    Hilt_InformationFragment() {
    /**
     * Navigation arguments for this screen; only their pendingAction is used, and it is passed on
     * unchanged when moving to the consent screen.
     */
    val consentViewModel by navArgs<InformationFragmentArgs>()
    val informationViewModel by viewModels<RegistrationViewModel>()
    override fun getRecyclerViews(): List<Nothing>? = null
    override fun createBinding(view: View) = ItemAction.bind(view)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(LayoutResources.fragment_information, container, false)
    }

    override fun onResume() {
        super.onResume()
        lifecycleScope.launch {
            // Runs on every resume, so coming back from the gender picker records this page view
            // again.
            tracker.trackPage("/signup/step_2", "sampleapp")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.apply {
            firstNameInput.setupInput()

            // Null SSOUser values become empty text, so a fresh registration starts with blank
            // fields.
            firstNameInput.text = SSOUser.firstName.orEmpty()
            lastNameInput.text = SSOUser.lastName.orEmpty()
            genderInput.text = SSOUser.gender?.toString().orEmpty()

            headerRegistration.btnCancel.setOnClickListener {
                showCancelDialog()
            }

            btnBack.setOnClickListener {
                findNavController().navigateUp()
            }

            genderInput.setClickListener {
                openGenderPicker()
            }

            btnNext.setOnClickListener {
                hideKeyboardForFragment()
                // Errors from an earlier attempt are cleared first, so only the statuses from this
                // submission show up.
                firstNameInput.clearError()
                lastNameInput.clearError()
                genderInput.clearError()
                genderInput.clearInputFocus()

                informationViewModel.submit(
                    firstNameInput.text,
                    lastNameInput.text,
                    genderInput.text
                )
            }
        }

        informationViewModel.validationEvents.observe(viewLifecycleOwner, ::handleValidationEvent)

        val navBackStackEntry = findNavController().currentBackStackEntry
        val savedStateHandle = navBackStackEntry?.savedStateHandle
        val genderKey = getString(StringResources.gender)
        // The picked gender is read under a key taken from the gender string resource, so whatever
        // writes the result must use that same key.
        val genderLiveData = savedStateHandle?.getLiveData<MCMobileSSOUserGender>(genderKey)
        // The arrow is reset even when the value is null, which undoes the up arrow that
        // openGenderPicker set.
        genderLiveData?.observe(viewLifecycleOwner) {
            if (it != null) {
                SSOUser.gender = it
                // Only the first character is uppercased, and Locale.ROOT keeps this independent
                // of the device language; for example "male" becomes "Male", while text already
                // starting in uppercase stays as it is.
                binding?.genderInput?.text = it.toString().replaceFirstChar { char ->
                    if (char.isLowerCase()) {
                        char.titlecase(Locale.ROOT)
                    } else {
                        char.toString()
                    }
                }
            }
            binding?.genderInput?.setDrawableEndIcon(DrawableIds.ic_arrow_gray_down)
        }
    }

    fun openGenderPicker() {
        binding?.genderInput?.setDrawableEndIcon(DrawableIds.ic_arrow_gray_up)
        // Passes the shown text as selectedGender; the non-null assertion assumes the view still
        // exists when the field is clicked.
        val gender = binding!!.genderInput.text
        val navDirections = InformationFragmentDirections
            .openGenderFragment(selectedGender = gender)
        findNavController().navigate(navDirections)
    }

    private fun handleValidationEvent(event: Event<Validation>) {
        // Returns early when no content is handed out, so a status is applied only when the event
        // yields it.
        val validation = event.contentIfNotHandled ?: return

        when (validation.status) {
            ValidationStatus.EMPTY_FIRST_NAME -> {
                // The message is cast to Int and used as a string resource id; a message of any
                // other type throws ClassCastException here.
                binding?.firstNameInput?.setErrorText(validation.message as Int)
            }

            ValidationStatus.EMPTY_LAST_NAME -> {
                binding?.lastNameInput?.setErrorText(validation.message as Int)
            }

            ValidationStatus.EMPTY_GENDER -> {
                binding?.genderInput?.setErrorText(validation.message as Int)
            }

            ValidationStatus.SUCCESS -> {
                // If all fields are valid proceed to next screen
                saveNameAndContinue()
            }

            else -> {
                // Any other status shows a toast only when it carries a message, and the same Int
                // cast applies.
                validation.message?.let {
                    Toast.makeText(requireContext(), it as Int, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    private fun saveNameAndContinue() {
        // The names reach SSOUser only after a successful validation; gender is already stored by
        // the picker observer.
        SSOUser.firstName = binding!!.firstNameInput.text
        SSOUser.lastName = binding!!.lastNameInput.text
        findNavController().navigate(
            InformationFragmentDirections.consentFragment(
                pendingAction = consentViewModel.pendingAction
            )
        )
    }

    fun showCancelDialog() {
        createConfirmDialog(
            title = getString(StringResources.are_you_sure_you_want_to_cancel),
            message = getString(StringResources.account_will_not_create),
            positiveText = getString(StringResources.yes_cancel),
            negativeText = getString(StringResources.no_continue),
            onPositiveClick = {
                navigateToSignIn()
            },
            onNegativeClick = {}
        ).show()
    }

    private fun navigateToSignIn() {
        // Because inclusive is false, the sign-in destination stays on the stack and every
        // registration screen above it is removed.
        findNavController().popBackStack(
            destinationId = ResourceIds.defaultSignInFragment,
            inclusive = false
        )
    }
}
