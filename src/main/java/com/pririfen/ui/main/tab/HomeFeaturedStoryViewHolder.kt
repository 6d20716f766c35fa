/*
 * Binds a featured landing item: the first story becomes the hero card, shown with either its
 * image or a video, the second story fills a top list and all later stories fill a bottom list. A
 * hero video plays either as embedded markup in a fresh web view or through a view supplied by the
 * shared VideoPlayerManager. bind stores the story's video, web view, contentId and playback
 * flags, and playVideo, pauseVideo, destroyVideo, onResume, onPause and onStop later read them, so
 * those calls act only on the most recent bind. Taps on the card, image, footer, button and list
 * rows are forwarded to the landing listener.
 */
package com.pririfen.ui.main.tab

import app.adapters.HomeStoryAdapter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pririfen.content.mapper.setFlag
import com.pririfen.content.model.HomeStory
import com.pririfen.content.model.Story
import com.pririfen.util.ArticleEmbedWebView
import app.binding.FeaturedStoryBinding
import landing.item.SharedHolder
import app.webview.configureStandardWebSettings
import app.webview.findActivity
import app.webview.isTablet
import app.webview.load
import app.webview.normalizeYoutubeEmbed
import app.webview.setDecodedText
import app.landing.item.HomeFeaturedStory
import app.video.VideoPlayerManager
import app.resources.LayoutResources
import app.resources.StringResources
import article.ui.EmbedCallback
import article.ui.FullscreenChromeClient

class HomeFeaturedStoryViewHolder(
    view: View,
    itemClickListener: LandingVH.OnLandingItemClickListener
) : StoryViewHolderBase(view, itemClickListener) {

    private val clickListener = itemClickListener
    private val binding = FeaturedStoryBinding.bind(view)
    /**
     * Captured once, before any bind, so a recycled holder can restore the layout's own title
     * colors when an item brings no color.
     */
    private val defaultTitleColor = binding.tvTitle.textColors
    private val videoEmbedder = VideoPlayerManager.get(itemView.context)

    /**
     * Set from the item's landingType in bind; it is the key passed to the player manager's
     * resume, pause and stop.
     */
    private var contentId: String = ""
    /**
     * Changed only by the player manager's sound callback; onResume resumes playback only while it
     * is true.
     */
    private var soundOn: Boolean = false
    private var video: Story.Video? = null
    /**
     * Keeps playVideo from starting the embedded video twice; every bind, pauseVideo and
     * destroyVideo reset it.
     */
    private var isPlaying = false
    private var webView: ArticleEmbedWebView? = null

    private val chromeClient = FullscreenChromeClient(
        itemView.context,
        itemView.context.findActivity()
    )

    init {
        with(binding) {
            btnAction.setOnClickListener { onStoryButtonClick(it) }
            chromeClient.setOnFullscreenCallback(object : EmbedCallback {
                override fun onFullscreenChanged(isOn: Boolean) {
                    // The listener learns of a fullscreen change one second after it happens.
                    itemView.postDelayed({
                        clickListener.onExpandedChanged(isOn)
                    }, 1000)
                }
            })

            // Item and image taps open the story only when it has no video, while footer and
            // button taps always do.
            itemView.setOnClickListener { onItemViewClick(it) }
            ivImage.setOnClickListener { onImageClick(it) }
            storyFooter.setOnClickListener { onFooterClick(it) }
        }
    }

    /**
     * The featured image is the only view handed out for animation.
     */
    override fun getAnimatedViews(): List<View> {
        return listOf(binding.ivImage)
    }

    override fun bind(item: HomeFeaturedStory) {
        with(binding) {
            val stories = item.stories
            contentId = item.landingType.toString()
            ivImage.isVisible = true
            // Text size is applied again on every bind, since a recycled holder may still carry
            // the size from an earlier item.
            applyTextSize(getTextSize(), tvCategory, tvTitle, tvBrief, timeInfo)
            // With no stories nothing below runs, so the texts, video area and lists keep what the
            // previous bind left in them.
            if (stories.isNotEmpty()) {
                stories[0].let {
                    story = it
                    setStory(it)
                    // The stored video decides both the click behavior and whether the playback
                    // methods act.
                    video = it.video

                    tvCategory.isVisible = false
                    ivImage.isVisible = true

                    ivImage.load(it.imageUrl)

                    // A web view from an earlier bind is released before the new story is bound
                    webView?.let { old ->
                        videoContainer.removeView(old)
                        old.destroy()
                    }
                    webView = null
                    // A new story starts as not playing, so the next playVideo call reaches the
                    // new web view.
                    isPlaying = false

                    val storyVideo = it.video
                    if (storyVideo != null) {
                        videoContainer.isVisible = true
                        ivImage.isVisible = false
                        // Only a true status selects the web view; false or null use the player
                        // manager.
                        if (storyVideo.embededVideoStatus == true) {
                            ivImage.isVisible = false
                            // Each bind builds a new web view and clears the container, so any
                            // earlier one is dropped from the layout and destroyed.
                            webView = ArticleEmbedWebView(itemView.context).apply {
                                webChromeClient = chromeClient
                                configureStandardWebSettings()
                                // Pages loaded into this view can reach the player-state bridge
                                // under the name Android.
                                addJavascriptInterface(ArticleEmbedWebView.PlayerStateBridge(), "Android")
                                // Loading is posted because loadEmbeddedVideo reads the webView
                                // field, which is assigned only after this apply block returns.
                                post { loadEmbeddedVideo(storyVideo) }
                                videoContainer.removeAllViews()
                                videoContainer.addView(this)
                            }
                        } else {
                            val view = videoEmbedder.getView(itemView.context, item.landingType, it, item.contentId)
                            // An Android view can have only one parent, so the manager's view is
                            // detached from any other container first; a view already in
                            // videoContainer is left in place.
                            val parentView = view?.parent as? ViewGroup
                            if (parentView != videoContainer) {
                                parentView?.removeView(view)
                                videoContainer.removeAllViews()
                                videoContainer.addView(view)
                            }

                            videoEmbedder.play(
                                contentId = item.landingType,
                                root = itemView,
                                container = videoContainer,
                                playRequest = { manualPlay ->
                                    if (manualPlay) {
                                        clickListener.onItemChanged(SharedHolder.instance)
                                    }
                                },
                                retry = {},
                                onSoundChanged = { isOn ->
                                    soundOn = isOn
                                    clickListener.onExpandedChanged(isOn)
                                }
                            )
                        }
                    } else {
                        videoContainer.isVisible = false
                        ivImage.isVisible = true
                    }

                    tvTitle.setDecodedText(it.title)
                    tvIndicator.setFlag(it)
                    tvBrief.setDecodedText(it.description)
                    // Without an item color the captured default is restored, so a color from an
                    // earlier item does not stick to this one.
                    item.textColor?.let { tvTitle.setTextColor(it) } ?: tvTitle.setTextColor(defaultTitleColor)
                    timeInfo.bindInfo(
                        it.timeDistance, it.duration, it.programIcon,
                        it.author?.name, it.type, releaseDate = it.releaseDate,
                        imageUrl = it.author?.mediaImage, hideTimestamp = it.fieldHideTimestamp
                    )
                }

                // The second story goes to the top list, all later ones to the bottom list.
                val topStories = mutableListOf<HomeStory>()
                val bottomStories = mutableListOf<HomeStory>()
                if (stories.size > 1) {
                    stories[1].apply {
                        topStories += HomeStory(this, 0)
                    }

                    // With five stories, index 1 goes to the top list as type 0 and indices 2 to 4
                    // go to the bottom list as type 1; with exactly two stories this range is
                    // empty.
                    for (i in 2..<stories.size) {
                        bottomStories += HomeStory(stories[i], 1)
                    }
                }

                // Tablets show the top story in a one-column grid and the bottom stories in three
                // columns; phones use vertical lists for both.
                val topLayoutManager = if (itemView.context.isTablet()) {
                    GridLayoutManager(itemView.context, 1)
                } else {
                    LinearLayoutManager(itemView.context, LinearLayoutManager.VERTICAL, false)
                }

                val bottomLayoutManager = if (itemView.context.isTablet()) {
                    GridLayoutManager(itemView.context, 3)
                } else {
                    LinearLayoutManager(itemView.context, LinearLayoutManager.VERTICAL, false)
                }

                rvTopStories.setupAdapter(topStories, topLayoutManager, true)
                // Bottom rows show images only when there is no top story.
                rvBottomStories.setupAdapter(bottomStories, bottomLayoutManager, topStories.isEmpty())
            }
        }
    }

    /**
     * Acts only on embedded videos that are not already playing; player-manager videos are left to
     * the manager.
     */
    fun playVideo(){
        if(!isPlaying && video?.embededVideoStatus == true){
            isPlaying = true
            webView?.playVideo()
        }
    }

    /**
     * Clearing isPlaying lets a later playVideo call reach the web view again.
     */
    fun pauseVideo(){
        if(video?.embededVideoStatus == true){
            isPlaying =false
            webView?.pauseVideo()
        }
    }

    /**
     * Destroys the embedded web view and clears the playing flag; player-manager videos are not
     * touched.
     */
    fun destroyVideo(){
        if(video?.embededVideoStatus == true){
            webView?.destroy()
            isPlaying = false
        }
    }

    private fun onStoryButtonClick(view: View) {
        story?.let {
            clickListener.onViewClick(view, it, true)
        }
    }

    private fun onItemViewClick(view: View) {
        if (video == null) {
            story?.let {
                clickListener.onItemChanged(it)
            }
        }
    }

    private fun onImageClick(view: View) {
        if (video == null) {
            story?.let {
                clickListener.onItemChanged(it)
            }
        }

    }

    private fun onFooterClick(view: View) {
        story?.let {
            clickListener.onItemChanged(it)
        }
    }

    /**
     * Resumes only player-manager playback, and only after the sound callback last reported sound
     * on.
     */
    fun onResume(){
        if(soundOn) {
            videoEmbedder.resume(contentId)
        }
    }

    /**
     * An embedded video only has its image hidden, a player-manager video is stopped under
     * contentId, and a story without video is left alone.
     */
    fun onStop() {
        with(binding) {
            video?.let {
                if (it.embededVideoStatus == true) {
                    ivImage.isVisible = false
                } else {
                    videoEmbedder.stop(contentId)
                }
            }
        }
    }

    /**
     * Same split as onStop, except that a player-manager video is paused instead of stopped.
     */
    fun onPause() {
        with(binding) {
            video?.let {
                if (it.embededVideoStatus == true) {
                    ivImage.isVisible = false
                } else {
                    videoEmbedder.pause(contentId)
                }
            }
        }
    }

    /**
     * The base is the video's absolute URL, or the base_url string resource when it has none;
     * missing embed data loads empty content.
     */
    private fun loadEmbeddedVideo(video: Story.Video) {
        webView?.loadYouTubeContentFitScreenSize(
            baseUrl = video.absoluteUrl ?: itemView.context.getString(
                StringResources.base_url
            ),
            content = video.embedData?.normalizeYoutubeEmbed() ?: ""
        )
    }

    /**
     * Each call builds a new adapter with the current text size, so a rebind replaces both lists
     * instead of updating them; row taps open the story and media taps go to onViewClick with
     * true.
     */
    private fun RecyclerView.setupAdapter(
        dataList: MutableList<HomeStory>,
        layoutManager: LinearLayoutManager,
        showImage: Boolean,
    ){
        val storyAdapter =
            HomeStoryAdapter(object : HomeStoryAdapter.ItemClickListener {
                override fun onItemClick(story: Story) {
                    clickListener.onItemChanged(story)
                }

                override fun onMediaClick(view: View, story: Story) {
                    clickListener.onViewClick(view, story, true)
                }
            }).apply{
                setShowImage(showImage)
            }
        adapter = storyAdapter
        this.layoutManager = layoutManager
        storyAdapter.setTextSize(getTextSize())
        storyAdapter submit dataList
    }

    companion object {
        val layoutId = LayoutResources.item_home_featured_story

        /**
         * Inflated without attaching, since the RecyclerView adds the view to its parent itself.
         */
        fun create(parent: ViewGroup, itemClickListener: LandingVH.OnLandingItemClickListener): LandingVH {
            val view = LayoutInflater
                .from(parent.context)
                .inflate(layoutId, parent, false)
            return HomeFeaturedStoryViewHolder(view, itemClickListener)
        }
    }
}
