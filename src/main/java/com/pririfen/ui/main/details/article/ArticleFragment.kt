/*
 * Shows one article's details. It fetches the article through ArticleViewModel on creation, then
 * turns each ArticleDetails emission into ArticleItem lists with buildArticleItems: hero, body
 * with inline ads, source, topics, widgets, related reading and ad slots. These lists go to up to
 * three ArticleAdapter instances, which are the main list and, on tablets, a side column and a
 * header list. When the view model or a matching deep link supplies a micro site, the article
 * container is hidden and a configured WebView loads that site instead. Scroll listeners and
 * lifecycle callbacks find media view holders by position and visibility to pause, resume, restore
 * or release video, podcast and embed players, with isFragmentActive and isVideoPausedByScroll
 * gating resumes. Adapter callbacks and CTAs become Navigation calls, while analytics,
 * subscription results and errors arrive through the observers that observeViewModels registers
 * once the view exists.
 */
package com.pririfen.ui.main.details.article

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.HttpAuthHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.MainNavigationDirections
import app.resources.DrawableIds
import app.resources.LayoutResources
import app.resources.StringResources
import articledetails.ArticleDetails
import articledetails.ArticleFragmentArgs
import articledetails.ArticleFragmentDirections
import articledetails.ArticleWebChromeClient
import com.newrelic.agent.android.instrumentation.Instrumented
import com.pririfen.content.model.Advertisement
import com.pririfen.content.model.AllAdType
import com.pririfen.content.model.Article
import com.pririfen.content.model.AttachmentContent
import com.pririfen.content.model.Author
import com.pririfen.content.model.ContextSnippetContent
import com.pririfen.content.model.Cta
import com.pririfen.content.model.EmbedContent
import com.pririfen.content.model.FullscreenMedia
import com.pririfen.content.model.GalleryContent
import com.pririfen.content.model.ImageContent
import com.pririfen.content.model.LiteStory
import com.pririfen.content.model.LiveBlogContent
import com.pririfen.content.model.Media
import com.pririfen.content.model.Newsletter
import com.pririfen.content.model.NewsletterSubscriptionContent
import com.pririfen.content.model.ParagraphContent
import com.pririfen.content.model.PodCastContent
import com.pririfen.content.model.QuoteContent
import com.pririfen.content.model.RelatedArticle
import com.pririfen.content.model.RelatedStoryContent
import com.pririfen.content.model.SectionMenu
import com.pririfen.content.model.SpotlightContent
import com.pririfen.content.model.StoryType
import com.pririfen.content.model.Topic
import com.pririfen.content.model.VideoContent
import com.pririfen.model.EventObserver
import com.pririfen.model.Status
import com.pririfen.settings.model.VideoAutoPlay
import com.pririfen.ui.DeepLinkType
import com.pririfen.ui.FullscreenVideoActivity
import com.pririfen.ui.MainActivity
import com.pririfen.ui.dialog.GalleryDialog
import com.pririfen.ui.main.Page
import com.pririfen.ui.main.details.BaseDetailsFragment
import com.pririfen.ui.main.subscribe.SubscribeViewModel
import com.pririfen.ui.main.tab.menu.listen.listing.program.Station
import com.pririfen.ui.main.video_details.VideoEvent
import com.pririfen.util.addDivider
import com.pririfen.util.smoothScrollToItem
import com.pririfen.util.toggleOnScroll
import common.CtaNavigationListener
import config.externalPageUrl
import dagger.hilt.android.AndroidEntryPoint
import app.binding.FragmentArticleDetailsBinding
import app.binding.LayoutDetailsToolbarBinding
import app.binding.LayoutMiniPlayerBinding
import extensions.buildMicroSiteUrl
import extensions.buildVideoAdUrl
import extensions.configureCookies
import extensions.configureSettings
import extensions.createDisplayAd
import app.webview.createLeaderboardAd
import extensions.createOutstreamAd
import app.webview.destroyAd
import extensions.durationToSeconds
import extensions.getAdTargetingId
import extensions.injectStyles
import extensions.isLiveStream
import app.webview.isTablet
import extensions.isTabletLandscape
import extensions.isValidUrl
import app.webview.openInBrowser
import extensions.parseDateToMillis
import extensions.releaseWebView
import extensions.shouldShowAds
import extensions.splitParagraphs
import extensions.toHtmlText
import extensions.withSourceParam
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import action.ItemAction
import com.pririfen.content.exception.PageNotFoundException
import retrofit2.HttpException

@AndroidEntryPoint
@Instrumented
open class ArticleFragment : Hilt_ArticleFragment<FragmentArticleDetailsBinding>() {
    companion object {
        /**
         * Preference key that startTimer sets to true after the article has stayed resumed for
         * eight seconds; onResume starts the timer only while it still reads false.
         */
        private const val KEY_ARTICLE_OPEN = "is_article_open"

        /**
         * Builds an instance without the navigation graph by putting the story id under "id" and
         * the flag under "isSingleArticle" in its arguments; any other argument the fragment reads
         * keeps whatever default the argument class gives it.
         */
        fun newInstance(storyId: String, isSingleArticle: Boolean): ArticleFragment {
            return ArticleFragment().apply {
                arguments = bundleOf(
                    "id" to storyId
                ).also {
                    it.putBoolean(
                        "isSingleArticle",
                        isSingleArticle
                    )
                }
            }
        }
    }

    /**
     * Generated navigation arguments: id selects the article to fetch, isFromNotification marks
     * the open as coming from a notification, and isSingleArticle hides the swipe hint in
     * buildArticleItems.
     */
    private val args: ArticleFragmentArgs by navArgs()
    private val articleViewModel: ArticleViewModel by viewModels()
    private val subscribeViewModel: SubscribeViewModel by viewModels()
    /**
     * Background scope for analytics calls. The SupervisorJob keeps one failing launch from
     * cancelling the others started from onPause, onResume and triggerAnalytics.
     */
    private val analyticsScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    /**
     * Compared with incoming deep links and reported to MainActivity once the article loads
     * successfully.
     */
    private val deepLinkType = DeepLinkType.ARTICLE
    /**
     * Adapter of the main list; observeViewModels submits the main items to it and hooks its
     * insert events to restore video playback.
     */
    internal lateinit var articleAdapter: ArticleAdapter
    /**
     * Adapter of the tablet side column, which receives related topics, widgets, related-reading
     * rows and the last ad.
     */
    private lateinit var articleAdapter2: ArticleAdapter
    /**
     * Adapter of the tablet header list, which receives the first ad and the hero item.
     */
    private lateinit var articleAdapter0: ArticleAdapter
    /**
     * Countdown timers started by hero holders, keyed by holder so that a holder's newer timer
     * replaces its older entry. It is created in onViewCreated, so cancelCountDownTimers before
     * that point throws UninitializedPropertyAccessException.
     */
    private lateinit var countDownTimerMap: HashMap<ArticleHeroViewHolder, CountDownTimer>
    /**
     * The article last shown. The observer replaces it only when a new id arrives, so analytics
     * fire once per article and not on every rebuild (for example, a text size change).
     */
    var article: Article? = null
        private set
    /**
     * Fed into each NewsletterItem built by buildArticleItems; onTimerFinished resets it to false.
     */
    private var isNewsletterSubscribed = false
    /**
     * Copied into every AdItem built while it is set, so ads created after onResume get the
     * current value.
     */
    private var isAdLoadEnabled = false
    private var isSubscribeSuccess = false
    private var isFullscreenLaunched = false
    private var hasError = false
    private var isLiveBlogRefreshed = false
    /**
     * Last known scroll direction: true when content moved up (the user scrolled down), which
     * triggers pausing of scrolled-off media.
     */
    private var isScrollingDown = false
    /**
     * True only between onResume and onPause/onDestroyView; video resumes and position restores
     * are skipped while it is false.
     */
    private var isFragmentActive = false
    /**
     * Set when a scroll pauses the video so that later scroll frames do not post repeated Paused
     * events; it is cleared only when resumeMediaOnScroll actually resumes a holder.
     */
    private var isVideoPausedByScroll = false
    private var scrollToTopOnPause = false
    /**
     * Set from the adapter's mute callback; while true, resumeMedia auto-plays the first visible
     * video and audio, and the details observer ignores new emissions.
     */
    private var isAutoPlayEnabled = false
    /**
     * Pending eight-second job of startTimer; onPause cancels it while active, so the preference
     * is written only after an uninterrupted resumed stretch.
     */
    private var timerJob: Job? = null

    /**
     * Work done here runs once per fragment instance rather than once per view. The fetch, the
     * notification flag and the three adapters survive view recreation, and onViewCreated only
     * attaches the adapters to the new lists.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering the view model as a lifecycle observer lets it react to this fragment's
        // lifecycle events.
        lifecycle.addObserver(articleViewModel)
        articleViewModel.setTablet(requireContext().isTablet())
        articleViewModel.fetchArticle(args.id)
        isAdLoadEnabled = true
        if (args.isFromNotification) {
            articleViewModel.markNotificationOpened()
        }
        // All three adapters share the same listener behaviour from createArticleAdapter, so a tap
        // in the header or side column routes exactly like one in the main list.
        articleAdapter = createArticleAdapter()
        articleAdapter2 = createArticleAdapter()
        articleAdapter0 = createArticleAdapter()
    }

    override fun bind(view: View) = FragmentArticleDetailsBinding.bind(view)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(LayoutResources.fragment_article_details,
            container,
            false)

    /**
     * Observers are registered before the lists are configured. Emissions delivered through
     * LiveData reach the adapters even before their lists are attached, because the adapters
     * already exist from onCreate.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModels()
        binding?.let { binding ->
            binding.toolbar.ivTextResize.visibility = View.VISIBLE
            // Created here, not in onCreate, so each new view starts with an empty timer map; it
            // stays uninitialized if the binding is null.
            countDownTimerMap = HashMap()
            binding.rvArticle.run {
                adapter = articleAdapter
                layoutManager = LinearLayoutManager(requireContext())
                // Every list gets the same transparent vertical divider, which spaces rows without
                // drawing a line.
                addDivider(
                    DrawableIds.transparent_divider_vertical,
                    RecyclerView.VERTICAL)
            }

            // rvArticleSide and rvArticleHeader are nullable bindings that exist only in tablet
            // layouts, hence the safe calls even inside the tablet check.
            if (requireContext().isTablet()) {
                binding.rvArticleSide?.run {
                    adapter = articleAdapter2
                    layoutManager = LinearLayoutManager(requireContext())
                    addDivider(
                        DrawableIds.transparent_divider_vertical,
                        RecyclerView.VERTICAL)
                }

                binding.rvArticleHeader?.run {
                    adapter = articleAdapter0
                    layoutManager = LinearLayoutManager(requireContext())
                    addDivider(
                        DrawableIds.transparent_divider_vertical,
                        RecyclerView.VERTICAL)
                }
            }

            binding.rvArticle.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                // dy above 0 means the content moved up. Any other value, including 0, takes the
                // resume path, so a scroll without vertical movement can resume media.
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    isScrollingDown = dy > 0
                    super.onScrolled(recyclerView, dx, dy)
                    if (isScrollingDown) {
                        pauseMediaOnScroll()
                        return
                    }
                    resumeMediaOnScroll()
                }
            })
            // In tablet landscape the page scrolls inside nestedScrollView rather than through the
            // RecyclerView, so direction is taken from scrollY against oldScrollY. The floating
            // actions are also toggled by the same scroll.
            if (requireContext().isTabletLandscape()) {
                binding.nestedScrollView?.setOnScrollChangeListener(
                    NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, oldScrollY ->
                        toggleOnScroll(
                            binding.nestedScrollView,
                            this@ArticleFragment.binding?.floatingActions?.root,
                            binding.nestedScrollView,
                            scrollY,
                            oldScrollY
                        )
                        isScrollingDown = scrollY > oldScrollY
                        if (isScrollingDown) {
                            pauseMediaOnScroll()
                            return@OnScrollChangeListener
                        }
                        resumeMediaOnScroll()
                    })
            }

            // Web view used when the article is a micro site; showMicroSite loads the URL and the
            // client below reveals the view once loading ends.
            binding.wvMicroSite.run {
                configureSettings()
                configureCookies()
                webViewClient = object : WebViewClient() {
                    // The web view stays hidden behind the progress bar until loading finishes,
                    // then the injected styles are applied and the cache is cleared.
                    override fun onPageFinished(view: WebView?, url: String?) {
                        hideLoading()
                        super.onPageFinished(view, url)
                        view?.injectStyles()
                        binding.wvMicroSite.visibility = View.VISIBLE
                        binding.webViewProgressBar.visibility = View.GONE
                        view?.clearCache(true)
                    }

                    // The error path reveals the web view and hides the progress bar just like a
                    // finished load, so the user is never left on an endless spinner. This
                    // callback also fires for failing sub-resources of a page.
                    override fun onReceivedError(
                        view: WebView?,
                        request: WebResourceRequest?,
                        error: WebResourceError?,
                    ) {
                        hideLoading()
                        super.onReceivedError(view, request, error)
                        binding.wvMicroSite.visibility = View.VISIBLE
                        binding.webViewProgressBar.visibility = View.GONE
                        view?.clearCache(true)
                    }

                    override fun onReceivedHttpAuthRequest(
                        view: WebView?,
                        handler: HttpAuthHandler?,
                        host: String?,
                        realm: String?,
                    ) {
                        super.onReceivedHttpAuthRequest(view, handler, host, realm)
                    }

                    override fun onPageStarted(
                        view: WebView?,
                        url: String?,
                        favicon: Bitmap?,
                    ) {
                        super.onPageStarted(view, url, favicon)
                        // Clears the analytics manager's previous path at each page start inside
                        // the micro site.
                        analyticsManager.resetPreviousPath()
                    }

                    override fun shouldOverrideUrlLoading(
                        view: WebView?,
                        request: WebResourceRequest?,
                    ): Boolean {
                        return super.shouldOverrideUrlLoading(view, request)
                    }
                }
                webChromeClient = ArticleWebChromeClient(requireContext(), requireActivity())
            }
        }

        // The skeleton goes into the article container unless that container is hidden, in which
        // case the micro-site container is used. The same choice is made for the error container
        // in observeViewModels.
        var shimmeringLayout: FrameLayout? = binding?.articleDetailsContainer
        binding?.articleDetailsContainer?.let {
            if (it.visibility != View.VISIBLE) shimmeringLayout = binding?.articleDetailsContainerMicroSite
        }
        showSkeleton(shimmeringLayout, LayoutResources.loading_skeleton_details_view)
    }

    /**
     * Each callback forwards to a navigation method, a view model or this fragment's media and
     * timer state. It is public so that each of the three adapters gets its own listener object.
     */
    fun createArticleAdapter() = ArticleAdapter(object : ArticleAdapter.ArticleListener {
        override fun onSponsorClicked(sponsor: Article.Sponsor) {
            // Sponsors without a URL do nothing when clicked.
            if (sponsor.url != null) openUrl(sponsor.url)
        }

        override fun onAuthorClicked(author: Author) {
            openAuthorLanding(author.id)
        }

        override fun onCtaClicked(cta: Cta) {
            navigateByCta(cta)
        }

        override fun onVideoMuteChanged(enabled: Boolean) {
            // Storing the flag first matters: the details observer returns early while it is true,
            // so a mute change also stops later rebuilds of the lists.
            isAutoPlayEnabled = enabled
            updateAutoPlay(enabled)
        }

        override fun onLiteStoryClicked(story: LiteStory) {
            openLiteStory(story)
        }

        override fun onTopicClicked(url: String, openExternally: Boolean) {
            // External topics open in the browser; others go through the app's deep-link handling
            // as an Intent that carries only the parsed URI.
            if (openExternally) {
                requireContext().openInBrowser(url)
                return
            }
            val intent = Intent().apply {
                data = url?.let { Uri.parse(it) }
            }
            openDeepLinkIntent(intent)
        }

        override fun onRetry() {
            requireContext().openInBrowser(externalPageUrl())
        }

        // Playback resumes only when the item reports that it is ready; a false value is ignored.
        override fun onAttachedChanged(isReady: Boolean) {
            if (isReady) {
                resumePlayback()
            }
        }

        override fun onTopicToggled(topic: Topic, isCategory: Boolean) {
            // A non-empty landing page wins over everything else, then categories open the topic
            // landing as a category, and plain topics open it with both flags false.
            val landingPage = topic.landingPage
            if (!landingPage.isNullOrEmpty()) {
                openSectionLanding(landingPage)
                return
            }
            if (isCategory) {
                openTopicLanding(topic.id, false, true)
                return
            }
            openTopicLanding(topic.id)
        }

        override fun onUserInteraction() {
            // Any user interaction in the list cancels every recorded countdown.
            cancelCountDownTimers()
        }

        override fun onCategoryClicked(id: String) = navigateToCategory(id, false, true)

        override fun onRelatedArticleClicked(relatedArticle: RelatedArticle) {
            openRelatedArticle(relatedArticle)
        }

        override fun onListItemClicked(items: List<Article.HeroMedia.GalleryItem>, position: Int, listTitle: String?) {
            openGallery(items, position, listTitle)
        }

        override fun onLinkClicked(url: String) {
            openUrl(url)
        }

        override fun onNewsletterClicked(newsletter: Newsletter) {
            subscribeViewModel.subscribe(newsletter)
        }

        override fun onToggleExpanded(isClosed: Boolean) {
            // Closing or expanding a media item posts the same Closed event, whatever isClosed
            // says.
            videoViewModel.postEvent(VideoEvent.Closed)
        }

        override fun onItemVisible(position: Int) {
            videoViewModel.setPlaybackPosition(position)
        }

        override fun onItemToggled(contextSnippet: ArticleItem.ContextSnippetItem, isExpanded: Boolean) {
            articleViewModel.toggleContextSnippet(contextSnippet.id, isExpanded)
        }

        override fun onPlayRequested(play: ItemAction) {
            // A play request from the list stops the shared media playback before the item plays.
            mediaPlaybackViewModel.stopPlayback()
        }

        override fun onPositionChanged(position: Int, offset: Int) {
            // The adapter asks for a scroll to an item plus pixel offset; only the main list is
            // scrolled.
            binding?.rvArticle?.smoothScrollToItem(position, offset)
        }

        override fun onCountdownStarted(viewHolder: ArticleHeroViewHolder, countDownTimer: CountDownTimer) {
            // Existing timers are cancelled before the new one is stored, so a new countdown stops
            // any running ones.
            cancelCountDownTimers()
            countDownTimerMap[viewHolder] = countDownTimer
        }

        override fun onTimerFinished() {
            setNewsletterSubscribed(false)
        }
    })

    /**
     * Maps each CTA target to a navigation call through handleCta. It is open so that a subclass
     * can route CTAs differently.
     */
    open fun navigateByCta(cta: Cta) {
        handleCta(cta, object : CtaNavigationListener {
            override fun onProgramDetails(id: String) {
                openProgramDetails(id)
            }

            override fun onVodListing() {
                openVodListing()
            }

            override fun onWatchLanding(id: String) {
                // The watch landing is the only target here navigated inline instead of through an
                // overridable open method.
                findNavController().navigate(MainNavigationDirections.openWatchLanding(id))
            }

            override fun onOliProgramListing() {
                openOliProgramListing()
            }

            override fun onNewsletter(id: String) {
                openNewsletterOptIn(id, "portal.example")
            }

            override fun onLandingPage(id: String) {
                openLandingPage(id)
            }

            override fun onMoreMenu() {
                openMoreMenu()
            }

            override fun onExternalLink(link: String?) {
                openUrl(link)
            }

            override fun onPlaylist(id: String) {
            }

            override fun onAudioDetails(id: String) {
                openAudioDetails(id)
            }

            override fun onAllVideos() {
                openVodAllVideo()
            }

            override fun onGames(id: String) {
                // The games CTA switches the main page; its id is not used.
                mainUiViewModel.selectPage(Page.GAMES)
            }

            override fun onTopicLanding(id: String) {
                openTopicLanding(id)
            }

            override fun onArticleDetails(id: String) {
                openArticleDetails(id)
            }

            override fun onVideoDetails(id: String) {
                openVideoDetails(id)
            }

            override fun onPodcastListing() {
                openPodcastListing()
            }

            override fun onProgramListing() {
                openAllProgramListing()
            }
        })
    }

    /**
     * Used by pausePlayback from onPause: it pauses the hero video and its ads plus any podcast
     * holder more than half scrolled off the top.
     */
    fun pauseAllMedia() {
        heroVideoHolder()?.onPause()
        heroVideoHolder()?.pauseAds()
        scrolledOffAudioHolder()?.onPause()
        (findScrolledOffHolder(PodcastViewHolder::class.java) as PodcastViewHolder?)?.onPause()
    }

    /**
     * Called on every downward scroll frame. In tablet landscape the video lives in the header
     * list and counts as hidden at 40% visibility or less; on other layouts it counts as hidden
     * once at least half of it has left the top. Audio and embeds are paused each frame without a
     * guard.
     */
    fun pauseMediaOnScroll() {
        if (requireContext().isTabletLandscape()) {
            val videoHolder = hiddenHeaderVideoHolder()
            if (videoHolder != null && !isVideoPausedByScroll) {
                val isPlaying = videoHolder.isPlaying()
                videoHolder.onPause()
                // The Paused event records the position and whether the video was playing, so that
                // resumeMediaOnScroll can later restore it with lastVideoPosition and
                // wasVideoPlaying.
                videoViewModel.postEvent(VideoEvent.Paused(videoHolder.getCurrentPosition(), isPlaying))
                isVideoPausedByScroll = true
            }
            hiddenAudioHolder()?.onPause()
            hiddenEmbedHolder()?.onPause()
        } else {
            val videoHolder = scrolledOffVideoHolder()
            if (videoHolder != null && !isVideoPausedByScroll) {
                val isPlaying = videoHolder.isPlaying()
                videoHolder.onPause()
                videoViewModel.postEvent(VideoEvent.Paused(videoHolder.getCurrentPosition(), isPlaying))
                isVideoPausedByScroll = true
            }
            scrolledOffAudioHolder()?.onPause()
            scrolledOffEmbedHolder()?.onPause()
        }
    }

    fun resumeMediaOnScroll() {
        // Video resumes only if a scroll paused it, the fragment is resumed and the base class
        // allows playback. Audio and embed holders with more than 40% visibility are resumed
        // regardless of these checks.
        if (canResumePlayback() && isFragmentActive && isVideoPausedByScroll) {
            val videoHolder = if (requireContext().isTabletLandscape()) {
                visibleHeaderVideoHolder()
            } else {
                firstVisibleVideoHolder()
            }
            // If no matching video holder is on screen yet, isVideoPausedByScroll stays true so
            // that a later scroll frame can still resume it.
            if (videoHolder != null) {
                videoHolder.restoreState(lastVideoPosition, wasVideoPlaying)
                isVideoPausedByScroll = false
                videoHolder.onResume()
            }
        }
        visibleAudioHolder()?.onResume()
        visibleEmbedHolder()?.onResume()
    }

    /**
     * Called from onResume. The hero player and embeds resume every time; the first visible video
     * and audio auto-play only after the mute callback has enabled auto-play.
     */
    fun resumeMedia() {
        heroVideoHolder()?.resumePlayer()
        scrolledOffEmbedHolder()?.onResume()
        hiddenEmbedHolder()?.onResume()
        if (isAutoPlayEnabled) {
            if (requireContext().isTabletLandscape()) {
                visibleHeaderVideoHolder()?.autoPlay()
            } else {
                firstVisibleVideoHolder()?.autoPlay()
            }
            firstVisibleAudioHolder()?.autoPlay()
        }
    }

    /**
     * Used by releasePlayback. It releases the hero player and its ads, destroys a scrolled-off
     * embed, and releases audio holders that are either at least half scrolled off or no more than
     * 40% visible.
     */
    fun releaseMedia() {
        heroVideoHolder()?.releasePlayer()
        heroVideoHolder()?.releaseAds()
        scrolledOffEmbedHolder()?.onDestroy()
        scrolledOffAudioHolder()?.release()
        hiddenAudioHolder()?.release()
    }

    open fun openAllProgramListing() {
        findNavController().navigate(MainNavigationDirections.openProgramListing(Station.ALL))
    }

    open fun openPodcastListing() {
        findNavController().navigate(MainNavigationDirections.openPodCastListing())
    }

    open fun openOliProgramListing() {
        findNavController().navigate(MainNavigationDirections.openProgramListing(Station.OLI986))
    }

    open fun openVodAllVideo() {
        findNavController().navigate(MainNavigationDirections.openVodAllVideo())
    }

    open fun openVodListing() {
        findNavController().navigate(MainNavigationDirections.openVodListing())
    }

    /**
     * Cancels every timer in the map but keeps the entries; a holder's later countdown overwrites
     * its own entry.
     */
    fun cancelCountDownTimers() {
        countDownTimerMap.entries.forEach {
            it.value.cancel()
        }
    }

    open fun openArticleDetails(id: String) {
        findNavController().navigate(MainNavigationDirections.openArticleDetails(id))
    }

    /**
     * Only the two outstream and two IMU types produce an ad; any other type returns null, and
     * insertInlineAds still counts the slot as used. Outstream ads also receive their ordinal, 1
     * or 2, taken from the type.
     */
    fun createInlineAd(adUnit: String, type: AllAdType, article: Article): ArticleItem.AdItem? {
        val advertisement: Advertisement? = when (type) {
            AllAdType.OUTSTREAM_AD_1, AllAdType.OUTSTREAM_AD_2 -> createOutstreamAd(
                "seithi_android",
                adUnit,
                article.categories,
                if (type == AllAdType.OUTSTREAM_AD_1) 1 else 2,
                article.id,
                article.title,
                type,
                requireContext().isTablet()
            )
            AllAdType.IMU_AD_1, AllAdType.IMU_AD_2 -> createDisplayAd(
                "seithi_android",
                adUnit,
                article.categories,
                article.id,
                article.title,
                type,
                requireContext().isTablet()
            )
            else -> null
        }
        // The AdItem takes the localized advertisement label and the current isAdLoadEnabled
        // value, and is never marked as a leaderboard.
        if (advertisement != null) {
            return ArticleItem.AdItem(
                advertisement,
                getString(StringResources.msg_advertisement),
                true,
                isLeaderboard = false,
                isLoadEnabled = isAdLoadEnabled
            )
        }
        return null
    }

    open fun openAudioDetails(id: String) {
        findNavController().navigate(MainNavigationDirections.openAudioDetails(id))
    }

    /**
     * MINUTE stories always open as web stories. A WATCH_PROGRAM story with no landing page opens
     * the topic landing as a program. Every other story goes through the mapping below, where the
     * WATCH_PROGRAM branch is reached only with a non-empty landing page, so the !! holds.
     */
    fun openLiteStory(story: LiteStory) {
        val id = story.id
        if (story.type == StoryType.MINUTE) {
            openWebStory(story.url)
            return
        }
        if (!story.landingPage.isNullOrEmpty() || story.type != StoryType.WATCH_PROGRAM) {
            val directions: NavDirections? = when (story.type) {
                StoryType.ARTICLE -> ArticleFragmentDirections.openArticleDetails(id)
                StoryType.AUDIO -> webViewDirections(story.url)
                StoryType.PROGRAM -> ArticleFragmentDirections.openProgramDetails(id)
                StoryType.VIDEO -> ArticleFragmentDirections.openVideoDetails(id)
                StoryType.WATCH_PROGRAM -> ArticleFragmentDirections.openWatchLanding(story.landingPage!!)
                StoryType.TOPIC_LANDING -> ArticleFragmentDirections.openTopicLanding(id).setIsProgram(false).setIsCategory(false)
                StoryType.CATEGORY -> ArticleFragmentDirections.openTopicLanding(id).setIsProgram(false).setIsCategory(true)
                StoryType.POEM, StoryType.WORD -> webViewDirections(story.url)
                else -> ArticleFragmentDirections.openArticleDetails(id)
            }
            // A null direction (for example, if webViewDirections returns none) leaves the screen
            // where it is.
            if (directions != null) {
                findNavController().navigate(directions)
            }
            return
        }
        findNavController().navigate(ArticleFragmentDirections.openTopicLanding(id).setIsProgram(true).setIsCategory(false))
    }

    /**
     * Reads only the first app info emission, then compares the id with the known landing ids in
     * order; the first equal id wins, and an id matching none opens a section landing. The
     * coroutine is tied to the view lifecycle, so it is dropped if the view is destroyed first.
     */
    fun openLandingPage(id: String) {
        viewLifecycleOwner.lifecycleScope.launch {
            val info = appRepository.appInfoFlow.first()
            when (id) {
                info.discoverLandingId -> mainUiViewModel.selectPage(Page.SEITHI_PLUS)
                info.watchLandingId -> mainUiViewModel.selectPage(Page.WATCH)
                info.homeLandingId -> mainUiViewModel.selectPage(Page.HOME)
                info.listenLandingId -> openListenLanding()
                info.gamesLandingId -> mainUiViewModel.selectPage(Page.GAMES)
                else -> openSectionLanding(id)
            }
        }
    }

    override fun resumePlayback() {
        // Resumes the hero video only when resumeVideoIfNeeded's state checks pass; nothing
        // happens while the hero holder is not bound.
        heroVideoHolder()?.let { resumeVideoIfNeeded(it) }
    }

    // Ad unit and type for the n-th inline ad slot inside the article body.
    fun inlineAdSlot(index: Int): Pair<String, AllAdType>? = when (index) {
        // Slots alternate outstream and display ads, and index 4 or more yields no slot, which
        // matches the limit of four in insertInlineAds.
        0 -> "outstream1" to AllAdType.OUTSTREAM_AD_1
        1 -> "imu1" to AllAdType.IMU_AD_1
        2 -> "outstream2" to AllAdType.OUTSTREAM_AD_2
        3 -> "imu2" to AllAdType.IMU_AD_2
        else -> null
    }

    open fun openListenLanding() {
        findNavController().navigate(MainNavigationDirections.openListenLanding(null))
    }

    override fun pausePlayback() {
        pauseAllMedia()
    }

    open fun openProgramDetails(id: String) {
        findNavController().navigate(MainNavigationDirections.openProgramDetails(id))
    }

    /**
     * Null when the view is gone or the main list has a different adapter type.
     */
    fun mainAdapter(): ArticleAdapter? = binding?.rvArticle?.adapter as? ArticleAdapter

    open fun openSectionLanding(id: String) {
        // The section menu is built from the id alone, with an empty title.
        findNavController().navigate(MainNavigationDirections.openSectionLanding(SectionMenu(id, "")))
    }

    /**
     * Header adapter as seen from the list; it is null on layouts without a header list.
     */
    fun headerAdapter(): ArticleAdapter? = binding?.rvArticleHeader?.adapter as? ArticleAdapter

    open fun openTopicLanding(id: String, isProgram: Boolean = false, isCategory: Boolean = false) {
        findNavController().navigate(
            MainNavigationDirections.openTopicLanding(id).setIsProgram(isProgram).setIsCategory(isCategory)
        )
    }

    override fun restorePlayback() {
        // Restores the hero video's saved position and play state, but only while the fragment is
        // resumed (see restoreVideoPosition).
        heroVideoHolder()?.let { restoreVideoPosition(it) }
    }

    /**
     * Embed holder with more than 40% visibility, used for resuming.
     */
    fun visibleEmbedHolder(): EmbedViewHolder? = findEmbedHolder(false)

    /**
     * Builds the fullscreen request from the tapped media plus the current article. Media values
     * take priority (for example, the Brightcove id falls back to the hero's), a non-numeric media
     * id becomes 0, and a missing duration counts as "0".
     */
    fun openFullscreenVideo(media: Media) {
        val publishTime = article?.stringPublishDate?.let { parseDateToMillis(it) }
        val heroMedia = article?.heroMedia
        val isLive = isLiveStream(heroMedia)
        val sponsorNames = StringBuilder()
        // Sponsor names are joined with commas and no spaces: sponsors A and B give "A,B"; none
        // give an empty string.
        article?.sponsors?.let { sponsors ->
            for (index in sponsors.indices) {
                sponsorNames.append(sponsors[index].name)
                if (index != sponsors.size - 1) {
                    sponsorNames.append(",")
                }
            }
        }
        val fullscreenMedia = FullscreenMedia(
            media.sourceUrl,
            media.mediaId?.toLongOrNull() ?: 0L,
            heroMedia?.brightcoveAccount,
            media.brightcoveId ?: heroMedia?.brightcoveId,
            heroMedia?.player,
            article?.title,
            publishTime,
            durationToSeconds(media.duration ?: "0"),
            0L,
            true,
            article?.url,
            isLive,
            article?.id,
            media.videoTitle,
            article?.categories,
            article?.noad,
            sponsorNames.toString(),
            article?.scheduleDate,
            media.heroEmbedScript,
            article?.cmsKeyWord,
            uuid = article?.uuid,
            startIndex = 0,
            adTargetingId = getAdTargetingId(),
            houseId = media.houseId,
            masRefKey = media.masRefKey,
            pageType = "articlepage",
            heroImageUrl = heroMedia?.heroImageUrl,
            pagePath = article?.url.withSourceParam("seithi")
        )
        // Shared playback is stopped and isFullscreenLaunched is set before the activity starts,
        // so audio does not continue under the fullscreen player.
        mediaPlaybackViewModel.stopPlayback()
        isFullscreenLaunched = true
        startActivity(FullscreenVideoActivity.createIntent(requireContext(), fullscreenMedia))
    }

    /**
     * Main-list hero holder at the first visible position, or null when that row is another type.
     */
    fun firstVisibleVideoHolder(): ArticleHeroViewHolder? =
        findFirstVisibleHolder(ArticleHeroViewHolder::class.java) as ArticleHeroViewHolder?

    open fun openVideoDetails(id: String) {
        findNavController().navigate(MainNavigationDirections.openVideoDetails(id))
    }

    /**
     * Header hero holder with more than 40% visibility; used in tablet landscape.
     */
    fun visibleHeaderVideoHolder(): ArticleHeroViewHolder? = findHeaderVideoHolder(false)

    /**
     * Checks only the first visible row, so it is null when that row is of another class. Without
     * a layout manager it checks position 0, and an empty list gives -1, which binds to no holder.
     */
    fun findFirstVisibleHolder(clazz: Class<*>): RecyclerView.ViewHolder? {
        val manager = binding?.rvArticle?.layoutManager as? LinearLayoutManager
        val position = manager?.findFirstVisibleItemPosition() ?: 0
        val holder = binding?.rvArticle?.findViewHolderForAdapterPosition(position)
        if (holder != null && clazz.isInstance(holder)) {
            return holder
        }
        return null
    }

    fun resetScrollPosition() {
        if (scrollToTopOnPause) {
            if (requireContext().isTablet()) {
                binding?.nestedScrollView?.smoothScrollTo(0, 0)
            }
            scrollToTopOnPause = false
        }
    }

    /**
     * Only the main list is reported as scrollable.
     */
    override fun getScrollableViews(): List<View?> = listOf(binding?.rvArticle)

    /**
     * Podcast holder at the first visible position; resumeMedia auto-plays it.
     */
    fun firstVisibleAudioHolder(): PodcastViewHolder? =
        findFirstVisibleHolder(PodcastViewHolder::class.java) as PodcastViewHolder?

    fun setNewsletterSubscribed(isSubscribed: Boolean) {
        isNewsletterSubscribed = isSubscribed
    }

    /**
     * Ads are destroyed and the web view torn down before the base class clean-up runs.
     */
    override fun cleanUp() {
        destroyAds()
        binding?.wvMicroSite?.destroy()
        super.cleanUp()
    }

    /**
     * Podcast holder with more than 40% visibility, used for resuming.
     */
    fun visibleAudioHolder(): PodcastViewHolder? = findAudioHolder(false)

    /**
     * The gallery gets a Media built from the article, with related ids joined by commas (for
     * example "a,b"). A video tapped inside it stops shared playback and opens fullscreen with a
     * media titled "Gallery" under the given list title.
     */
    fun openGallery(items: List<Article.HeroMedia.GalleryItem>, position: Int, listTitle: String?) {
        val relatedIds = article?.ciaWidgets?.map { it.id }?.joinToString(",")
        val media = Media(
            title = article?.title,
            id = article?.id,
            publishDate = article?.stringPublishDate,
            relatedIds = relatedIds,
            duration = "0",
            category = listTitle,
            pagePath = article?.url.withSourceParam("seithi")
        )
        GalleryDialog(
            requireContext(),
            items,
            position,
            analyticsManager,
            media,
            article?.url
        ) { url: String?, duration: String?, description: String?, mediaId: String?, brightcoveId: String? ->
            mediaPlaybackViewModel.stopPlayback()
            val pagePath = url.withSourceParam("seithi")
            openFullscreenVideo(
                Media(
                    sourceUrl = url,
                    title = "Gallery",
                    duration = duration,
                    description = description,
                    category = listTitle,
                    mediaId = mediaId,
                    brightcoveId = brightcoveId,
                    pagePath = pagePath
                )
            )
            // The callback must return Unit explicitly because the lambda's last expression would
            // otherwise be the call above.
            Unit
        }.show()
    }

    /**
     * Uses videoItemPosition in the header list; the cast yields null when that row is not a hero
     * holder.
     */
    fun headerVideoHolder(): ArticleHeroViewHolder? =
        binding?.rvArticleHeader?.findViewHolderForAdapterPosition(videoItemPosition) as? ArticleHeroViewHolder

    override fun releasePlayback() {
        releaseMedia()
    }

    /**
     * Embed holder at least half scrolled off the top; pausing and release use it.
     */
    fun scrolledOffEmbedHolder(): EmbedViewHolder? =
        findScrolledOffHolder(EmbedViewHolder::class.java) as EmbedViewHolder?

    fun hiddenEmbedHolder(): EmbedViewHolder? = findEmbedHolder(true)

    // Splits non-"full_html" paragraphs and places up to four inline ads between them.
    fun insertInlineAds(items: List<ArticleItem>, article: Article): List<ArticleItem> {
        // Paragraphs are split twice: once here only to count real paragraphs, and again below to
        // emit segments. The count lets the loop avoid placing an ad after the final paragraph.
        val result = ArrayList<ArticleItem>()
        val paragraphs = items.flatMap { item ->
            if (item is ArticleItem.ParagraphItem && item.textFormat != "full_html") {
                splitParagraphs(item.text).filter { it.isParagraph }
            } else {
                emptyList()
            }
        }
        val paragraphCount = paragraphs.size
        var paragraphIndex = 0
        // One-based paragraph number at which the next ad may appear. The first ad goes after
        // paragraph 2 (or 3), and each later one about five paragraphs after the previous ad.
        var nextAdPosition = 2
        var adIndex = 0
        for (item in items) {
            if (item is ArticleItem.ParagraphItem && item.textFormat != "full_html") {
                for (segment in splitParagraphs(item.text)) {
                    // Empty or content-less segments are dropped from the output but still count
                    // toward paragraph numbering when they are marked as paragraphs.
                    if (segment.hasContent && segment.text.isNotEmpty()) {
                        result.add(ArticleItem.ParagraphItem(segment.text, item.textSize, item.textFormat))
                    }
                    if (segment.isParagraph) {
                        val position = paragraphIndex + 1
                        // An ad goes after paragraph N when N is not the last, fewer than four ads
                        // exist, N is the target or one past it, and the segment allows an ad. For
                        // example, with 12 paragraphs all allowing ads, ads follow paragraphs 2
                        // and 7, and paragraph 12 is skipped because it is last.
                        if (position != paragraphCount && adIndex < 4 &&
                            (position == nextAdPosition || position == nextAdPosition + 1) && segment.canInsertAd
                        ) {
                            val slot = inlineAdSlot(adIndex)
                            if (slot != null) {
                                val adItem = createInlineAd(slot.first, slot.second, article)
                                if (adItem != null) {
                                    result.add(adItem)
                                }
                            }
                            // The slot is used up even when no ad was created, so a null ad still
                            // moves later ads to the next types.
                            adIndex++
                            nextAdPosition = paragraphIndex + 6
                        }
                        // paragraphIndex is updated after the check, so nextAdPosition =
                        // paragraphIndex + 6 equals N + 5 for an ad placed after paragraph N.
                        paragraphIndex = position
                    }
                }
                continue
            }
            // "full_html" paragraphs stay whole and never host an ad. Only "&lt;" and "&gt;" are
            // unescaped.
            if (item is ArticleItem.ParagraphItem) {
                result.add(
                    ArticleItem.ParagraphItem(
                        item.text.replace("&lt;", "<").replace("&gt;", ">"),
                        item.textSize,
                        item.textFormat
                    )
                )
                continue
            }
            // Items other than paragraphs pass through unchanged, in their original order.
            result.add(item)
        }
        return result
    }

    override fun getBottomBarVisibility(): Pair<Boolean, Boolean> = Pair(true, false)

    // mostlyHidden: true returns the holder only when at most 40% of it is visible,
    // false only when more than 40% is visible.
    fun findEmbedHolder(mostlyHidden: Boolean): EmbedViewHolder? {
        // Scans every bound position and keeps the last embed holder found, so with several embeds
        // the furthest bound one is measured.
        val size = mainAdapter()?.currentList?.size ?: 0
        var embedHolder: EmbedViewHolder? = null
        for (position in 0..size) {
            val holder = binding?.rvArticle?.findViewHolderForAdapterPosition(position)
            if (holder is EmbedViewHolder) {
                embedHolder = holder
            }
        }
        if (embedHolder == null) {
            return null
        }
        val rect = Rect()
        val recyclerView = binding?.rvArticle
        if (recyclerView != null && recyclerView.getLocalVisibleRect(rect)) {
            // The percentage is the list's visible height over the holder's height. For example,
            // 300 visible pixels against a 1000-pixel item gives 30%, which returns the holder
            // only for mostlyHidden = true.
            val visiblePercent = (rect.bottom - rect.top).toFloat() / embedHolder.itemView.height * 100
            if (visiblePercent == 100.0f) {
                if (mostlyHidden) return null
            } else if (visiblePercent <= 40.0f) {
                if (!mostlyHidden) return null
            } else if (mostlyHidden) {
                return null
            }
            return embedHolder
        }
        return null
    }

    /**
     * Resumes when the video has never run (no saved position, not marked playing, not started),
     * when it was playing at a saved position above 0, or when the holder is already playing. A
     * saved position with wasVideoPlaying false (paused by the user) stays paused.
     */
    fun resumeVideoIfNeeded(holder: ArticleHeroViewHolder) {
        if (canResumePlayback() && isFragmentActive &&
            (lastVideoPosition == 0L && !wasVideoPlaying && !holder.hasStarted() ||
                lastVideoPosition > 0L && wasVideoPlaying || holder.isPlaying())
        ) {
            holder.onResume()
        }
    }

    /**
     * The app bar is expanded before the container is returned, so scrolling to the top also
     * reveals the toolbar. Tablets scroll the nested scroll view, and other devices scroll the
     * main list.
     */
    override fun getScrollContainer(): ViewGroup? {
        binding?.appBarLayout?.setExpanded(true, true)
        val context = context
        if (context != null && context.isTablet()) {
            return binding?.nestedScrollView
        }
        return binding?.rvArticle
    }

    /**
     * Main-list hero holder at least half scrolled off the top; this never applies to position 0.
     */
    fun scrolledOffVideoHolder(): ArticleHeroViewHolder? =
        findScrolledOffHolder(ArticleHeroViewHolder::class.java) as ArticleHeroViewHolder?

    fun startTimer() {
        // The job runs in a scope of its own, not tied to the lifecycle, so only onPause's cancel
        // through timerJob stops it before the write.
        timerJob = CoroutineScope(Dispatchers.IO).launch {
            delay(8000L)
            val editor = sharedPreferences.edit()
            editor.putBoolean(KEY_ARTICLE_OPEN, true)
            editor.apply()
        }
    }

    /**
     * Header hero holder no more than 40% visible, used for pausing in tablet landscape.
     */
    fun hiddenHeaderVideoHolder(): ArticleHeroViewHolder? = findHeaderVideoHolder(true)

    // Returns the main list items and, on tablets, the side column and header items.
    fun buildArticleItems(
        details: ArticleDetails,
        videoAutoPlay: VideoAutoPlay,
    ): Triple<List<ArticleItem>, List<ArticleItem>, List<ArticleItem>> {
        val article = details.article
        // showAds decides every ad slot below, while programmatic ads suppress only the inline
        // body ads.
        val showAds = shouldShowAds(article.scheduleDate, article.noad)
        val hasProgrammaticAds = article.prgads == true
        val items = ArrayList<ArticleItem>()
        val sideItems = ArrayList<ArticleItem>()
        val headerItems = ArrayList<ArticleItem>()
        // A true autoPlayDisabled value forces auto-play off; null or false defers to the user's
        // VideoAutoPlay setting. The result is also pushed to the video view model.
        val autoPlay = if (videoViewModel.autoPlayDisabled.value != true) shouldAutoPlay(videoAutoPlay) else false
        videoViewModel.setAutoPlay(autoPlay)
        // The leaderboard needs both a URL and ads allowed, and always comes first, ahead of the
        // hero.
        if (article.url != null && showAds) {
            val advertisement = createLeaderboardAd(
                article.categories,
                article.id,
                article.title,
                article.cmsKeyWord,
                true,
                AllAdType.LEADERBOARD_AD,
                requireContext().isTablet()
            )
            items.add(
                ArticleItem.AdItem(
                    advertisement,
                    getString(StringResources.msg_advertisement),
                    true,
                    false,
                    false,
                    true,
                    isAdLoadEnabled
                )
            )
        }
        // Each content block maps one-to-one to an item. Paragraphs and context snippets take the
        // current text size, and a context snippet keeps its expanded state from the view model
        // across rebuilds.
        val contentItems = article.contents.map { content ->
            when (content) {
                is ParagraphContent -> ArticleItem.ParagraphItem(content.body, details.textSize, content.textFormat)
                is ImageContent -> ArticleItem.ImageItem(content)
                is GalleryContent -> ArticleItem.GalleryItem(content.images)
                is RelatedStoryContent -> ArticleItem.RelatedStoriesItem(content.sectionName, content.stories)
                is QuoteContent -> ArticleItem.QuoteItem(content.body, content.source)
                is EmbedContent -> ArticleItem.EmbedItem(content.script, content.baseUrl)
                is ContextSnippetContent -> ArticleItem.ContextSnippetItem(
                    content.id,
                    content.title,
                    content.fullText,
                    details.textSize,
                    articleViewModel.isContextSnippetExpanded(content.id)
                )
                is AttachmentContent -> ArticleItem.AttachmentItem(content)
                is SpotlightContent -> ArticleItem.SpotlightItem(content)
                is PodCastContent -> ArticleItem.PodcastItem(
                    content.name,
                    content.thumbnailUrl,
                    articleViewModel.toPodcastAudio(content.media),
                    content.title
                )
                is VideoContent -> ArticleItem.VideoItem(
                    article.id,
                    content.description,
                    content.thumbnailUrl,
                    content.duration,
                    content.media,
                    content.startTime,
                    content.endTime,
                    buildVideoAdUrl(
                        requireContext(),
                        content.media.videoUrl,
                        content.media.mediaId,
                        content.media.videoTitle ?: content.media.title,
                        content.media.cmsKeywords
                    ),
                    "${article.id}${article.heroMedia.brightcoveId}${article.heroMedia.mediaid}${article.contents.indexOf(content)}",
                    content.showCountdown,
                    article.url
                )
                is LiveBlogContent -> ArticleItem.LiveBlogItem(
                    content.title,
                    article.liveEventsWithKeyPoints.lastUpdated,
                    article.liveEventsWithKeyPoints.keyPoints,
                    article.liveEventsWithKeyPoints.liveEvents,
                    isLiveBlogRefreshed
                )
                is NewsletterSubscriptionContent -> ArticleItem.NewsletterItem(
                    content.body,
                    content.label,
                    content.newsletterImage,
                    content.placeHolder,
                    content.subDescription,
                    content.subscriptionType,
                    content.title,
                    isNewsletterSubscribed,
                    null
                )
            }
        }
        // The explicit category wins; otherwise the first entry of categoryString is used, and
        // null if that list is empty.
        val category = article.category ?: article.categoryString.firstOrNull()?.name
        // Only hero media of type 2 with a valid video URL get an ad-tagged video URL; all other
        // heroes get null.
        val heroVideoUrl = if (article.heroMedia.type == 2 && isValidUrl(article.heroMedia.videoUrl)) {
            buildVideoAdUrl(
                requireContext(),
                article.heroMedia.videoUrl,
                article.heroMedia.mediaid,
                article.heroMedia.caption,
                article.cmsKeyWord
            )
        } else {
            null
        }
        // Live blogs get the same hero but without authors and with an empty time, since the live
        // blog item shows its own update time.
        if (article.contents.filterIsInstance<LiveBlogContent>().isEmpty()) {
            items.add(
                ArticleItem.HeroItem(
                    article.title,
                    category,
                    article.brief,
                    article.heroMedia,
                    article.authors,
                    article.time,
                    article.sponsorText,
                    article.sponsors,
                    article.flag,
                    article.readingTime,
                    false,
                    article.cmsKeyWord,
                    heroVideoUrl,
                    article,
                    "${article.id}${article.heroMedia.brightcoveId}${article.heroMedia.mediaid}",
                    details.textSize
                )
            )
        } else {
            items.add(
                ArticleItem.HeroItem(
                    article.title,
                    category,
                    article.brief,
                    article.heroMedia,
                    emptyList(),
                    "",
                    article.sponsorText,
                    article.sponsors,
                    article.flag,
                    article.readingTime,
                    false,
                    article.cmsKeyWord,
                    heroVideoUrl,
                    article,
                    "${article.id}${article.heroMedia.brightcoveId}${article.heroMedia.mediaid}",
                    details.textSize
                )
            )
        }
        // A non-empty summary is inserted right after the hero, before the body, without a text
        // format.
        if (!article.summary.isNullOrEmpty()) {
            items.add(ArticleItem.ParagraphItem(article.summary, details.textSize))
        }
        // Inline ads need a URL, ads allowed and no programmatic ads; otherwise the body is added
        // exactly as mapped.
        if (article.url != null && showAds && !hasProgrammaticAds) {
            items.addAll(insertInlineAds(contentItems, article))
        } else {
            items.addAll(contentItems)
        }
        val source = article.source
        if (!source.isNullOrBlank()) {
            val label = requireContext().getString(StringResources.label_source)
            items.add(ArticleItem.SourceItem(label + " " + article.source))
        }
        if (article.url != null && article.topics.isNotEmpty()) {
            items.add(ArticleItem.RelatedTopicsItem(article.topics))
        }
        // The swipe hint and the first side ad appear only when article.category matches a name in
        // categoryString; the hint is also skipped for single-article opens.
        article.categoryString.firstOrNull { it.name == article.category }?.let {
            if (!args.isSingleArticle) {
                items.add(
                    ArticleItem.ParagraphItem(
                        getString(StringResources.swipe_for_more_article).toHtmlText(),
                        details.textSize
                    )
                )
            }
            if (showAds) {
                val advertisement = createDisplayAd(
                    "seithi_android",
                    "side1",
                    article.categories,
                    article.id,
                    article.title,
                    AllAdType.SIDE_AD_1,
                    requireContext().isTablet()
                )
                items.add(
                    ArticleItem.AdItem(
                        advertisement,
                        getString(StringResources.msg_advertisement),
                        true,
                        isLeaderboard = false,
                        isLoadEnabled = isAdLoadEnabled
                    )
                )
            }
        }
        for (widget in article.ciaWidgets) {
            items.add(ArticleItem.WidgetsItem(widget.title, widget.relatedArticle))
        }
        // Related reading needs a URL and at least one entry; the second side ad follows it only
        // when ads are allowed.
        if (article.url != null && article.outBrains.isNotEmpty()) {
            items.add(ArticleItem.OutBrainItem(article.url, article.outBrains, details.textSize))
            if (showAds) {
                val advertisement = createDisplayAd(
                    "seithi_android",
                    "side2",
                    article.categories,
                    article.id,
                    article.title,
                    AllAdType.SIDE_AD_2,
                    requireContext().isTablet()
                )
                items.add(
                    ArticleItem.AdItem(
                        advertisement,
                        getString(StringResources.msg_advertisement),
                        true,
                        isLeaderboard = false,
                        isLoadEnabled = isAdLoadEnabled
                    )
                )
            }
        }
        // On tablets the first ad and the hero move to the header list. The side column takes
        // topics, widgets, related reading and the last remaining ad, and the main list keeps the
        // rest. For example, ads [leaderboard, outstream1, side1, side2] give header [leaderboard,
        // hero] and side [topics, widgets, related, side2].
        if (requireContext().isTablet()) {
            val tabletHeaderItems = mutableListOf<ArticleItem>()
            val firstAd = items.filterIsInstance<ArticleItem.AdItem>().firstOrNull()
            if (firstAd != null) {
                tabletHeaderItems.add(firstAd)
                items.remove(firstAd)
            }
            val header = items.filterIsInstance<ArticleItem.HeroItem>().firstOrNull()
            if (header != null) {
                tabletHeaderItems.add(header)
                items.remove(header)
            }
            val tabletSideItems = items.filter {
                it is ArticleItem.RelatedTopicsItem || it is ArticleItem.WidgetsItem || it is ArticleItem.OutBrainItem
            }.toMutableList()
            // The last ad is picked after the first has been removed, so with a single ad the side
            // column gets none; removing a null has no effect.
            val lastAd = items.lastOrNull { it is ArticleItem.AdItem }
            if (lastAd != null) {
                tabletSideItems.add(lastAd)
            }
            items.remove(lastAd)
            val mainItems = items.filter {
                it !is ArticleItem.RelatedTopicsItem && it !is ArticleItem.WidgetsItem && it !is ArticleItem.OutBrainItem
            }
            return Triple(mainItems, tabletSideItems, tabletHeaderItems)
        }
        return Triple(items, sideItems, headerItems)
    }

    // mostlyHidden: true returns the holder only when at most 40% of it is visible,
    // false only when more than 40% is visible.
    fun findHeaderVideoHolder(mostlyHidden: Boolean): ArticleHeroViewHolder? {
        // The hero is expected at the last header position, since the header holds at most the
        // first ad and then the hero. An empty header checks position 0.
        val size = headerAdapter()?.currentList?.size ?: 0
        val holder = binding?.rvArticleHeader
            ?.findViewHolderForAdapterPosition(if (size > 0) size - 1 else 0) as? ArticleHeroViewHolder
        val rect = Rect()
        val headerList = binding?.rvArticleHeader
        if (headerList != null && headerList.getLocalVisibleRect(rect)) {
            val visibleHeight = rect.bottom - rect.top
            val itemHeight = holder?.itemView?.height ?: 0
            // visibleHeight over itemHeight as a percentage: for example, 200 of 800 pixels is
            // 25%, which counts as mostly hidden.
            val visiblePercent = visibleHeight.toFloat() / itemHeight * 100
            if (visiblePercent == 100.0f) {
                if (mostlyHidden) return null
            } else if (visiblePercent <= 40.0f) {
                if (!mostlyHidden) return null
            } else if (mostlyHidden) {
                return null
            }
            return holder
        }
        return null
    }

    /**
     * Waits until the fragment is resumed, then tracks the view at most once while the base
     * class's page-view flag stays set. The flag is set before the call is launched, so
     * overlapping triggers do not double-count.
     */
    fun triggerAnalytics() {
        lifecycleScope.launch {
            withResumed {
                val article = article
                if (article != null && !isPageViewTracked()) {
                    setPageViewTracked(true)
                    analyticsScope.launch {
                        analyticsManager.trackArticleView(article)
                    }
                }
            }
        }
    }

    // Returns the first visible holder of the given class only once more than half of it has scrolled off the top.
    fun findScrolledOffHolder(clazz: Class<*>): RecyclerView.ViewHolder? {
        val manager = binding?.rvArticle?.layoutManager as? LinearLayoutManager
        val firstVisiblePosition = manager?.findFirstVisibleItemPosition() ?: 0
        // Position 0 and an empty list (-1) never qualify, so the topmost row is not treated as
        // scrolled off.
        if (firstVisiblePosition != -1 && firstVisiblePosition > 0) {
            val view = manager?.findViewByPosition(firstVisiblePosition)
            val height = view?.height ?: 0
            val top = view?.let { manager.getDecoratedTop(it) } ?: 0
            // The row must straddle the top edge with at least half its height above it. For
            // example, a 600-pixel row with a top of -300 qualifies, while one at -299 does not.
            if (top < 0 && top > -height && -top >= height / 2) {
                val holder = binding?.rvArticle?.findViewHolderForAdapterPosition(firstVisiblePosition)
                if (holder != null && clazz.isInstance(holder)) {
                    return holder
                }
            }
        }
        return null
    }

    fun restoreVideoPosition(holder: ArticleHeroViewHolder) {
        if (isFragmentActive) {
            // Hands the base class's saved position and playing flag to the holder; nothing is
            // restored while the fragment is not resumed.
            holder.restoreState(lastVideoPosition, wasVideoPlaying)
        }
    }

    /**
     * Podcast holder at least half scrolled off the top; pausing and release use it.
     */
    fun scrolledOffAudioHolder(): PodcastViewHolder? =
        findScrolledOffHolder(PodcastViewHolder::class.java) as PodcastViewHolder?

    fun hiddenAudioHolder(): PodcastViewHolder? = findAudioHolder(true)

    /**
     * The web view is released and media resumes are blocked before the base class tears down the
     * view.
     */
    override fun onDestroyView() {
        binding?.wvMicroSite?.releaseWebView()
        isFragmentActive = false
        super.onDestroyView()
    }

    /**
     * isFragmentActive is cleared before media is paused, so any resume attempt during teardown is
     * refused.
     */
    override fun onPause() {
        super.onPause()
        resetScrollPosition()
        isFragmentActive = false
        heroVideoHolder()?.onHostPause()
        analyticsScope.launch {
            analyticsManager.userLeftView()
        }
        setFragmentVisible(false)
        isPaused = true
        pausePlayback()
        val job = timerJob
        // Cancels the eight-second job if it has not yet written the preference; the next onResume
        // starts a fresh one.
        if (job != null && job.isActive) {
            timerJob?.cancel()
            timerJob = null
        }
    }

    /**
     * isFragmentActive is set before resumeMedia and triggerAnalytics run, because both depend on
     * the fragment being active. Ads built from now on may load.
     */
    override fun onResume() {
        super.onResume()
        isFragmentActive = true
        isAdLoadEnabled = true
        heroVideoHolder()?.onHostResume()
        analyticsScope.launch {
            analyticsManager.trackUserInteraction()
        }
        isPaused = false
        triggerAnalytics()
        resumeMedia()
        // The timer starts on each resume until the preference has been written once.
        if (!getBooleanPreference(KEY_ARTICLE_OPEN)) {
            startTimer()
        }
    }

    // mostlyHidden: true returns the holder only when at most 40% of it is visible,
    // false only when more than 40% is visible.
    fun findAudioHolder(mostlyHidden: Boolean): PodcastViewHolder? {
        // Scans every bound position and keeps the last podcast holder found, so with several
        // podcasts the furthest bound one is measured.
        val size = mainAdapter()?.currentList?.size ?: 0
        var audioHolder: PodcastViewHolder? = null
        for (position in 0..size) {
            val holder = binding?.rvArticle?.findViewHolderForAdapterPosition(position)
            if (holder is PodcastViewHolder) {
                audioHolder = holder
            }
        }
        if (audioHolder == null) {
            return null
        }
        val rect = Rect()
        val recyclerView = binding?.rvArticle
        if (recyclerView != null && recyclerView.getLocalVisibleRect(rect)) {
            // For example, a visible list height of 500 against a 1000-pixel holder gives 50%,
            // which returns the holder only for mostlyHidden = false.
            val visiblePercent = (rect.bottom - rect.top).toFloat() / audioHolder.itemView.height * 100
            if (visiblePercent == 100.0f) {
                if (mostlyHidden) return null
            } else if (visiblePercent <= 40.0f) {
                if (!mostlyHidden) return null
            } else if (mostlyHidden) {
                return null
            }
            return audioHolder
        }
        return null
    }

    override fun getMiniPlayerBinding(): LayoutMiniPlayerBinding? = null

    /**
     * In tablet landscape the hero lives in the header list. Elsewhere it is the first HeroItem of
     * the main list, and it is null while that row is not bound, for example after scrolling far
     * away.
     */
    fun heroVideoHolder(): ArticleHeroViewHolder? {
        if (requireContext().isTabletLandscape()) {
            return headerVideoHolder()
        }
        val headerIndex = mainAdapter()?.currentList?.indexOfFirst { it is ArticleItem.HeroItem } ?: -1
        if (headerIndex != -1) {
            val holder = binding?.rvArticle?.findViewHolderForAdapterPosition(headerIndex)
            if (holder is ArticleHeroViewHolder) {
                return holder
            }
        }
        return null
    }

    open fun openAuthorLanding(id: String) {
        findNavController().navigate(MainNavigationDirections.openAuthorLanding(id))
    }

    /**
     * The details toolbar of this layout is handed to the base class; showMicroSite hides its text
     * resize button.
     */
    override fun getToolbarBinding(): LayoutDetailsToolbarBinding? = binding?.toolbar

    /**
     * Switches to micro-site mode and sets the share URL even when it is null. The web view loads
     * only when its current URL differs from the built one, so repeated emissions from the view
     * model and the deep link do not reload the page.
     */
    private fun showMicroSite(url: String?) {
        binding?.let { binding ->
            binding.toolbar.ivTextResize.visibility = View.GONE
            binding.articleDetailsContainer.visibility = View.GONE
            binding.articleDetailsContainerMicroSite.visibility = View.VISIBLE
            setShareUrl(url)
            if (url != null) {
                val microSiteUrl = requireContext().buildMicroSiteUrl(url)
                if (binding.wvMicroSite.url == null || binding.wvMicroSite.url != microSiteUrl) {
                    binding.webViewProgressBar.visibility = View.VISIBLE
                    binding.wvMicroSite.loadUrl(microSiteUrl)
                }
            }
        }
        hideLoading()
    }

    /**
     * Goes through the main list's ads and destroys only those not already marked destroyed.
     */
    private fun destroyAds() {
        mainAdapter()?.currentList
            ?.filterIsInstance<ArticleItem.AdItem>()
            ?.forEach { adItem ->
                val advertisement = adItem.advertisement
                if (!adItem.isDestroyed) {
                    destroyAd(advertisement)
                }
            }
    }

    fun observeViewModels() {
        // The floating actions move up by the bottom bar offset so that they stay above it.
        mainUiViewModel.bottomBarOffset.observe(viewLifecycleOwner) { offset ->
            binding?.floatingActions?.actionsContainer?.translationY = -offset.toFloat()
        }
        // On each adapterReady event, an observer is attached that restores the hero video
        // position whenever rows are inserted into the main list.
        articleViewModel.adapterReady.observe(viewLifecycleOwner, EventObserver {
            articleAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                    restorePlayback()
                }
            })
        })
        // Rebuilds every list on each emission, unless auto-play was enabled through the mute
        // callback, in which case emissions are ignored. The text size is pushed to all three
        // adapters first, so re-used rows render at the new size.
        articleViewModel.articleDetailsFlow.asLiveData().observe(viewLifecycleOwner) { (details, videoAutoPlay) ->
            if (isAutoPlayEnabled) return@observe
            articleAdapter.setTextSize(details.textSize)
            articleAdapter0.setTextSize(details.textSize)
            articleAdapter2.setTextSize(details.textSize)
            setContentInfo(details.article.uuid, details.article.title)
            binding?.articleDetailsContainerMicroSite?.visibility = View.GONE
            binding?.articleDetailsContainer?.visibility = View.VISIBLE
            val (mainItems, sideItems, headerItems) = buildArticleItems(details, videoAutoPlay)
            // The view cache matches the item count, so rows scrolled out of view keep their views
            // instead of being rebound.
            binding?.rvArticle?.setItemViewCacheSize(mainItems.size)
            // Lists are submitted and loading hidden only when the article has a CMS keyword;
            // otherwise the previous lists and the loading state remain.
            if (details.article.cmsKeyWord != null) {
                articleAdapter.submitList(mainItems)
                if (requireContext().isTablet()) {
                    articleAdapter2.submitList(sideItems)
                    articleAdapter0.submitList(headerItems)
                }
                hideLoading()
            }
            setShareUrl(details.article.url)
            setContentLoaded(true)
            // The live blog refresh flag is consumed by this build and cleared afterwards.
            isLiveBlogRefreshed = false
            if (article?.id != details.article.id) {
                article = details.article
                viewLifecycleOwner.lifecycleScope.launch {
                    triggerAnalytics()
                }
            }
            // After a rebuild, a video paused by scrolling may resume if it is visible again.
            lifecycleScope.launch {
                resumeMediaOnScroll()
            }
        }
        // Any micro-site emission switches the screen to the web view with its URL.
        articleViewModel.microSite.observe(viewLifecycleOwner) { microSite ->
            showMicroSite(microSite.url)
        }
        // Tells MainActivity that the article deep link finished loading, but only on success and
        // only inside MainActivity.
        articleViewModel.status.observe(viewLifecycleOwner) { status ->
            if (status == Status.SUCCESS && activity is MainActivity) {
                (activity as MainActivity).onDeepLinkLoaded(deepLinkType, args.id)
            }
        }
        articleViewModel.error.observe(viewLifecycleOwner, EventObserver { error ->
            hideLoading()
            hasError = true
            // Uses the same container choice as the skeleton: the article container unless it is
            // hidden.
            var errorContainer: FrameLayout? = binding?.articleDetailsContainer
            binding?.articleDetailsContainer?.let {
                if (it.visibility != View.VISIBLE) errorContainer = binding?.articleDetailsContainerMicroSite
            }
            // A missing article (an empty answer or a 404) shows the page-not-found page in place,
            // as the other details screens do.
            if (error is PageNotFoundException || error is HttpException && error.code() == 404) {
                errorContainer?.let { showErrorPage(it.id) }
                return@EventObserver
            }
            // Other errors show a retry view; retrying clears hasError and fetches the same id
            // again with null as the second argument.
            showError(error, false, errorContainer, onRefresh = {
                hasError = false
                articleViewModel.fetchArticle(args.id, null)
            })
        })
        // The result carries success, a server message and the adapter position. A success whose
        // message equals the localized already-subscribed string is shown as a duplicate and not
        // counted as success.
        subscribeViewModel.subscribeResult.observe(viewLifecycleOwner, EventObserver { result ->
            val messageRes: Int
            if (result.first) {
                if (result.second.isNotEmpty() &&
                    result.second == getString(StringResources.user_already_subscribed_english)
                ) {
                    isSubscribeSuccess = false
                    messageRes = StringResources.subscribe_newsletter_duplicate
                } else {
                    isSubscribeSuccess = true
                    messageRes = StringResources.subscribe_newsletter_success
                }
            } else {
                isSubscribeSuccess = false
                messageRes = StringResources.subscribe_newsletter_error
            }
            // The message is applied only when the newsletter row at that position is still bound;
            // otherwise the result is dropped.
            val holder = binding?.rvArticle?.findViewHolderForAdapterPosition(result.third) as? NewsletterViewHolder
            if (holder != null) {
                articleAdapter.updateNewsletterState(result.third, messageRes, holder, isSubscribeSuccess)
            }
        })
        // Only a deep link of the article type with this fragment's id switches to the micro site.
        deepLinkViewModel.deepLink.observe(viewLifecycleOwner) { deepLink ->
            if (deepLink?.type == deepLinkType && deepLink.id == args.id) {
                showMicroSite(deepLink.url)
            }
        }
    }

    /* The BaseDetailsFragment hooks this screen has nothing for: no header or footer binding of the
     * program pages, and its media follow pausePlayback/releasePlayback. */
    override fun createHeaderBinding(): app.binding.ProgramDetailsBinding? = null

    /**
     * This screen has no footer binding.
     */
    override fun createFooterBinding(): app.binding.WatchToolbarBinding? = null

    /**
     * Content refresh, content pause and player release hooks are no-ops here, because this
     * screen's media is handled by pausePlayback and releasePlayback.
     */
    override fun refreshContent() {}

    override fun pauseContent() {}

    override fun releasePlayer() {}

    /**
     * Includes the side and header lists, which are null in phone layouts; the whole result is
     * null without a view.
     */
    override fun getRecyclerViews(): List<RecyclerView?>? = binding?.let { listOf(it.rvArticle, it.rvArticleSide, it.rvArticleHeader) }

    /* The names the main graph's article screen overrides. */
    open fun navigateToCategory(id: String, isVideoProgram: Boolean, isCategory: Boolean) =
        openTopicLanding(id, isVideoProgram, isCategory)

    /**
     * Alias that opens the listing of all programs.
     */
    open fun openProgramListing() = openAllProgramListing()

    /**
     * Alias that opens the OLI986 station program listing.
     */
    open fun openStationListing() = openOliProgramListing()

    /**
     * Alias that opens the podcast listing.
     */
    open fun openPodCastListing() = openPodcastListing()
}
