package com.pririfen.ui.main.details.article

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.ArticleDetailBinding
import app.resources.LayoutResources
import action.ItemAction
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import app.webview.loadImage
import com.pririfen.ui.main.details.article.ArticleAdapter.ArticleListener

/**
 * The top of an article: category, headline, brief, the byline (authors and time), the reading
 * time and the hero image with its caption. A hero video (heroVideoUrl) plays in videoContainer
 * on a Media3 player of this row.
 */
class ArticleHeroViewHolder(itemView: View, private val listener: ArticleListener?) : ArticleDetailsVH(itemView) {

    private val binding = ArticleDetailBinding.bind(itemView)
    private var item: ArticleItem.HeroItem? = null
    private var player: ExoPlayer? = null
    private var started = false

    override fun bindHero(item: ArticleItem.HeroItem) {
        this.item = item
        bindTextSize(item.textSize, binding.title, binding.brief, binding.category, binding.description, binding.readingTime)
        binding.category.text = item.category
        // The category opens its landing (the article's first category, whose name is shown).
        binding.category.setOnClickListener { item.article.categoryString.firstOrNull()?.let { listener?.onCategoryClicked(it.id) } }
        binding.title.setHtmlText(item.title)
        binding.brief.setHtmlText(item.brief)
        binding.readingTime.text = listOfNotNull(
            item.authors.mapNotNull { it.name }.joinToString(", ").ifEmpty { null },
            item.time?.ifEmpty { null },
            item.readingTime?.ifEmpty { null }
        ).joinToString(" | ")
        // The byline opens the first author's page.
        binding.readingTime.setOnClickListener(item.authors.firstOrNull()?.let { author -> View.OnClickListener { listener?.onAuthorClicked(author) } })
        binding.thumbnail.loadImage(item.heroMedia.heroImageUrl)
        binding.description.setHtmlText(item.heroMedia.caption)
        val videoUrl = item.heroMedia.videoUrl
        if (item.heroVideoUrl == null || videoUrl.isNullOrEmpty()) {
            releasePlayer()
            binding.videoContainer.visibility = View.GONE
            return
        }
        binding.videoContainer.visibility = View.VISIBLE
        if (player == null) {
            player = ExoPlayer.Builder(itemView.context).build().apply {
                setMediaItem(MediaItem.fromUri(videoUrl))
                addListener(object : Player.Listener {
                    override fun onIsPlayingChanged(isPlaying: Boolean) {
                        if (isPlaying) {
                            started = true
                            listener?.onPlayRequested(ItemAction.PLAY)
                        }
                    }
                })
            }
            binding.videoContainer.removeAllViews()
            binding.videoContainer.addView(PlayerView(itemView.context).apply { this.player = this@ArticleHeroViewHolder.player })
        }
    }

    /**
     * Whether this row has a hero video player.
     */
    fun isVideoLoaded(): Boolean = player != null

    fun preloadVideo() {
        player?.prepare()
    }

    fun hasStarted(): Boolean = started

    fun isPlaying(): Boolean = player?.isPlaying == true

    fun getCurrentPosition(): Long = player?.currentPosition ?: 0L

    /**
     * Puts the video back at position, playing or paused as it was.
     */
    fun restoreState(position: Long, playing: Boolean) {
        player?.let {
            it.prepare()
            it.seekTo(position)
            it.playWhenReady = playing
        }
    }

    fun autoPlay() {
        player?.let {
            it.prepare()
            it.play()
        }
    }

    fun onPause() {
        player?.pause()
    }

    fun onResume() {
        player?.play()
    }

    fun resumePlayer() {
        player?.play()
    }

    fun onHostPause() {
        player?.pause()
    }

    fun onHostResume() {
        if (started) player?.play()
    }

    /**
     * The hero loads no ads of its own, so there is nothing to pause or free.
     */
    fun pauseAds() {}

    fun releaseAds() {}

    fun releasePlayer() {
        player?.release()
        player = null
        started = false
    }

    companion object {
        private val LAYOUT_ID = LayoutResources.item_details_top_content
        val VIEW_TYPE = LAYOUT_ID

        fun create(parent: ViewGroup, listener: ArticleListener?): ArticleDetailsVH {
            val view = LayoutInflater.from(parent.context).inflate(LAYOUT_ID, parent, false)
            return ArticleHeroViewHolder(view, listener)
        }
    }
}
