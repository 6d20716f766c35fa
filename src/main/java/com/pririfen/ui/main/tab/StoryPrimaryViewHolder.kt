/*
 * Binds the lead story of a landing section together with two nested lists of further stories. The
 * lead story shows either an image, a WebView-hosted embed, or a player view from the shared
 * VideoPlayerManager keyed by the item's componentId. Any WebView from an earlier bind is
 * destroyed before the new story is bound. The other stories are split between a top list and a
 * thumbnail list, with the split point and grid widths chosen by device type. The host drives
 * playback after bind through pauseVideo, playVideo, destroyVideo, onPause, startTracking and
 * stopTracking, which act on the embed or on the player entry for videoId.
 */
package com.pririfen.ui.main.tab

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.view.postDelayed
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.ThumbnailStoryAdapter
import app.binding.TopStoriesBinding
import app.landing.item.PrimaryFeaturedStory
import app.resources.LayoutResources
import app.resources.StringResources
import app.ui.KeyPointView
import app.webview.configureStandardWebSettings
import app.webview.findActivity
import app.webview.isTablet
import app.webview.loadImage
import app.webview.normalizeYoutubeEmbed
import app.webview.setDecodedText
import app.webview.setDecodedTextVisible
import article.ui.EmbedCallback
import article.ui.FullscreenChromeClient
import com.pririfen.content.mapper.setFlag
import com.pririfen.content.model.KeyPoint
import com.pririfen.content.model.Story
import com.pririfen.ui.main.tab.LandingVH.OnLandingItemClickListener
import com.pririfen.util.ArticleEmbedWebView
import landing.item.SharedHolder
import app.video.VideoPlayerManager

class StoryPrimaryViewHolder(
    view: View,
    private val clickListener: LandingVH.OnLandingItemClickListener
) : StoryViewHolderBase(view, clickListener) {

    private val binding = TopStoriesBinding.bind(view)
    /**
     * Holds the componentId from the last bind; it is the key for later pause, resume and release
     * calls on the video player.
     */
    private var videoId: String = ""
    private var video: Story.Video? = null

    private val videoPlayer = VideoPlayerManager.getInstance(itemView.context)
    /**
     * Set by the player's expanded-state callback; startTracking resumes playback only while it is
     * true.
     */
    private var trackingActive: Boolean = false
    private var webView: ArticleEmbedWebView? = null
    /**
     * Guards playVideo against repeated play calls on the embed; pauseVideo, destroyVideo and each
     * bind reset it.
     */
    private var videoPlaying = false
    private val chromeClient = FullscreenChromeClient(
        itemView.context,
        itemView.context.findActivity()
    )

    init {
        chromeClient.setOnFullscreenCallback(object : EmbedCallback {
            override fun onFullscreenChanged(isFullscreen: Boolean) {
                // The fullscreen change reaches the listener one second later rather than right
                // away.
                itemView.postDelayed(1000) {
                    clickListener.onExpandedChanged(isFullscreen)
                }
            }
        })
        // Video stories handle their own taps, so the item and image only open non-video stories
        itemView.setOnClickListener {
            if (video == null) {
                story?.let { clickListener.onItemChanged(it) }
            }
        }
        binding.ivImage.setOnClickListener {
            if (video == null) {
                story?.let { clickListener.onItemChanged(it) }
            }
        }
        // Unlike the item and image taps, taps on the content area open the story even when it has
        // a video.
        binding.contentLayout.setOnClickListener {
            story?.let { clickListener.onItemChanged(it) }
        }
    }

    override fun getImageViews(): List<View> {
        return listOf(binding.ivImage)
    }

    override fun bind(headStory: PrimaryFeaturedStory) {
        val story: Story = headStory.story
        val otherStory: List<Story> = headStory.stories
        setStory(story)

        // componentId becomes the video key, so the player entry created below and the later pause
        // or release calls refer to the same video.
        this.videoId = headStory.componentId
        video = story.video
        applyTextSize(
            getTextSize(), binding.tvTitle, binding.briefText,
            binding.tvCategory, binding.timeInfoView
        )
        // Visibility is reset first because a recycled holder may still hide the image from an
        // earlier video story.
        binding.ivImage.isVisible = true
        binding.tvTitle.setDecodedText(story.title)
        binding.tvCategory.setDecodedTextVisible(story.category)
        binding.tvIndicator.setFlag(story)
        binding.ivImage.loadImage(story.imageUrl)

        // A WebView from an earlier bind is released before the new story is bound
        webView?.let {
            binding.videoContainer.removeView(it)
            it.destroy()
        }
        webView = null
        videoPlaying = false

        // Bind video or image
        story.video?.let {
            binding.ivImage.isVisible = false
            binding.videoContainer.isVisible = true
            val isEmbededvideo=story.video?.embededVideoStatus
            if (isEmbededvideo==true) {
                binding.ivImage.isVisible = false
                (binding.llImage.layoutParams as? ConstraintLayout.LayoutParams)?.let {
                    // The image container switches to a 16:9 ratio to size the embed frame.
                    it.dimensionRatio = "16:9"
                }

                val webView = ArticleEmbedWebView(itemView.context)
                this.webView = webView
                webView.setWebChromeClient(chromeClient)
                webView.configureStandardWebSettings()
                // The bridge is exposed to the page's JavaScript under the name "Android".
                webView.addJavascriptInterface(ArticleEmbedWebView.PlayerStateBridge(), "Android")
                // The load is posted to the WebView's queue; inside it, it is the story's
                // Story.Video from the enclosing let.
                webView.post { loadEmbeddedVideo(it) }
                binding.videoContainer.removeAllViews()
                binding.videoContainer.addView(webView)
            } else {
                val videoView = videoPlayer
                    .createVideoView(itemView.context, headStory.componentId, story, headStory.landingType)
                // The player view may still sit in another parent; a View can have only one
                // parent, so it is detached before being added here.
                if (videoView?.parent != binding.videoContainer) {
                    (videoView?.parent as? ViewGroup)?.removeView(videoView)
                    binding.videoContainer.removeAllViews()
                    binding.videoContainer.addView(videoView)
                }
                // Starting playback reports the SharedHolder instance to the listener; the second
                // callback does nothing; the third records the expanded state and passes it on.
                videoPlayer.bindVideoPlayer(headStory.componentId, itemView, binding.videoContainer,
                    { isPlaying ->
                        if (isPlaying) {
                            clickListener.onItemChanged(SharedHolder.instance)
                        }
                    },
                    {
                    },
                    {
                        trackingActive = it
                        clickListener.onExpandedChanged(it)
                    }
                )
            }
        } ?: run {
            // A story with no video hides the video container and shows the image.
            binding.videoContainer.isVisible = false
            binding.ivImage.isVisible = true
        }

        // Other general contents
        if (story.keyPoints.isNotEmpty()) {
            showKeyPoints(story.keyPoints)
        } else {
            binding.llKeyPoints.isVisible = false
        }
        binding.timeInfoView.bindInfo(
            time = story.timeDistance,
            time2 = story.duration,
            icon = story.programIcon,
            name = story.author?.name,
            logoUrl = story.author?.mediaImage,
            hideTime = story.fieldHideTimestamp
        )

        // Load other stories
        val topStories = mutableListOf<Story>()
        val thumbnailStories = mutableListOf<Story>()
        // With fewer other stories than the top list holds, the lists are just shorter.
        // Example: 5 other stories gives 1 top plus 4 thumbnails on a
        // tablet and 2 top plus 3 thumbnails on a phone.
        if (itemView.context.isTablet()) {
            // The phone branch below puts two stories in the top list; the tablet puts one and
            // shows the rest three per row.
            topStories.addAll(otherStory.take(1))
            thumbnailStories.addAll(otherStory.drop(1))
        } else {
            topStories.addAll(otherStory.take(2))
            thumbnailStories.addAll(otherStory.drop(2))
        }

        // On a tablet the top list is a one-column grid and the thumbnails a three-column grid; on
        // a phone both are vertical lists.
        val manager1 = if (itemView.context.isTablet()) {
            GridLayoutManager(itemView.context, 1)
        } else {
            LinearLayoutManager(itemView.context, RecyclerView.VERTICAL, false)
        }
        val manager2 = if (itemView.context.isTablet()) {
            GridLayoutManager(itemView.context, 3)
        } else {
            androidx.recyclerview.widget.LinearLayoutManager(itemView.context, RecyclerView.VERTICAL, false)
        }

        // New adapters are created on every bind, and both forward story taps and view taps to the
        // landing listener in the same way.
        ThumbnailStoryAdapter(object : ThumbnailStoryAdapter.StoryClickListener {
            override fun onStoryClick(story: Story) {
                clickListener.onItemChanged(story)
            }

            override fun onStoryViewClick(view: View, story: Story) {
                clickListener.onViewClick(view, story, true)
            }

        }).run {
            binding.rvTopStories.adapter = this
            binding.rvTopStories.layoutManager = manager1
            setTextSize(getTextSize())
            submitList(topStories)
        }


        ThumbnailStoryAdapter(object : ThumbnailStoryAdapter.StoryClickListener {
            override fun onStoryClick(story: Story) {
                clickListener.onItemChanged(story)
            }

            override fun onStoryViewClick(view: View, story: Story) {
                clickListener.onViewClick(view, story, true)
            }
        }).run {
            binding.rvThumbnailStories.adapter = this
            binding.rvThumbnailStories.layoutManager = manager2
            setTextSize(getTextSize())
            submitList(thumbnailStories)
        }
    }

    private fun showKeyPoints(keyPoints: List<KeyPoint>) {
        binding.llKeyPoints.isVisible = true
        binding.llKeyPoints.removeAllViews()
        // At most two key points are shown; the second gets true as its flag argument to bind.
        keyPoints.take(2).forEachIndexed { index, point ->
            val keyPointItem = KeyPointView(itemView.context)
            keyPointItem.setTextSize(getTextSize())
            keyPointItem.bind(point, index == 1)
            binding.llKeyPoints.addView(keyPointItem)
        }
        binding.llKeyPoints.setOnClickListener {
            // The current story is wrapped in KeyPointEventClick, so the listener gets a type it
            // can tell apart from a plain story open.
            clickListener.onItemChanged(KeyPointEventClick(story!!))
        }
    }

    /**
     * Only embedded videos are paused here; player-based videos are paused through onPause.
     */
    fun pauseVideo() {
        video?.let {
            if (it.embededVideoStatus == true) {
                webView?.pauseVideo()
                videoPlaying = false
            }
        }
    }

    fun playVideo() {
        if (!videoPlaying) {
            video?.let {
                if (it.embededVideoStatus == true) {
                    webView?.playVideo()
                    videoPlaying = true
                }
            }
        }
    }

    /**
     * Destroys the embed WebView but keeps the reference; the next bind releases it again before a
     * new one is made.
     */
    fun destroyVideo() {
        video?.let {
            if (it.embededVideoStatus == true) {
                webView?.destroy()
                videoPlaying = false
            }
        }
    }

    /**
     * For an embedded video only the image is hidden; for a player video the player entry under
     * videoId is paused.
     */
    fun onPause() {
        video?.let {
            if (it.embededVideoStatus == true) {
                binding.ivImage.isVisible = false
            } else {
                videoPlayer.pauseVideo(videoId)
            }
        }
    }

    /**
     * Resumes only after the player has reported an expanded state, so a video that was never
     * expanded is not started here.
     */
    fun startTracking() {
        if (trackingActive)
            videoPlayer.resumeVideo(videoId)
    }

    /**
     * Player videos are released by videoId; embedded videos only have the image hidden, and the
     * WebView stays alive.
     */
    fun stopTracking() {
        video?.let {
            if (it.embededVideoStatus == true) {
                binding.ivImage.isVisible = false
            } else {
                videoPlayer.releaseVideo(videoId)
            }
        }
    }

    /**
     * Uses the video's absoluteUrl as the base URL, falling back to the base_url string resource;
     * missing embed data loads as empty content.
     */
    private fun loadEmbeddedVideo(it: Story.Video) {
        webView?.loadYouTubeContentFitScreenSize(
            baseUrl = it.absoluteUrl
                ?: itemView.context.getString(StringResources.base_url),
            content = it.embedData?.normalizeYoutubeEmbed().orEmpty(),
        )
    }

    data class KeyPointEventClick(val story: Story)

    class Factory {
        fun getLayoutId(): Int {
            return LAYOUT_ID
        }

        fun create(
            parent: ViewGroup,
            itemClickListener: OnLandingItemClickListener,
        ): LandingVH {
            val view = LayoutInflater.from(parent.context).inflate(getLayoutId(), parent, false)
            return StoryPrimaryViewHolder(view, itemClickListener)
        }
    }

    companion object {
        val LAYOUT_ID: Int = LayoutResources.layout_primary_section
        val FACTORY: Factory = Factory()

        fun getLayoutId(): Int {
            return LAYOUT_ID
        }
    }

    data class KeyPointClick(val story: Story)
}
