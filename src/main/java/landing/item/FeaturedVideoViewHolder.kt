package landing.item

import action.ItemAction
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.ArticleCardBinding
import app.landing.item.WatchPrimaryFeaturedStory
import app.resources.LayoutResources
import app.resources.StringResources
import app.video.VideoPlayerManager
import app.webview.configureStandardWebSettings
import app.webview.normalizeYoutubeEmbed
import app.webview.findActivity
import app.webview.loadImageOrPlaceholder
import app.webview.setDecodedText
import article.ui.EmbedCallback
import article.ui.FullscreenChromeClient
import com.pririfen.content.model.Story
import com.pririfen.ui.main.tab.LandingVH
import com.pririfen.ui.main.tab.LandingVH.OnLandingItemClickListener
import com.pririfen.util.ArticleEmbedWebView

/**
 * A ViewHolder for a featured video story item in the landing screen.
 * It handles displaying a video thumbnail, title, category, description, and optionally
 * embedding and managing video playback.
 *
 * @param view The root view of the ViewHolder's layout (item_watch_featured_top_story).
 * @param itemClickListener The listener to handle item click events.
 */
class FeaturedVideoViewHolder(
    view: View,
    itemClickListener: OnLandingItemClickListener
) : BaseStoryVH(view, itemClickListener) {

    /**
     * Bound once per holder and reused on every bind, so each bind must reset any view state it
     * may have changed earlier.
     */
    private val binding = ArticleCardBinding.bind(view)
    private var video: Story.Video? = null
    /**
     * Empty until the first bindItem; onResume, onPause and onStart pass it to playerHelper as the
     * player key.
     */
    private var itemId: String = ""
    /**
     * Set only by the playback callback; onResume resumes the native player only when this is
     * true.
     */
    private var videoVisible: Boolean = false

    // Playback Management
    private val playerHelper: VideoPlayerManager = VideoPlayerManager.getInstance(itemView.context)
    /**
     * One chrome client per holder, shared by every WebView that bindItem creates for this holder.
     */
    private val webChromeClient =
        FullscreenChromeClient(itemView.context, itemView.context.findActivity()).apply {
            setOnFullscreenCallback(object : EmbedCallback {

                override fun onFullscreenChanged(isFullscreen: Boolean) {
                    // The listener hears of a fullscreen change 1000 ms after it happens; quick
                    // toggles post callbacks that arrive in the same order.
                    itemView.postDelayed({
                        itemClickListener.onExpandedChanged(isFullscreen)
                    }, 1000)
                }
            })
        }
    private var webView: ArticleEmbedWebView? = null
    /**
     * Tracks only the WebView path: playVideo skips when true, and pauseVideo and destroyVideo
     * clear it.
     */
    private var videoPlaying = false

    init {
        // Set click listeners.
        itemView.setOnClickListener {}
        // Only taps on the content container are forwarded, and only once a story has been bound.
        binding.contentContainer.setOnClickListener {
            getStory()?.let { itemClickListener.onItemChanged(it) }
        }
    }

    override fun bind(item: WatchPrimaryFeaturedStory) {
        val story = item.story
        // Runs before the fields below are set.
        bindStory(story)
        video = story.video
        itemId = item.componentId

        // Reset to visible because a recycled holder may have hidden the image for an earlier
        // video item.
        binding.ivImage.visibility = View.VISIBLE

        // Apply dynamic text size settings.
        super.applyTextSize(
            getTextSize(),
            binding.tvCategory,
            binding.tvTitle,
            binding.tvDescription,
            binding.timeInfo
        )

        // Load story image or placeholder.
        binding.ivImage.loadImageOrPlaceholder(story.imageUrl, isWatchTab = true)
        // A web view from an earlier bind is released before the new story is bound
        webView?.let {
            binding.videoContainer.removeView(it)
            it.destroy()
        }
        webView = null
        videoPlaying = false
        binding.tvTitle.setDecodedText(story.title)
        binding.tvCategory.setDecodedText(story.category)
        binding.tvDescription.setDecodedText(story.description)

        // Bind story metadata (time, duration, author, etc.).
        binding.timeInfo.bindInfo(
            time = story.timeDistance,
            duration = story.duration,
            source = story.programIcon,
            author = story.author?.name,
            timeCategory = story.type,
            releaseDate = story.releaseDate,
            absoluteUrl = story.author?.mediaImage,
            fieldHideTimestamp = story.fieldHideTimestamp,
            isWatchTab = true
        )

        // Handle video embedding or player view based on `embededVideoStatus`.
        story.video?.let { video ->
            binding.ivImage.visibility = View.GONE
            binding.videoContainer.visibility = View.VISIBLE

            // A nullable flag: only true selects the WebView embed, while null or false use the
            // native player.
            if (video.embededVideoStatus == true) {
                // Embed video via WebView.
                val state = ArticleEmbedWebView(itemView.context).also { webView = it }
                webView?.setWebChromeClient(webChromeClient)
                webView?.let { it.configureStandardWebSettings() }

                // The page script reaches the bridge under the global name "Android".
                webView?.addJavascriptInterface(
                    ArticleEmbedWebView.PlayerStateBridge(),
                    "Android"
                )
                // View.post queues the load until the view is attached, so it runs after the
                // addView below.
                webView?.post {
                    loadVideo(this, video)
                }

                // Clears any earlier WebView or player view left in the container by a previous
                // bind.
                binding.videoContainer.removeAllViews() // Ensure clean slate before adding
                binding.videoContainer.addView(state)
            } else {
                // Use the player helper for the given item to provide a player view.
                val view = playerHelper.createPlayerView(
                    context = itemView.context,
                    id = item.componentId,
                    story = story,
                    landingType= item.landingType

                )
                // The shared player view may still sit in another holder's container; addView
                // throws if a child already has a parent, so it is detached first. If it is
                // already here, it is left in place.
                val parent = view?.parent as? ViewGroup
                if (parent != binding.videoContainer) {
                    parent?.removeView(view)
                    binding.videoContainer.removeAllViews() // Ensure clean slate before adding
                    binding.videoContainer.addView(view)
                }

                // Attach the player helper to the player view to manage its playback.
                playerHelper.attach(
                    itemId = item.componentId,
                    container = itemView,
                    playerContainer = binding.videoContainer,
                    onButtonStateChanged = {
                        onEmbedToggled(it)
                    },
                    onCommand = {},
                    onPlaybackChanged = { isPlaying ->
                        onPlaybackChanged(isPlaying)
                    }
                )
            }
        } ?: run {
            // If no video is associated with the story, hide the video container.
            binding.videoContainer.visibility = View.GONE
            // Undoes the video layout a recycled holder may still carry.
            binding.ivImage.visibility = View.VISIBLE
        }
    }

    /**
     * Returns the image view as the tracked view.
     */
    override fun getImageViews(): List<View?> = listOf(
        binding.ivImage,
    )

    /**
     * Stores the playback state and passes it to the listener.
     */
    private fun onPlaybackChanged(isPlaying: Boolean) {
        // Remembered so onResume knows whether to resume playback.
        videoVisible = isPlaying
        getItemClickListener().onExpandedChanged(isPlaying)
    }

    /**
     * Sends the default action to the listener when [isEmbed] is true.
     */
    private fun onEmbedToggled(isEmbed: Boolean) {
        // A false value is ignored.
        if (isEmbed) {
            getItemClickListener().onItemChanged(ItemAction.DEFAULT)
        }
    }

    /**
     * Destroys the embedded WebView video.
     */
    fun destroyVideo() {
        // Only the WebView path is torn down here; the native player is left to playerHelper.
        video?.let {
            if (it.embededVideoStatus == true) {
                webView?.destroy()
                videoPlaying = false
            }
        }
    }

    fun pauseVideo() {
        video?.let {
            if (it.embededVideoStatus == true) {
                webView?.pauseVideo()
                videoPlaying = false
            }
        }
    }

    fun onResume() {
        // The native player is resumed only if it was playing when last reported.
        if (videoVisible) playerHelper.resume(itemId)
    }

    fun playVideo() {
        // Guards against repeated play calls on the WebView while it is already playing.
        if (!videoPlaying) {
            video?.let {
                if (it.embededVideoStatus == true) {
                    webView?.playVideo()
                    videoPlaying = true
                }
            }
        }
    }

    fun onPause() {
        video?.let {
            if (it.embededVideoStatus == true) {
                // The embedded path has no native player to pause; it only keeps the thumbnail
                // hidden.
                binding.ivImage.visibility = View.GONE
            } else {
                playerHelper.pause(itemId)
            }
        }
    }

    fun onStart() {
        video?.let {
            if (it.embededVideoStatus == true) {
                binding.ivImage.visibility = View.GONE
            } else {
                playerHelper.start(itemId)
            }
        }
    }

    // Companion object for the factory and layout ID.
    companion object {
        val factory = Factory()
        val layoutId = LayoutResources.item_watch_featured_top_story

        /**
         * Loads the video content into the WebView.
         *
         * @param holder The ViewHolder containing the WebView.
         * @param video The video data to be loaded.
         */
        private fun loadVideo(
            holder: FeaturedVideoViewHolder,
            video: Story.Video
        ) {
            // Does nothing if no WebView has been created yet.
            holder.webView?.let {
                // Falls back to the base_url string when the video has no absoluteUrl.
                val baseUrl =
                    video.absoluteUrl ?: holder.itemView.context.getString(
                        StringResources.base_url
                    )

                // When there is no embed data, an empty embed string is loaded.
                val embedCode = video.embedData?.let {
                    it.normalizeYoutubeEmbed()
                } ?: ""

                it.loadYouTubeContentFitScreenSize(baseUrl, embedCode)
            }
        }

        /**
         * Factory class for creating instances of [FeaturedVideoViewHolder].
         */
        class Factory {
            fun create(
                parent: ViewGroup,
                itemClickListener: OnLandingItemClickListener
            ): LandingVH {
                val view =
                    LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
                return FeaturedVideoViewHolder(view, itemClickListener)
            }
        }
    }
}

/** Reports the playing, command and embed button changes of the player for itemId, as playerView does. */
private fun VideoPlayerManager.attach(
    itemId: String, container: View, playerContainer: ViewGroup,
    onButtonStateChanged: (Boolean) -> Unit, onCommand: () -> Unit, onPlaybackChanged: (Boolean) -> Unit
) = playerView(itemId, container, playerContainer, onPlaybackChanged, onCommand, onButtonStateChanged)

private fun VideoPlayerManager.start(itemId: String) = play(itemId)
