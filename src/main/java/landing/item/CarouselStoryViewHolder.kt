/*
 * Shows a carousel landing item in one of two layouts, chosen on each bind by whether the device
 * is a tablet. On phones, all stories go into a horizontal carousel view that is placed into the
 * content frame. On tablets, the first story becomes a featured card with image, text and a video,
 * either an embedded web view or a player from the video manager. The other stories are split
 * between a single-column list and a three-column grid. The video, itemId, fullscreen and
 * isPlaying fields are set during bind and read later by the pause, resume and release methods;
 * five of those six methods do nothing on phones.
 */
package landing.item

import action.ItemAction
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import app.binding.FeatureCarouselBinding
import app.landing.DirectionCarouselAdapter
import app.landing.FeatureStoryAdapter
import app.landing.item.DirectionCarouselItem
import app.resources.LayoutResources
import app.resources.StringResources
import app.ui.HorizontalCarouselView
import app.video.VideoPlayerManager
import app.webview.configureStandardWebSettings
import app.webview.normalizeYoutubeEmbed
import app.webview.findActivity
import app.webview.inflateView
import app.webview.isTablet
import app.webview.loadImageOrPlaceholder
import app.webview.setDecodedText
import article.ui.EmbedCallback
import article.ui.FullscreenChromeClient
import com.pririfen.content.model.Story
import com.pririfen.ui.main.tab.LandingVH
import com.pririfen.util.ArticleEmbedWebView

class CarouselStoryViewHolder(itemView: View, itemClickListener: LandingVH.OnLandingItemClickListener) : BaseStoryVH(itemView, itemClickListener) {
    private val binding: FeatureCarouselBinding = FeatureCarouselBinding.bind(itemView)
    /**
     * Created once per holder and reused by every phone bind, which moves it back into the content
     * frame.
     */
    private val carouselView = HorizontalCarouselView(itemView.context)
    /**
     * The three adapters are replaced on each bind, built from getItemClickListener(); these first
     * instances use the constructor's listener.
     */
    private var topAdapter = FeatureStoryAdapter(itemClickListener)
    private var bottomAdapter = FeatureStoryAdapter(itemClickListener)
    private var carouselAdapter = DirectionCarouselAdapter(itemClickListener)
    /**
     * The video of the last tablet bind; the pause and release methods choose the web view or the
     * managed player by its embededVideoStatus.
     */
    private var video: Story.Video? = null
    /**
     * Reset to false by each tablet bind and by pauseVideo and releaseWebView; only resumeVideo
     * sets it to true.
     */
    private var isPlaying = false
    private var webView: ArticleEmbedWebView? = null
    private val fullscreenHelper: FullscreenChromeClient
    /**
     * Written only by the managed player's fullscreen callback and read by resumeFromFullscreen.
     */
    private var fullscreen = false
    /**
     * The componentId of the last tablet bind, used as the key for pausing, resuming and releasing
     * the managed player.
     */
    private var itemId = ""
    private val videoManager = VideoPlayerManager.getInstance(itemView.context)

    init {
        // Serves as the web chrome client of every embed web view created in bind, so embedded
        // players can enter fullscreen through the host activity.
        fullscreenHelper = FullscreenChromeClient(itemView.context, itemView.context.findActivity())
        fullscreenHelper.setOnFullscreenCallback(object : EmbedCallback {
            override fun onFullscreenChanged(isFullscreen: Boolean) {
                // The listener hears of the fullscreen change 1000 ms after it happens, posted
                // through the item view.
                itemView.postDelayed({
                    itemClickListener.onExpandedChanged(isFullscreen)
                }, 1000)
            }
        })
        // The carousel fills the frame's width and wraps its content height.
        carouselView.layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Reports the story last given to bindStory; if no story has been bound yet, the click
        // does nothing.
        binding.contentContainer?.setOnClickListener {
            getStory()?.let {
                itemClickListener.onItemChanged(it)
            }
        }
        // Consumes clicks on the item itself
        itemView.setOnClickListener {
        }
    }

    companion object {
        private val layoutId = LayoutResources.item_watch_direction_carousel_story_container

        /**
         * Inflates the container layout under parent and wraps it in a new holder.
         */
        fun create(parent: ViewGroup, itemClickListener: LandingVH.OnLandingItemClickListener): LandingVH =
            CarouselStoryViewHolder(parent.inflateView(getLayoutId()), itemClickListener)

        fun getLayoutId() = layoutId
    }

    /**
     * An empty story list leaves the views exactly as the previous bind left them.
     */
    override fun bind(data: DirectionCarouselItem) {
        if (data.stories.isNotEmpty()) {
            if (!itemView.context.isTablet()) {
                data.let { carouselItem ->
                    with(binding) {
                        // A new adapter on each bind picks up the current item click listener and
                        // text size.
                        carouselAdapter = DirectionCarouselAdapter(getItemClickListener())
                        carouselAdapter.setTextSize(getTextSize())
                        carouselView.setAdapter(carouselAdapter)
                        // The carousel view may still be attached to this frame from an earlier
                        // bind, and a view can have only one parent, so the frame is cleared
                        // before it is added.
                        contentFrame?.removeAllViews()
                        contentFrame?.addView(carouselView)
                        carouselView.bindData(carouselItem.stories)
                    }
                }
            } else {
                // Throws ClassCastException if the first entry is not a Story.
                val story = data.stories.first() as Story
                bindStory(story)
                video = story.video
                itemId = data.componentId
                with(binding) {
                    image?.visibility = View.VISIBLE
                    applyTextSize(getTextSize(), category, title, description, timeInfo)
                    image?.loadImageOrPlaceholder(story.imageUrl, useShapeImage = true)
                    // A web view from an earlier bind is released before the new story is bound
                    webView?.let {
                        videoContainer?.removeView(it)
                        it.destroy()
                    }
                    // Clearing the reference and the playing flag keeps later pause and resume
                    // calls away from the destroyed view.
                    webView = null
                    isPlaying = false
                    title?.setDecodedText(story.title)
                    // A null showCategory hides the category, the same as false.
                    if (data.showCategory == true) {
                        category?.visibility = View.VISIBLE
                        category?.setDecodedText(story.category)
                    } else {
                        category?.visibility = View.GONE
                    }
                    if (story.description.isNullOrBlank()) {
                        description?.visibility = View.GONE
                    } else {
                        description?.visibility = View.VISIBLE
                    }
                    // The description text is set even when the view is hidden.
                    description?.setDecodedText(story.description)

                    timeInfo?.bindInfo(
                        story.timeDistance,
                        story.duration,
                        story.programIcon,
                        story.author?.name,
                        authorImageUrl = story.author?.imageUrl,
                        showMoreOption = true
                    )

                    // Falls back to the image when there is no video or no container to show it in
                    story.video?.let { video ->
                        image?.isVisible = false
                        videoContainer?.isVisible = true
                        // Only a true status uses the web embed; false or null uses the manager's
                        // player view.
                        if (video.embededVideoStatus == true) {
                            image?.isVisible = false
                            webView = ArticleEmbedWebView(itemView.context).apply {
                                webChromeClient = fullscreenHelper
                                configureStandardWebSettings()
                                addJavascriptInterface(ArticleEmbedWebView.PlayerStateBridge(), "Android")
                                // Loading is posted to the web view's queue, so it runs after bind
                                // has finished and the view has been added to the container below;
                                // loadVideo reads the webView field, which by then holds this
                                // instance.
                                post {
                                    loadVideo(video)
                                }
                            }
                            videoContainer?.apply {
                                removeAllViews()
                                addView(webView)
                            }
                        } else {
                            // The manager supplies the player view for this component id, which
                            // may already sit inside another container.
                            val playerView = videoManager.getPlayerView(
                                context = itemView.context,
                                id = data.componentId,
                                videoSource = story,
                                landingType = data.landingType
                            )

                            val parent = playerView?.parent as? ViewGroup

                            // The player view is moved only when it is not already in this
                            // container, so rebinding the same item does not detach and re-add it.
                            if (videoContainer != null && parent != videoContainer) {
                                parent?.removeView(playerView)
                                videoContainer?.removeAllViews()
                                videoContainer?.addView(playerView)
                            }

                            // Only an option click with true is passed on, as a FULLSCREEN action;
                            // unlike the web embed path, fullscreen changes are stored and
                            // forwarded at once.
                            videoContainer?.let {
                                videoManager.attachPlayer(
                                    id = data.componentId,
                                    root = itemView,
                                    containerView = it,
                                    onOptionClick = { openMenu ->
                                        if (openMenu) getItemClickListener().onItemChanged(ItemAction.FULLSCREEN)
                                    },
                                    onReplay = {
                                    },
                                    onFullscreenState = {
                                        fullscreen = it
                                        getItemClickListener().onExpandedChanged(it)
                                    }
                                )
                            }
                        }
                    } ?: run {
                        // With no video, the image takes the container's place.
                        videoContainer?.isVisible = false
                        image?.visibility = View.VISIBLE
                    }
                }
                when {
                    // With more than one story, story 1 goes to the single-column list and stories
                    // 2 onward go to the three-column grid; for example, five stories give one
                    // story in the list and three in a single grid row.
                    data.stories.isNotEmpty() && data.stories.size > 1 -> {
                        binding.carousel?.isVisible = true
                        binding.carouselSecondary?.isVisible = true
                        topAdapter = FeatureStoryAdapter(getItemClickListener())
                        bottomAdapter = FeatureStoryAdapter(getItemClickListener())
                        topAdapter.setTextSize(getTextSize())
                        bottomAdapter.setTextSize(getTextSize())
                        // The adapter named top feeds carouselSecondary, and the one named bottom
                        // feeds carousel.
                        binding.carouselSecondary?.adapter = topAdapter
                        binding.carousel?.adapter = bottomAdapter

                        // With exactly two stories, only the single-column list gets data; the
                        // grid stays visible with a fresh adapter that has been given no list.
                        if (data.stories.size == 2) {
                            binding.carouselSecondary?.layoutManager = GridLayoutManager(itemView.context, 1)
                            val topList = listOf(
                                data.stories[1]
                            )

                            topAdapter.submitList(topList)
                        } else {
                            binding.carouselSecondary?.layoutManager = GridLayoutManager(itemView.context, 1)
                            binding.carousel?.layoutManager = GridLayoutManager(itemView.context, 3)
                            val topList = listOf(
                                data.stories[1]
                            )

                            val bottomList = data.stories.subList(2, data.stories.size)
                            topAdapter.submitList(topList)
                            bottomAdapter.submitList(bottomList)
                        }
                    }

                    else -> {
                        // A single story shows only the featured card.
                        binding.carouselSecondary?.isVisible = false
                        binding.carousel?.isVisible = false
                    }
                }
            }
        }
    }
    /**
     * The base URL is the video's absoluteUrl, or the base_url string if that is null; the embed
     * HTML becomes an empty string when embedData is null or normalizes to null.
     */
    private fun loadVideo(media: Story.Video) {
        webView?.loadYouTubeContentFitScreenSize(
            media.absoluteUrl ?: itemView.context.getString(StringResources.base_url),
            media.embedData?.let { it.normalizeYoutubeEmbed() ?: "" } ?: ""
        )
    }

    /**
     * Acts only on tablets, and only when the last bound story had an embedded video.
     */
    fun releaseWebView() {
        if (itemView.context.isTablet() && video?.embededVideoStatus == true) {
            webView?.destroy()
            isPlaying = false
        }
    }

    fun pauseVideo() {
        if (itemView.context.isTablet() && video?.embededVideoStatus == true) {
            // Pauses the embedded player and clears the playing flag so that a later resumeVideo
            // plays it again.
            webView?.pauseVideo()
            isPlaying = false
        }
    }

    /**
     * Resumes the managed player of the last bound item only when its last reported state was
     * fullscreen.
     */
    fun resumeFromFullscreen() {
        if (fullscreen) {
            videoManager.resume(itemId)
        }
    }

    fun resumeVideo() {
        // The isPlaying check stops repeated calls from sending playVideo again once this method
        // has started the video.
        if (itemView.context.isTablet() && !isPlaying) {
            if (video?.embededVideoStatus == true) {
                webView?.playVideo()
                isPlaying = true
            }
        }
    }

    /**
     * Does nothing when no video was bound; for an embedded video it hides the image, otherwise it
     * pauses the managed player for itemId.
     */
    fun onPause() {
        if (!itemView.context.isTablet()) return

        with(binding) {
            if (video != null) {
                if (video?.embededVideoStatus == true) {
                    image?.visibility = View.GONE
                } else {
                    videoManager.pause(itemId)
                }
            }
        }
    }

    /**
     * Follows the same branches as onPause, but releases the managed player instead of pausing it.
     */
    fun releaseVideo() {
        if (!itemView.context.isTablet()) return

        with(binding) {
            if (video != null) {
                if (video?.embededVideoStatus == true) {
                    image?.visibility = View.GONE
                } else {
                    videoManager.release(itemId)
                }
            }
        }
    }
}

/** Reports the playing, replay and fullscreen changes of the player for id, as playerView does. */
private fun VideoPlayerManager.attachPlayer(
    id: String, root: View, containerView: ViewGroup,
    onOptionClick: (Boolean) -> Unit, onReplay: () -> Unit, onFullscreenState: (Boolean) -> Unit
) = playerView(id, root, containerView, onOptionClick, onReplay, onFullscreenState)
