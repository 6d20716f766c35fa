/*
 * Renders one button that passes the URL from the last bound TitleItem to the listener's
 * onPodcastClick. The URL is kept in a field because the click handler is attached once, at
 * construction, while bindTitle can run many times as the view is recycled.
 */
package com.pririfen.ui.main.details.program

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import app.binding.ApplePodcastBinding
import app.resources.LayoutResources
import routing.TitleItem
import app.webview.inflateView

class ApplePodcastViewHolder(
    itemView: View,
    val listener: ProgramDetailsAdapter.Listener?
) : ProgramDetailsVH(itemView) {
    private val binding = ApplePodcastBinding.bind(itemView)
    /**
     * A tap while this is still null reports nothing to the listener.
     */
    private var podcastUrl: String? = null

    init {
        binding.button.setOnClickListener {
            podcastUrl?.let { listener?.onPodcastClick(it) }
        }
    }

    override fun bindTitle(item: TitleItem) {
        applyTextSize(getTextSize(), binding.button)
        podcastUrl = item.url
    }

    companion object Factory {
        internal val layoutId = LayoutResources.item_program_details_apple_podcast_button

        fun create(parent: ViewGroup, listener: ProgramDetailsAdapter.Listener?): ProgramDetailsVH =
            ApplePodcastViewHolder(parent.inflateView(getLayoutId()), listener)

        @LayoutRes
        fun getLayoutId() = layoutId
    }
}
