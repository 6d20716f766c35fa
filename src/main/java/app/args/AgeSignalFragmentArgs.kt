package app.args

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * AgeSignalFragment's arguments ("title", "message"; both may be absent), read from its bundle.
 */
class AgeSignalFragmentArgs(val title: String?, val message: String?) : NavArgs {

    companion object {
        /** NavArgsLazy builds the arguments through this method. */
        @JvmStatic
        fun fromBundle(bundle: Bundle): AgeSignalFragmentArgs =
            AgeSignalFragmentArgs(bundle.getString("title"), bundle.getString("message"))
    }
}
