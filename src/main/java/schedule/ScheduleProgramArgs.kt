/*
 * Holds the schedule screen's navigation arguments and rebuilds them from a Bundle by key name.
 */
package schedule

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The arguments of the schedule screen (navigation graph: scheduleProgramFragment).
 */
data class ScheduleProgramArgs(
    val landingId: String,
    val programFile: String = "",
    val forceRefresh: Boolean = false,
) : NavArgs {
    /**
     * A missing landingId or programFile reads back as "", and a missing forceRefresh reads back
     * as false.
     */
    companion object {
        /**
         * With this annotation, Java callers can call fromBundle on the class itself.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle) = ScheduleProgramArgs(
            bundle.getString("landingId").orEmpty(),
            bundle.getString("programFile").orEmpty(),
            bundle.getBoolean("forceRefresh", false),
        )
    }
}
