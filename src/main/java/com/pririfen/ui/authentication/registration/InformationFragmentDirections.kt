package com.pririfen.ui.authentication.registration

import android.os.Bundle
import androidx.navigation.NavDirections
import app.resources.ResourceIds
import com.pririfen.ui.PendingAction

/**
 * The actions of this screen; each passes the pending action on as its pending_action argument.
 */
class InformationFragmentDirections private constructor() {
    private data class PendingActionDirections(
        override val actionId: Int,
        val pendingAction: PendingAction,
    ) : NavDirections {
        override val arguments: Bundle
            get() = Bundle().apply { putParcelable("pending_action", pendingAction) }
    }

    companion object {
        fun consentFragment(pendingAction: PendingAction): NavDirections =
            PendingActionDirections(ResourceIds.consentFragment, pendingAction)

        /** Opens the gender picker with the current choice preselected (its gender argument). */
        fun openGenderFragment(selectedGender: String): NavDirections = object : NavDirections {
            override val actionId: Int = ResourceIds.openGenderFragment
            override val arguments: Bundle = Bundle().apply { putString("gender", selectedGender) }
        }
    }
}
