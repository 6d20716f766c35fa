package vodlisting

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The arguments of the all-videos screen (navigation graph: vodAllVideoFragment).
 */
data class VodAllVideoFragmentArgs(val showToolbar: Boolean = true) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = VodAllVideoFragmentArgs(bundle.getBoolean("showToolbar", true))
    }
}
