package directions

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.resources.ResourceIds

/**
 * The onboarding screen's exit to the main screen.
 */
class OnBoardingDirections private constructor() {
    companion object {
        fun openMain(): NavDirections = ActionOnlyNavDirections(ResourceIds.openMain)
    }
}
