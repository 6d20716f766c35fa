/*
 * Drives the default sign-in screen from the authentication repository. ssoLogin and
 * confirmCreateAccount post a loading event and hand the work to the repository, whose auth events
 * and auth state come back as LiveData. Events whose status is in resultStatuses become SSOResult
 * events and hide the loading; a SignedIn state becomes a SignUpSuccessEvent carrying its profile.
 * validationEvent is the one channel for loading and terms validation.
 */
package com.pririfen.ui.authentication.defaultsignin

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import app.auth.AuthUiEvent
import app.auth.SignUpSuccessEvent
import app.webview.buildAdTags
import com.pririfen.account.repository.AuthenticationRepository
import com.pririfen.account.state.AuthState
import com.pririfen.content.model.SSOResult
import com.pririfen.model.Event
import com.pririfen.model.Validation
import com.pririfen.model.ValidationStatus
import com.valnedor.mobilesso.MCMobileSSOAuthStatus
import com.valnedor.mobilesso.SSOSocialMediaProvider
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map

/**
 * The first sign-in screen: sign-in with a social provider through the SSO client, and the
 * auto sign-up popup shown when no account is linked to that sign-in.
 */
class DefaultSignInViewModel(
    private val authRepository: AuthenticationRepository
) : ViewModel() {

    /** SSO failures (and ConnectUserNotExists, which opens the popup) for the screen to show. */
    val signInEvent: LiveData<Event<SSOResult>> = authRepository.getAuthEvents()
        .filter { it.status in resultStatuses }
        .map {
            // The map block runs only once signInEvent is observed, which is after construction,
            // so _validationEvent, declared below, is set by then. Each result hides the loading
            // shown by ssoLogin or confirmCreateAccount.
            _validationEvent.value = Event(Validation.common(ValidationStatus.LOADING_HIDE))
            // A null error falls back to the status's standard message; for example, ErrorGoogle
            // with no error text gets messageFor(ErrorGoogle).
            Event(SSOResult(it.status, message = it.error ?: MCMobileSSOAuthStatus.messageFor(it.status)))
        }
        .asLiveData()

    /** A completed sign-in, with the signed-in user's profile. */
    val authUIEvent: LiveData<AuthUiEvent> = authRepository.getAuthStateFlow()
        .filterIsInstance<AuthState.SignedIn>()
        .map { SignUpSuccessEvent(it.profile) }
        .asLiveData()

    private val _validationEvent = MutableLiveData<Event<Validation>>()
    val validationEvent: LiveData<Event<Validation>>
        get() = _validationEvent

    fun ssoLogin(activity: Activity, provider: SSOSocialMediaProvider) {
        _validationEvent.value = Event(Validation.common(ValidationStatus.LOADING_SHOW))
        authRepository.loginWithSocialProvider(activity, provider)
    }

    /** Creates the account from the popup; the terms must be agreed to. */
    fun confirmCreateAccount(ssoOptIn: Boolean, conditionsOptIn: Boolean, termsAgreed: Boolean) {
        // With termsAgreed false, this posts NOT_AGREE_TERM_CONDITION and returns before the
        // loading event, so nothing is submitted and no loading needs hiding.
        if (!termsAgreed) {
            _validationEvent.value =
                Event(Validation.common(ValidationStatus.NOT_AGREE_TERM_CONDITION))
            return
        }
        _validationEvent.value = Event(Validation.common(ValidationStatus.LOADING_SHOW))
        authRepository.submitToSso(buildAdTags(ssoOptIn, conditionsOptIn))
    }

    fun logout() {
        authRepository.clearSsoSession()
    }

    companion object {
        /**
         * Ten statuses: ConnectUserNotExists and nine errors. Any other status is filtered out of
         * signInEvent.
         */
        private val resultStatuses = listOf(
            MCMobileSSOAuthStatus.ConnectUserNotExists,
            MCMobileSSOAuthStatus.ErrorFacebook,
            MCMobileSSOAuthStatus.ErrorFacebookNoEmailPermissions,
            MCMobileSSOAuthStatus.ErrorFacebookTokenExpired,
            MCMobileSSOAuthStatus.ErrorGoogle,
            MCMobileSSOAuthStatus.ErrorApple,
            MCMobileSSOAuthStatus.ErrorSignin,
            MCMobileSSOAuthStatus.ErrorSignup,
            MCMobileSSOAuthStatus.ErrorWebView,
            MCMobileSSOAuthStatus.Error
        )
    }
}
