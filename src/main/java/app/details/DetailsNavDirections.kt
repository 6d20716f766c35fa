package app.details

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.resources.ResourceIds

/**
 * Navigation actions of the details screens (global graph).
 */
object DetailsNavDirections {
    fun openPageNotFound(): NavDirections = ActionOnlyNavDirections(ResourceIds.openPageNotFound)
}
