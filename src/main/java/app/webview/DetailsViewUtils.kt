package app.webview

import android.graphics.drawable.Drawable
import android.webkit.CookieManager
import android.webkit.WebView
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

// View helpers the details and video details rows call.

/** Loads a story image, falling back to the placeholder; isBigSize picks the large placeholder. */
fun ImageView.loadStoryImage(url: String?, isBigSize: Boolean) = loadImageOrPlaceholder(url, isBigSize = isBigSize)

/** On tablets the embed page is laid out at its own width and zoomed out to fit the view. */
fun WebView.setupForTabletMode() {
    if (context.isTablet()) {
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
    }
}

/** Setup shared by the app's embed web views. */
object WebViewSetup {
    /** Lets the embedded players keep their cookies, third-party ones included. */
    fun configure(webView: WebView) {
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true)
    }
}

/** Loads url with Glide into the view and calls onDone once the load has finished or failed. */
fun ImageView.load(url: String?, onDone: () -> Unit) {
    Glide.with(this).load(url).listener(object : RequestListener<Drawable> {
        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
            onDone()
            return false
        }

        override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
            onDone()
            return false
        }
    }).into(this)
}

/** The gallery's first page: loaded as load does. */
fun ImageView.loadImageWithCallback(url: String?, onDone: () -> Unit) = load(url, onDone)

/** Loads url as loadImageOrPlaceholder does (isBigSize picks the large placeholder), then calls onDone. */
fun ImageView.loadImageWithFallback(url: String?, isBigSize: Boolean, onDone: () -> Unit) {
    loadImageOrPlaceholder(url, isBigSize = isBigSize)
    onDone()
}

/** A gallery thumbnail: the image cropped to fill the view. */
fun ImageView.loadThumbnail(url: String?) {
    Glide.with(this).load(url).centerCrop().into(this)
}

/** The image cropped square to fill the view. */
fun ImageView.loadSquare(url: String?) {
    Glide.with(this).load(url).centerCrop().into(this)
}

/** The texts joined one a line; the gallery sizes its caption by this. */
fun List<String>.joinTexts(): String = joinToString("\n")
