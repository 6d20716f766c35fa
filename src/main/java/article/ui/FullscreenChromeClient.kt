/*
 * A WebChromeClient that shows web page full-screen views over the activity's decor view and
 * routes file chooser requests to a registered callback. onShowCustomView adds the view with black
 * background and padding for the system bars. It also registers a back-press callback and starts a
 * rotation listener. onHideCustomView undoes each of these steps, and a back press calls it.
 * Fullscreen state changes are reported through the EmbedCallback. While a custom view is shown,
 * setOrientation follows device rotation except on tablets.
 */
package article.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.ConsoleMessage
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import app.webview.ScreenRotationListener
import app.webview.enterFullscreen
import app.webview.isTablet
import app.webview.setScreenOrientation
import app.webview.unlockOrientation
import androidx.activity.ComponentActivity

class FullscreenChromeClient(
    private val context: Context,
    private val activity: Activity
) : WebChromeClient() {
    /**
     * The full-screen view currently attached to the decor view, or null when none is shown.
     */
    private var customView: View? = null
    private var customViewCallback: CustomViewCallback? = null
    var isFullscreen: Boolean = false
        private set
    private var fileChooserCallback: FileChooserCallback? = null
    /**
     * Exposed so the code handling the chooser intent can deliver the selected URIs to the
     * WebView.
     */
    var filePathCallback: ValueCallback<Array<Uri>>? = null
        private set
    private var fullscreenListener: EmbedCallback? = null
    private var orientationListener: ScreenRotationListener? = null
    private var isCustomViewShown = false
    /**
     * Last orientation applied by setOrientation. Repeated values are ignored.
     */
    private var originalOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED

    interface FileChooserCallback {
        fun onFileChosen(intent: Intent): Boolean
    }

    override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
        return super.onConsoleMessage(consoleMessage)
    }

    override fun onHideCustomView() {
        // Teardown mirrors onShowCustomView: the view is removed, WebView is told the view is
        // hidden, listeners are notified, and the back callback and rotation listener are
        // detached.
        activity.unlockOrientation()
        (activity.window.decorView as FrameLayout).removeView(customView)
        customView = null
        customViewCallback?.onCustomViewHidden()
        customViewCallback = null
        isFullscreen = false

        fullscreenListener?.onFullscreenChanged(false)
        backCallback.remove()
        isCustomViewShown = false

        orientationListener?.disable()
    }

    /**
     * Enabled from creation, but only added to the dispatcher while a custom view is shown, so
     * back presses then close the full-screen view.
     */
    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            onHideCustomView()
        }
    }

    override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
        // A second show request while one view is already shown closes the current view instead of
        // replacing it.
        if (customView != null) {
            onHideCustomView()
            return
        }
        activity.enterFullscreen()
        // Consume touches and clicks so they don't reach the views underneath
        view?.setOnTouchListener { _, _ -> true }
        view?.setOnClickListener { }
        customView = view
        view?.setBackgroundColor(Color.BLACK)
        customViewCallback = callback
        (activity.window.decorView as FrameLayout).addView(customView, FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        ))
        // Padding is applied 10 ms after the view is added. It keeps content clear of the status
        // bar at the top and the navigation bar at the bottom.
        customView?.let { shownView ->
            shownView.postDelayed({
                shownView.setPadding(
                    0,
                    activity.getStatusBarHeight(),
                    0,
                    activity.getNavigationBarHeight()
                )
            }, 10)
        }
        isFullscreen = true

        fullscreenListener?.onFullscreenChanged(true)
        isCustomViewShown = true
        (activity as ComponentActivity).onBackPressedDispatcher.addCallback(activity as ComponentActivity, backCallback)

        // A new listener is created on each show, and it is disabled on hide.
        orientationListener = ScreenRotationListener(context) {
            setOrientation(it)
        }

        orientationListener?.enable()
    }

    override fun onShowFileChooser(webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>?, fileChooserParams: FileChooserParams?): Boolean {
        this.filePathCallback = filePathCallback
        var takePictureIntent: Intent? = null

        // The chooser intent is widened to accept any MIME type before being handed to the
        // registered callback.
        takePictureIntent = fileChooserParams?.createIntent()?.apply {
            type = "*/*"
        }

        return if (takePictureIntent != null) {
            // With no FileChooserCallback set, false is returned.
            fileChooserCallback?.onFileChosen(takePictureIntent) ?: false
        } else {
            super.onShowFileChooser(webView, filePathCallback, fileChooserParams)
        }
    }

    fun setOnFullscreenCallback(callback: EmbedCallback) {
        this.fullscreenListener = callback
    }

    fun setOnFileSelectedCallback(callback: FileChooserCallback) {
        this.fileChooserCallback = callback
    }

    fun setOrientation(orientation: Int) {
        // Tablets keep their orientation; phones apply it only while a custom view is shown, but
        // the value is still recorded.
        if (isTablet(context)) return

        if (orientation == originalOrientation) return

        originalOrientation = orientation
        if (isCustomViewShown) activity.setScreenOrientation(orientation)
    }
}
