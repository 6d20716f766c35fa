/*
 * Shows a URL from the fragment's arguments in a web view, with pull-to-refresh, a toolbar that
 * can be hidden, fullscreen video and file chooser support. onViewCreated configures the web view,
 * then resolves the URL in a coroutine and hands it to loadUrl. loadUrl tags the URL with tracking
 * and either reveals the page already loaded or posts a fresh load. The web view client callbacks
 * drive the refresh spinner and reveal the hidden web view once a page finishes or fails. A back
 * press first leaves fullscreen video, then walks the web history, and only then pops the
 * fragment.
 */
package com.pririfen.ui.main.details.article.author

import app.binding.FragmentInAppWebViewBinding
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavArgsLazy
import com.pririfen.ui.main.tab.watch.WatchFragment
import dagger.hilt.android.AndroidEntryPoint
import app.webview.LandingWebViewClient
import app.webview.applyDarkMode
import app.webview.configureFullWebSettings
import app.webview.destroyWebView
import app.webview.setWhiteBackground
import app.webview.appendWebViewTracking
import article.ui.FullscreenChromeClient
import kotlinx.coroutines.launch
import app.resources.LayoutResources
import app.resources.StringResources

@AndroidEntryPoint
class WebViewFragment : Hilt_WebViewFragment<FragmentInAppWebViewBinding>() {

    /**
     * Resolved lazily from the argument bundle on first access, so it throws IllegalStateException
     * if the fragment was created without arguments.
     */
    private val viewModel: WebViewViewModel by NavArgsLazy(WebViewViewModel::class, ArgumentsSupplier(this))

    companion object {
        // Stores the URL, which may be null, and the toolbar flag under the keys url and
        // showToolbar in the arguments bundle.
        fun newInstance(url: String?, showToolbar: Boolean): WebViewFragment {
            val fragment = WebViewFragment()
            val args = Bundle()
            args.putString("url", url)
            args.putBoolean("showToolbar", showToolbar)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(LayoutResources.fragment_in_app_web_view, container, false)
    }

    override fun bindView(view: View): FragmentInAppWebViewBinding {
        return FragmentInAppWebViewBinding.bind(view)
    }

    override fun getRecyclerViews() = null

    val placeholderItems: List<Any>?
        get() = null

    /**
     * Registered in onResume and disabled in onPause, so it intercepts back presses only while
     * this fragment is resumed; during fullscreen video a back press only leaves fullscreen.
     */
    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (chromeClient.isFullscreen) {
                chromeClient.onHideCustomView()
                return
            }

            navigateBack()
        }
    }

    /**
     * Built on first use rather than at construction, because buildChromeClient needs an attached
     * context and activity.
     */
    private val chromeClient by lazy {
        buildChromeClient()
    }

    private fun onNavigationClick(v: View) {
        navigateBack()
    }

    /**
     * Does nothing once the view is gone; with no web history left it hides the mini player and
     * leaves through navigateBackOrHome.
     */
    fun navigateBack() {
        binding?.let {
            if (it.webView.canGoBack()) {
                it.webView.goBack()
            } else {
                WatchFragment.setMiniPlayerVisible(false)
                popBackStack()
            }
        }
    }

    fun setupWebView() {
        with(binding ?: return) {
            webView.configureFullWebSettings()

            if (viewModel.isDarkMode()) {
                webView.applyDarkMode()
            } else {
                webView.setWhiteBackground()
            }

            // Hidden until the client reports that the page finished or failed, so a half-drawn
            // first page is not shown.
            webView.visibility = View.GONE

            webView.webChromeClient = chromeClient
            // onReload raises the spinner before loading, while onReloadDetails loads without
            // touching it; both go through loadUrl and its same-page check.
            webView.webViewClient = LandingWebViewClient(
                loadInWebView = true,
                onPageStarted = {
                    showLoading(this)
                },
                onPageFinished = {
                    showWebViewOnFinished(this)
                },
                onError = {
                    showWebViewOnError(this)
                },
                onReload = {
                    startUrlLoad(this, it)
                },
                onReloadDetails = {
                    loadUrlOnly(it)
                })
        }
    }

    /**
     * Set by a swipe refresh and cleared by the next loadUrl call; while it is set, loadUrl
     * reloads even when the web view already shows the same tracked URL.
     */
    private var reloadRequested = false

    /** The page's web view follows the fragment: resumed with it, paused once it stops. */
    private val pageLifecycle = object {
        val isActive: Boolean get() = isResumed
        fun resume() { binding?.webView?.onResume() }
        fun pause() { binding?.webView?.onPause() }
    }

    private fun startUrlLoad(binding: FragmentInAppWebViewBinding, url: String) {
        binding.swipeRefresh.isRefreshing = true
        loadUrl(url)
    }

    private fun loadUrlOnly(url: String) {
        loadUrl(url)
    }

    private fun loadUrl(url: String) {
        with(binding ?: return) {
            val trackedUrl = requireContext().appendWebViewTracking(url)

            // Example: if the web view already shows the tracked form of this URL and no refresh
            // was requested, the page is only revealed and the spinner is stopped, with no new
            // load.
            if (webView.url != null && webView.url == trackedUrl && !reloadRequested) {
                showCachedPage()
                swipeRefresh.isRefreshing = false
                return
            }

            reloadRequested = false
            swipeRefresh.isRefreshing = true

            // Posted to the web view's queue, so the load runs after the current UI work has
            // finished.
            webView.post {
                webView.loadUrl(trackedUrl)
            }
        }
    }

    /** The page already loaded stays: the web view is shown again. */
    private fun showCachedPage() {
        binding?.webView?.visibility = View.VISIBLE
    }

    private fun popBackStack() = navigateBackOrHome()

    private fun showLoading(binding: FragmentInAppWebViewBinding) {
        binding.swipeRefresh.isRefreshing = true
    }

    private fun showWebViewOnFinished(binding: FragmentInAppWebViewBinding) {
        binding.webView.visibility = View.VISIBLE
        binding.swipeRefresh.isRefreshing = false
    }

    private fun showWebViewOnError(binding: FragmentInAppWebViewBinding) {
        binding.webView.visibility = View.VISIBLE
        binding.swipeRefresh.isRefreshing = false
    }

    /**
     * Reloads the current page directly; the flag only affects the next loadUrl call, making it
     * skip the same-page shortcut.
     */
    private fun reloadWebView(binding: FragmentInAppWebViewBinding) {
        reloadRequested = true
        binding.webView.reload()
    }

    fun buildChromeClient() = FullscreenChromeClient(
        context = requireContext(),
        activity = requireActivity()
    ).apply {
        setOnFileSelectedCallback(object : FullscreenChromeClient.FileChooserCallback {
            // Launches the chooser with request code 0, which onActivityResult matches; if no app
            // handles the intent, a toast is shown and false is returned.
            override fun onFileChosen(intent: Intent): Boolean {
                return try {
                    startActivityForResult(intent, 0)
                    true
                } catch (e: ActivityNotFoundException) {
                    Toast.makeText(
                        requireContext(),
                        getString(StringResources.general_error_message),
                        Toast.LENGTH_SHORT
                    )
                        .show()
                    false
                }
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 0) {
            // The parsed URIs go to the file callback held by the chrome client; reading
            // chromeClient here builds the client if it does not exist yet.
            val results = WebChromeClient.FileChooserParams.parseResult(resultCode, data)
            chromeClient.filePathCallback?.onReceiveValue(results)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding ?: return) {
            val showToolbar = viewModel.showToolbar()

            toolbar.backButton.setOnClickListener(this@WebViewFragment::onNavigationClick)
            toolbar.toolbar.visibility = if (showToolbar) View.VISIBLE else View.GONE

            // The web view is configured before the URL is loaded, so the clients and the dark
            // mode or background settings apply to the first page.
            setupWebView()

            lifecycleScope.launch {
                val url = viewModel.getUrl()
                loadUrl(url)
            }

            swipeRefresh.setOnRefreshListener {
                reloadWebView(this)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        pageLifecycle.resume()
        analyticsManager.resetPreviousPath()
        // Removing the callback before adding it keeps it from being registered twice across
        // repeated resumes.
        backCallback.remove()
        requireActivity().onBackPressedDispatcher.addCallback(this, backCallback)
        backCallback.isEnabled = true
    }

    override fun onPause() {
        super.onPause()
        backCallback.isEnabled = false
    }

    override fun onStop() {
        super.onStop()
        // By onStop the fragment is past onPause and no longer resumed, so this check passes and
        // the web view is paused.
        if (!pageLifecycle.isActive) {
            pageLifecycle.pause()
        }
    }

    override fun onDestroyView() {
        WatchFragment.setMiniPlayerVisible(false)
        // The web view is destroyed before super.onDestroyView runs, while the binding still
        // refers to it.
        binding?.webView?.let {
            it.destroyWebView()
        }
        super.onDestroyView()
    }
}
