/*
 * Exposes authentication state from AuthenticationRepository as LiveData and forwards sign-in
 * requests to it. Values from the auth state flow are converted to UI events, and any that convert
 * to null are dropped. The separate auth-event flow is filtered down to error statuses, and each
 * remaining status becomes an Event holding that status's message. Password sign-in is validated
 * locally first, while the social-login methods only pass the caller's fragment on.
 */
package com.pririfen.ui.authentication.sign_in

import kotlinx.coroutines.flow.mapNotNull
import app.auth.toAuthUiEvent
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import com.pririfen.model.Event
import androidx.lifecycle.asLiveData
import app.webview.isValidEmail
import com.pririfen.util.isValidPassword
import com.valnedor.mobilesso.MCMobileSSOAuthStatus
import com.pririfen.account.repository.AuthenticationRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

@HiltViewModel
class SignInViewModel @Inject constructor(
    private val authRepository: AuthenticationRepository
) : ViewModel() {
    /**
     * asLiveData collects the repository flow only while the LiveData has an active observer.
     */
    val authStatus = authRepository.getAuthStateFlow().mapNotNull { it.toAuthUiEvent() }
        .asLiveData()

    val errorMessages = authRepository.getAuthEvents()
        .filter { authStatus -> authStatus.status in errorStatuses }
        .map { it -> Event(MCMobileSSOAuthStatus.messageFor(it.status)) }
        .asLiveData()


   /**
    * Validation failures throw instead of posting to errorMessages, so callers must catch them.
    * The email is checked first, so when both inputs are bad only "Invalid email" is reported.
    */
   fun signIn(email: String, password: String) {
       if (!isValidEmail(email)) {
           throw IllegalArgumentException("Invalid email")
       }
       if (!isValidPassword(password)) {
           throw IllegalArgumentException("Invalid password")
       }
        authRepository.loginWithPassword(email,password)
    }

    fun loginWithGoogle(fragment: Fragment) {
        authRepository.showLoginPage(fragment)
    }
    fun loginWithFacebook(fragment: Fragment) {
        authRepository.showSignUpPage(fragment)
    }
    fun loginWithApple(fragment: Fragment) {
        authRepository.showAccountPage(fragment)
    }
    companion object {
        /**
         * Statuses that count as errors for errorMessages; any other status from getAuthEvents is
         * dropped.
         */
        private val errorStatuses = listOf(
            MCMobileSSOAuthStatus.ErrorFacebook,
            MCMobileSSOAuthStatus.ErrorFacebookNoEmailPermissions,
            MCMobileSSOAuthStatus.ErrorFacebookTokenExpired,
            MCMobileSSOAuthStatus.ErrorGoogle,
            MCMobileSSOAuthStatus.ErrorApple,
            MCMobileSSOAuthStatus.ErrorSignin,
            MCMobileSSOAuthStatus.ErrorWebView,
            MCMobileSSOAuthStatus.Error
        )
    }

}
