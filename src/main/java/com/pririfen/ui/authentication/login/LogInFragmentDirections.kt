package com.pririfen.ui.authentication.login

import android.os.Bundle
import androidx.navigation.NavDirections
import app.resources.ResourceIds

/**
 * The actions of this screen. The forgot-password sheet gets the email typed so far and whether
 * it was opened from the SSO sign-up flow (isFromSSO, set by setMoveDefaultPage).
 */
class LogInFragmentDirections private constructor() {
    class OpenForgotPassword(private val email: String) : NavDirections {
        private var moveDefaultPage = false

        fun setMoveDefaultPage(moveDefaultPage: Boolean): OpenForgotPassword {
            this.moveDefaultPage = moveDefaultPage
            return this
        }

        override val actionId: Int
            get() = ResourceIds.openForgotFragment

        override val arguments: Bundle
            get() = Bundle().apply {
                putString("email", email)
                putBoolean("isFromSSO", moveDefaultPage)
            }
    }

    companion object {
        fun actionLogInToForgotPassword(email: String): OpenForgotPassword = OpenForgotPassword(email)
    }
}
