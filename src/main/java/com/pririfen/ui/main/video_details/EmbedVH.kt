/*
 * Renders a video item's embedded HTML in a WebView inside a list view holder. The web view gets a
 * chrome client tied to the hosting activity. Binding defers the load until the item view's posted
 * callback runs. The owner forwards pause, resume and destroy calls to the web view.
 */
package com.pririfen.ui.main.video_details

import android.view.View
import android.view.ViewGroup
import com.pririfen.ui.main.details.article.CustomWebChromeClient
import com.pririfen.util.decodeEntities
import nc.LayoutRes
import nc.StringRes
import qf.VideoItem
import app.binding.EmbedDetailsBinding
import wf.ContextUtils
import wf.EmbedWebViewClient
import wf.inflate

class EmbedVH(itemView: View, private val itemClickListener: VideoDetailsVH.ItemClickListener) :
    VideoDetailsVH(itemView) {
    private val binding = EmbedDetailsBinding.bind(itemView)
    init {
        binding.embedWebView.webChromeClient = CustomWebChromeClient(itemView.context,
            ContextUtils.getActivity(itemView.context))
        // Both web view client callbacks are intentionally no-ops
        binding.embedWebView.webViewClient = EmbedWebViewClient(
            { _: Boolean -> },
            { _: String -> }
        )
    }

    override fun bind(item: VideoItem) {
        // Posting runs the load later on the UI thread instead of during bind.
        itemView.post { loadItem(item) }
    }

    private fun loadItem(item: VideoItem) = with(binding) {
        // A null embedUrl falls back to the base_url string resource, and a null embedHtml loads
        // empty content; entities are decoded first.
        embedWebView.loadContent(
            baseUrl = item.embedUrl ?: itemView.context.getString(StringRes.base_url),
            htmlContent = item.embedHtml?.decodeEntities() ?: ""
        )
    }

    companion object {
        private val LAYOUT_ID = LayoutRes.item_video_details_embed

        val layoutId: Int
            get() = LAYOUT_ID

        fun create(parent: ViewGroup, itemClickListener: VideoDetailsVH.ItemClickListener): EmbedVH =
            EmbedVH(parent.inflate(layoutId), itemClickListener)
    }

    fun onPause() =  binding.embedWebView.onPause()
    fun onResume() = binding.embedWebView.onResume()
    fun onDestroy() = binding.embedWebView.destroy()
}
