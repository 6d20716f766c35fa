/*
 * Binds a secondary featured story as an image, as an embedded web video or as a player from
 * VideoPlayerManager. When embededVideoStatus is true, a new ArticleEmbedWebView is built and
 * later loaded through loadVideo. Otherwise the manager's player view for componentId is moved
 * into videoContainer and its callbacks are attached. The fields video, itemId, embedWebView,
 * isVideoPlaying and isAudioOn hold what bind found, and the caller's lifecycle calls (onStart,
 * onPause, onResume, playVideo, pauseVideo, releaseWebView) act on that state. Fullscreen changes
 * from the chrome client reach the listener one second late.
 */
package landing.item

import action.ItemAction
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import app.binding.ItemSecondaryFeaturedBinding
import app.landing.item.WatchSecondaryFeaturedStory
import app.resources.LayoutResources
import app.resources.StringResources
import app.video.VideoPlayerManager
import app.webview.configureStandardWebSettings
import app.webview.findActivity
import app.webview.loadImage
import app.webview.normalizeYoutubeEmbed
import app.webview.setDecodedText
import article.ui.EmbedCallback
import article.ui.FullscreenChromeClient
import com.pririfen.content.model.Story
import com.pririfen.ui.main.tab.LandingVH
import com.pririfen.ui.main.tab.LandingVH.OnLandingItemClickListener
import com.pririfen.util.ArticleEmbedWebView

class SecondaryFeaturedViewHolder(
    view: View,
    itemClickListener: OnLandingItemClickListener
) : BaseStoryVH(view, itemClickListener) {

    /**
     * Updated on each bind. Its embededVideoStatus decides whether the lifecycle methods use the
     * web view or the manager. When it is null, every method except onStart does nothing.
     */
    private var video: Story.Video? = null
    /**
     * Guards playVideo so that a second call while playing does nothing. Bind and pauseVideo clear
     * it, and so does releaseWebView for an embedded video.
     */
    private var isVideoPlaying = false
    private var embedWebView: ArticleEmbedWebView? = null
    /**
     * Updated by the player's mute callback, and onStart resumes playback only when it is true.
     */
    private var isAudioOn = false

    private val binding = ItemSecondaryFeaturedBinding.bind(view)
    private var embedManager: VideoPlayerManager =
        VideoPlayerManager.getInstance(itemView.context)
    /**
     * Empty until the first bind. onStart, onPause and onResume pass it to the manager to pick the
     * player.
     */
    private var itemId: String = ""
    /**
     * One chrome client is made per holder and is shared by every web view the holder builds, so
     * its fullscreen callback stays the same.
     */
    private val chromeClient: FullscreenChromeClient =
        FullscreenChromeClient(
            itemView.context,
            itemView.context.findActivity()
        ).apply {
            setOnFullscreenCallback(object : EmbedCallback {
                override fun onFullscreenChanged(isFullscreen: Boolean) {
                    // The fullscreen state is posted on itemView and reaches the listener 1000 ms
                    // after the change.
                    itemView.postDelayed(
                        { itemClickListener.onExpandedChanged(isFullscreen) },
                        1000
                    )
                }
            })
        }


    init {
        // onItemClick has an empty body, so tapping the item itself reports nothing.
        itemView.setOnClickListener { this.onItemClick(it) }
        // A tap on ivShare goes through onPlayButtonClick, which reports the story.
        binding.ivShare.setOnClickListener {
            onPlayButtonClick(this, itemClickListener, it)
        }

    }

    override fun bind(item: WatchSecondaryFeaturedStory) {

        val story = item.story

        bindStory(story)

        // The video is stored before the branches below so that the lifecycle methods see the
        // story that is bound now.
        this.video=story.video
        this.itemId = item.componentId

        // Reset to visible on each bind. The video branch below hides it again.
        binding.ivImage.visibility = View.VISIBLE
        super.applyTextSize(
            getTextSize(),
            binding.tvCategory,
            binding.tvTitle,
            binding.tvBrief,
            binding.timeInfoView
        )

        binding.ivImage.loadImage(story.imageUrl, true)

        // A web view from an earlier bind is released before the new story is bound
        embedWebView?.let {
            binding.videoContainer.removeView(it)
            it.destroy()
        }
        embedWebView = null
        // Cleared so that playVideo starts the newly bound video and does not take it as already
        // playing.
        isVideoPlaying = false

        //Video
        story.video?.let { video ->
            binding.ivImage.visibility = View.GONE
            binding.icPlay.visibility = View.GONE
            binding.videoContainer.visibility = View.VISIBLE
            // embededVideoStatus is a nullable Boolean. Only true selects the web view, and false
            // or null selects the manager's player.
            if (video.embededVideoStatus == true) {
                binding.ivImage.visibility = View.GONE

                // A new web view is built on every bind and replaces whatever videoContainer held.
                embedWebView = ArticleEmbedWebView(itemView.context).apply {
                    webChromeClient = chromeClient
                    configureStandardWebSettings()
                    // The bridge is exposed to the page's JavaScript under the name "Android".
                    addJavascriptInterface(
                        ArticleEmbedWebView.PlayerStateBridge(),
                        "Android"
                    )
                    // Loading is posted so it runs after the web view has been added to videoContainer below.
                    post {
                        loadVideo(this@SecondaryFeaturedViewHolder, video)
                    }
                }

                binding.videoContainer.removeAllViews()
                binding.videoContainer.addView(embedWebView)


            } else {
                // The manager supplies the player view for this componentId and story.
                val playerView =
                    embedManager.getPlayerView(
                        itemView.context,
                        item.componentId,
                        item.story,
                        landingType = item.landingType
                    )
                // A view can have only one parent, so the player is detached from its old
                // container first. Nothing is moved when it already sits in videoContainer.
                val parent = playerView?.parent as? ViewGroup
                if (parent != binding.videoContainer) {
                    parent?.removeView(playerView)
                    binding.videoContainer.removeAllViews()
                    binding.videoContainer.addView(playerView)
                }
                // On these callbacks, playing reports ItemAction.PLAY, the mute state is stored in
                // isAudioOn and the fullscreen change is ignored.
                embedManager.attachPlayer(
                    itemId = item.componentId,
                    lifecycleOwner = itemView,
                    container = binding.videoContainer,
                    onPlayingChange = { isPlaying ->
                        if (isPlaying)
                            getItemClickListener().onItemChanged(ItemAction.PLAY)
                    },
                    onFullscreenChange = {

                    },
                    onMuteChange = { isAudio ->
                        isAudioOn = isAudio
                    }
                )
            }


        } ?: run {
            // With no video, the image and icPlay are shown and the player container is hidden.
            binding.videoContainer.visibility = View.GONE
            binding.ivImage.visibility = View.VISIBLE
            binding.icPlay.visibility = View.VISIBLE
        }

        binding.tvCategory.setDecodedText(story.category)
        binding.tvTitle.setDecodedText(story.title)


        // The arguments are positional, and the false and true here are fixed flags for this card.
        binding.timeInfoView.bindInfo(
            story.timeDistance,
            story.duration,
            story.programIcon,
            story.author?.name,
            story.type,
            false,
            story.releaseDate,
            story.author?.mediaImage,
            story.fieldHideTimestamp,
            true
        )


    }

    private fun onItemClick(view: View?) {

    }



    /**
     * Only ivImage is given to the base class as an image view.
     */
    override fun getImageViews(): List<View> = listOf(binding.ivImage)

    /**
     * Acts only on embedded videos. embedWebView keeps its reference, and the next bind takes it
     * out of the container.
     */
    fun releaseWebView() {
        if (video?.embededVideoStatus == true) {
            embedWebView?.destroy()
            isVideoPlaying = false
        }
    }

    fun pauseVideo() {
        if (video?.embededVideoStatus == true) {
            embedWebView?.pauseVideo()
            isVideoPlaying = false
        }
    }

    /**
     * The managed player resumes only if the last mute callback reported audio on.
     */
    fun onStart() {
        if (isAudioOn) embedManager.play(itemId)
    }

    /**
     * Starts only an embedded video that is not already playing. Managed players are not started
     * here.
     */
    fun playVideo() {
        if (isVideoPlaying) {

        } else if (video?.embededVideoStatus == true) {
            embedWebView?.playVideo()
            isVideoPlaying = true
        }
    }

    /**
     * For an embedded video, only ivImage is hidden here. A managed player is paused by itemId.
     */
    fun onPause() {
        video?.let {
            if (it.embededVideoStatus == true) {
                binding.ivImage.visibility = View.GONE
            } else {
                embedManager.pause(itemId)
            }

        }
    }

    fun onResume() {
        video?.let {
            if (it.embededVideoStatus == true) {
                binding.ivImage.visibility = View.GONE
            } else {
                embedManager.release(itemId)
            }
        }

    }

    companion object {
        @LayoutRes
        private val layoutRes = LayoutResources.item_watch_secondary_featured_story

        @LayoutRes
        fun getLayoutRes(): Int = layoutRes

        /**
         * With attachToRoot false, the parent supplies the layout params but the view is not
         * attached. The RecyclerView adds it itself.
         */
        fun createViewHolder(
            parent: ViewGroup, itemClickListener: OnLandingItemClickListener
        ): LandingVH {
            val itemView =
                LayoutInflater.from(parent.context).inflate(getLayoutRes(), parent, false)
            return SecondaryFeaturedViewHolder(
                itemView,
                itemClickListener
            )
        }


        private fun onPlayButtonClick(
            holder: SecondaryFeaturedViewHolder,
            listener: OnLandingItemClickListener,
            v: View?
        ) {
            // getStory may return null, and in that case nothing is reported.
            holder.getStory()?.let { listener.onItemChanged(it) }
        }

        private fun loadVideo(
            holder: SecondaryFeaturedViewHolder,
            video: Story.Video
        ) {
            // When absoluteUrl is null, the base_url string is used instead. When embedData is
            // null, an empty embed string is passed.
            holder.embedWebView?.loadYouTubeContentFitScreenSize(
                video.absoluteUrl ?: holder.itemView.context.getString(StringResources.base_url),
                video.embedData?.normalizeYoutubeEmbed() ?: ""
            )
        }


    }
}

/** Reports the playing, fullscreen and mute changes of the player for itemId, as playerView does. */
private fun VideoPlayerManager.attachPlayer(
    itemId: String, lifecycleOwner: View, container: ViewGroup,
    onPlayingChange: (Boolean) -> Unit, onFullscreenChange: () -> Unit, onMuteChange: (Boolean) -> Unit
) = playerView(itemId, lifecycleOwner, container, onPlayingChange, onFullscreenChange, onMuteChange)
