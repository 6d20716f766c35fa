/*
 * Binds the hero banner of a landing tab from the first story of a LandingItem: title, live-blog
 * label, flag, and one of a banner image, an embedded web video or a native player. Embedded
 * videos get a fresh ArticleEmbedWebView on each bind, and its CustomWebChromeClient reports
 * full-screen changes. Other videos reuse a player view from the shared MediaPlaybackController,
 * addressed by the item id kept in videoId. currentVideo decides which path the playback and
 * lifecycle methods take: embedded videos drive the WebView and track isVideoPlaying, while native
 * ones call the controller.
 */
package com.pririfen.ui.main.tab

import landing.item.BaseStoryVH
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import listeners.FullscreenListener
import com.pririfen.content.mapper.setFlag
import com.pririfen.content.model.Story
import com.pririfen.ui.main.details.article.CustomWebChromeClient
import com.pririfen.util.ArticleEmbedWebView
import com.pririfen.util.prepareYoutubeEmbed
import app.binding.ItemHeroBannerGeBinding
import com.pririfen.analytics.domain.VideoPlayEvent
import app.webview.applyText
import app.webview.findActivity
import app.webview.hasValue
import app.webview.isLandscape
import app.webview.isTablet
import app.webview.loadBannerImage
import app.webview.setupWebView
import app.landing.item.LandingItem
import media.MediaPlaybackController
import app.resources.LayoutResources
import app.resources.StringResources

class HeroBannerGEVH(view: View, val listener: LandingVH.OnLandingItemClickListener) : BaseStoryVH(view, listener) {

    private val binding = ItemHeroBannerGeBinding.bind(view)
    private val defaultTitleColors = binding.tvTitle.textColors
    private val videoPlayer: MediaPlaybackController = MediaPlaybackController.getInstance(itemView.context)
    /**
     * videoId is the LandingItem id, not the story id, and every controller call uses it.
     */
    private var videoId: String = ""

    /**
     * isVisible holds the last full-screen value from the native player callback; startPlayback
     * plays only while it is true.
     */
    private var isVisible = false
    var isVideoPlaying = false
    var currentVideo: Story.Video? = null
    var webView: ArticleEmbedWebView? = null

    private val chromeClient = CustomWebChromeClient(itemView.context, itemView.context.findActivity())

    init {
        chromeClient.setOnFullscreenListener(object : FullscreenListener {
            override fun onFullscreenChanged(isFullScreen: Boolean) {
                // The listener hears of WebView full-screen changes one second later, posted
                // through itemView.
                itemView.postDelayed({ listener.onFullScreenChanged(isFullScreen) }, 1000)
            }
        })
        // Taps on the card or the image open the story only when no video is bound, while the
        // content area and the more button act in every case.
        itemView.setOnClickListener {
            if (currentVideo == null) currentStory()?.let { listener.onItemClick(it) }
        }
        binding.ivImage.setOnClickListener {
            if (currentVideo == null) currentStory()?.let { listener.onItemClick(it) }
        }
        binding.contentLayout.setOnClickListener { currentStory()?.let { listener.onItemClick(it) } }
        binding.btnMore.setOnClickListener { v -> currentStory()?.let { listener.onMenuClick(v, it, true) } }
    }

    override fun bind(s: LandingItem) {
        videoId = s.id
        val list = s.stories
        // With no stories nothing is updated, so the holder keeps what the previous bind showed.
        if (list.isNotEmpty()) {
            val st = list.first()
            listener.onItemBound(absoluteAdapterPosition)
            setCurrentStory(st)
            adjustWidth()
            super.applyTextSize(getTextSize(), binding.tvTitle, binding.tvSubtitle, binding.tvLiveBlog)

            // The banner image is loaded even for video stories and is hidden again just below
            // when a video is present.
            binding.ivImage.visibility = View.VISIBLE
            binding.ivImage.loadBannerImage(st.imageUrl)

            val video = st.video
            currentVideo = video
            if (video != null) {
                binding.ivImage.visibility = View.GONE
                binding.videoContainer.visibility = View.VISIBLE
            }

            if (video != null) {
                if (video.embededVideoStatus == true) {
                    binding.ivImage.visibility = View.GONE
                    // The previous WebView is removed and destroyed before a new one is built, so
                    // each bind owns a single WebView.
                    webView?.let {
                        binding.videoContainer.removeView(it)
                        it.destroy()
                    }
                    isVideoPlaying = false
                    webView = ArticleEmbedWebView(itemView.context).apply {
                        webChromeClient = chromeClient
                    }
                    webView?.setupWebView()
                    // Scripts in the loaded page can reach the JavaScriptBridge as the global
                    // object Android.
                    webView?.addJavascriptInterface(ArticleEmbedWebView.JavaScriptBridge(), "Android")
                    // loadVideo runs on a later main-thread pass and reads the webView field at
                    // that time.
                    webView?.post { loadVideo(video) }
                    binding.videoContainer.removeAllViews()
                    binding.videoContainer.addView(webView)
                } else {
                    // liveVideo is set on the story before the story is handed to
                    // getStoryPlayerView.
                    st.liveVideo = true
                    val videoView = videoPlayer.getStoryPlayerView(s.id, st, s.playerConfig)
                    // The player view is shared, so move it out of any previous container first
                    if (videoView?.parent as? ViewGroup != binding.videoContainer) {
                        if (videoView?.parent is ViewGroup) {
                            (videoView.parent as ViewGroup).removeView(videoView)
                        }
                        // Clearing the container first leaves only the shared player view in it.
                        binding.videoContainer.removeAllViews()
                        binding.videoContainer.addView(videoView)
                    }
                    // Playback starts are sent as VideoPlayEvent through onItemClick; full-screen
                    // changes update isVisible and are passed on to the listener.
                    videoPlayer.setupPlayer(
                        s.id,
                        anchorView = itemView,
                        container = binding.videoContainer,
                        onPlayingChanged = { if (it) listener.onItemClick(VideoPlayEvent) },
                        onDismiss = {},
                        onFullScreenChanged = {
                            isVisible = it
                            listener.onFullScreenChanged(it)
                        }
                    )
                }
            } else {
                binding.videoContainer.visibility = View.GONE
                binding.ivImage.visibility = View.VISIBLE
            }

            binding.tvCategory.visibility = View.GONE

            binding.tvTitle.applyText(st.title)
            // A text color on the item wins; otherwise the colors captured at construction are
            // restored, so a recycled holder does not keep an earlier color.
            s.textColor?.let { textColor ->
                binding.tvTitle.setTextColor(textColor)
            } ?: binding.tvTitle.setTextColor(defaultTitleColors)

            binding.tvLiveBlog.visibility = if (hasValue(st.liveblogSource)) View.VISIBLE else View.GONE
            binding.tvIndicator.setFlag(st)
        }
    }

    /**
     * The base URL falls back to the base_url string when the video has no absoluteUrl, and a
     * missing embedData gives empty HTML.
     */
    private fun loadVideo(video: Story.Video) {
        webView?.apply {
            loadYouTubeContentFitScreenSize(
                baseUrl = video.absoluteUrl ?: itemView.context.getString(StringResources.base_url),
                htmlContent = video.embedData?.prepareYoutubeEmbed() ?: "",
            )
        }
    }

    fun adjustWidth() {
        // On tablets in landscape, inset the card by 20% of the screen width on each side
        if (itemView.context.isTablet() && itemView.context.isLandscape()) {
            val screenWidth = Resources.getSystem().displayMetrics.widthPixels
            val layoutParams = binding.cardLayout.layoutParams
            // The inset is truncated before doubling: a width of 1001 px gives (200.2 → 200) × 2 =
            // 400, so the card is 601 px wide.
            layoutParams.width = screenWidth - ((screenWidth * 0.2).toInt() * 2)
            binding.cardLayout.layoutParams = layoutParams
            binding.cardLayout.requestLayout()
        }
    }

    fun startPlayback() {
        if (isVisible) videoPlayer.play(videoId)
    }

    /**
     * Acts only for embedded videos and clears isVideoPlaying, so a later playVideo is not blocked
     * by the guard.
     */
    fun destroyVideo() {
        if (currentVideo?.embededVideoStatus == true) {
            webView?.destroy()
            isVideoPlaying = false
        }
    }

    /**
     * Like destroyVideo, this only touches embedded videos and clears isVideoPlaying.
     */
    fun pauseVideo() {
        if (currentVideo?.embededVideoStatus == true) {
            webView?.pauseVideo()
            isVideoPlaying = false
        }
    }

    fun playVideo() {
        // Stops playVideo from being sent twice. In this class, destroyVideo, pauseVideo and binding
        // a new embed set the flag back to false.
        if (isVideoPlaying) return
        if (currentVideo?.embededVideoStatus == true) {
            webView?.playVideo()
            isVideoPlaying = true
        }
    }

    /**
     * For embedded videos this only keeps the banner image hidden, while a native player is
     * stopped by videoId.
     */
    fun updateVideoVisibility() {
        currentVideo?.let {
            if (it.embededVideoStatus == true) {
                binding.ivImage.visibility = View.GONE
            } else {
                videoPlayer.stop(videoId)
            }
        }
    }

    /**
     * Follows the same split as updateVideoVisibility: embedded videos just keep the image hidden,
     * and native ones are paused by videoId.
     */
    fun onPause() {
        currentVideo?.let {
            if (it.embededVideoStatus == true) {
                binding.ivImage.visibility = View.GONE
            } else {
                videoPlayer.pause(videoId)
            }
        }
    }

    /**
     * Mirrors onPause: a native player is resumed by videoId, and for embedded videos only the
     * image stays hidden.
     */
    fun onResume() {
        currentVideo?.let {
            if (it.embededVideoStatus == true) {
                binding.ivImage.visibility = View.GONE
            } else {
                videoPlayer.resume(videoId)
            }
        }
    }

    companion object {
        val layoutRes = LayoutResources.item_hero_banner_ge

        /**
         * The layout is inflated without attaching it to parent, since RecyclerView attaches its
         * holders itself.
         */
        fun createViewHolder(parent: ViewGroup, itemClickListener: LandingVH.OnLandingItemClickListener): LandingVH {
            return HeroBannerGEVH(
                view = ItemHeroBannerGeBinding.inflate(LayoutInflater.from(parent.context), parent, false).root,
                listener = itemClickListener,
            )
        }
    }
}
