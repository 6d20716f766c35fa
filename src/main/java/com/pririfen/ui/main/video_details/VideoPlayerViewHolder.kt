/*
 * Wraps the video player item and gets its player from VideoPlayerManager.getInstance with the
 * item's context. loadMedia and release both use mediaUrl, so release acts on the entry that
 * loadMedia loaded only if mediaUrl has not changed between the two calls.
 */
package com.pririfen.ui.main.video_details

import android.view.View
import android.view.ViewGroup
import app.binding.VideoPlayerBinding
import app.resources.LayoutResources
import app.webview.inflateView
import app.video.VideoPlayerManager

class VideoPlayerViewHolder(
    view: View, private val clickListener: VideoDetailsVH.OnVideoDetailClick
) : VideoDetailsVH(view) {
    private val binding = VideoPlayerBinding.bind(view)
    /**
     * The player is fetched once, when the holder is built.
     */
    private var player = VideoPlayerManager.getInstance(itemView.context)

    private var mediaUrl: String = ""

    fun loadMedia() {
        // The load uses whatever mediaUrl holds at the moment of the call.
        player.load(mediaUrl)

    }

    /**
     * Frees the player kept under the current mediaUrl.
     */
    fun release() = player.release(mediaUrl)

    companion object {
        val layoutId get() = LayoutResources.item_video_player
        fun create(
            parent: ViewGroup, itemClickListener: VideoDetailsVH.OnVideoDetailClick
        ): VideoPlayerViewHolder {
            return VideoPlayerViewHolder(parent.inflateView(layoutId), itemClickListener)
        }
    }
}
