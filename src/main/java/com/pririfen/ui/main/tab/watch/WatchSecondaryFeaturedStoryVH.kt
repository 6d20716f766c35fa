/*
 * Shows a secondary featured story in a landing list row, with a thumbnail, category, title and
 * time info, and plays the story's video when it has one. Each bind first tears down any web
 * player from the previous story, then either builds an embedded web player (embed flag true) or
 * mounts the native view that MediaPlaybackController keeps for the item's media id. The playback
 * methods branch on the same flag and use the video and mediaId stored by the last bind, so they
 * must be called after binding. Playback events reach the list through the click listener.
 */
package com.pririfen.ui.main.tab.watch

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.core.view.isVisible
import com.pririfen.content.model.Story
import com.pririfen.ui.main.details.article.CustomWebChromeClient
import com.pririfen.ui.main.tab.LandingVH
import com.pririfen.util.ArticleEmbedWebView
import com.pririfen.util.prepareYoutubeEmbed
import app.binding.ItemWatchSecondaryFeaturedStoryBinding
import items.WatchSecondaryItem
import landing.BaseLandingVH
import action.ItemAction
import listeners.FullscreenListener
import media.MediaPlaybackController
import app.resources.LayoutResources
import app.resources.StringResources
import utils.ContextUtils
import utils.ImageLoader
import utils.TextViewUtils
import utils.WebViewHelper

class WatchSecondaryFeaturedStoryVH(
    view: View,
    itemClickListener: LandingVH.ItemClickListener
) : BaseLandingVH(
    view, itemClickListener
) {
    private val binding = ItemWatchSecondaryFeaturedStoryBinding.bind(view)

    /**
     * Video of the story bound last, or null; the control methods do nothing video-specific while
     * it is null.
     */
    private var video: Story.Video? = null
    /**
     * True only after playVideo started the embedded player; any bind, pause or release sets it
     * back to false.
     */
    private var isVideoPlaying = false
    private var embedWebView: ArticleEmbedWebView? = null
    /**
     * Mirrors the native player's last reported play state and gates resumeMedia.
     */
    private var isInView = false
    private val webChromeClient: CustomWebChromeClient
    /**
     * Media id of the last bound item, the handle every MediaPlaybackController call here uses.
     */
    private var mediaId: String = ""
    private var mediaHelper = MediaPlaybackController.obtain(itemView.context)

    init {
        val activity = ContextUtils.findActivity(itemView.context)
        // The web player's fullscreen toggles are reported as play-state changes one second after
        // they happen.
        webChromeClient = CustomWebChromeClient(itemView.context, activity).apply {
            setOnFullscreenListener(object : FullscreenListener {
                override fun onFullscreenChanged(isFullscreen: Boolean) {
                    itemView.postDelayed({
                        itemClickListener.onPlayStateChanged(isFullscreen)
                    }, 1000)

                }
            })
        }

        // Makes the whole row clickable but inert; card taps alone open the story.
        itemView.setOnClickListener { /* no-op */ }
        binding.cardView.setOnClickListener {
            currentStory?.let {
                itemClickListener.onItemAction(
                    it
                )
            }
        }
    }

    override fun displayWatchSecondaryFeaturedStory(item: WatchSecondaryItem) {
        val story = item.story
        setStory(story)
        video = story.video
        mediaId = item.mediaId
        binding.ivImage.isVisible = true

        super.bindCommon(
            bindingAdapterPosition, binding.tvCategory, binding.tvTitle, binding.tvDescription, binding.timeInfoView
        )
        ImageLoader.loadThumbnail(binding.ivImage, story.imageUrl, true)

        // A web view from an earlier bind is released before the new story is bound
        embedWebView?.let {
            binding.videoContainer.removeView(it)
            it.destroy()
        }
        embedWebView = null
        // Reset so state from the old story cannot block or misdirect playback of the new one.
        isVideoPlaying = false
        story.video?.let { video ->
            binding.ivImage.isVisible = false
            binding.videoContainer.isVisible = true

            // A null flag counts as not embedded, so such videos take the native branch below.
            if (video.embededVideoStatus == true) {
                binding.ivImage.isVisible = false
                embedWebView = ArticleEmbedWebView(itemView.context).apply {
                    setWebChromeClient(this@WatchSecondaryFeaturedStoryVH.webChromeClient)
                }
                embedWebView?.let { WebViewHelper.configure(it) }

                embedWebView?.addJavascriptInterface(ArticleEmbedWebView.JsBridge(), "Android")
                // Deferred with post so the page loads once the view sits in the container, which
                // happens just below.
                embedWebView?.post { loadEmbeddedVideo(video) }
                // Clears a native player view that an earlier non-embedded story may have left
                // here.
                binding.videoContainer.removeAllViews()
                binding.videoContainer.addView(embedWebView)

            } else {
                val native = mediaHelper.buildView(
                    mediaId = item.mediaId,
                    story = story,
                    options = item.playbackOptions
                )
                // Skips re-adding when the view is already mounted here; otherwise it is taken
                // from its previous parent, because Android throws if a view with a parent is
                // added again.
                if (native?.parent as? ViewGroup != binding.videoContainer) {
                    (native?.parent as? ViewGroup)?.removeView(native)
                    binding.videoContainer.removeAllViews()
                    binding.videoContainer.addView(native)
                }
                mediaHelper.attachPlayback(
                    mediaId = item.mediaId,
                    itemView = itemView,
                    parentContainer = binding.videoContainer,
                    onVideoPlaying = { isPlaying ->
                        if (isPlaying) {
                            clickListener.onAction(ItemAction.PLAY)
                        }
                    },
                    onComplete = {},
                    onPlayStateChanged = { isPlaying ->
                        isInView = isPlaying
                        clickListener.onPlayStateChanged(isPlaying)
                    },
                )
            }
        } ?: run {
            // Without a video, only the thumbnail is shown.
            binding.videoContainer.isVisible = false
            binding.ivImage.isVisible = true
        }

        // Category and title are bound after the player setup; the description gets no text of its
        // own here.
        TextViewUtils.bindText(binding.tvCategory, story.category)
        TextViewUtils.bindText(binding.tvTitle, story.title)

        story.run {
            binding.timeInfoView.bind(
                timeDistance = timeDistance,
                duration = duration,
                programIcon = programIcon,
                authorName = author?.name,
                mediaType = type,
                releaseDate = releaseDate,
                authorImage = author?.mediaImage,
                hideTimestamp = fieldHideTimestamp,
                showClock = true
            )
        }
    }

    override fun getSharedElements(): List<View> =
        listOf(binding.ivImage)

    /**
     * Pauses only the embedded player; the native one is paused by onPause.
     */
    fun pauseVideo() {
        if (video?.embededVideoStatus == true) {
            embedWebView?.pauseVideo()
            isVideoPlaying = false
        }
    }

    fun resumeMedia() {
        if (isInView) {
            mediaHelper.resume(mediaId = mediaId)
        }
    }

    /**
     * Embedded videos have their web view destroyed; native ones are released in the controller
     * under mediaId.
     */
    fun releaseVideo() {
        if (video?.embededVideoStatus == true) {
            embedWebView?.destroy()
            isVideoPlaying = false
        } else mediaHelper.release(mediaId = mediaId)
    }

    /**
     * A second call while playing, or a story without an embedded video, does nothing.
     */
    fun playVideo() {
        if (isVideoPlaying) return
        if (video?.embededVideoStatus == true) {
            embedWebView?.playVideo()
            isVideoPlaying = true
        }
    }

    /**
     * Embedded videos just hide the thumbnail, while native videos are previewed through the
     * controller.
     */
    fun showPreview() {
        video?.let {
            if (it.embededVideoStatus == true) {
                binding.ivImage.isVisible = false
            } else mediaHelper.preview(mediaId = mediaId)
        }
    }

    /**
     * Mirrors showPreview, except native playback is paused rather than previewed.
     */
    fun onPause() {
        video?.let {
            if (it.embededVideoStatus == true) {
                binding.ivImage.isVisible = false
            } else mediaHelper.pause(mediaId = mediaId)
        }
    }


    companion object {
        @LayoutRes
        val layoutId = LayoutResources.item_watch_secondary_featured_story

        /**
         * Inflation leaves attachment to the list, so attachToRoot is false.
         */
        fun create(parent: ViewGroup, itemClickListener: LandingVH.ItemClickListener): LandingVH {
            return WatchSecondaryFeaturedStoryVH(
                LayoutInflater.from(parent.context).inflate(layoutId, parent, false),
                itemClickListener
            )
        }
    }


    private fun loadEmbeddedVideo(video: Story.Video) {
        embedWebView?.apply {
            // Uses the base_url string resource when the video has no absolute URL, and an empty
            // script when it has no embed data.
            val baseUrl = video.absoluteUrl ?: itemView.context.getString(StringResources.base_url)
            val embedScript = video.embedData?.let { it.prepareYoutubeEmbed() }.orEmpty()
            loadYouTubeContentFitScreenSize(baseUrl, embedScript)
        }
    }
}
