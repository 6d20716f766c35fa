/*
 * Binds a primary featured story into a landing list row and runs whatever video that story
 * carries. Binding fills the text, image and time info, then picks a playback path: an embedded
 * web player when the video's embed flag is true, or a native player view that
 * MediaPlaybackController builds and tracks under the item's media id. The later play, pause,
 * preview, resume and release calls read the state that binding leaves behind (video, mediaId, the
 * web view), so they act only on the story bound last. Play-state and fullscreen changes go back
 * out through the item click listener.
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
import app.binding.ItemWatchFeaturedTopStoryBinding
import items.WatchPrimaryItem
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

class WatchPrimaryFeaturedStoryVH(
    view: View,
    itemClickListener: LandingVH.ItemClickListener
) : BaseLandingVH(view, itemClickListener) {

    private val binding = ItemWatchFeaturedTopStoryBinding.bind(
        view
    )

    /**
     * Video of the bound story; its embed flag decides which playback path each control method
     * takes.
     */
    private var video: Story.Video? = null
    /**
     * Guards playVideo against starting the embedded player twice; cleared on each bind, pause and
     * release.
     */
    private var isVideoPlaying = false
    private var embedWebView: ArticleEmbedWebView? = null
    /**
     * Set only from the native player's play-state callback; resumeMedia acts only while it is
     * true.
     */
    private var isInView = false

    /**
     * Key under which MediaPlaybackController tracks this row's native player; copied from the
     * item on each bind.
     */
    private var mediaId: String = ""
    private var mediaHelper = MediaPlaybackController.obtain(itemView.context)
    private val webChromeClient: CustomWebChromeClient

    /**
     * Fullscreen changes from the web player are passed on as play-state changes, posted on
     * itemView to run 1000 ms later.
     */
    init {
        val activity = ContextUtils.findActivity(itemView.context)
        webChromeClient = CustomWebChromeClient(itemView.context, activity).apply {
            setOnFullscreenListener(object : FullscreenListener {
                override fun onFullscreenChanged(isFullscreen: Boolean) {
                    itemView.postDelayed({
                        itemClickListener.onPlayStateChanged(isFullscreen)
                    }, 1000)
                }
            })
        }

        // A do-nothing listener still makes the root clickable, so taps outside the card start no
        // action; only the card forwards the bound story.
        itemView.setOnClickListener { /* no-op */ }
        binding.cardView.setOnClickListener {
            currentStory?.let {
                itemClickListener.onItemAction(
                    it
                )
            }
        }
    }

    override fun displayWatchPrimaryFeaturedStory(item: WatchPrimaryItem) {
        val story = item.story
        setStory(story)
        video = story.video
        mediaId = item.mediaId
        binding.ivImage.isVisible = true

        super.bindCommon(
            bindingAdapterPosition, binding.tvCategory, binding.tvTitle, binding.tvDescription, binding.timeInfoView
        )
        ImageLoader.loadImage(binding.ivImage, story.imageUrl, showProgress = true)
        TextViewUtils.bindText(binding.tvTitle, story.title)
        TextViewUtils.bindText(binding.tvCategory, story.category)
        TextViewUtils.bindText(binding.tvDescription, story.description)
        with(story) {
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

        // A web view from an earlier bind is released before the new story is bound
        embedWebView?.let {
            binding.videoContainer.removeView(it)
            it.destroy()
        }
        // With these cleared, a rebind never acts on the old player, and playVideo is free to
        // start the new embed.
        embedWebView = null
        isVideoPlaying = false
        story.video?.let { video ->
            binding.ivImage.isVisible = false
            binding.videoContainer.isVisible = true

            // The flag is nullable: only true selects the web player, while false or null use the
            // native player.
            if (video.embededVideoStatus == true) {
                embedWebView = ArticleEmbedWebView(itemView.context).apply {
                    setWebChromeClient(this@WatchPrimaryFeaturedStoryVH.webChromeClient)
                }
                embedWebView?.let { WebViewHelper.configure(it) }
                // Exposes the bridge to the page's scripts under the name Android.
                embedWebView?.addJavascriptInterface(ArticleEmbedWebView.JsBridge(), "Android")
                // Posted so that loading runs after the web view has been added to the container
                // two lines down.
                embedWebView?.post { loadEmbeddedVideo(video) }
                // Drops any native player view left in the container by an earlier bind.
                binding.videoContainer.removeAllViews()
                binding.videoContainer.addView(embedWebView)
            } else {
                val native = mediaHelper.buildView(
                    mediaId = item.mediaId,
                    story = story,
                    options = item.playbackOptions
                )
                // A native view already in this container is left in place; otherwise it is
                // detached from its old parent first, since Android refuses to add a view that
                // still has one.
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
                            // Only a start of playback is reported as a PLAY action; a stop sends
                            // nothing here.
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
            binding.videoContainer.isVisible = false
            binding.ivImage.isVisible = true
        }
    }

    /**
     * Acts only on the embedded player; native playback is paused through onPause instead.
     */
    fun pauseVideo() {
        if (video?.embededVideoStatus == true) {
            embedWebView?.pauseVideo()
            isVideoPlaying = false
        }
    }

    /**
     * Resumes the native player only if its last play-state callback reported playing.
     */
    fun resumeMedia() {
        if (isInView) {
            mediaHelper.resume(mediaId = mediaId)
        }
    }

    /**
     * Embedded stories destroy the web view; all others release the native player by media id.
     */
    fun releaseVideo() {
        if (video?.embededVideoStatus == true) {
            embedWebView?.destroy()
            isVideoPlaying = false
        } else mediaHelper.release(mediaId = mediaId)
    }

    /**
     * Does nothing while already playing or when the story has no embedded video.
     */
    fun playVideo() {
        if (isVideoPlaying) return
        if (video?.embededVideoStatus == true) {
            embedWebView?.playVideo()
            isVideoPlaying = true
        }
    }

    /**
     * For an embedded video the image is hidden so the web player shows; native videos get the
     * controller's preview.
     */
    fun showPreview() {
        video?.let {
            if (it.embededVideoStatus == true) {
                binding.ivImage.isVisible = false
            } else mediaHelper.preview(mediaId = mediaId)
        }
    }
    /**
     * Same split as showPreview: embedded stories only hide the image, native ones are paused in
     * the controller.
     */
    fun onPause() {
        video?.let {
            if (it.embededVideoStatus == true) {
                binding.ivImage.isVisible = false
            } else mediaHelper.pause(mediaId = mediaId)
        }
    }


    override fun getSharedElements(): List<View> =
        listOf(binding.ivImage)

    companion object {
        @LayoutRes
        val layoutId = LayoutResources.item_watch_featured_top_story

        // Inflates without attaching to the parent, as the list adds the row itself.
        fun create(parent: ViewGroup, itemClickListener: LandingVH.ItemClickListener): LandingVH {
            return WatchPrimaryFeaturedStoryVH(
                LayoutInflater.from(parent.context).inflate(layoutId, parent, false),
                itemClickListener
            )
        }
    }

    private fun loadEmbeddedVideo(video: Story.Video) {
        embedWebView?.apply {
            // A missing absolute URL falls back to the base_url string resource; missing embed
            // data becomes an empty script.
            val baseUrl = video.absoluteUrl ?: itemView.context.getString(StringResources.base_url)
            val embedScript = video.embedData?.let { it.prepareYoutubeEmbed() }.orEmpty()
            loadYouTubeContentFitScreenSize(baseUrl, embedScript)
        }
    }
}
