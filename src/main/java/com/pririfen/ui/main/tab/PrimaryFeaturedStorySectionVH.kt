/*
 * Binds a feed item's lead story into a featured section row with its title, description, flag,
 * and either an image or an inline video, plus a list holding at most one related story. For a
 * video, bind either builds a new embedded web view and loads the embed markup, or takes a player
 * view from a media playback controller and moves it into this row's container. Clicks forward the
 * story to the landing listener. The public play, pause, resume and destroy methods are called
 * from outside and act on whichever video path bind chose, using the video, itemId and
 * visibleOnScreen state that bind stored.
 */
package com.pririfen.ui.main.tab

import landing.item.BaseStoryVH
import adapters.StoryListAdapter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.resources.LayoutResources
import app.resources.StringResources
import com.pririfen.content.mapper.setFlag
import com.pririfen.content.model.Story
import com.pririfen.ui.main.details.article.CustomWebChromeClient
import com.pririfen.util.ArticleEmbedWebView
import com.pririfen.util.prepareYoutubeEmbed
import app.binding.ItemFeaturedTopStorySectionBinding
import events.SectionEvent
import app.webview.configure
import extensions.getActivity
import app.webview.isTablet
import app.webview.loadStoryImage
import app.webview.setTextOrGone
import feed.FeedItem
import listeners.FullscreenListener
import media.MediaPlaybackController

class PrimaryFeaturedStorySectionVH(view: View, private val itemClickListener: LandingVH.OnLandingItemClickListener): BaseStoryVH(view, itemClickListener) {
    companion object Factory {
        @LayoutRes
        fun getLayoutRes() = LayoutResources.item_featured_top_story_section

        /**
         * Inflates without attaching to the parent, which is what RecyclerView expects from a
         * holder factory.
         */
        fun create(parent: ViewGroup, itemClickListener: LandingVH.OnLandingItemClickListener): LandingVH {
            val view = LayoutInflater.from(parent.context).inflate(getLayoutRes(), parent, false)
            return PrimaryFeaturedStorySectionVH(view, itemClickListener)
        }
    }

    private val binding = ItemFeaturedTopStorySectionBinding.bind(view)
    private val mediaController = MediaPlaybackController.create(itemView.context)
    /**
     * Empty until bind runs; onShown, onResume and onPause pass it to the controller to pick this
     * row's player.
     */
    private var itemId = ""
    /**
     * Null means an image-only story: image and row taps then open the story, and every video
     * control method does nothing.
     */
    var video: Story.Video? = null
    private val orientation: Int = itemView.context.resources.configuration.orientation
    /**
     * Tracks only the embedded web view path; the player path never sets it.
     */
    var videoPlaying = false
    private val webChromeClient = CustomWebChromeClient(itemView.context, itemView.context.getActivity())
    private var embedWebView: ArticleEmbedWebView? = null
    /**
     * Updated by the controller's visibility callback; onShown starts playback only while this is
     * true.
     */
    private var visibleOnScreen = false

    init {
        webChromeClient.setOnFullscreenListener(object : FullscreenListener {
            override fun onFullscreenChanged(isFullscreen: Boolean) {
                // Forwards the fullscreen state to the listener one second after the change,
                // posted on the item view.
                itemView.postDelayed({ itemClickListener.onVisibilityChanged(isFullscreen) }, 1000)
            }
        })

        binding.ivImage.setOnClickListener { onImageClick(it) }

        binding.contentContainer.setOnClickListener { onActionClick(it) }

        itemView.setOnClickListener { onItemClick(it) }
    }

    /**
     * Ignored when the story has a video, so taps on the image area do not open the story over the
     * player.
     */
    private fun onImageClick(view: View) {
        getStory()?.takeIf { video == null }?.let {
            itemClickListener.onItemEvent(it)
        }
    }

    /**
     * Unlike the image and row taps, this opens the story even when a video is present.
     */
    private fun onActionClick(view: View) {
        getStory()?.let {
            itemClickListener.onItemEvent(it)
        }
    }

    private fun onItemClick(view: View) {
        getStory()?.takeIf { video == null }?.let {
            itemClickListener.onItemEvent(it)
        }
    }


    private fun setVisibleOnScreen(isVisible: Boolean) {
        visibleOnScreen = isVisible
    }


    /**
     * When absoluteUrl is null, the base_url string resource is used, and null embed data becomes
     * an empty string. Does nothing if no web view has been created yet.
     */
    private fun loadEmbedVideo(video: Story.Video) {
        embedWebView?.apply {
            val baseUrl = video.absoluteUrl ?: itemView.context.getString(StringResources.base_url)
            val embededStr = video.embedData
            loadYouTubeContentFitScreenSize(baseUrl, embededStr?.prepareYoutubeEmbed().orEmpty())
        }
    }

    override fun getSharedElements(): List<View> {
        return listOf(binding.ivImage)
    }

    override fun bind(item: FeedItem) {
        val stories = item.stories

        // Requires at least one story, because an empty list would throw here.
        val story = stories[0]
        setStory(story)
        video = story.video
        itemId = item.id
        super.bindCommon(
            getLifecycleOwner(),
            binding.tvTitle,
            binding.tvCategory,
            binding.tvDescription,
            binding.tvTime
        )

        binding.ivImage.isVisible = true
        binding.ivImage.loadStoryImage(story.imageUrl)

        val video = story.video

        video?.let { video ->
            binding.ivImage.isVisible = false
            binding.videoContainer.isVisible = true

            // Only an explicit true chooses the web embed; null or false uses the shared player.
            if (video.embededVideoStatus == true) {
                binding.ivImage.isVisible = false
                binding.videoContainer.removeAllViews()
                // Destroys the web view left from an earlier bind of this recycled holder before
                // making a new one. Resetting videoPlaying lets playVideo act on the fresh view.
                embedWebView?.destroy()
                videoPlaying = false
                embedWebView = ArticleEmbedWebView(itemView.context)
                embedWebView?.webChromeClient = webChromeClient
                embedWebView?.configure()
                embedWebView?.addJavascriptInterface(ArticleEmbedWebView.JavascriptBridge(), "Android")
                // Posted so the load runs on a later pass of the message loop, after the view
                // below has been added to the container.
                embedWebView?.post {
                    loadEmbedVideo(video)
                }
                binding.videoContainer.removeAllViews()
                binding.videoContainer.addView(embedWebView)
            } else {
                // The player is looked up by item id, so the same item gets the same player.
                val playerView = mediaController.getPlayerView(item.id, story, item.sectionType)
                // Only move the player when it is not already inside this container
                (playerView?.parent as? ViewGroup).let {
                    if (it != binding.videoContainer) {
                        it?.removeView(playerView)
                        binding.videoContainer.removeAllViews()
                        binding.videoContainer.addView(playerView)
                    }
                }

                // A started playback is reported as a PLAY event, and visibility changes are both
                // stored and passed on to the listener.
                mediaController.showInline(
                    id = item.id,
                    itemView = itemView,
                    playerContainer = binding.videoContainer,
                    onPlaybackStarted = { start ->
                        if (start) itemClickListener.onItemEvent(SectionEvent.PLAY)
                    },
                    onPlaybackStopped = { },
                    onVisibilityChanged = { visibleOnScreen ->
                        setVisibleOnScreen(visibleOnScreen)
                        itemClickListener.onVisibilityChanged(
                            visible = visibleOnScreen
                        )
                    }
                )
            }
        } ?: run {
            // Resets a recycled holder that may have shown a video before.
            binding.videoContainer.isVisible = false
            binding.ivImage.isVisible = true
        }

        binding.tvIndicator.setFlag(story)

        binding.tvTitle.setTextOrGone(story.title)

        binding.tvDescription.setHtmlText(story.description)

        // Always hidden, whatever bindCommon set.
        binding.tvCategory.isGone = true

        val relatedStories = mutableListOf<Story>()

        // Only the second story is used: with four stories the list still holds one entry.
        if(stories.size>1){
            relatedStories.add(stories[1])

            // A single-span grid on tablets lays out rows the same way as the vertical list.
            val layoutManager = if (itemView.context.isTablet()) {
                GridLayoutManager(itemView.context, 1)
            } else {
                LinearLayoutManager(itemView.context, RecyclerView.VERTICAL, false)
            }

            val relatedNewsAdapter = StoryListAdapter(object : StoryListAdapter.StoryClickListener {
                override fun onStoryClick(story: Story) {
                    itemClickListener.onItemEvent(story)
                }
                override fun onStoryAction(
                    view: View,
                    story: Story
                ) {
                    itemClickListener.onStoryAction(view, story, true)
                }
            })
            binding.rvRelatedStories.setAdapter(relatedNewsAdapter)
            binding.rvRelatedStories.layoutManager = layoutManager
            // A new adapter is made on each bind, so it gets the current lifecycle owner each
            // time.
            relatedNewsAdapter.setLifecycleOwner(getLifecycleOwner())
            relatedNewsAdapter.submitList(relatedStories)
        } else {
            // Clears related rows left from a previous bind when this item has only one story.
            binding.rvRelatedStories.setAdapter(null)
        }

    }

    /**
     * Acts only on the embed path. The reference is kept, and the next embed bind destroys it
     * again before replacing it.
     */
    fun destroyVideo() {
        video?.let {
            if (it.embededVideoStatus == true) {
                embedWebView?.destroy()
                videoPlaying = false
            }
        }
    }

    /**
     * Like destroyVideo, this only affects the embed; player videos are paused through onPause.
     */
    fun pauseVideo() {
        video?.let {
            if (it.embededVideoStatus == true) {
                embedWebView?.pauseVideo()
                videoPlaying = false
            }
        }
    }

    /**
     * Starts controller playback only if the last visibility callback reported the row as on
     * screen.
     */
    fun onShown() {
        if (visibleOnScreen) {
            mediaController.startPlayback(itemId)
        }
    }

    fun playVideo() {
        // Returns early while the embed is already playing.
        if (videoPlaying) return
        video?.let {
            if (it.embededVideoStatus == true) {
                embedWebView?.playVideo()
                videoPlaying = true
            }
        }
    }

    /**
     * On the embed path this only keeps the image hidden; player videos resume through the
     * controller by itemId.
     */
    fun onResume() {
        video?.let {
            if (it.embededVideoStatus == true) {
                binding.ivImage.isVisible = false
            } else {
                mediaController.resumePlayback(itemId)
            }
        }
    }
    /**
     * Mirrors onResume: the embed path only keeps the image hidden, and the player path pauses
     * this item's playback.
     */
    fun onPause() {
        video?.let {
            if (it.embededVideoStatus == true) {
                binding.ivImage.isVisible = false
            } else {
                mediaController.pausePlayback(itemId)
            }
        }
    }

}
