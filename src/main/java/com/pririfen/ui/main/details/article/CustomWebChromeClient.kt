/*
 * Runs a web view's fullscreen video mode and file chooser requests for the article screen.
 * onShowCustomView puts the page's custom view over the whole window, hides the system bars,
 * routes Back to onHideCustomView, and starts following device orientation. onHideCustomView
 * undoes each of these steps, so the two calls must stay paired. File chooser requests are passed
 * to an outside listener, which later answers through filePathCallback.
 */
package com.pririfen.ui.main.details.article

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import com.pririfen.ui.MainActivity
import app.webview.ScreenOrientationListener
import app.webview.hideSystemBars
import app.webview.isTablet
import app.webview.setOrientation
import app.webview.showSystemBars
import listeners.FullscreenListener
import article.ui.getNavigationBarHeight
import article.ui.getStatusBarHeight

class CustomWebChromeClient(
    private val context: Context,
    private val activity: Activity
) : WebChromeClient() {

    private var customView: View? = null
    private var customViewCallback: CustomViewCallback? = null

    private var fullscreen = false
    val isFullscreen: Boolean get() = fullscreen

    private var fileChooserListener: FileChooserListener? = null
    /**
     * Kept so the code that handles the chooser result can pass the chosen files back to the page;
     * only this class can replace it.
     */
    var filePathCallback: ValueCallback<Array<Uri>>? = null
        private set

    private var fullscreenListener: FullscreenListener? = null

    private var orientationListener: ScreenOrientationListener? = null
    private var orientationLocked = false
    /**
     * Starts at 0 and persists between fullscreen sessions.
     */
    private var lastOrientation = 0

    /**
     * Created enabled, but it is registered only while a custom view is shown and removed when it
     * is hidden.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            onHideCustomView()
        }
    }

    override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
        return super.onConsoleMessage(consoleMessage)
    }

    override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
        // A second show request while a view is already up leaves fullscreen instead of stacking a
        // second view.
        if (customView != null) {
            onHideCustomView()
            return
        }
        activity.hideSystemBars()
        customView = view?.apply {
            // Consuming every touch keeps taps from reaching the page underneath the fullscreen
            // view.
            setOnTouchListener { _, _ -> true }
            setOnClickListener { }
        }?.also {
            it.setBackgroundColor(Color.BLACK)
        }
        customViewCallback = callback

        val activityContentView = activity.window.decorView as FrameLayout
        activityContentView.addView(customView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))

        // Keep the fullscreen view clear of the system bars
        customView?.let { shownView ->
            shownView.postDelayed({
                shownView.setPadding(0, activity.getStatusBarHeight(), 0, activity.getNavigationBarHeight())
            }, 10L)
        }

        fullscreen = true
        fullscreenListener?.onFullscreenChanged(true)

        orientationLocked = true
        (activity as MainActivity).onBackPressedDispatcher.addCallback(activity, backPressedCallback)
        orientationListener = ScreenOrientationListener(context) { applyOrientation(it) }.apply {
            enable()
        }
    }

    override fun onHideCustomView() {
        activity.showSystemBars()
        val activityContentView = activity.window.decorView as FrameLayout
        activityContentView.removeView(customView)
        customView = null
        // Tells the web view that its custom view is gone, so it can return to inline playback.
        customViewCallback?.onCustomViewHidden()
        customViewCallback = null

        fullscreen = false
        fullscreenListener?.onFullscreenChanged(false)

        backPressedCallback.remove()
        orientationLocked = false
        orientationListener?.disable()
    }

    private fun applyOrientation(orientation: Int) {
        // Tablets keep their current orientation.
        if (context.isTablet()) return
        if (orientation == lastOrientation) return
        // The orientation is recorded even while unlocked, so after fullscreen is entered again, a
        // reading equal to the last one is skipped.
        lastOrientation = orientation

        if (!orientationLocked) return
        activity.setOrientation(orientation)
    }

    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: FileChooserParams?,
    ): Boolean {
        this.filePathCallback = filePathCallback
        val intent = fileChooserParams?.createIntent()?.apply {
            // Widens the chooser to any file type, whatever the page asked for.
            type = "*/*"
        }
        if (intent != null) {
            // With no listener set, false tells the web view that the request was not handled.
            return fileChooserListener?.onOpenFileChooser(intent) ?: false
        }
        return super.onShowFileChooser(webView, filePathCallback, fileChooserParams)
    }

    fun setOnFileChooserListener(listener: FileChooserListener) {
        fileChooserListener = listener
    }

    fun setOnFullscreenListener(listener: FullscreenListener) {
        fullscreenListener = listener
    }

    interface FileChooserListener {
        fun onOpenFileChooser(intent: Intent): Boolean
    }
}
