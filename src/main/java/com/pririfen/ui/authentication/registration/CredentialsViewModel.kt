/*
 * Validates registration input, reports each problem as a one-shot validation event, and exposes
 * two repository streams as LiveData for the screen. register runs validateInputs first. Only a
 * fully valid form sets submitted, posts a loading event and calls the repository. Auth states
 * pass through toAuthUiEvent with null results dropped. Auth events are narrowed to the statuses
 * in authStatuses and wrapped as SSOResult events.
 */
package com.pririfen.ui.authentication.registration

import kotlinx.coroutines.flow.mapNotNull
import app.auth.toAuthUiEvent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.pririfen.content.model.SSOResult
import androidx.lifecycle.asLiveData
import com.valnedor.mobilesso.MCMobileSSOAuthStatus
import com.pririfen.account.repository.AuthenticationRepository
import com.pririfen.model.Event
import com.pririfen.model.Validation
import com.pririfen.model.ValidationStatus
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import app.resources.StringResources
import app.webview.isStrongPassword
import app.webview.isValidEmail

class CredentialsViewModel(private val authRepository: AuthenticationRepository) : ViewModel() {

    companion object {
        /**
         * Only events whose status is in this list reach resultLiveData; the filter below drops
         * all others.
         */
        private val authStatuses = listOf(
            MCMobileSSOAuthStatus.UserDoesNotExists,
            MCMobileSSOAuthStatus.UserExists,
            MCMobileSSOAuthStatus.Unknown,
            MCMobileSSOAuthStatus.Error
        )
    }

    /**
     * Set once validation passes; nothing in this class resets it.
     */
    var submitted = false

    /**
     * mapNotNull drops any state for which toAuthUiEvent returns null.
     */
    val statusLiveData = authRepository.getAuthStateFlow().mapNotNull { it.toAuthUiEvent() }.asLiveData()

    val resultLiveData = authRepository.getAuthEvents()
        .filter {
            authStatuses.contains(it.status)
        }
        .map {
            // Each passing event gets a new Event wrapper that carries its status and uses its
            // error as the message.
            Event(SSOResult(it.status, message = it.error))
        }
        .asLiveData()

    private val _validationLiveData = MutableLiveData<Event<Validation>>()

    val validationLiveData: LiveData<Event<Validation>>
        get() = _validationLiveData

    fun register(username: String, password: String, confirmPassword: String) {
        if (validateInputs(username, password, confirmPassword)) {
            submitted = true
            _validationLiveData.value =
                Event(Validation.common(ValidationStatus.LOADING_SHOW))
            authRepository.sendPasswordReset(username)
        }
    }

    /**
     * Returns true only when the email is non-blank and valid, the password is non-empty and
     * strong, and the confirmation is non-empty, strong and equal to the password. The checks run
     * in order (email, password, confirmation), and each failure posts its own event. Example:
     * with a valid email and strong password, a weak confirmation that differs posts
     * passwordNotMatch; if the password were also weak, invalidConfirmPassword is posted instead.
     */
    private fun validateInputs(email: String, password: String, confirmPassword: String): Boolean {
        var isValid = true
        if (email.trim().isEmpty()) {
            isValid = false
            _validationLiveData.value =
                Event(Validation.emptyEmail(StringResources.error_field_required))

        } else if (!isValidEmail(email.trim())) {
            isValid = false
            _validationLiveData.value =
                Event(Validation.invalidEmail(StringResources.error_invalid_email))

        }
        if (password.isEmpty()) {
            isValid = false
            _validationLiveData.value =
                Event(Validation.emptyPassword(StringResources.error_field_required))

        } else if (!isStrongPassword(password)) {
            isValid = false
            _validationLiveData.value =
                Event(Validation.invalidPassword(StringResources.error_password_only_digits))

        }

        // Confirmation failures leave isValid unchanged and fall through to the final return
        // false.
        if (confirmPassword.isEmpty()) {
            _validationLiveData.value =
                Event(Validation.emptyConfirmPassword(StringResources.error_field_required))

        } else if (!isStrongPassword(confirmPassword)) {
            _validationLiveData.value = if (isValid && confirmPassword != password)
                Event(Validation.passwordNotMatch(StringResources.error_password_is_not_match))
            else
                Event(Validation.invalidConfirmPassword(StringResources.error_password_only_digits))


        } else if (confirmPassword != password) {
            _validationLiveData.value =
                Event(Validation.passwordNotMatch(StringResources.error_password_is_not_match))


        } else {
            // Reached only for a strong confirmation that equals the password, so the result then
            // depends on the email and password checks alone.
            return isValid

        }

        return false
    }

}
