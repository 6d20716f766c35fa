package com.pririfen.account.state

import com.pririfen.content.model.Profile

/**
 * Whether a user is signed in: Initial until the stored credentials have been checked, then
 * SignedIn with the user's profile or LoggedOut.
 */
sealed class AuthState {
    object Initial : AuthState()

    data class SignedIn(val profile: Profile) : AuthState()

    object LoggedOut : AuthState()
}
