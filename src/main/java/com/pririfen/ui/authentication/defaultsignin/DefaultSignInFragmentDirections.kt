/*
 * Navigation directions for the default sign-in screen. The two factory functions differ only in
 * their action id, and each carries the given PendingAction.
 */
package com.pririfen.ui.authentication.defaultsignin

import android.os.Bundle
import androidx.navigation.NavDirections
import app.resources.ResourceIds
import com.pririfen.ui.PendingAction

/**
 * The actions of this screen; each passes the pending action on as its pending_action argument.
 */
class DefaultSignInFragmentDirections private constructor() {
    private data class PendingActionDirections(
        override val actionId: Int,
        val pendingAction: PendingAction,
    ) : NavDirections {
        /**
         * The Bundle is built anew on each read, holding the pending action under the
         * pending_action key; putParcelable accepts it because PendingAction is Parcelable.
         */
        override val arguments: Bundle
            get() = Bundle().apply { putParcelable("pending_action", pendingAction) }
    }

    companion object {
        fun openAuthentication(pendingAction: PendingAction): NavDirections =
            PendingActionDirections(ResourceIds.openAuthentication, pendingAction)
        fun credentialsFragment(pendingAction: PendingAction): NavDirections =
            PendingActionDirections(ResourceIds.credentialsFragment, pendingAction)
    }
}
