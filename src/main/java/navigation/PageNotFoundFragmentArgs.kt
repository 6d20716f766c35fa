package navigation

import android.os.Bundle
import androidx.navigation.NavArgs

/** The not-found page's argument: whether it shows its own toolbar (default false). */
data class PageNotFoundFragmentArgs(val showToolBar: Boolean = false) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PageNotFoundFragmentArgs {
            bundle.classLoader = PageNotFoundFragmentArgs::class.java.classLoader
            return PageNotFoundFragmentArgs(bundle.getBoolean("showToolBar", false))
        }
    }
}
