/*
 * Binds a podcast article item into a thumbnail, header, audio title and player view, then lets
 * the article screen control playback through the player attached to that view. The player comes
 * from the item's audio player, so onPause, onResume, autoPlay and release all act on whatever
 * player bindPodcast last set, and do nothing while none is set. The pause flag carries state from
 * onPause to the next onResume, so those two calls are expected in that order.
 */
package com.pririfen.ui.main.details.article

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pririfen.ui.main.details.article.ArticleAdapter.ArticleListener
import app.binding.ItemDetailsPodcastBinding
import app.webview.loadImage
import app.webview.setDecodedText
import app.resources.LayoutResources

class PodcastViewHolder(itemView: View) : ArticleDetailsVH(itemView) {
    private val binding: ItemDetailsPodcastBinding = ItemDetailsPodcastBinding.bind(itemView)

    override fun bindPodcast(item: ArticleItem.PodcastItem) {
        applyTextSize(getTextSize(), binding.tvAudioTitle, binding.tvHeader)
        binding.ivThumbnail.loadImage(item.thumbnailUrl)
        binding.tvHeader.setDecodedText(item.header)
        binding.tvAudioTitle.setDecodedText(item.audioTitle)
        binding.playerView.setPlayer(item.audioPlayer?.player)
    }

    /* The bound podcast's player, which the article screen pauses, resumes and releases. */
    private val player get() = binding.playerView.player

    private var pausedWhilePlaying = false

    /** Pausing remembers whether it was playing, so onResume starts only what it stopped. */
    fun onPause() {
        pausedWhilePlaying = player?.isPlaying == true
        player?.pause()
    }

    fun onResume() {
        if (pausedWhilePlaying) player?.play()
        // Clearing the flag means a second onResume without a new onPause does not restart
        // playback the user has stopped since.
        pausedWhilePlaying = false
    }

    fun autoPlay() {
        // Setting playWhenReady starts playback as soon as the player is ready, so this works even
        // if the audio has not loaded yet.
        player?.playWhenReady = true
    }

    fun release() {
        player?.release()
        // Detaching after release keeps the methods above from reaching a released player; until
        // the next bind they see null and do nothing.
        binding.playerView.player = null
    }

    override fun getImageViews() = listOf(binding.ivThumbnail)

    companion object {
        private val layoutId = LayoutResources.item_details_podcast
        // The layout id doubles as the adapter view type, so each holder type is told apart by its
        // layout.
        val VIEW_TYPE = layoutId

        fun create(parent: ViewGroup, listener: ArticleListener?): ArticleDetailsVH {
            val itemView = LayoutInflater.from(parent.context).inflate(getLayoutId(), parent, false)
            return PodcastViewHolder(itemView)
        }

        fun getLayoutId() = layoutId
    }
}
