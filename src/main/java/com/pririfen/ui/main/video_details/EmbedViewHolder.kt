/*
 * Plays embedded video in a web view that each holder creates once and reuses for every item it
 * binds. The init block sets up the fullscreen-aware chrome client, tablet setup and a JavaScript
 * bridge named "Android" before anything loads. Each bind moves the web view into the container
 * and then loads the item's embed script. onPause, onResume and release pass straight to the web
 * view, and once release destroys it the holder should not be bound again.
 */
package com.pririfen.ui.main.video_details

import android.view.View
import android.view.ViewGroup
import app.binding.ItemVideoDetailsEmbedBinding
import com.pririfen.util.ArticleEmbedWebView
import article.ui.EmbedCallback
import article.ui.FullscreenChromeClient
import app.ui.videodetails.EmbedItem
import app.resources.LayoutResources
import app.resources.StringResources
import app.webview.findActivity
import app.webview.inflateView
import app.webview.normalizeYoutubeEmbed
import app.webview.setupForTabletMode

class EmbedViewHolder(
    itemView: View,
    itemClickListener: VideoDetailsVH.OnVideoDetailClick,
) : VideoDetailsVH(itemView) {

    companion object Factory {
        val layoutRes = LayoutResources.item_video_details_embed

        fun create(
            parent: ViewGroup,
            itemClickListener: VideoDetailsVH.OnVideoDetailClick,
        ) = EmbedViewHolder(parent.inflateView(layoutRes), itemClickListener)
    }

    private val clickListener = itemClickListener
    private val binding = ItemVideoDetailsEmbedBinding.bind(itemView)
    private val chromeClient = FullscreenChromeClient(
        context = itemView.context,
        activity = itemView.context.findActivity()
    )
    private val webView = ArticleEmbedWebView(itemView.context)

    init {
        // Set up fullscreen listener
        chromeClient.setOnFullscreenCallback(object : EmbedCallback {
            override fun onFullscreenChanged(isPlaying: Boolean) {
                // Report the playing state after one second
                itemView.postDelayed({
                    clickListener.onFollowToggle(isPlaying)
                }, 1000)
            }
        })
        webView.webChromeClient = chromeClient
        webView.setupForTabletMode()
        // Add JavaScript interface
        webView.addJavascriptInterface(ArticleEmbedWebView.PlayerStateBridge(), "Android")
    }

    private fun loadVideo(item: EmbedItem) {
        // Fall back to the app's base URL when the item has none
        val baseUrl = item.baseUrl ?: itemView.context.getString(StringResources.base_url)
        // An item without a script loads an empty script string.
        val iframeScript = item.script?.normalizeYoutubeEmbed() ?: ""

        webView.loadYouTubeContentFitScreenSize(
            baseUrl,
            iframeScript
        )
    }

    fun release() {
        // Destroying the web view ends its page and bridge, and the holder creates no replacement.
        webView.destroy()
    }

    override fun bindSectionItem(item: EmbedItem) {
        // The posted load runs after the two lines below have put the web view into the container.
        webView.post {
            loadVideo(item)
        }
        // Clearing first detaches the web view from this container on a rebind, since addView
        // fails on a view that still has a parent.
        binding.container.removeAllViews()
        binding.container.addView(webView)
    }

    fun onPause() {
        webView.pauseVideo()
    }

    fun onResume() {
        webView.playVideo()
    }

}

// The video details fragment names the embed row's holder VideoDetailsEmbedVH.
typealias VideoDetailsEmbedVH = EmbedViewHolder
