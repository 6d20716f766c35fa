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
