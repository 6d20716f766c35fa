/*
 * Binds a featured section's first story to a card that shows either an image or a video, and
 * optionally shows the second story in a nested list. Each bind destroys any earlier web view. An
 * embedded video then gets a new ArticleEmbedWebView with a fullscreen chrome client, while other
 * videos are placed and shown through VideoPlayerManager under the section's component id. Clicks
 * and video events reach the host through OnLandingItemClickListener. Afterwards the host drives
 * playback with playVideo, pauseVideo, releaseVideo, onPause, resumeAds and stopAds, which act on
 * the web view for embeds and on the ad manager otherwise, using the video and key saved by the
 * last bind.
 */
package com.pririfen.ui.main.tab

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.StoryListAdapter
import app.binding.TopStoryBinding
import app.landing.item.PrimaryFeaturedStorySection
import app.resources.LayoutResources
import app.resources.StringResources
import app.webview.configureStandardWebSettings
import app.webview.findActivity
import app.webview.isTablet
import app.webview.loadImage
import app.webview.normalizeYoutubeEmbed
import app.webview.setDecodedText
import article.ui.EmbedCallback
import article.ui.FullscreenChromeClient
import com.pririfen.content.mapper.setFlag
import com.pririfen.content.model.Story
import com.pririfen.util.ArticleEmbedWebView
import app.video.VideoPlayerManager
import landing.item.SharedHolder

class PrimaryFeaturedStorySectionViewHolder(
    view: View,
    private val itemClickListener: LandingVH.OnLandingItemClickListener
) : StoryViewHolderBase(view, itemClickListener) {

    /**
     * Set by playVideo and cleared by pauseVideo, releaseVideo and bind; it guards against
     * repeated play calls.
     */
    private var isVideoPlaying = false
    private var webView: ArticleEmbedWebView? = null
    private val binding = TopStoryBinding.bind(view)
    private var video: Story.Video? = null
    private val adManager = VideoPlayerManager.getInstance(view.context)
    private var isFullScreen = false
    /**
     * The section's componentId from the last bind; it is the same key showAd uses, so pauseAds,
     * resumeAds and stopAds reach that section's player.
     */
    private var itemKey: String = ""

    private val orientation =
        itemView.context.resources.configuration.orientation


    private val fullScreenChromeClient =
        FullscreenChromeClient(
            itemView.context,itemView.context.findActivity()
        ).apply {
            setOnFullscreenCallback(object :
                EmbedCallback {
                override fun onFullscreenChanged(isFullscreen: Boolean) {
                    // Fullscreen changes from the embed web view reach the listener one second
                    // later, through the item view's message queue.
                    itemView.postDelayed({
                        itemClickListener.onExpandedChanged(isFullscreen)
                    }, 1_000)
                }
            })
        }
    /**
     * Image and whole-item clicks open the story only when it has no video, so taps on a video
     * card are not taken as navigation; the content container always forwards the story.
     */
    init {
        binding.ivImage.setOnClickListener {
            if (video == null) onImageClick(it)
        }

        binding.clContentContainer.setOnClickListener {
            onButtonClick(it)
        }

        itemView.setOnClickListener {
            if (video == null) onItemClick(it)
        }
    }

    private fun onImageClick(view: View) {
        getStory()?.let { itemClickListener.onItemChanged(it) }
    }

    private fun onButtonClick(view: View) {
        getStory()?.let { itemClickListener.onItemChanged(it) }
    }

    private fun onItemClick(view: View) {
        getStory()?.let { itemClickListener.onItemChanged(it) }
    }


    /**
     * Uses the video's absoluteUrl as the base URL, falling back to the base_url string resource,
     * and passes the normalized embed markup, or an empty string when there is none.
     */
    private fun loadVideo(video: Story.Video) {
        webView?.loadYouTubeContentFitScreenSize(
            baseUrl = video.absoluteUrl
                ?: itemView.context.getString(StringResources.base_url),
            content = video.embedData?.normalizeYoutubeEmbed() ?: ""
        )
    }

    /**
     * Only a true completion notifies the listener, and it sends SharedHolder.instance rather than
     * a story.
     */
    private fun onVideoCompleted(completed: Boolean) {
        if (completed) itemClickListener.onItemChanged(SharedHolder.instance)
    }

    private fun onNoOp() {}

    /**
     * Records the state so that resumeAds resumes only while the player is fullscreen.
     */
    private fun onFullScreenChanged(fullscreen: Boolean) {
        isFullScreen = fullscreen
        itemClickListener.onExpandedChanged(fullscreen)
    }

    override fun getImageViews(): List<View> {
        return listOf(binding.ivImage)
    }

    override fun bind(item: PrimaryFeaturedStorySection) {
        // Reading index 0 means an empty stories list throws IndexOutOfBoundsException; only
        // stories[0] and stories[1] are ever shown.
        val top = item.stories[0]
        setStory(top)
        video = top.video

        itemKey = item.componentId

        binding.apply {

            applyTextSize(getTextSize(), tvTitle, tvCategory, tvBrief, timeInfoView)

            ivImage.visibility = View.VISIBLE

            ivImage.loadImage(top.imageUrl)
            // A web view from an earlier bind is released before the new story is bound
            webView?.let {
                videoContainer.removeView(it)
                it.destroy()
            }
            webView = null
            isVideoPlaying = false
            // With a video the image is hidden and the container shown. A true embededVideoStatus
            // selects the web view path, and false or null falls to the ad manager branch.
            video?.let {
                ivImage.visibility = View.GONE
                videoContainer.visibility = View.VISIBLE
                when (it.embededVideoStatus) {
                    true -> {
                        ivImage.visibility = View.GONE
                        webView = ArticleEmbedWebView(itemView.context).apply {
                            webChromeClient = fullScreenChromeClient
                            configureStandardWebSettings()

                            addJavascriptInterface(ArticleEmbedWebView.PlayerStateBridge(), "Android")
                            // Inside apply, it is still the Video from the outer let. Posting
                            // defers loading until after the web view has been added to
                            // videoContainer below.
                            post {
                                loadVideo(it)
                            }
                        }
                        videoContainer.removeAllViews()
                        videoContainer.addView(webView)
                    }
                    else -> {
                        val adView = adManager.createView(
                            context = itemView.context,
                            adKey = item.componentId,
                            story = top,
                            type = item.landingType
                        )
                        // The ad manager may hand back a view that still sits in another
                        // container. It is detached first because an Android view can have only
                        // one parent, and it is skipped when it is already in this container.
                        if (adView?.parent != videoContainer) {
                            (adView?.parent as? ViewGroup)?.removeView(adView)
                            videoContainer.removeAllViews()
                            videoContainer.addView(adView)
                        }

                        // Callbacks route completion to onVideoCompleted and fullscreen changes to
                        // onFullScreenChanged, while clicks on the video do nothing.
                        adManager.showAd(
                            adKey = item.componentId,
                            adView = itemView,
                            videoContainer = videoContainer,
                            videoStatus = ::onVideoCompleted,
                            videoOnClick = ::onNoOp,
                            videoFullScreen = ::onFullScreenChanged
                        )
                    }
                }
            } ?: run {
                // Without a video the card falls back to the plain image, undoing the visibility
                // left by an earlier video bind.
                videoContainer.visibility = View.GONE
                ivImage.visibility = View.VISIBLE
            }
            tvIndicator.setFlag(top)
            tvTitle.setDecodedText(top.title)
            tvBrief.setHtmlText(top.description)
            tvCategory.visibility = View.GONE
            val bottomStories = arrayListOf<Story>()
            // For example, with three stories only stories[1] goes into the list. Tablets use a
            // one-span grid, and phones use a vertical linear layout.
            if (item.stories.size > 1) {
                bottomStories.add(item.stories[1])
                val layoutManager = if (itemView.context.isTablet()) {
                    GridLayoutManager(itemView.context, 1)
                } else {
                    LinearLayoutManager(itemView.context, LinearLayoutManager.VERTICAL, false)
                }
                val adapter = StoryListAdapter(object : StoryListAdapter.ItemClickListener {
                    override fun onItemClick(story: Story) {
                        itemClickListener.onItemChanged(story)
                    }

                    override fun onMediaClick(view: View, story: Story) {
                        itemClickListener.onViewClick(view, story, true)
                    }
                })
                rvTopStories.adapter = adapter
                rvTopStories.layoutManager = layoutManager
                adapter.setTextSize(getTextSize())
                adapter.submitList(bottomStories)
            } else {
                // Clears a nested list left over from an earlier bind when the section has only
                // one story.
                rvTopStories.adapter = null
            }
        }
    }

    companion object Factory {
        val LAYOUT_ID = LayoutResources.item_featured_top_story_section

        fun create(
            parent: ViewGroup,
            itemClickListener: LandingVH.OnLandingItemClickListener
        ): LandingVH {
            val view = LayoutInflater.from(parent.context).inflate(LAYOUT_ID, parent, false)
            return PrimaryFeaturedStorySectionViewHolder(
                view,
                itemClickListener
            )
        }
    }

    /**
     * Acts only for embedded videos: it destroys the web view and clears the playing flag.
     */
    fun releaseVideo() {
        if (video?.embededVideoStatus == true) {
            webView?.destroy()
            isVideoPlaying = false
        }
    }

    /**
     * For an embedded video this only keeps the image hidden; for other videos it pauses the ad
     * manager's player for itemKey.
     */
    fun onPause() {
        val videoData = video ?: return

        if (videoData.embededVideoStatus == true) {

            binding.ivImage.visibility = View.GONE
        } else {

            adManager.pauseAds(itemKey)
        }
    }

    fun pauseVideo() {
        // Non-embedded videos are left to the ad manager, so this pauses only the web view player.
        if (video?.embededVideoStatus != true) return
        webView?.pauseVideo()
        isVideoPlaying = false
    }

    /**
     * Resumes the ad manager's player only while it is fullscreen, as recorded by
     * onFullScreenChanged.
     */
    fun resumeAds() {
            if (isFullScreen) {
                adManager.resumeAds(itemKey)
            }
    }

    fun playVideo() {
        // Keeps playVideo from being sent twice until pauseVideo, releaseVideo or a new bind clears
        // the flag.
        if (isVideoPlaying) return
        if (video?.embededVideoStatus == true) {
            webView?.playVideo()
            isVideoPlaying = true
        }
    }

    fun stopAds() {
        // Mirrors onPause, except that the ad manager's player is stopped rather than paused.
        val videoData = video ?: return

        if (videoData.embededVideoStatus == true) {
            // Only hide image
            binding.ivImage.visibility = View.GONE
        } else {
            adManager.stopAds(itemKey)
        }
    }
}
