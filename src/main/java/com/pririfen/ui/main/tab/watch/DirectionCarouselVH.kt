/*
 * Landing holder for a direction carousel that picks one of two layouts from the tablet check on
 * every bind. On tablets the first story is shown as a hero. Its video plays either in an embedded
 * web view, when the embed status is true, or in a player view supplied by
 * MediaPlaybackController, and the remaining stories fill two recyclers. On other devices every
 * item goes into a single CarouselView. The play, pause, destroy, thumbnail and refresh calls read
 * the fields set by the last tablet bind, so they do nothing until such a bind has happened.
 */
package com.pririfen.ui.main.tab.watch

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import com.pririfen.content.model.Story
import com.pririfen.ui.main.details.article.CustomWebChromeClient
import com.pririfen.ui.main.tab.LandingVH
import com.pririfen.util.prepareYoutubeEmbed
import jf.ItemEvent
import jf.LandingBaseViewHolder
import app.landing.CarouselAdapter
import app.landing.StoryAdapter
import app.resources.LayoutResources
import app.resources.StringResources
import app.landing.item.LandingItem
import pd.CarouselView
import app.binding.DirectionCarouselBinding
import wf.WebViewHelper
import app.webview.bindText
import wf.getActivity
import wf.inflate
import app.webview.isTablet
import wf.load
import media.MediaPlaybackController
import listeners.FullscreenListener

class DirectionCarouselVH(view: View, itemClickListener: LandingVH.ItemClickListener) :
    LandingBaseViewHolder(view, itemClickListener) {
    /**
     * Video of the story bound last. While it is null, every embed and controller call below does
     * nothing except onPause.
     */
    private var video: Story.Video? = null
    /**
     * Stops playEmbed from starting the same embed twice. It is cleared on pause, on destroy and
     * on every rebind.
     */
    private var videoPlaying = false
    private var embedWebView: com.pririfen.util.ArticleEmbedWebView? = null
    /**
     * Set only by the controller's visibility callback in bindCarousel, and read by refreshEmbed.
     */
    private var carouselVisible = false

    private val binding = DirectionCarouselBinding.bind(view)
    private val carouselView = CarouselView(view.context)
    private val singleAdapter = CarouselAdapter(itemClickListener)
    private var videoController = MediaPlaybackController[itemView.context]
    /**
     * Key used with the controller for pause, prepare and refresh. It holds the landing item's url
     * and is set on each tablet bind.
     */
    private var currentUrl: String = ""

    /**
     * Both adapters are replaced with fresh ones on every tablet bind that has more than one item.
     */
    private var firstAdapter = StoryAdapter(itemClickListener)
    private var secondAdapter = StoryAdapter(itemClickListener)


    private val chromeClient = CustomWebChromeClient(
        itemView.context,
        getActivity(itemView.context)
    )

    init {
        chromeClient.setOnFullscreenListener(object : FullscreenListener {
            override fun onFullscreenChanged(isFullscreen: Boolean) {
                // The listener hears about the change one second (1000 ms) after the chrome client
                // reports it.
                itemView.postDelayed({
                    itemClickListener.onFullscreenChanged(isFullscreen)
                }, 1000)
            }
        })
        carouselView.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        binding.clickArea?.setOnClickListener {
            // Clicks that arrive before any story has been bound are ignored.
            val story = currentStory ?: return@setOnClickListener
            itemClickListener.onStoryClick(story)
        }
        // Consumes clicks on the item itself
        itemView.setOnClickListener {

        }
    }

    /**
     * On tablets, an embedded video only hides the image, while a player video is paused through
     * the controller by currentUrl. On other devices nothing happens.
     */
    fun onPause() {
        if (itemView.context.isTablet) {
            if (video?.embededVideoStatus == true) {
                binding.image?.isVisible = false
            } else {
                videoController.pause(currentUrl)
            }
        }
    }

    fun playEmbed() {
        if (itemView.context.isTablet) {
            // Once a call has started the embed, later calls are skipped until pauseEmbed,
            // destroyEmbed or a rebind clears the flag.
            if (videoPlaying) return
            video?.let {
                if (it.embededVideoStatus == true) {
                    embedWebView?.playVideo()
                    videoPlaying = true
                }
            }
        }
    }

    fun pauseEmbed() {
        if (itemView.context.isTablet) {
            video?.let {
                if (it.embededVideoStatus == true) {
                    embedWebView?.pauseVideo()
                    videoPlaying = false
                }
            }
        }
    }

    fun destroyEmbed() {
        if (itemView.context.isTablet) {
            video?.let {
                if (it.embededVideoStatus == true) {
                    embedWebView?.destroy()
                    videoPlaying = false
                }
            }
        }
    }

    fun updateThumbnail() {
        if (itemView.context.isTablet) {
            // If no video is bound, nothing happens. For a player video the controller prepares
            // the current url.
            video?.let {
                if (it.embededVideoStatus == true) {
                    binding.image?.isVisible = false
                } else {
                     videoController.prepare(currentUrl)
                }
            }
        }
    }

    fun refreshEmbed() {
        // False until the controller has reported the carousel visible, so no refresh happens
        // before that.
        if (carouselVisible) {
            videoController.refresh(currentUrl)
        }
    }

    override fun bindData(item: LandingItem) {
        if (itemView.context.isTablet) {
            // first() throws on an empty item list, and the cast requires the first entry to be a
            // Story. That entry becomes the hero, and the later entries feed the recyclers.
            val story = item.items.first() as Story
            super.bindStory(story)
            this.video = story.video
            currentUrl = item.url
            binding.image?.isVisible = true
            super.bindViews(
                textScale,
                binding.category,
                binding.title,
                binding.description,
                binding.timeInfo
            )
            binding.image?.load(story.imageUrl, true)
            binding.title?.bindText(story.title)
            if (item.showCategory) {
                binding.category?.isVisible = true
                binding.category?.bindText(story.category)
            } else {
                binding.category?.isVisible = false
            }
            if (story.description.isNullOrBlank()) {
                binding.description?.isVisible = false
            } else {
                binding.description?.isVisible = true
            }

            binding.description?.bindText(story.description)
            binding.timeInfo?.setInfo(
                time = story.timeDistance,
                duration = story.duration,
                icon = story.programIcon,
                author = story.author?.name,
                profileImageUrl = story.author?.imageUrl,
                isToWhite = true
            )
            // A web view from an earlier bind is released before the new story is bound
            embedWebView?.let { oldWebView ->
                binding.videoContainer?.removeView(oldWebView)
                oldWebView.destroy()
            }
            // Cleared so that playEmbed, pauseEmbed and destroyEmbed cannot reach the destroyed
            // view when the new story has no embed.
            embedWebView = null
            videoPlaying = false
            story.video?.let { video ->
                binding.image?.isVisible = false
                binding.videoContainer?.isVisible = true
                if (video.embededVideoStatus == true) {
                    binding.image?.visibility = View.GONE
                    // The web view is added to videoContainer below. Its content is loaded in a
                    // posted block, which runs after that add has happened.
                    embedWebView = com.pririfen.util.ArticleEmbedWebView(itemView.context).apply {
                        webChromeClient = this@DirectionCarouselVH.chromeClient
                        WebViewHelper.setup(this)
                        addJavascriptInterface(com.pririfen.util.ArticleEmbedWebView.AndroidJsBridge(), "Android")
                        post {
                            // If a later bind has cleared the field before this block runs,
                            // nothing is loaded.
                            embedWebView?.let { webView ->
                                val fullUrl = video.absoluteUrl ?: itemView.context.getString(StringResources.base_url)
                                val finalHtml = video.embedData?.prepareYoutubeEmbed() ?: ""
                                webView.loadYouTubeContentFitScreenSize(fullUrl, finalHtml)
                            }
                        }
                    }
                    binding.videoContainer?.removeAllViews()
                    binding.videoContainer?.addView(embedWebView)
                } else {
                    val videoView = videoController.createView(
                        item.url,
                        story,
                        item.trackingInfo
                    )
                    // The controller's view may still be attached to another parent. It is moved
                    // here only when that parent is not this container, so a view already in place
                    // is not removed and added again.
                    val v = videoView?.parent as? ViewGroup
                    val container = binding.videoContainer
                    if (container != null && v != container) {
                        v?.removeView(videoView)
                        container.removeAllViews()
                        container.addView(videoView)
                    }
                    // The !! throws if the layout has no videoContainer, even though the lines
                    // above tolerate its absence.
                    videoController.bindCarousel(
                        item.url,
                        itemView = itemView,
                        container = binding.videoContainer!!,
                        onFullscreenToggle = { isFullscreen ->
                            if (isFullscreen) {
                                // Only entering fullscreen is reported. Leaving it sends no event.
                                itemClickListener.onVideoEvent(ItemEvent.FULLSCREEN_ENTERED)
                            }
                        },
                        onFullscreenButtonClick = {
                        },
                        onVisibilityChanged = { isVisible: Boolean ->
                            carouselVisible = isVisible
                            itemClickListener.onVisibilityChanged(isVisible)
                        }
                    )
                }
            } ?: run {
                binding.videoContainer?.isVisible = false
                binding.image?.isVisible = true
            }

            // With 2 items, item 1 fills the one-column first list, and the second list is shown
            // but gets no layout manager or items. With 5 items, item 1 goes to the first list and
            // items 2 to 4 go to a three-column grid.
            if (item.items.isNotEmpty() && item.items.size > 1) {
                binding.secondRecycler?.isVisible = true
                binding.firstRecycler?.isVisible = true
                firstAdapter = StoryAdapter(itemClickListener)
                secondAdapter = StoryAdapter(itemClickListener)
                firstAdapter.setTextScale(textScale)
                secondAdapter.setTextScale(textScale)
                binding.firstRecycler?.adapter  = firstAdapter
                binding.secondRecycler?.adapter = secondAdapter

                if (item.items.size == 2) {
                    binding.firstRecycler?.layoutManager = GridLayoutManager(itemView.context, 1)
                    val firstList = listOf(item.items[1])
                    firstAdapter.setItems(firstList)
                } else {
                    binding.firstRecycler?.layoutManager = GridLayoutManager(itemView.context, 1) // single column row
                    binding.secondRecycler?.layoutManager = GridLayoutManager(itemView.context, 3)
                    val firstList = listOf(item.items[1])
                    val secondList = item.items.subList(2, item.items.size)
                    firstAdapter.setItems(firstList)
                    secondAdapter.setItems(secondList)
                }
            } else {
                // With a single item, only the hero is shown.
                binding.firstRecycler?.isVisible = false
                binding.secondRecycler?.isVisible = false
            }
        } else {
            // On other devices the whole list, hero included, goes into one CarouselView created
            // with the holder. That view is removed from and re-added to the container on each
            // bind.
            singleAdapter.setTextScale(textScale)
            carouselView.setAdapter(singleAdapter)
            binding.carouselContainer?.removeAllViews()
            binding.carouselContainer?.addView(carouselView)
            carouselView.setItems(item.items)
        }
    }

    companion object Factory {
        val layoutRes: Int = LayoutResources.item_watch_direction_carousel_story_container

        fun create(
            parent: ViewGroup,
            itemClickListener: LandingVH.ItemClickListener
        ): LandingVH {
            return DirectionCarouselVH(parent.inflate(layoutRes), itemClickListener)
        }
    }
}
