/*
 * Shows one embedded item of an article inside a WebView held by a RecyclerView holder. The init
 * block sets up the WebView once per holder. bindEmbed then stores the item and picks a loader
 * from the content text: a YouTube embed, a ticker, or raw data, with a fallback base URL from
 * string resources. For content that is not a YouTube link, a loading layout stays visible until
 * the ArticleWebViewClient callback fades it out and reveals the WebView. The lifecycle callbacks
 * also read the stored item and pass resume, pause and destroy to the WebView only for YouTube
 * content.
 */
package com.pririfen.ui.main.details.article

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationSet
import androidx.core.view.isVisible
import callbacks.DestroyCallback
import callbacks.PauseCallback
import callbacks.ResumeCallback
import com.pririfen.util.addFacebookFullscreenAttr
import com.pririfen.util.getYoutubeEmbed
import app.binding.ItemDetailsEmbedBinding
import extensions.ArticleJsInterface
import extensions.ArticleWebViewClient
import extensions.applyEmbedSettings
import extensions.createFadeInAnimation
import extensions.createFadeOutAnimation
import extensions.getActivity
import extensions.isYoutubeLink
import extensions.setup
import app.resources.LayoutResources
import app.resources.StringResources

internal class EmbedVH(
    itemView: View,
    private val listener: ArticleDetailsAdapter.ArticleDetailsListener?
) :
    ArticleDetailsVH(itemView),
    ResumeCallback, PauseCallback, DestroyCallback {

    private val binding = ItemDetailsEmbedBinding.bind(itemView)
    /**
     * Null until the first bindEmbed call, so the web client callback and lifecycle methods read
     * it with safe calls and do nothing before binding; each rebind replaces it.
     */
    var item: ArticleDetailsItem.Embed? = null
        private set

    companion object {
        val layoutId: Int = LayoutResources.item_details_embed

        fun create(
            parent: ViewGroup,
            listener: ArticleDetailsAdapter.ArticleDetailsListener?
        ): ArticleDetailsVH {
            return EmbedVH(
                LayoutInflater.from(parent.context).inflate(layoutId, parent, false),
                listener
            )
        }
    }

    init {
        binding.wvContent.addJavascriptInterface(ArticleJsInterface(itemView.context), "tik4Android")
        binding.wvContent.webChromeClient =
            CustomWebChromeClient(itemView.context, itemView.context.getActivity())
        val fadeIn = createFadeInAnimation()
        val fadeOut = createFadeOutAnimation()
        val animationSet = AnimationSet(false)
        animationSet.addAnimation(fadeIn)
        animationSet.addAnimation(fadeOut)
        // The callback checks the item that is current when it fires, not the one present during
        // init. For non-YouTube links it fades the loader out and, after 300 ms, swaps the loader
        // for the WebView.
        binding.wvContent.webViewClient = ArticleWebViewClient { _ ->
            if (item?.content.orEmpty().isYoutubeLink().not()) {
                binding.layoutLoading.root.animation = fadeOut
                binding.layoutLoading.root.postDelayed({
                    binding.layoutLoading.root.visibility = View.GONE
                    binding.wvContent.visibility = View.VISIBLE
                    binding.wvContent.animation = fadeIn
                }, 300)
            }
        }
        binding.wvContent.webChromeClient =
            CustomWebChromeClient(itemView.context, itemView.context.getActivity())
        binding.wvContent.setup()
        binding.wvContent.visibility = View.GONE
    }

    override fun bindEmbed(item: ArticleItem.EmbedItem) {
        this.item = item
        binding.run {
            // Non-YouTube content starts hidden behind the loader, and the client callback set in
            // init reveals it later.
            if (!item.content.isYoutubeLink()) {
                layoutLoading.root.visibility = View.VISIBLE
                wvContent.visibility = View.GONE
            }
            if (!item.content.contains("youtube.com")) {
                wvContent.settings.useWideViewPort = true
                wvContent.applyEmbedSettings()
            }
            // Facebook embeds, detected by any of three substrings, get the fullscreen attribute
            // added; all other content passes on unchanged.
            val url = if (item.content.contains("facebook.com") ||
                item.content.contains("fb-video") ||
                item.content.contains("fb-post")
            ) {
                item.content.addFacebookFullscreenAttr()
            } else {
                item.content
            }

            // Branch order matters: content holding both "youtube.com" and "tickaroo.com" takes
            // the YouTube path. For example, an iframe string containing "facebook.com" matches
            // neither host, so its modified url goes to loadData. Every branch uses the base_url
            // string when item.baseUrl is null.
            if (item.content.contains("youtube.com")) {
                wvContent.prepareYoutubeEmbed(
                    item.baseUrl ?: itemView.context.getString(StringResources.base_url),
                    url.getYoutubeEmbed()
                )
            } else if (item.content.contains("tickaroo.com")) {
                wvContent.loadTicker(
                    item.baseUrl ?: itemView.context.getString(StringResources.base_url),
                    url
                )
            } else {
                wvContent.loadData(
                    item.baseUrl ?: itemView.context.getString(StringResources.base_url), url
                )
            }
            // Hide the embed when the content is empty or shorter than 5 characters
            wvContent.isVisible = item.content.isNotEmpty() && item.content.length >= 5 &&
                item.content.isYoutubeLink()
        }
    }

    /**
     * Lifecycle events reach the WebView only for "youtube.com" content; other embeds are not
     * resumed, paused or destroyed here.
     */
    override fun onResume() {
        if (item?.content?.contains("youtube.com") == true) {
            binding.wvContent.onResume()
        }
    }

    override fun onPause() {
        if (item?.content?.contains("youtube.com") == true) {
            binding.wvContent.onPause()
        }
    }

    override fun onDestroy() {
        if (item?.content?.contains("youtube.com") == true) {
            binding.wvContent.destroy()
        }
    }
}
