package com.pririfen.ui.main.details.article.author

import android.os.Bundle
import androidx.navigation.NavArgs
import com.pririfen.content.di.ServerConfig

/**
 * WebViewFragment's arguments, read from the bundle that newInstance or the openInAppWebView
 * action gives it ("url", "showToolbar", "IsDarkModeEnabled").
 */
class WebViewViewModel(private val arguments: Bundle) : NavArgs {

    /** The page to load; a page of the site is on the server that ServerConfig names. */
    fun getUrl(): String = ServerConfig.page(arguments.getString("url").orEmpty())

    fun showToolbar(): Boolean = arguments.getBoolean("showToolbar", true)

    fun isDarkMode(): Boolean = arguments.getBoolean("IsDarkModeEnabled", true)

    companion object {
        /** NavArgsLazy builds the arguments through this method. */
        @JvmStatic
        fun fromBundle(bundle: Bundle): WebViewViewModel = WebViewViewModel(bundle)
    }
}
