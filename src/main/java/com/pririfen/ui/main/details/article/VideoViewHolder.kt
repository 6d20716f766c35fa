/*
 * Plays an article video inside a list row. bindVideo shows the thumbnail and description. When
 * the item has a video URL, it gets a player view from VideoPlayerManager for the video id, moves
 * that view into this row's container, and wires the play and mute callbacks to the listener. The
 * adapter calls onPause and release on detach. playIfUnmuted, onResume, onPause and release all
 * address the player by the id stored at bind time.
 */
package com.pririfen.ui.main.details.article

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.ThumbnailBinding
import app.resources.LayoutResources
import app.webview.loadImage
import app.webview.setDecodedText
import com.pririfen.ui.main.details.article.ArticleAdapter.ArticleListener
import app.video.VideoPlayerManager
import action.ItemAction
import android.view.View

class VideoViewHolder(itemView: View, private val listener: ArticleListener?) : ArticleDetailsVH(itemView) {
    private val binding = ThumbnailBinding.bind(itemView)
    /**
     * One manager per holder, created with the row's context.
     */
    private var player: VideoPlayerManager = VideoPlayerManager.create(itemView.context)
    private var video: ArticleItem.VideoItem? = null
    /**
     * This stays empty until the first bind. release, onPause and onResume return early while
     * video is still null.
     */
    private var videoId = ""
    /**
     * Set from the player's mute callback and read by playIfUnmuted.
     */
    private var muted = false

    override fun bindVideo(item: ArticleItem.VideoItem) {
        applyTextSize(getTextSize(), binding.tvDescription, binding.tvDescription)

        video = item
        videoId = item.videoId
        binding.tvDescription.setDecodedText(item.description)
        binding.ivThumbnail.visibility = View.VISIBLE
        binding.ivThumbnail.loadImage(item.thumbnailUrl)

        // A null or empty URL hides the container and leaves only the thumbnail.
        if (!item.videoUrl.isNullOrEmpty()) {
            binding.videoContainer.visibility = View.VISIBLE
            val view = player.create(itemView.context, item.videoId, item, item.videoSource)
            // Move the player view into this holder's container if it sits elsewhere
            val group = view.parent as? ViewGroup
            // A view can have only one parent, so it is removed from its old one before addView.
            // If it already sits in this container, nothing is re-added.
            if (group != binding.videoContainer) {
                group?.removeView(view)
                binding.videoContainer.removeAllViews()
                binding.videoContainer.addView(view)
            }

            player.playerView(
                videoId = videoId,
                parent = itemView,
                container = binding.videoContainer,
                onPlayPause = {
                    if (it) {
                        listener?.onPlayRequested(ItemAction.PLAY)
                    }
                },
                onReady = {},
                onMuteChanged = {
                    muted = it
                    listener?.onVideoMuteChanged(it)
                }
            )
        } else {
            binding.ivThumbnail.visibility = View.VISIBLE
            binding.videoContainer.visibility = View.GONE
        }
    }

    /**
     * Skips playback when the last mute callback reported muted.
     */
    fun playIfUnmuted() {
        if (muted) return
        player.play(videoId)
    }

    /**
     * Does nothing for a holder that was never bound to a video.
     */
    fun release() {
        if (video == null) return
        player.release(videoId)
    }

    fun onPause() {
        if (video == null) return
        player.pause(videoId)
    }

    fun onResume() {
        if (video == null) return
        player.resume(videoId)
    }

    companion object {
        private val LAYOUT_ID = LayoutResources.item_details_video
        val VIEW_TYPE = LAYOUT_ID

        fun layoutId(): Int = LAYOUT_ID

        fun create(parent: ViewGroup, listener: ArticleListener?): ArticleDetailsVH {
            val view = LayoutInflater.from(parent.context).inflate(layoutId(), parent, false)
            return VideoViewHolder(view, listener)
        }
    }
}
