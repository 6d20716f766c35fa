/*
 * Drives the login screen: login validates the email and password, enforces an attempt limit, then
 * hands the credentials to the repository. Field errors, loading and the attempt-limit signal
 * share the validationResult stream. Auth state and error statuses come from repository flows
 * turned into LiveData, and loginInProgress decides which error events pass.
 */
package com.pririfen.ui.authentication.login

import kotlinx.coroutines.flow.mapNotNull
import app.auth.toAuthUiEvent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.valnedor.mobilesso.MCMobileSSOAuthStatus
import com.pririfen.account.repository.AuthenticationRepository
import com.pririfen.model.Event
import com.pririfen.content.model.SSOResult
import com.pririfen.model.Validation
import com.pririfen.model.ValidationStatus
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import app.resources.StringResources
import connectivity.NetworkStatus
import app.webview.isShortText
import com.pririfen.util.isValidEmail

class LogInViewModel(
    private val authRepository: AuthenticationRepository
) : ViewModel() {
    private var loginInProgress = false
    private var attemptCount = 0
    /**
     * Repository states that toAuthUiEvent maps to null are dropped.
     */
    val authStatus = authRepository.getAuthStateFlow().mapNotNull { it.toAuthUiEvent() }.asLiveData()

    /**
     * Only statuses in errorStatuses pass, and none while loginInProgress is true; each becomes a
     * new Event with its status and error message.
     */
    val errorEvents: LiveData<Event<SSOResult>> = authRepository.getAuthEvents()
        .filter { !loginInProgress && it.status in errorStatuses}
        .map { Event(SSOResult(it.status, message = it.error)) }
        .asLiveData()

    companion object {
        private val errorStatuses = listOf(MCMobileSSOAuthStatus.ErrorSignin, MCMobileSSOAuthStatus.ErrorWebView,
            MCMobileSSOAuthStatus.Error)
    }
    private val _validationResult = MutableLiveData<Event<Validation>>()
    val validationResult: LiveData<Event<Validation>>
        get() = _validationResult

    fun login(username: String, password: String) {
        if (validateInput(username, password)) {
            // The check reads the value before the increment, so old values 0 to 4 go ahead; the
            // sixth validated call sees 5, resets to 0 and is refused.
            if (attemptCount++ >= 5) { // Reset the counter once the attempt limit is reached
                attemptCount = 0
                _validationResult.value =
                    Event(Validation.maxAttempted(ValidationStatus.MAX_ATTEMPTED))
                return
            }
            // True only for the length of the loginWithPassword call, which is the window
            // errorEvents filters on.
            loginInProgress = true
            _validationResult.value =
                Event(Validation.common(ValidationStatus.LOADING_SHOW))
            authRepository.loginWithPassword(username, password)
            loginInProgress = false
        }
    }

    /**
     * Each failing check posts its own result, so an email error and a password error can both be
     * sent in one call; the email is trimmed, the password is not.
     */
    private fun validateInput(email: String, password: String): Boolean {
        var isValid = true
        if (email.trim().isEmpty()) {
            _validationResult.value =
                Event(Validation.emptyEmail(StringResources.error_field_required))
            isValid = false
        } else if (!isValidEmail(email.trim())) {
            _validationResult.value =
                Event(Validation.invalidEmail(StringResources.error_invalid_email))
            isValid = false
        }

        if (password.isEmpty()) {
            _validationResult.value =
                Event(Validation.emptyPassword(StringResources.error_field_required))
            isValid = false
        } else if (isShortText(password)) {
            _validationResult.value =
                Event(Validation.invalidPassword(StringResources.error_invalid_password))
            isValid = false
        }

        // The offline check is reached only when both fields passed.
        if (isValid && NetworkStatus.isOffline()) {
            _validationResult.value =
                Event(Validation.common(ValidationStatus.NETWORK_ERROR))
            isValid = false
        }
        return isValid
    }
}
