/*
 * Binds a video entry of the article details list, showing the description and thumbnail. When the
 * item has a video URL, bind moves the player view taken from the shared MediaPlaybackController
 * into its own container and registers callbacks on it. The public playback and lifecycle methods
 * forward to the controller by the id saved in bind, so they do nothing until bind has run.
 */
package com.pririfen.ui.main.details.article

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.ItemDetailsVideoBinding
import com.pririfen.analytics.domain.VideoPlayEvent
import extensions.applyText
import app.webview.loadImage
import media.MediaPlaybackController
import app.resources.LayoutResources

class VideoVH(
    itemView: View,
    private val listener: ArticleDetailsAdapter.ArticleDetailsListener?,
) : ArticleDetailsVH(itemView) {

    private val binding = ItemDetailsVideoBinding.bind(itemView)

    private var videoPlayer: MediaPlaybackController = MediaPlaybackController.getInstance(itemView.context)
    /**
     * currentItem and videoId are set together in bind; currentItem only gates the lifecycle
     * calls, while the controller is always addressed by videoId.
     */
    private var currentItem: ArticleDetailsItem.Video? = null
    private var videoId: String = ""
    private var isPlaying = false

    override fun bind(item: ArticleDetailsItem.Video) {
        super.applyTextSize(getTextSize(), binding.tvDescription, binding.tvDescription)

        currentItem = item
        videoId = item.id

        binding.tvDescription.applyText(item.description)
        binding.ivThumbnail.visibility = View.VISIBLE
        binding.ivThumbnail.loadImage(item.thumbnailUrl)

        val videoUrl = item.videoUrl
        // With no URL only the thumbnail is shown; the container is hidden and no player view is
        // requested.
        if (videoUrl.isNullOrEmpty()) {
            binding.ivThumbnail.visibility = View.VISIBLE
            binding.videoContainer.visibility = View.GONE
            return
        }

        binding.videoContainer.visibility = View.VISIBLE
        val playlistPlayer = videoPlayer.getPlayerView(item.id, item, item.playerConfig)
        val parent = playlistPlayer?.parent as? ViewGroup

        // The player view is shared, so move it out of any previous container first
        if (parent != binding.videoContainer) {
            parent?.removeView(playlistPlayer)
            // removeAllViews drops whatever an earlier bind left in the container, so it holds
            // only this player view.
            binding.videoContainer.removeAllViews()
            binding.videoContainer.addView(playlistPlayer)
        }

        // Playback starts are reported as VideoPlayEvent through onItemClick, and false is
        // ignored; the full-screen flag is copied into isPlaying, which startPlayback checks
        // before calling play.
        videoPlayer.setupPlayer(
            item.id,
            anchorView = itemView,
            container = binding.videoContainer,
            onPlayingChanged = {
                if (it) listener?.onItemClick(VideoPlayEvent)
            },
            onDismiss = {},
            onFullScreenChanged = {
                isPlaying = it
                listener?.onFullScreenChanged(it)
            }
        )
    }

    fun startPlayback() {
        if (isPlaying) {
            videoPlayer.play(videoId)
        }
    }

    fun stopPlayback() {
        currentItem?.let {
            videoPlayer.stop(videoId)
        }
    }

    fun onPause() {
        currentItem?.let {
            videoPlayer.pause(videoId)
        }
    }

    fun onResume() {
        currentItem?.let {
            videoPlayer.resume(videoId)
        }
    }

    companion object {
        val layoutRes: Int = LayoutResources.item_details_video
        fun createViewHolder(parent: ViewGroup, listener: ArticleDetailsAdapter.ArticleDetailsListener?): ArticleDetailsVH {
            return VideoVH(itemView = LayoutInflater.from(parent.context).inflate(layoutRes, parent, false), listener = listener)
        }
    }
}
