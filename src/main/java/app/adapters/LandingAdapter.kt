/*
 * Renders a landing feed of mixed LandingItem rows. Each item's layoutRes is its view type,
 * LandingVH.CREATORS builds the matching holder, and each item binds itself into that holder.
 * Every holder reports events to one internal OnLandingItemClickListener, which turns each event
 * into a call on the screen's LandingClickListener; OnItemClickListener supplies defaults and
 * routes some of these calls to watch-specific ones. Interactive items get a WebView cached per
 * component id, attached and detached as their holder enters and leaves the window. When the
 * adapter leaves its RecyclerView, the cached WebViews are destroyed and the media holders still
 * on screen are released.
 */
package app.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.landing.item.HeroVideoPlayerItem
import app.landing.item.InteractiveItem
import app.landing.item.LandingItem
import app.landing.item.RecommendForYouSpotlightItem
import app.navigation.BaseListAdapter
import app.resources.StringResources
import app.webview.applyUserAgent
import app.webview.loadHtmlContent
import app.webview.findActivity
import article.ui.FullscreenChromeClient
import com.pririfen.content.model.Author
import com.pririfen.content.model.Component
import com.pririfen.content.model.Cta
import com.pririfen.content.model.CtaInfo
import com.pririfen.content.model.ParagraphContentComponent
import com.pririfen.content.model.ProgramPlaylistComponent
import com.pririfen.content.model.RelatedArticle
import com.pririfen.content.model.Season
import com.pririfen.content.model.Story
import com.pririfen.ui.main.BookmarkInfo
import com.pririfen.ui.main.tab.ExternalContentCarouselVH
import com.pririfen.ui.main.tab.HomeFeaturedStoryViewHolder
import com.pririfen.ui.main.tab.PrimaryFeaturedStorySectionViewHolder
import com.pririfen.ui.main.tab.InteractiveViewHolder
import com.pririfen.ui.main.tab.LandingVH
import com.pririfen.ui.main.tab.LiveStreamBannerVH
import com.pririfen.ui.main.tab.ListenHeroRadioCurrentViewHolder
import com.pririfen.ui.main.tab.PodcastEpisodeHeaderViewHolder
import com.pririfen.ui.main.tab.PodcastLoadMoreViewHolder
import com.pririfen.ui.main.tab.StoryPrimaryViewHolder
import com.pririfen.ui.main.tab.TaxonomyListingViewHolder
import landing.item.HeroVideoVH
import landing.item.ProgramPlaylistHolder
import landing.item.SharedHolder

class LandingAdapter(
    private val itemClickListener: LandingClickListener
) : BaseListAdapter<LandingItem, LandingVH>(DIFF_CALLBACK) {
    /**
     * Keyed by the interactive component id, so a WebView and the page loaded in it survive holder
     * recycling. The map is emptied only in onDetachedFromRecyclerView.
     */
    private val webViewCache = mutableMapOf<String, WebView>()

    /**
     * The screen-side contract. setScrollPosition, setLoading, setRefreshing and setTitle default
     * to doing nothing, and every other member must be implemented.
     */
    interface LandingClickListener {
        fun onRefresh()
        fun onTextAction(text: String?, isLiked: Boolean)
        fun onAuthorClick(author: Author)
        fun onStoryClick(story: Story)
        fun onPairClick(id1: String, id2: String)
        fun onItemClick(story: Story)
        fun onLinkClick(url: String?)
        fun onViewAction(view: View, tag: Any, selected: Boolean)
        fun onHtmlLoaded(html: String)
        fun onRelatedArticleClick(article: RelatedArticle)
        fun onCtaClick(cta: Cta)
        fun onRetry()
        fun onBookmarkClick(view: View, bookmark: BookmarkInfo)
        fun onVideoClick(video: Story.Video)
        fun onStoryShare(story: Story)
        fun onParagraphClick(paragraph: ParagraphContentComponent)
        fun onCtaInfoClick(info: CtaInfo)
        fun onIdClick(id: String)
        fun setScrollPosition(position: Int) = Unit
        fun onStoryAction(story: Story)
        fun onPlaylistClick(view: View, component: ProgramPlaylistComponent)
        fun onEpisodeClick(episode: Season.EpisodeDetail)
        fun onSeasonComponentClick(season: Season, component: Component)
        fun onSectionClick(id: String)

        fun setLoading(loading: Boolean) = Unit
        fun setRefreshing(refreshing: Boolean) = Unit
        fun setProgress(expanded: Boolean)
        fun setTitle(title: String?) = Unit
        fun onHolderState(holder: LandingVH, attach: Boolean)
        fun onComponentPosition(id: String, position: Int)
    }

    /**
     * The watch screen's listener: every landing callback has a default, so a screen overrides
     * only what it handles. Story, playlist, video, HTML and play-state callbacks go on to their
     * watch counterparts.
     */
    interface OnItemClickListener : LandingClickListener {
        override fun onRefresh() = Unit
        override fun onTextAction(text: String?, isLiked: Boolean) = Unit
        override fun onAuthorClick(author: Author) = Unit
        override fun onStoryClick(story: Story) = Unit
        override fun onPairClick(id1: String, id2: String) = Unit
        /**
         * Because onItemClick forwards to onStoryClick, a screen that overrides only onStoryClick
         * receives both kinds of story tap.
         */
        override fun onItemClick(story: Story) = onStoryClick(story)
        override fun onLinkClick(url: String?) = Unit
        override fun onViewAction(view: View, tag: Any, selected: Boolean) = Unit
        override fun onHtmlLoaded(html: String) = onInteractiveContentClick(html)
        override fun onRelatedArticleClick(article: RelatedArticle) = Unit
        override fun onCtaClick(cta: Cta) = Unit
        override fun onRetry() = Unit
        override fun onBookmarkClick(view: View, bookmark: BookmarkInfo) = Unit
        override fun onVideoClick(video: Story.Video) = onExternalVideoClick(video)
        override fun onStoryShare(story: Story) = Unit
        override fun onParagraphClick(paragraph: ParagraphContentComponent) = Unit
        override fun onCtaInfoClick(info: CtaInfo) = Unit
        override fun onIdClick(id: String) = Unit
        override fun onStoryAction(story: Story) = Unit
        override fun onPlaylistClick(view: View, component: ProgramPlaylistComponent) = onSeasonSelectorClick(view, component)
        override fun onEpisodeClick(episode: Season.EpisodeDetail) = Unit
        override fun onSeasonComponentClick(season: Season, component: Component) = Unit
        override fun onSectionClick(id: String) = onScheduleProgramClick(id)
        override fun setProgress(expanded: Boolean) = onLiveStreamPlayingChanged(expanded)
        override fun onHolderState(holder: LandingVH, attach: Boolean) = Unit
        override fun onComponentPosition(id: String, position: Int) = Unit

        /**
         * Within this adapter, these extra callbacks are reached only through the forwarding
         * overrides above; the others are for the screen's own code to call.
         */
        fun onSeasonClick(component: ProgramPlaylistComponent, season: Season) = Unit
        fun onHeaderClick() = Unit
        fun onVideoPlaybackChanged(isPlaying: Boolean) = Unit
        fun onMuteChanged(isMuted: Boolean) = Unit
        fun onScheduleProgramClick(programFile: String) = Unit
        fun onSeasonSelectorClick(view: View, component: ProgramPlaylistComponent) = Unit
        fun onInteractiveContentClick(html: String) = Unit
        fun onFullScreenToggle(isFullScreen: Boolean) = Unit
        fun onVideoStarted() = Unit
        fun onMoreOptionsClick(view: View, story: Any, isBookmarkable: Boolean) = Unit
        fun onExternalVideoClick(heroMedia: Story.Video) = Unit
        fun onWatchProgramClick(story: Story) = Unit
        fun onLiveStreamPlayingChanged(isPlaying: Boolean) = Unit
    }

    /** Grid span of a row in a three-column grid: every landing row takes the full width. */
    @Suppress("UNUSED_PARAMETER")
    fun getSpanSize(position: Int, isScrollable: Boolean): Int = 3

    /**
     * The single listener handed to every holder. Several events change name on the way through:
     * onExpandedChanged becomes setProgress, onFollowChanged becomes setLoading, onPlayingChanged
     * becomes setRefreshing, onUrlClick becomes onHtmlLoaded, onCategoryClick becomes setTitle and
     * onShareClick becomes onLinkClick.
     */
    private val landingListener: LandingVH.OnLandingItemClickListener = object : LandingVH.OnLandingItemClickListener {
        override fun onRefresh() {
            itemClickListener.onRefresh()
        }

        override fun onExpandedChanged(expanded: Boolean) {
            itemClickListener.setProgress(expanded)
        }

        override fun onFollowChanged(isFollowed: Boolean) {
            itemClickListener.setLoading(isFollowed)
        }

        override fun onItemChanged(data: Any) {
             // The first matching branch wins, and data of any type not listed is dropped without
             // a call. For example, the String "news" becomes onSectionClick("news"), and both
             // season wrapper types become onPlaylistClick with their own view and component.
             when(data) {
                is Story -> itemClickListener.onItemClick(data)
                is Cta -> itemClickListener.onCtaClick(data)
                is RelatedArticle -> itemClickListener.onRelatedArticleClick(data)
                is StoryPrimaryViewHolder.KeyPointClick -> itemClickListener.onStoryAction(data.story)
                is TaxonomyListingViewHolder.TaxonomyItem -> itemClickListener.onStoryShare(data.story)
                is ListenHeroRadioCurrentViewHolder.HeroRadioComponentId -> itemClickListener.onPairClick(data.componentId, data.shareUrl)
                is ListenHeroRadioCurrentViewHolder.ViewRadioSchedule -> itemClickListener.onSectionClick(data.id)
                is Season.EpisodeDetail -> itemClickListener.onEpisodeClick(data)
                is PodcastLoadMoreViewHolder.LoadMoreEpisodeEvent -> itemClickListener.onSeasonComponentClick(data.season, data.component)
                is PodcastEpisodeHeaderViewHolder.SeasonClickEvent -> itemClickListener.onPlaylistClick(data.view, data.component)
                is ProgramPlaylistHolder.SeasonInfoData -> itemClickListener.onPlaylistClick(data.view, data.component)
                is ExternalContentCarouselVH.ExternalContent -> itemClickListener.onStoryClick(data.story)
                is RecommendForYouSpotlightItem -> itemClickListener.onCtaInfoClick(data.spotlightComponent.ctaInfo)
                is Story.Video -> itemClickListener.onVideoClick(data)
                is Author -> itemClickListener.onAuthorClick(data)
                is SharedHolder -> itemClickListener.onRetry()
                is String -> itemClickListener.onSectionClick(data)
            }
        }

        override fun onTitleClick(text: String, shouldSelect: Boolean) {
            itemClickListener.onTextAction(text, shouldSelect)
        }

        override fun onPlayingChanged(isPlaying: Boolean) {
            itemClickListener.setRefreshing(isPlaying)
        }

        override fun onUrlClick(url: String) {
            itemClickListener.onHtmlLoaded(url)
        }

        override fun onBookmarkClick(view: View, bookmark: BookmarkInfo) {
            itemClickListener.onBookmarkClick(view, bookmark)
        }

        // Selection changes from holders are ignored here and never reach the screen.
        override fun onSelectedChanged(isSelected: Boolean) {
        }

        override fun onPositionClick(id: String, position: Int) {
            itemClickListener.onComponentPosition(id, position)
        }

        override fun onCategoryClick(text: String) {
            itemClickListener.setTitle(text)
        }

        override fun onShareClick(text: String) {
            itemClickListener.onLinkClick(text)
        }

        override fun onItemSelected(id: String?) {
            // A null id is dropped, so onIdClick only ever receives a real id.
            id?.let { itemClickListener.onIdClick(it) }
        }

        override fun onPageChanged(position: Int) {
            itemClickListener.setScrollPosition(position)
        }

        override fun onParagraphClick(component: ParagraphContentComponent) {
            itemClickListener.onParagraphClick(component)
        }

        // Dismiss and visibility events from holders stop here as well.
        override fun onDismiss() {
        }

        override fun onViewClick(view: View, tag: Any, isLoading: Boolean) {
            itemClickListener.onViewAction(view, tag, isLoading)
        }

        override fun onVisibilityChanged(isVisible: Boolean) {
        }
    }

    /**
     * Returns the cached WebView for the item's component id, or builds one on a miss. A new
     * WebView gets a fullscreen-capable chrome client, JavaScript, DOM storage, database and
     * wide-viewport settings and the app's user agent, and loads the item's HTML if there is any.
     * A later call with the same id returns the same instance without loading again, and that
     * instance keeps the context it was first created with.
     */
    fun getWebView(context: Context, interactiveItem: InteractiveItem): WebView {
        // Init and cache WebView instances
        var webView = webViewCache[interactiveItem.interactiveComponent.id]
        if (webView == null) {
            webView = WebView(context).apply {
                webChromeClient = FullscreenChromeClient(context, context.findActivity())

                settings?.apply {
                    javaScriptEnabled = true
                    loadWithOverviewMode = true
                    domStorageEnabled = true
                    databaseEnabled = true
                    useWideViewPort = true
                    layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
                }

                applyUserAgent()
                // The HTML is loaded against the app's base URL string, so relative links and
                // resources in it resolve there. With null HTML the WebView is still cached, but
                // empty.
                interactiveItem.interactiveComponent.html?.let { html ->
                    loadHtmlContent(content = html, baseUrl = context.getString(StringResources.base_url))
                }
                webViewCache[interactiveItem.interactiveComponent.id] = this
            }
        }
        return webView
    }

    /**
     * Only the holders currently attached as children are visited. Each media type gets its own
     * pair of stop and release calls.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)

        for (i in 0 until recyclerView.childCount) {
            val holder = recyclerView.getChildAt(i)?.let { child -> recyclerView.getChildViewHolder(child) }
            holder?.let {
                when (it) {
                    is HeroVideoVH -> it.release()
                    is StoryPrimaryViewHolder -> { it.stopTracking(); it.destroyVideo() }
                    is HomeFeaturedStoryViewHolder -> { it.onStop(); it.destroyVideo() }
                    is PrimaryFeaturedStorySectionViewHolder -> { it.stopAds(); it.releaseVideo() }
                    is LiveStreamBannerVH -> { it.cancelStartCountdown(); it.cancelJobs() }
                }
            }
        }

        // Each WebView is taken out of its parent before destroy, as WebView requires. Clearing
        // the map makes getWebView build fresh instances if the adapter is attached again.
        webViewCache.values.forEach { webView ->
            (webView.parent as? ViewGroup)?.removeView(webView)
            webView.destroy()
        }
        webViewCache.clear()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LandingVH {
        // The view type is the item's layoutRes, so CREATORS is looked up by layout resource; a
        // type with no creator fails with IllegalArgumentException.
        val creator = LandingVH.CREATORS[viewType]
        return creator?.invoke(parent, landingListener) ?: throw IllegalArgumentException("Invalid view type: $viewType")
    }

    override fun onBindViewHolder(holder: LandingVH, position: Int) {
        // The item, not the adapter, decides how to fill the holder, using the current text size.
        getItem(position)?.bind(holder, getTextSize())
    }

    override fun getItemId(position: Int): Long {
        // A non-null title is parsed as the id; otherwise the layout resource is used. For
        // example, the title "42" gives id 42, and a null title gives the item's layoutRes as a
        // Long.
        return getItem(position).title?.toLong() ?: getItem(position).layoutRes.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        return getItem(position).layoutRes
    }

    /**
     * An interactive holder is given the cached WebView for its own item, created here on first
     * use. Every other holder is reported to the screen as attached.
     */
    fun onViewAttached(holder: LandingVH) {
        super.onViewAttachedToWindow(holder)
        var className ="landingAdapter = " + holder.javaClass.simpleName
        println(className)
        when (holder) {
            is InteractiveViewHolder -> {
                val context = holder.itemView.context
                val webView = getWebView(context, holder.interactiveItem)
                holder.attachWebView(webView)
            }
            else -> itemClickListener.onHolderState(holder, true)
        }
    }

    /**
     * Only interactive holders act on detach: the WebView is taken from the holder but kept in the
     * cache for the next attach.
     */
    fun onViewDetached(holder: LandingVH) {
        super.onViewDetachedFromWindow(holder)
        if (holder is InteractiveViewHolder) {
            holder.detachWebView()
        }
    }

    /**
     * Both window callbacks delegate to the public methods, so the same logic runs whether
     * RecyclerView or the screen triggers it.
     */
    override fun onViewAttachedToWindow(holder: LandingVH) {
        onViewAttached(holder)
    }

    override fun onViewDetachedFromWindow(holder: LandingVH) {
        onViewDetached(holder)
    }

    companion object {
        /**
         * Identity is decided by the items' own isSameItem. For content, if either item is a
         * HeroVideoPlayerItem, its isContentSame decides; otherwise the items must be equal and
         * have the same textSize, so a change in text size alone counts as changed content and
         * rebinds the row.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<LandingItem>() {
            override fun areItemsTheSame(oldItem: LandingItem, newItem: LandingItem): Boolean = oldItem.isSameItem(newItem)
            override fun areContentsTheSame(oldItem: LandingItem, newItem: LandingItem): Boolean = if (oldItem is HeroVideoPlayerItem || newItem is HeroVideoPlayerItem) {
                oldItem.isContentSame(newItem)
            } else {
                oldItem == newItem && oldItem.textSize == newItem.textSize
            }
        }
    }
}
