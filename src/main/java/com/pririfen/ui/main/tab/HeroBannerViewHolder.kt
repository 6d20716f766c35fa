/*
 * Shows the first story of a hero banner item as one of three things: a hero image, an embedded
 * web player, or a native player shared through VideoPlayerManager. bind records `itemId` and
 * `video`, and every playback method later reads them. When `embededVideoStatus` is true, those
 * methods drive `webView`; otherwise they call the manager with `itemId`. If `video` is null, they
 * do nothing. The host must call bind before any of these playback calls. The `soundEnabled` and
 * `videoPlaying` flags hold state across calls.
 */
package com.pririfen.ui.main.tab

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.HeroBannerGeBinding
import app.landing.item.HeroBannerGEItem
import app.resources.LayoutResources
import app.resources.StringResources
import app.video.VideoPlayerManager
import app.webview.configureStandardWebSettings
import app.webview.normalizeYoutubeEmbed
import app.webview.findActivity
import app.webview.hasText
import app.webview.isLandscape
import app.webview.isTablet
import app.webview.loadHeroImage
import app.webview.setDecodedText
import article.ui.EmbedCallback
import article.ui.FullscreenChromeClient
import com.pririfen.content.mapper.setFlag
import com.pririfen.content.model.Story
import com.pririfen.ui.main.tab.LandingVH.OnLandingItemClickListener
import com.pririfen.util.ArticleEmbedWebView
import landing.item.SharedHolder

/**
 * ViewHolder for the item_hero_banner_ge layout.
 */
class HeroBannerViewHolder(
    view: View,
    private val itemClickListener: OnLandingItemClickListener,
) : StoryViewHolderBase(view, itemClickListener) {

    private val binding = HeroBannerGeBinding.bind(view)
    /**
     * Captured once at construction so a recycled holder can restore the layout's own title
     * colours when a new item has no `textColor`.
     */
    private val defaultTitleColors = binding.tvTitle.textColors
    private var video: Story.Video? = null
    private var videoPlaying = false
    private var webView: ArticleEmbedWebView? = null
    private var soundEnabled = false
    /**
     * Native players are looked up in this shared manager by `itemId`, not held by the holder.
     */
    private val videoManager = VideoPlayerManager.getInstance(itemView.context)
    /**
     * One chrome client per holder, reused by every web view that bind creates.
     */
    private val webChromeClient: FullscreenChromeClient =
        FullscreenChromeClient(itemView.context, itemView.context.findActivity())
    /**
     * Empty until the first bind; every manager call is keyed by it.
     */
    private var itemId: String = ""

    init {
        webChromeClient.setOnFullscreenCallback(object : EmbedCallback {
            override fun onFullscreenChanged(isFullscreen: Boolean) {
                // The fullscreen change reaches the listener one second after the callback fires,
                // not at once.
                itemView.postDelayed({ itemClickListener?.onExpandedChanged(isFullscreen) }, 1000)
            }
        })
        // Item and image taps open the story only when no video is bound. The category and options
        // taps below act in every case.
        itemView.setOnClickListener { if (video == null) getStory()?.let { itemClickListener?.onItemChanged(it) } }
        binding.ivImage.setOnClickListener { if (video == null) getStory()?.let { itemClickListener?.onItemChanged(it) } }
        binding.clCategory.setOnClickListener { getStory()?.let { itemClickListener?.onItemChanged(it) } }
        binding.ivOptions.setOnClickListener { view -> getStory()?.let { itemClickListener?.onViewClick(view, it, true) } }
    }

    override fun bind(item: HeroBannerGEItem) {
        itemId = item.componentId
        // With no stories, bind returns after updating `itemId`, so the views and the video fields
        // keep the previous story's state.
        if (item.stories.isEmpty()) return

        val story = item.stories[0]
        (itemClickListener as OnLandingItemClickListener?)?.onPageChanged(absoluteAdapterPosition)
        setStory(story)

        resizeToScreen()
        val size = getTextSize()
        (super.applyTextSize(size, binding.tvTitle, binding.tvSubTitle, binding.tvLiveBlog))
        binding.ivImage.visibility = View.VISIBLE

        binding.ivImage.loadHeroImage(story.imageUrl)

        // A web view from an earlier bind is released before the new story is bound
        webView?.let { old ->
            binding.videoContainer.removeView(old)
            old.destroy()
        }
        webView = null
        videoPlaying = false

        val video = story.video
        if (video != null) {
            this.video = video
            binding.ivImage.visibility = View.GONE
            binding.videoContainer.visibility = View.VISIBLE
            // A null status counts as false, so such a video takes the native player branch.
            if (video.embededVideoStatus == true) {
                binding.ivImage.visibility = View.GONE
                webView = ArticleEmbedWebView(itemView.context).apply {
                    this.webChromeClient = this@HeroBannerViewHolder.webChromeClient
                    // WebView setup
                    configureStandardWebSettings()
                    // Bridge
                    addJavascriptInterface(ArticleEmbedWebView.PlayerStateBridge(), "Android")
                }

                // Posted, so it runs after bind has added the web view to `videoContainer` below.
                webView?.post {
                    // Uses the string resource when the video has no absolute URL.
                    val baseUrl = video.absoluteUrl
                        ?: itemView.context.getString(StringResources.base_url)

                    // Null embed data loads an empty HTML string.
                    val html = video.embedData
                        ?.let { it.normalizeYoutubeEmbed() }
                        ?: ""

                    webView?.loadYouTubeContentFitScreenSize(baseUrl, html)
                }


                // Clears any native player view left in the container by an earlier bind.
                binding.videoContainer.removeAllViews()
                binding.videoContainer.addView(webView)

            } else {
                // Marks the story itself as live before the manager builds a player from it.
                story.liveVideo = true
                val view = videoManager.createPlayerView(
                    itemView.context,
                    itemId,
                    story,
                    item.landingType
                )
                // `parent` is null when the player view is not attached anywhere, and then nothing
                // is removed.
                val parent = view?.parent as? ViewGroup
                // Move the shared player view into this container only when it lives elsewhere
                if (parent != binding.videoContainer) {
                    // An Android view can have only one parent, and `addView` throws if the view
                    // is still attached elsewhere.
                    parent?.removeView(view)
                    binding.videoContainer.removeAllViews()
                    binding.videoContainer.addView(view)
                }

                // When `onReady` reports true, `SharedHolder.instance` is passed to
                // `onItemChanged`. Sound changes are stored for `resumeSoundVideo` and also
                // reported through `onExpandedChanged`.
                videoManager.attachPlayer(
                    itemId,
                    itemView = itemView,
                    container = binding.videoContainer,
                    onReady = { ready ->
                        if (ready) itemClickListener?.onItemChanged(SharedHolder.instance)
                    },
                    onEnded = {},
                    onSoundChanged = {
                        soundEnabled = it
                        itemClickListener?.onExpandedChanged(it)
                    }
                )
            }
        } else {
            // Clearing `video` turns the playback methods into no-ops and lets item and image taps
            // open the story.
            this.video = null
            binding.videoContainer.visibility = View.GONE
            binding.ivImage.visibility = View.VISIBLE
        }


        binding.tvCategory.visibility = View.GONE
        binding.tvTitle.setDecodedText(story.title)
        // The item's colour wins when present; otherwise the colours captured at construction are
        // restored.
        item.textColor?.let { binding.tvTitle.setTextColor(it) } ?: binding.tvTitle.setTextColor(defaultTitleColors)
        // The live blog label shows only when `liveblogSource` has text.
        binding.tvLiveBlog.visibility = if (!story.liveblogSource.hasText()) View.GONE else View.VISIBLE
        binding.tvIndicator.setFlag(story)
    }


    // Narrows the banner on tablets in landscape
    private fun resizeToScreen() {
        val binding = binding
        itemView.context.takeIf { it.isTablet() }?.takeIf { it.isLandscape() }?.run {
            val width = Resources.getSystem().displayMetrics.widthPixels
            // The screen width minus twice 20% of it. For example, 2000 px becomes 2000 − 400·2 =
            // 1200 px.
            val reduced = width - (width * 0.2).toInt() * 2
            binding.heroContainer.layoutParams.width = reduced
            // Reassigning the same params object notifies the view that they changed.
            binding.heroContainer.layoutParams = binding.heroContainer.layoutParams
            binding.heroContainer.requestLayout()
        }
    }

    /**
     * Only embedded videos are affected. Clearing `videoPlaying` lets a later `playVideo` call act
     * again.
     */
    fun destroyWebView() {
        video?.let { video ->
            if (video.embededVideoStatus == true) {
                webView?.destroy()
                videoPlaying = false
            }
        }
    }

    /**
     * Native players are paused through the manager; for embedded videos the hero image is only
     * kept hidden.
     */
    fun onPause() {
        video?.let { video ->
            if (video.embededVideoStatus == true) {
                binding.ivImage.visibility = View.GONE
            } else {
                videoManager.pause(itemId)
            }
        }
    }

    /**
     * Mirrors `onPause`, resuming the native player by `itemId`.
     */
    fun onResume() {
        video?.let { video ->
            if (video.embededVideoStatus == true) {
                binding.ivImage.visibility = View.GONE
            } else {
                videoManager.resume(itemId)
            }
        }
    }

    /**
     * Only embedded videos are paused here; native players use `onPause` or `suspendVideo`.
     */
    fun pauseVideo() {
        if (video?.embededVideoStatus == true) {
            webView?.pauseVideo()
            videoPlaying = false
        }
    }

    fun resumeSoundVideo() {
        // Acts only if the last sound callback from the player reported sound enabled.
        if (soundEnabled) videoManager.resumeWithSound(itemId)
    }

    fun playVideo() {
        // Repeated calls are ignored until pauseVideo, destroyWebView or a new bind clears the flag.
        // Only embedded videos are started here.
        if (videoPlaying) return
        if (video?.embededVideoStatus == true) {
            webView?.playVideo()
            videoPlaying = true
        }
    }

    fun suspendVideo() {
        video?.let { video ->
            if (video.embededVideoStatus == true) {
                binding.ivImage.visibility = View.GONE
            } else {
                // Stops the native player outright, where `onPause` only pauses it.
                videoManager.stop(itemId)
            }
        }
    }


    companion object {
        private val layoutId = LayoutResources.item_hero_banner_ge

        fun create(
            parent: ViewGroup,
            itemClickListener: OnLandingItemClickListener,
        ): LandingVH {
            // Inflated with the parent's layout params but not attached, because the RecyclerView
            // attaches holder views itself.
            val binding = HeroBannerGeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return HeroBannerViewHolder(binding.getRoot(), itemClickListener)
        }

        fun getViewType(): Int {
            // The layout resource id doubles as the adapter view type, so each holder class maps
            // to its own layout.
            return layoutId
        }
    }
}

/** Reports the playing, end and sound changes of the player for itemId, as playerView does. */
private fun VideoPlayerManager.attachPlayer(
    itemId: String, itemView: View, container: ViewGroup,
    onReady: (Boolean) -> Unit, onEnded: () -> Unit, onSoundChanged: (Boolean) -> Unit
) = playerView(itemId, itemView, container, onReady, onEnded, onSoundChanged)
