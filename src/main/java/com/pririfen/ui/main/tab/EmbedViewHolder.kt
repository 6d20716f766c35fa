/*
 * Shows a title, a description and an embedded script inside a WebView. init configures the
 * WebView once per holder, with JavaScript, DOM storage and database storage enabled, a
 * FullscreenChromeClient and a custom user agent. bind sizes the texts at once and then posts
 * bindEmbed. bindEmbed resets the click handler, loads the normalised script against a base URL,
 * applies dark mode and colours the texts. A click on the container reports the item's story
 * through onItemChanged.
 */
package com.pririfen.ui.main.tab

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import app.binding.EmbedBinding
import app.landing.item.EmbedItem
import app.resources.LayoutResources
import app.resources.StringResources
import app.webview.applyDarkMode
import app.webview.applyUserAgent
import app.webview.findActivity
import app.webview.normalizeYoutubeEmbed
import article.ui.FullscreenChromeClient
import com.pririfen.content.model.Story

@SuppressLint("SetJavaScriptEnabled")
class EmbedViewHolder(itemView: View, itemClickListener: LandingVH.OnLandingItemClickListener) : LandingVH(itemView) {
    private val listener = itemClickListener
    private val binding = EmbedBinding.bind(itemView)

    init {
        with(binding.wvContent) {
            webChromeClient = FullscreenChromeClient(itemView.context, itemView.context.findActivity())
            settings.apply {
                javaScriptEnabled = true
                loadWithOverviewMode = true
                domStorageEnabled = true
                databaseEnabled = true
                useWideViewPort = true
                layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
            }
            applyUserAgent()
        }
    }

    override fun bind(item: EmbedItem) {
        bindTextSize(getTextSize(), binding.title, binding.description)
        itemView.post { bindEmbed(item,this@EmbedViewHolder) }
    }

    companion object Factory {
        @LayoutRes fun getLayoutRes(): Int {
            return LayoutResources.item_landing_embed
        }
        /**
         * This lives in the companion object, so it takes the holder explicitly and reaches the
         * holder's private binding and listener through it.
         */
        fun bindEmbed(item :  EmbedItem,holder: EmbedViewHolder){
            with(holder){
                // The handler is cleared first so that a recycled holder whose new item has no
                // story does not keep the previous item's click target.
                binding.container.setOnClickListener(null)
                item.story?.let {story ->
                    binding.container.setOnClickListener { onEmbedClick(story) }
                }
                with(binding.wvContent) {
                    // A null script loads empty content, and a null baseUrl falls back to the
                    // base_url string resource.
                    val content = item.script?.normalizeYoutubeEmbed() ?: ""
                    loadIframeContent(item.baseUrl ?: itemView.context.getString(StringResources.base_url) , content)
                    applyDarkMode()
                }
                binding.title.text = item.title
                binding.description.text = item.description
                // textColor is a colour resource id, resolved here against the item view's
                // context.
                binding.title.setTextColor(
                    ContextCompat.getColor(itemView.context, item.textColor)
                )
                binding.description.setTextColor(
                    ContextCompat.getColor(itemView.context, item.textColor)
                )
            }
        }

        fun create(parent: ViewGroup, itemClickListener: LandingVH.OnLandingItemClickListener): LandingVH {
            val view = LayoutInflater.from(parent.context).inflate(getLayoutRes(), parent, false)
            return EmbedViewHolder(view, itemClickListener)
        }
    }

     fun onEmbedClick(article: Story) {
        listener.onItemChanged(article)
    }
}
