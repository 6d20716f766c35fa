/*
 * Binds one featured story into a landing card: title, category, flag, image, an optional video,
 * up to two key points, time and author info, and the related stories split across two lists. An
 * embedded video plays in a freshly built web view, and any other video is handed to a media
 * playback controller. Taps are sent to the landing click listener. bindItem stores the video,
 * media id and web view in fields that the host later drives through playVideo, pauseVideo,
 * releaseVideo, onStart, onPause and onResume; until bindItem runs, video is null and those calls
 * do nothing.
 */
package com.pririfen.ui.main.tab

import landing.item.BaseStoryVH
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.resources.LayoutResources
import app.resources.StringResources
import com.pririfen.content.mapper.setFlag
import com.pririfen.content.model.KeyPoint
import com.pririfen.content.model.Story
import com.pririfen.ui.main.details.article.CustomWebChromeClient
import com.pririfen.util.ArticleEmbedWebView
import com.pririfen.util.prepareYoutubeEmbed
import oe.FeaturedItem
import se.StoryAdapter
import app.binding.PrimarySectionBinding
import app.webview.enableSettings
import wf.getActivity
import app.webview.isTablet
import app.webview.load
import app.webview.renderText
import app.webview.setOptionalText
import media.MediaPlaybackController
import jf.ReplayEvent
import app.ui.KeyPointView
import listeners.FullscreenListener

class PrimaryFeaturedStoryVH(view: View, itemClickListener: LandingVH.OnLandingItemClickListener) :
    BaseStoryVH(view, itemClickListener) {

    /**
     * The constructor parameter is not a property, so it is kept here for use by the click
     * handlers and callbacks.
     */
    private val clickListener = itemClickListener
    private val binding = PrimarySectionBinding.bind(view)
    /**
     * Handles videos that are not embedded, and receives lifecycle calls keyed by mediaId.
     */
    private var embedManager: MediaPlaybackController = MediaPlaybackController.create(view.context)
    /**
     * Stays empty until bindItem runs, and is then passed to every embedManager lifecycle call.
     */
    private var mediaId = ""

    /**
     * Non-null only while the bound video is embedded, and replaced on each bind through
     * releaseEmbedWebView.
     */
    private var embedWebView: ArticleEmbedWebView? = null
    /**
     * One chrome client is shared by every web view this holder creates, so its fullscreen
     * listener is registered once in init.
     */
    private val webChromeClient = CustomWebChromeClient(view.context, activity = view.context.getActivity())
    private var video: Story.Video? = null
    /**
     * Set only by the embedManager fullscreen callback, and used by onResume to decide whether to
     * forward the call.
     */
    private var isFullScreen = false
    /**
     * Makes playVideo a no-op while already playing; pauseVideo and releaseEmbedWebView reset it.
     */
    private var videoPlaying: Boolean = false

    init {
        webChromeClient.setOnFullscreenListener(object : FullscreenListener {
            override fun onFullScreenChanged(isFullScreen: Boolean) {
                // The listener hears of the web view's fullscreen change 1000 ms after it happens,
                // not at once.
                itemView.postDelayed({ clickListener.onFullScreenChanged(isFullScreen) }, DELAY_FULL_SCREEN_CALLBACK)
            }
        })

        view.setOnClickListener(::onCardClick)
        binding.ivImage.setOnClickListener(::onVideoAreaClick)
        binding.btnOpen.setOnClickListener(::onButtonClick)
    }

    private fun onCardClick(view: View) {
        // Only open the story when there is no video
        if (video == null) {
            currentStory()?.let { clickListener.onItemClick(it) }
        }
    }

    private fun onVideoAreaClick(view: View) {
        // Open the article if there is no video
        if (video == null) {
            currentStory()?.let { clickListener.onItemClick(it) }
        }
    }

    /**
     * Unlike taps on the card or the image, the button opens the story even when it has a video.
     */
    private fun onButtonClick(view: View) {
        currentStory()?.let { clickListener.onItemClick(it) }
    }

    override fun getImageViews(): List<View> {
        return listOf(binding.ivImage)
    }

    override fun bindItem(item: FeaturedItem) {
        val story = item.story
        val related = item.relatedStories
        setCurrentStory(story)
        video = story.video
        // Kept for the lifecycle methods, which do not receive the item.
        mediaId = item.mediaId

        binding.apply {
            ivImage.visibility = View.VISIBLE
            super.applyTextSize(getTextSize(), tvTitle, tvDescription, tvCategory, timeInfoView)
            tvTitle.renderText(story.title)
            tvCategory.setOptionalText(story.category)
            tvIndicator.setFlag(story)
            ivImage.load(story.imageUrl)

            val video = story.video
            if (video != null) {
                ivImage.visibility = View.GONE
                videoContainer.visibility = View.VISIBLE
                // The flag is a nullable Boolean, and only true selects the web view path; false
                // or null goes to embedManager.
                if (video.embededVideoStatus == true) {
                    ivImage.visibility = View.GONE

                    // The 16:9 ratio is applied only when the container sits in a
                    // ConstraintLayout, and stays in place on later binds.
                    val constraintLayoutParams = idPrimaryContainer.layoutParams
                    if (constraintLayoutParams is ConstraintLayout.LayoutParams) {
                        constraintLayoutParams.dimensionRatio = "16:9"
                    }

                    // A recycled holder may still hold the previous story's web view, so it is
                    // torn down before a new one is made.
                    releaseEmbedWebView()
                    embedWebView = ArticleEmbedWebView(itemView.context)
                    embedWebView?.webChromeClient = webChromeClient
                    embedWebView?.enableSettings()
                    embedWebView?.addJavascriptInterface(ArticleEmbedWebView.JavascriptBridge(), "Android")
                    // The posted load runs after the addView call below, so the web view is
                    // already in the container when it loads.
                    embedWebView?.post { loadVideoEmbed(video) }
                    videoContainer.removeAllViews()
                    videoContainer.addView(embedWebView)
                } else {
                    releaseEmbedWebView()
                    // The controller may return a view that is already attached elsewhere; it is
                    // moved only if its parent is not videoContainer, so a view already there is
                    // left in place.
                    val view = embedManager.createView(item.mediaId, story, item.embedKey)
                    val parentView = view?.parent as? ViewGroup
                    if (parentView != videoContainer) {
                        parentView?.removeView(view)
                        videoContainer.removeAllViews()
                        videoContainer.addView(view)
                    }
                    // When playback starts, a ReplayEvent is sent through onItemClick. The
                    // fullscreen state is recorded so onResume can use it.
                    embedManager.attachVideo(
                        mediaId = item.mediaId,
                        lifeCycleProvider = itemView,
                        container = videoContainer,
                        playbackListener = { playing -> if (playing) clickListener.onItemClick(ReplayEvent) },
                        muteButtonClickListener = {},
                        fullScreenListener = { isFullScreen ->
                            this@PrimaryFeaturedStoryVH.isFullScreen = isFullScreen
                            clickListener.onFullScreenChanged(isFullScreen)
                        }
                    )
                }
            } else {
                // With no video, the image is shown and the video container is hidden.
                videoContainer.visibility = View.GONE
                ivImage.visibility = View.VISIBLE
            }

            if (story.keyPoints.isNotEmpty()) {
                showKeyPoints(story.keyPoints)
            } else {
                keyPointsContainer.visibility = View.GONE
            }

            timeInfoView.bind(
                timeAgo = story.timeDistance,
                durationMinute = story.duration,
                programIcon = story.programIcon,
                author = story.author?.name,
                authorImage = story.author?.mediaImage,
                hideTimestamp = story.fieldHideTimestamp
            )

            // The split into the top and bottom lists depends on the device: the first one or two
            // related stories go on top and the rest go below.
            val firstList = ArrayList<Story>()
            val secondList = ArrayList<Story>()
            val ctx = itemView.context
            if (ctx.isTablet) {
                // With fewer related stories than the top list holds, the lists are just shorter.
                // With 5 related, a phone shows 2 on top and 3
                // below, and a tablet shows 1 on top and 4 below in a 3-column grid.
                firstList.addAll(related.take(1))
                secondList.addAll(related.drop(1))
            } else {
                firstList.addAll(related.take(2))
                secondList.addAll(related.drop(2))
            }

            // On a tablet the top list uses a one-span grid, so it is still a single column.
            val lm1 = if (ctx.isTablet) {
                GridLayoutManager(ctx, 1)
            } else {
                LinearLayoutManager(ctx, LinearLayoutManager.VERTICAL, false)
            }
            val lm2 = if (ctx.isTablet) {
                GridLayoutManager(ctx, 3)
            } else {
                LinearLayoutManager(ctx, LinearLayoutManager.VERTICAL, false)
            }

            // Both adapters forward taps to the same listener, and both pass true as the third
            // argument of onStoryViewClick.
            val adapter1 = StoryAdapter(object : StoryAdapter.Listener {
                override fun onStoryClick(story: Story) {
                    clickListener.onItemClick(story)
                }

                override fun onStoryViewClick(view: View, story: Story) {
                    clickListener.onStoryViewClick(view, story, true)
                }
            })
            rvTopStories.adapter = adapter1
            rvTopStories.layoutManager = lm1
            // The text size is set before submitList, so the rows are bound at the current size.
            adapter1.setTextSize(getTextSize())
            adapter1.submitList(firstList)

            val adapter2 = StoryAdapter(object : StoryAdapter.Listener {
                override fun onStoryClick(story: Story) {
                    clickListener.onItemClick(story)
                }

                override fun onStoryViewClick(view: View, story: Story) {
                    clickListener.onStoryViewClick(view, story, true)
                }
            })
            rvBottomStories.adapter = adapter2
            rvBottomStories.layoutManager = lm2
            adapter2.setTextSize(getTextSize())
            adapter2.submitList(secondList)
        }
    }

    /**
     * Rebuilds the container on each bind. Only the first two key points are shown, and only the
     * second (index 1) gets a bottom divider, so a single key point shows none.
     */
    private fun showKeyPoints(keyPoints: List<KeyPoint>) {
        binding.apply {
            keyPointsContainer.visibility = View.VISIBLE
            keyPointsContainer.removeAllViews()

            keyPoints.take(2).forEachIndexed { index, keyPoint ->
                val keyPointView = KeyPointView(itemView.context)
                val showBottomDivider = index == 1
                keyPointView.setTextSize(getTextSize())
                keyPointView.bind(keyPoint, showBottomDivider)
                keyPointsContainer.addView(keyPointView)
            }
            // A tap anywhere in the container counts as one key point click for the current story.
            keyPointsContainer.setOnClickListener(::onKeyPointsClick)
        }
    }

    private fun onKeyPointsClick(view: View) {
        val story = currentStory()
        // The story is wrapped in KeyPointEventClick, so this tap reaches onItemClick as its own
        // type rather than as a Story.
        clickListener.onItemClick(KeyPointEventClick(story!!))
    }

    /**
     * Does nothing to the view when none exists, but always clears the field and the playing flag.
     */
    private fun releaseEmbedWebView() {
        embedWebView?.let {
            binding.videoContainer.removeView(it)
            it.destroy()
        }
        embedWebView = null
        videoPlaying = false
    }

    private fun loadVideoEmbed(embederVideo: Story.Video) {
        embedWebView?.run {
            // Falls back to the app's base_url string when the video has no absolute URL. Embed
            // data that is null becomes an empty string.
            val baseUrl = embederVideo.absoluteUrl ?: itemView.context.getString(StringResources.base_url)
            val embedData = embederVideo.embedData?.prepareYoutubeEmbed() ?: ""
            loadYouTubeContentFitScreenSize(baseUrl, embedData)
        }
    }

    /**
     * Acts only on embedded videos; videos held by embedManager are not touched here.
     */
    fun releaseVideo() {
        video?.run {
            if (this.embededVideoStatus == true) {
                embedWebView?.destroy()
                videoPlaying = false
            }
        }
    }

    /**
     * Clearing videoPlaying lets the next playVideo call go through.
     */
    fun pauseVideo() {
        video?.run {
            if (this.embededVideoStatus == true) {
                embedWebView?.pauseVideo()
                videoPlaying = false
            }
        }
    }

    /**
     * Forwarded only when the controller last reported fullscreen; otherwise resume is ignored.
     */
    fun onResume() {
        if (isFullScreen) {
            embedManager.onResume(mediaId)
        }
    }

    /**
     * Returns early when already playing, and acts only on an embedded video.
     */
    fun playVideo() {
        if (videoPlaying) return
        video?.run {
            if (this.embededVideoStatus == true) {
                embedWebView?.playVideo()
                videoPlaying = true
            }
        }
    }

    /**
     * For an embedded video this only keeps the image hidden; otherwise the start is forwarded
     * with the stored mediaId. With no video, nothing happens.
     */
    fun onStart() {
        video?.run {
            if (this.embededVideoStatus == true) {
                binding.ivImage.visibility = View.GONE
            } else {
                embedManager.onStart(mediaId)
            }
        }
    }

    /**
     * Mirrors onStart: the image stays hidden for an embedded video, and pause goes to
     * embedManager for any other video.
     */
    fun onPause() {
        video?.run {
            if (this.embededVideoStatus == true) {
                binding.ivImage.visibility = View.GONE
            } else {
                embedManager.onPause(mediaId)
            }
        }
    }

    /**
     * The event type that onKeyPointsClick sends through onItemClick.
     */
    data class KeyPointEventClick(val story: Story)

    companion object {
        /**
         * Delay in milliseconds before a web view fullscreen change is forwarded.
         */
        private const val DELAY_FULL_SCREEN_CALLBACK = 1000L
        private val LAYOUT_RES = LayoutResources.layout_primary_section

        /**
         * The view is inflated with attachToRoot false because the RecyclerView attaches the
         * holder's view itself.
         */
        fun create(parent: ViewGroup, itemClickListener: LandingVH.OnLandingItemClickListener): LandingVH {
            val view = LayoutInflater.from(parent.context).inflate(getLayoutRes(), parent, false)
            return PrimaryFeaturedStoryVH(view, itemClickListener)
        }

        fun getLayoutRes() = LAYOUT_RES
    }
}
