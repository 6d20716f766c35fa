package app.auth

import com.pririfen.content.model.Profile

/**
 * What the sign-in and registration screens are told about the auth flow.
 */
sealed class AuthUiEvent

/**
 * Sign-in or sign-up finished; userInfoAfterSignUp is the profile of the signed-in user.
 */
data class SignUpSuccessEvent(val userInfoAfterSignUp: Profile) : AuthUiEvent()

/**
 * No user is signed in (stored credentials checked and none found, or signed out).
 */
object SignedOutEvent : AuthUiEvent()

/**
 * The screens' event for a sign-in state: a signed-in user is a completed sign-in, a signed-out
 * state is [SignedOutEvent], and the initial state (credentials not checked yet) gives none.
 */
fun com.pririfen.account.state.AuthState.toAuthUiEvent(): AuthUiEvent? = when (this) {
    is com.pririfen.account.state.AuthState.SignedIn -> SignUpSuccessEvent(profile)
    com.pririfen.account.state.AuthState.LoggedOut -> SignedOutEvent
    com.pririfen.account.state.AuthState.Initial -> null
}
