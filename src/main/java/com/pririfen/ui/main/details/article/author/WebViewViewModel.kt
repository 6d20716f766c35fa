package com.pririfen.ui.main.details.article.author

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * WebViewFragment's arguments, read from the bundle that newInstance or the openInAppWebView
 * action gives it ("url", "showToolbar", "IsDarkModeEnabled").
 */
class WebViewViewModel(private val arguments: Bundle) : NavArgs {

    fun getUrl(): String = arguments.getString("url").orEmpty()

    fun showToolbar(): Boolean = arguments.getBoolean("showToolbar", true)

    fun isDarkMode(): Boolean = arguments.getBoolean("IsDarkModeEnabled", true)

    companion object {
        /** NavArgsLazy builds the arguments through this method. */
        @JvmStatic
        fun fromBundle(bundle: Bundle): WebViewViewModel = WebViewViewModel(bundle)
    }
}
