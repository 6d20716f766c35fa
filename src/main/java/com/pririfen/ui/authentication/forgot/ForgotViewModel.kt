/*
 * Drives a forgot-password screen by validating an entered email, asking the authentication
 * repository to send a reset link, and reporting progress and errors to the view. Validation and
 * loading states go out through validationEvents, while repository auth events, filtered to
 * forgot-password outcomes, come back through authStatusLiveData. requestPasswordReset shows the
 * loading state and a matching auth event hides it, so authStatusLiveData needs an observer for
 * the spinner to clear.
 */
package com.pririfen.ui.authentication.forgot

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

import connectivity.NetworkStatus
import app.webview.isValidEmail

import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

import app.resources.StringResources

class ForgotViewModel(private val authRepository: AuthenticationRepository) :
    ViewModel() {

    companion object {
        /**
         * Only these statuses pass the filter below, and Unknown is included so an unrecognised
         * outcome still clears the loading state.
         */
        private val forgetPasswordStatuses: List<MCMobileSSOAuthStatus> = listOf(
            MCMobileSSOAuthStatus.ForgetPasswordEmailSent,
            MCMobileSSOAuthStatus.ForgetPasswordError,
            MCMobileSSOAuthStatus.Unknown
        )
    }

    // Only forgot-password results are passed on; each one ends the pending request
    val authStatusLiveData: LiveData<Event<SSOResult>> = authRepository.getAuthEvents()
        .filter { it.status in forgetPasswordStatuses }
        .map {
            _submitting = false
            // Hides the loading indicator that requestPasswordReset showed.
            _validationEvents.postValue(Event(Validation.common(ValidationStatus.LOADING_HIDE)))
            Event(SSOResult(it.status, message = it.error))
        }
        .asLiveData()

    private val _validationEvents: MutableLiveData<Event<Validation>> = MutableLiveData()
    val validationEvents: LiveData<Event<Validation>>
        get() = _validationEvents

    private var _submitting = false

    /**
     * Sends the trimmed username only when validateEmail returns true; on failure validateEmail
     * has already emitted the error event.
     */
    fun requestPasswordReset(username: String) {
        if (validateEmail(username)) {
            _submitting = true
            _validationEvents.value = Event(Validation.common(ValidationStatus.LOADING_SHOW))
            authRepository.requestEmailLink(
                username.trim(),
                "https://news.example/profile/reset-password"
            )
        }
    }

    /**
     * Checks run in order: empty, then email format, then connectivity. Whitespace is trimmed
     * first, so "  " reports emptyEmail. Each failing call emits exactly one event before
     * returning false.
     */
    fun validateEmail(email: String): Boolean {
        val isValid =
            if (email.trim().isEmpty()) {
                _validationEvents.value = Event(Validation.emptyEmail(StringResources.error_field_required))
                false
            } else if (!isValidEmail(email.trim())) {
                _validationEvents.value = Event(Validation.invalidEmail(StringResources.error_invalid_email))
                false
            } else {
                true
            }

        if (isValid) {//further network error checking
            // The offline check runs only once the email is well formed, so a format error takes
            // precedence over a network error.
            if (NetworkStatus.isOffline()) {
                _validationEvents.value = Event(Validation.common(ValidationStatus.NETWORK_ERROR))
                return false
            }
        }

        return isValid
    }
}
