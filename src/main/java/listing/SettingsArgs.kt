package listing

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The arguments of the programme listing screen (navigation graph: vodListingFragment).
 */
data class SettingsArgs(val showToolbar: Boolean = true) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = SettingsArgs(bundle.getBoolean("showToolbar", true))
    }
}
