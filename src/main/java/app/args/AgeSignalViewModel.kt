package app.args

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * AgeSignalFragment's arguments ("title", "message"; both may be absent), read from its bundle.
 */
class AgeSignalViewModel(val title: String?, val message: String?) : NavArgs {

    companion object {
        /** NavArgsLazy builds the arguments through this method. */
        @JvmStatic
        fun fromBundle(bundle: Bundle): AgeSignalViewModel =
            AgeSignalViewModel(bundle.getString("title"), bundle.getString("message"))
    }
}
