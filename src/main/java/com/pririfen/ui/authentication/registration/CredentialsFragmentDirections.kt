/*
 * Companion functions create NavDirections whose actionId selects the destination and whose
 * arguments Bundle is rebuilt on each read. OpenForgotPassword stays public so callers can chain
 * setMoveDefaultPage before navigating, while OpenInformationFragment is private and returned only
 * as NavDirections.
 */
package com.pririfen.ui.authentication.registration

import android.os.Bundle
import androidx.navigation.NavDirections
import app.resources.ResourceIds
import com.pririfen.ui.PendingAction

/**
 * The actions of this screen. The forgot-password sheet gets the email typed so far and whether
 * it was opened from the SSO sign-up flow (isFromSSO, set by setMoveDefaultPage).
 */
class CredentialsFragmentDirections private constructor() {
    class OpenForgotPassword(private val email: String) : NavDirections {
        /**
         * False by default, so isFromSSO is false unless setMoveDefaultPage runs before arguments
         * is read.
         */
        private var moveDefaultPage = false

        fun setMoveDefaultPage(moveDefaultPage: Boolean): OpenForgotPassword {
            this.moveDefaultPage = moveDefaultPage
            // Returning this allows openForgotPassword(email).setMoveDefaultPage(true) in one
            // expression.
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

    private data class OpenInformationFragment(val pendingAction: PendingAction) : NavDirections {
        override val actionId: Int
            get() = ResourceIds.openInformationFragment

        override val arguments: Bundle
            get() = Bundle().apply { putParcelable("pending_action", pendingAction) }
    }

    companion object {
        fun openForgotPassword(email: String): OpenForgotPassword = OpenForgotPassword(email)

        fun openInformationFragment(pendingAction: PendingAction): NavDirections =
            OpenInformationFragment(pendingAction)
    }
}
