package com.pririfen.ui.main.tab

import landing.item.BaseStoryVH
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.resources.LayoutResources
import app.resources.StringResources
import com.pririfen.content.mapper.setFlag
import com.pririfen.content.model.HomeStory
import com.pririfen.content.model.Story
import com.pririfen.ui.main.details.article.CustomWebChromeClient
import com.pririfen.util.ArticleEmbedWebView
import com.pririfen.util.prepareYoutubeEmbed

import adapter.StoryListAdapter
import app.binding.HomeFeaturedStoryBinding
import events.PlayNextEvent
import feed.HomeItem
import listeners.FullscreenListener
import media.MediaPlaybackController
import app.webview.findActivity
import app.webview.isTablet
import app.webview.load
import app.webview.setTextOrHide
import app.webview.setup

/**
 * Binds one featured home block: the first story of the item is shown large, with an embedded web
 * player, a native video view or a plain image. The second story fills a top list and the
 * remaining stories fill a bottom list.
 */
class HomeFeaturedStoryVH(view: View, private val itemClickListener: LandingVH.OnLandingItemClickListener) :
    BaseStoryVH(view, itemClickListener) {
    private val binding = HomeFeaturedStoryBinding.bind(view)
    /**
     * Kept from the inflated layout so that a recycled holder whose next item has no color goes
     * back to the original title colors instead of keeping the last custom one.
     */
    private val defaultTitleColors = binding.tvTitle.textColors
    /**
     * Each holder gets its own controller; every later call to it passes categoryId to say which
     * content it means.
     */
    private val mediaHelper = MediaPlaybackController.create(itemView.context)
    private var categoryId = ""
    private var video: Story.Video? = null
    private var story: Story? = null
    /**
     * Set only by resumeVideo and cleared by pauseVideo, releaseWebView and each new WebView, so
     * resumeVideo does not call playVideo twice in a row.
     */
    private var videoPlaying = false
    /**
     * Changed only through the onVisibleChange callback given to mediaHelper.bindContent, so it
     * stays false for embedded videos and image-only stories, and trackImpression does nothing for
     * them.
     */
    private var visible = false

    private val chromeClient: CustomWebChromeClient =
        CustomWebChromeClient(itemView.context, itemView.context.findActivity())
    private var webView: ArticleEmbedWebView? = null

    init {
        binding.container.setOnClickListener { onPlayClick(it) }
        // Fullscreen changes from the web player reach the listener one second later, as a
        // visibility flag equal to the fullscreen state.
        chromeClient.setOnFullscreenListener(object : FullscreenListener {
            override fun onFullscreenChanged(isFullscreen: Boolean) {
                itemView.postDelayed({
                    notifyVisibility(isFullscreen)
                }, 1000L)
            }
        })

        itemView.setOnClickListener { onItemClick(it) }
        binding.ivImage.setOnClickListener { onImageClick(it) }
        binding.more.setOnClickListener { onMoreClick(it) }
    }

    private fun notifyVisibility(isFullscreen: Boolean) {
        itemClickListener.onVisibilityChanged(isFullscreen)
    }

    private fun onPlayClick(view: View) {
        story?.let {
            itemClickListener.onStoryPlay(view, it, true)
        }
    }

    private fun onItemClick(v: View) {
        // The elvis makes the click do nothing whenever the story has a video; for example, a
        // story with only an image opens through onStoryClick, while a story with a video ignores
        // taps on the card and the image.
        video ?: story?.let { itemClickListener.onStoryClick(it) }
    }

    private fun onImageClick(v: View) {
        video ?: story?.let { itemClickListener.onStoryClick(it) }
    }

    private fun onMoreClick(v: View) {
        // Unlike the card and image taps, "more" opens the story even when it has a video.
        story?.let { itemClickListener.onStoryClick(it) }
    }

    private fun setVisible(value: Boolean) {
        this.visible = value
    }

    private fun loadEmbedVideo(video: Story.Video) {
        // A missing absoluteUrl falls back to the base_url string resource, and missing embedData
        // gives an empty video id.
        webView?.loadYouTubeContentFitScreenSize(
            baseUrl = video.absoluteUrl ?: itemView.context.getString(StringResources.base_url),
            videoId = video.embedData?.prepareYoutubeEmbed().orEmpty()
        )
    }

    /**
     * Splits item.items by index: element 0 is the hero, element 1 goes to the top list and the
     * rest go to the bottom list. With 5 items, the top list gets 1 story and the bottom list gets
     * 3. Each element is cast with as Story, so any other type throws ClassCastException.
     */
    override fun bindItem(item: HomeItem) {
        val list = item.items
        this.categoryId = item.categoryId
        val binding = binding
        binding.ivImage.isVisible = true
        super.bindCommon(bindingPosition(), binding.tvCategory, binding.tvTitle, binding.tvBrief, binding.timeInfoView)

        // bindCommon has already run, so with an empty list only the common views are updated and
        // the story fields and lists keep what they had.
        if (list.isEmpty()) return

        val theStory = list[0] as Story
        story = theStory
        bindStory(theStory)

        val story = this.story ?: return
        video = story.video

        // The category set by bindCommon is hidden again for this layout.
        binding.tvCategory.isVisible = false
        binding.ivImage.isVisible = true
        binding.ivImage.load(story.imageUrl)

        story.video?.let { video ->
            with(binding) {
                flVideo.isVisible = true
                ivImage.isVisible = false

                // Embedded videos get a fresh WebView on each bind. The previous one is detached
                // from its parent and destroyed first, so the holder holds only one.
                if (video.embededVideoStatus == true) {
                    binding.ivImage.visibility = View.GONE
                    // prepare web view
                    webView?.let { old ->
                        (old.parent as? ViewGroup)?.removeView(old)
                        old.destroy()
                    }
                    videoPlaying = false
                    webView = ArticleEmbedWebView(itemView.context).also { view ->
                        // setup chrome client
                        view.webChromeClient = this@HomeFeaturedStoryVH.chromeClient
                    }

                    webView?.let { setup(it) }
                    webView?.addJavascriptInterface(ArticleEmbedWebView.JsInterface(), "Android")

                    // Posted so that the page loads after the view has been added to flVideo below
                    // and attached, not while it is still detached.
                    webView?.post {
                        loadEmbedVideo(video)
                    }

                    flVideo.removeAllViews()
                    flVideo.addView(webView)
                } else {
                    // The returned view may already sit in another container. It is moved only
                    // when its parent is not flVideo, so rebinding this holder to the same video
                    // leaves it in place.
                    val videoView = mediaHelper.createVideoView(item.categoryId, story, item.extra)
                    // move the shared video view into this holder's container
                    val videoParent = videoView?.parent as? ViewGroup
                    if (videoParent != flVideo) {
                        videoParent?.removeView(videoView)
                        flVideo.removeAllViews()
                        flVideo.addView(videoView)
                    }

                    mediaHelper.bindContent(
                        categoryId = item.categoryId,
                        owner = itemView,
                        container = flVideo,
                        onCompleted = { shouldPlayNext ->
                            if (shouldPlayNext) {
                                // When playback finishes and the controller asks for the next
                                // story, PlayNextEvent is sent through onStoryClick instead of a
                                // story.
                                itemClickListener.onStoryClick(PlayNextEvent)
                            }
                        },
                        onFullscreen = { },
                        onVisibleChange = { isVisible ->
                            this@HomeFeaturedStoryVH.setVisible(isVisible)
                            itemClickListener.onVisibilityChanged(isVisible)
                        }
                    )
                }
            }
        } ?: run {
            with(binding) {
                flVideo.isVisible = false
                ivImage.isVisible = true
            }
        }

        setTextOrHide(binding.tvTitle, story.title)
        binding.tvIndicator.setFlag(story)
        setTextOrHide(binding.tvBrief, story.description)

        // item.color is converted with toInt and used as the title color; without it the saved
        // default colors come back.
        item.color?.toInt()?.let { binding.tvTitle.setTextColor(it) } ?: binding.tvTitle.setTextColor(defaultTitleColors)

        binding.timeInfoView.bind(
            story.timeDistance, story.duration, story.programIcon,
            story.author?.name, story.type, release = story.releaseDate, avatarUrl = story.author?.mediaImage, hideTime = story.fieldHideTimestamp
        )

        val firstItem = mutableListOf<HomeStory>()
        val restItems = mutableListOf<HomeStory>()

        if (list.size > 1) {
            val firstStory = list[1] as Story
            // The top story is wrapped with position 0 and every bottom story with position 1.
            firstItem.add(HomeStory(firstStory, position = 0))
            // With exactly two items, subList(2, 2) is empty and the bottom list shows nothing.
            val last = list.subList(2, list.size)
                .map { HomeStory(it as Story, position = 1) }

            last.map { restItems.add(it) }
        }

        val tabletTop = isTablet(itemView.context)
        // On tablets the top list is a one-column grid and the bottom list a three-column grid; on
        // phones both are vertical linear lists.
        val layoutManagerTopRow = if (tabletTop)
            GridLayoutManager(
                itemView.context,
                1
            )
        else
            LinearLayoutManager(
                itemView.context,
                RecyclerView.VERTICAL,
                false
            )

        val tabletBottom = isTablet(itemView.context)
        val layoutManagerBottomRow = if (tabletBottom)
            GridLayoutManager(
                itemView.context,
                3
            )
        else
            LinearLayoutManager(
                itemView.context,
                RecyclerView.VERTICAL,
                false
            )

        // Both lists forward clicks to the holder's listener; play requests always pass true as
        // the third argument.
        val listener = object : StoryListAdapter.Listener {
            override fun onStoryClick(story: Story) {
                itemClickListener.onStoryClick(story)
            }

            override fun onStoryPlay(view: View, story: Story) {
                itemClickListener.onStoryPlay(view, story, true)
            }
        }
        // New adapters and layout managers are created on every bind, so each rebind replaces the
        // previous list state.
        val adapterTopRow = StoryListAdapter(listener)
        adapterTopRow.setFullWidth(true)
        binding.rvTop.adapter = adapterTopRow
        binding.rvTop.layoutManager = layoutManagerTopRow
        adapterTopRow.setTransitionViews(bindingPosition())
        adapterTopRow.submitList(firstItem)

        val listener2 = object : StoryListAdapter.Listener {
            override fun onStoryClick(story: Story) {
                itemClickListener.onStoryClick(story)
            }

            override fun onStoryPlay(view: View, story: Story) {
                itemClickListener.onStoryPlay(view, story, true)
            }
        }
        val adapterBottomRow = StoryListAdapter(listener2)
        // if no items in top row -> all items would be full width
        adapterBottomRow.setFullWidth(firstItem.isEmpty())
        binding.rvBottom.adapter = adapterBottomRow
        binding.rvBottom.layoutManager = layoutManagerBottomRow
        adapterBottomRow.setTransitionViews(bindingPosition())
        adapterBottomRow.submitList(restItems)
    }

    /**
     * Only the hero image is returned, even when a video has hidden it.
     */
    override fun getImageViews(): List<View> {
        return listOf(binding.ivImage)
    }

    /**
     * Acts only for embedded videos; a native video view is left to mediaHelper.
     */
    fun releaseWebView() {
        if (video?.embededVideoStatus == true) {
            webView?.destroy()
            videoPlaying = false
        }
    }

    /**
     * Clearing the flag lets the next resumeVideo call start the embedded player again.
     */
    fun pauseVideo() {
        video?.let {
            if (it.embededVideoStatus == true) {
                videoPlaying = false
                webView?.pauseVideo()
            }
        }
    }

    /**
     * Returns early while already playing. For example, pause followed by two resumes calls
     * playVideo once.
     */
    fun resumeVideo() {
        if (videoPlaying) {
            return
        }
        video?.let {
            if (it.embededVideoStatus == true) {
                videoPlaying = true
                webView?.playVideo()
            }
        }
    }

    fun trackImpression() {
        if (visible) {
            mediaHelper.trackImpression(categoryId)
        }
    }

    /**
     * For an embedded video the image is kept hidden; a native video gets the lifecycle call
     * through mediaHelper. Stories without a video do nothing.
     */
    fun onResume() {
        with(binding) {
            video?.let {
                if (it.embededVideoStatus == true) {
                    ivImage.visibility = View.GONE
                } else {
                    mediaHelper.onResume(categoryId)
                }
            }
        }
    }

    fun onPause() {
        with(binding) {
            video?.let {
                if (it.embededVideoStatus == true) {
                    ivImage.visibility = View.GONE
                } else {
                    mediaHelper.onPause(categoryId)
                }
            }
        }
    }

    companion object {
        @LayoutRes
        private val layoutRes = LayoutResources.item_home_featured_story

        /**
         * Inflated with attachToRoot false because the RecyclerView adds the item view itself.
         */
        fun createViewHolder(parent: ViewGroup, itemClickListener: LandingVH.OnLandingItemClickListener): LandingVH {
            val view = LayoutInflater.from(parent.context).inflate(getLayoutId(), parent, false)
            return HomeFeaturedStoryVH(view, itemClickListener)
        }

        fun getLayoutId(): Int {
            return layoutRes
        }
    }
}
