/*
 * Shows HTML or a web page full-screen in a dialog WebView. The content comes from the html field,
 * which showHtml sets, or from the component's popUpHtml when a component is given. Strings that
 * count as http URLs are loaded directly, and anything else is loaded as markup.
 * ProgressWebViewClient shows the progress bar while a page loads, and onStop destroys the
 * WebView. onCreate reads html, so html must be set before the dialog is first shown; showHtml
 * does this by assigning it before calling show().
 */
package dialogs

import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.resources.StyleIds
import app.resources.StringResources
import app.resources.ColorIds
import app.binding.InteractiveContentBinding
import app.webview.applyBottomInsetsPadding
import app.webview.applyDarkMode
import app.webview.applyDialogTheme
import app.webview.applyUserAgent
import app.webview.extractIframeUrl
import app.webview.isHttpUrl
import app.webview.loadHtmlContent
import app.webview.loadHtmlWithImageScaling
import com.pririfen.content.model.ParagraphContentComponent

class InteractiveContentDialog(
    context: Context,
    val component: ParagraphContentComponent? = null
    ) : Dialog(context, StyleIds.InterActiveCustomDialog) {

    var binding: InteractiveContentBinding? = null
    /**
     * Read only when component is null.
     */
    var html: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = InteractiveContentBinding.inflate(LayoutInflater.from(context))
        // binding was assigned on the line above, so this assertion holds, and the WebView client
        // below keeps the same instance.
        setContentView(binding!!.root)
        binding?.root?.let { applyBottomInsetsPadding(it) { } }
        applyDialogTheme()
        configureWindow()

        // Enable JavaScript support
        binding?.interactiveWebView?.settings?.javaScriptEnabled = true
        binding?.interactiveWebView?.applyUserAgent()
        // The client keeps this binding so it can toggle the progress bar around each load.
        binding?.interactiveWebView?.webViewClient = ProgressWebViewClient(binding!!)
        binding?.interactiveWebView?.webChromeClient = WebChromeClient()

        binding?.interactiveWebView?.settings?.javaScriptEnabled = true
        binding?.interactiveWebView?.applyUserAgent()
        // With no component, the html field is the source; when a component is present, html is
        // ignored.
        if (component == null) {
            if (html.isHttpUrl()) {
                binding?.interactiveWebView?.loadUrl(html)
            } else {
                // Base URL and history URL are both empty, and the markup is loaded as UTF-8
                // text/html.
                binding?.interactiveWebView?.loadDataWithBaseURL("", html, "text/html", "UTF-8", "")
            }
        } else {
            // If popUpHtml is null, nothing is loaded and the WebView stays blank.
            component.popUpHtml?.let { popUpHtml ->
                if (popUpHtml.isHttpUrl()) {
                    binding?.interactiveWebView?.loadUrl(popUpHtml)
                } else {
                    // Both branches use the iframe URL from popUpHtml as the base URL when
                    // extractIframeUrl returns one, and otherwise the app's base_url string. Dark
                    // mode loads through loadHtmlContent and then applies applyDarkMode. Light
                    // mode loads with image scaling.
                    if (component.isDarkModeEnabled()) {
                        binding?.interactiveWebView?.loadHtmlContent(
                            popUpHtml.extractIframeUrl()
                                ?: binding?.interactiveWebView?.context?.getString(StringResources.base_url),
                            popUpHtml
                        )
                        binding?.interactiveWebView?.applyDarkMode()
                    } else {
                        binding?.interactiveWebView?.loadHtmlWithImageScaling(
                            popUpHtml.extractIframeUrl()
                                ?: binding?.interactiveWebView?.context?.getString(StringResources.base_url),
                            popUpHtml
                        )
                    }
                }
            }
        }

        binding?.btnClose?.setOnClickListener {
            dismiss()
        }
    }

    override fun onStop() {
        // Releases the WebView however the dialog was dismissed.
        binding?.interactiveWebView?.destroy()
        super.onStop()
    }

    /**
     * Make the window fill the screen and set its dimmed background
     */
    private fun configureWindow() {
        window?.apply {
            setLayout(
                LayoutParams.MATCH_PARENT, // full width
                LayoutParams.MATCH_PARENT
            )
            setBackgroundDrawableResource(ColorIds.colorBlack65)
        }

    }

    fun showHtml(html: String) {
        this.html = html
        this.show()
    }

    /**
     * Mirrors the page load state in the dialog's progress bar. The bar is visible from
     * onPageStarted until onPageFinished or onReceivedError.
     */
    class ProgressWebViewClient(
        private val binding: InteractiveContentBinding
    ): WebViewClient() {

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            binding.progressBar.visibility = View.GONE
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            binding.progressBar.visibility = View.VISIBLE
        }

        override fun onReceivedError(view: WebView?,request: WebResourceRequest?, error: WebResourceError?) {
            super.onReceivedError(view, request, error)
            binding.progressBar.visibility = View.GONE
        }

        /**
         * Returns the default result, so the WebView loads every link itself rather than handing
         * it to another app.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            return super.shouldOverrideUrlLoading(view, request)
        }

    }

}
