/*
 * Shows an embedded web item in the article list, using a WebView for the content and a text
 * placeholder in front of it. The WebView's clients, settings and hidden state are set up once in
 * init, and bindEmbed picks a loader and WebView visibility for each item. When a page reports it
 * has loaded, onPageLoaded fades the placeholder and posts a delayed swap to the WebView. The
 * pause, resume and destroy callbacks reach the WebView only when the bound source contains
 * youtube.com, so they do nothing before the first bind.
 */
package com.pririfen.ui.main.details.article

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationSet
import androidx.core.view.isGone
import androidx.core.view.isVisible
import app.resources.LayoutResources
import app.resources.StringResources
import app.binding.EmbedItemBinding
import app.webview.ClipboardBridge
import app.webview.TickarooWebEmbedClient
import extensions.addFbAllowFullscreen
import app.webview.applyDarkMode
import app.webview.configureStandardWebSettings
import app.webview.fadeIn
import app.webview.fadeOut
import app.webview.findActivity
import app.webview.isKnownAppUrl
import app.webview.normalizeYoutubeEmbed
import lifecycle.ItemBindable
import lifecycle.ItemLifecycle
import lifecycle.LifecycleAware
import article.ui.FullscreenChromeClient
import com.pririfen.ui.main.details.article.ArticleAdapter.ArticleListener

class EmbedViewHolder(itemView: View, private val listener: ArticleListener?) :
    ArticleDetailsVH(itemView), ItemBindable, LifecycleAware, ItemLifecycle {
    private val binding = EmbedItemBinding.bind(itemView)
    /**
     * Set by bindEmbed and read later by onPageLoaded and the lifecycle callbacks. A null value,
     * before the first bind, is treated there as an empty source.
     */
    private var item: ArticleItem.EmbedItem? = null

    init {
        // Makes a clipboard bridge callable from page scripts under a fixed name. It is added
        // before any content is loaded.
        binding.wvContent.addJavascriptInterface(ClipboardBridge(itemView.context), "tik4Android")

        binding.wvContent.webChromeClient =
            FullscreenChromeClient(itemView.context, itemView.context.findActivity())

        val tvAnimation = fadeIn()
        val wvAnimation = fadeOut()

        val transitionAnimation = AnimationSet(false)
        transitionAnimation.addAnimation(tvAnimation)
        transitionAnimation.addAnimation(wvAnimation)

        // The client reports when loading finishes. The lambda hands this holder to onPageLoaded,
        // so the callback reads whichever item is bound at that moment.
        binding.wvContent.webViewClient = TickarooWebEmbedClient { isLoaded ->
            onPageLoaded(this, wvAnimation, tvAnimation, isLoaded)
        }

        binding.wvContent.webChromeClient =
            FullscreenChromeClient(itemView.context, itemView.context.findActivity())

        binding.wvContent.configureStandardWebSettings()

        // Starts hidden. bindEmbed and the delayed reveal in onPageLoaded decide later when it is
        // shown.
        binding.wvContent.isGone = true
    }

    override fun bindEmbed(item: ArticleItem.EmbedItem) {
        this.item = item
        with(binding) {
            // Sources that isKnownAppUrl does not recognise get the placeholder shown and the
            // WebView hidden before loading starts.
            if(!isKnownAppUrl(item.source)){
                binding.tvContent.root.isVisible = true
                binding.wvContent.isGone = true
            }
            var content = item.source
            // Non-YouTube sources get a wide viewport and dark-mode styling, while YouTube sources
            // keep whatever settings the WebView already has.
            if (!item.source.contains("youtube.com")) {
                binding.wvContent.settings.useWideViewPort = true
                binding.wvContent.applyDarkMode()
            }
            // Any of the three Facebook markers makes the markup go through addFbAllowFullscreen.
            // Every other source is loaded as given.
            if (item.source.contains("facebook.com") || item.source.contains("fb-video") || item.source.contains(
                    "fb-post"
                )
            ) {
                content = item.source.addFbAllowFullscreen()
            }

            // All three loaders use item.baseUrl, falling back to StringResources.base_url when it is
            // null.
            wvContent.apply {
                // The checks run in order, so a source containing both youtube.com and the second
                // host string goes to loadIframeContent, not loadImageContent.
                if (item.source.contains("youtube.com")) {
                    loadIframeContent(
                        item.baseUrl ?: itemView.context.getString(StringResources.base_url),
                        content.normalizeYoutubeEmbed()
                    )
                } else if (item.source.contains("tickaroo.com")) {
                    loadImageContent(
                        item.baseUrl ?: itemView.context.getString(StringResources.base_url),
                        content
                    )
                } else
                    loadArticleContent(
                        item.baseUrl ?: itemView.context.getString(StringResources.base_url),
                        content
                    )
            }
            // Sources shorter than five characters are treated as empty
            wvContent.isGone = item.source.isEmpty() || item.source.length < 5 || !isKnownAppUrl(item.source)
        }
    }

    /**
     * Only YouTube-backed WebViews are destroyed here. For other sources this holder leaves the
     * WebView alone.
     */
    override fun onDestroy() {
        binding.apply {
            if (item?.source.orEmpty().contains("youtube.com")) {
                wvContent.destroy()
            }
        }
    }

    /**
     * Forwards the host's pause to the WebView as a best-effort pause of its processing, only for
     * YouTube sources. onResume undoes this for the same sources.
     */
    override fun onPause() {
        binding.apply {
            if (item?.source.orEmpty().contains("youtube.com")) {
                wvContent.onPause()
            }
        }
    }

    override fun onResume() {
        binding.apply {
            if (item?.source.orEmpty().contains("youtube.com")) {
                wvContent.onResume()
            }
        }
    }

    companion object {
        /**
         * The layout id doubles as the view type, so holders with different layouts get distinct
         * types.
         */
        val layoutRes = LayoutResources.item_details_embed
        val VIEW_TYPE = layoutRes

        /**
         * Hides the placeholder, shows the WebView and attaches the given animation to it. It runs
         * from the delayed post in onPageLoaded.
         */
        private fun showWebView(binding: EmbedItemBinding, wvAnimation: Animation) {
            with(binding) {
                tvContent.root.isGone = true
                wvContent.isVisible = true
                wvContent.animation = wvAnimation
            }
        }

        fun create(parent: ViewGroup, listener: ArticleListener?): ArticleDetailsVH {
            val view = LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
            return EmbedViewHolder(view, listener)
        }

        /**
         * Returns early for sources that isKnownAppUrl recognises, so the fade and delayed reveal
         * run only for other sources.
         */
        private fun onPageLoaded(
            holder: EmbedViewHolder,
            tvAnimation: Animation,
            wvAnimation: Animation,
            isLoaded: Boolean
        ) {
            val binding = holder.binding
            // The source is read when the callback fires, not when the holder was built, so a
            // recycled holder acts on its current item. A null item counts as an empty string.
            val item = holder.item?.source.orEmpty()

            if (isKnownAppUrl(item)) return

            binding.tvContent.root.apply {
                animation = tvAnimation
                // The 300 ms delay gives the placeholder's animation time to run before
                // showWebView swaps the two views. The delay is posted on the placeholder view.
                postDelayed({
                    showWebView(binding, wvAnimation)
                }, 300)
            }
        }
    }
}
