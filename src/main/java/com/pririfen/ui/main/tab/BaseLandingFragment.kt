/*
 * Gives landing screens one shared handler for every click the LandingAdapter reports, sending
 * each to navigation, a dialog, a web view or an abstract open hook that each concrete screen
 * supplies. onItemClick picks a destination from the story's type, and CTAs go through handleCta
 * with either the default listener or the one built in openCta. The option popups for stories,
 * related articles and radio stations use isAnchorNearBottom, which measures against
 * getContentContainer, to decide where the popup goes. The block of aliases at the end forwards
 * other hook names to the core members, so a subclass can override whichever name it uses.
 */
package com.pririfen.ui.main.tab

import app.adapters.LandingAdapter
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.pririfen.content.mapper.isPoem
import com.pririfen.content.model.Author
import com.pririfen.content.model.Component
import com.pririfen.content.model.Cta
import com.pririfen.content.model.CtaInfo
import com.pririfen.content.model.ParagraphContentComponent
import com.pririfen.content.model.ProgramPlaylistComponent
import com.pririfen.content.model.RelatedArticle
import com.pririfen.content.model.Season
import com.pririfen.content.model.SectionMenu
import com.pririfen.content.model.Story
import com.pririfen.content.model.StoryType
import com.pririfen.ui.main.BookmarkInfo
import com.pririfen.ui.main.Page
import com.pririfen.ui.main.tab.menu.listen.listing.program.Station
import app.navigation.ViewEventListener
import dialogs.InteractiveContentDialog
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import app.resources.AppNavDirections
import outbrain.outBrainUrl
import popup.PopUpInfo
import app.webview.openUrl
import androidx.viewbinding.ViewBinding
import app.binding.AdSlotBinding
import app.binding.HomeEmptyBinding
import kotlinx.coroutines.CoroutineScope
import androidx.recyclerview.widget.RecyclerView

/**
 * T is the concrete screen's view binding; the class is itself the LandingClickListener, which is
 * how createActionHandler can hand this to the adapter.
 */
abstract class BaseLandingFragment<T : ViewBinding> : BaseTabFragment<T>(), LandingAdapter.LandingClickListener {
    var pageName: String? = null
    /**
     * showBackButton returns this flag, so the back button shows only after a subclass sets it to
     * true.
     */
    var loadingFinished = false
    /**
     * showLogo returns this, so a subclass hides the logo by overriding it to false.
     */
    open val hasLandingEnabled = true

    /**
     * isAnchorNearBottom measures against this container; when it is null, every anchor counts as
     * not near the bottom.
     */
    abstract fun getContentContainer(): ViewGroup?

    abstract fun openArticle(
        storyId: String, contentOrigin: String?, contentOriginId: String?, isSwipe: Boolean, story: Story?
    )

    abstract fun openStoryLandingPage(story: Story)
    abstract fun openWordOrPoem(id: String, isPoem: Boolean)
    abstract fun openAudio(id: String)
    abstract fun openTopicLanding(id: String, isHeader: Boolean)
    abstract fun openVideo(id: String)
    abstract fun openProgram(id: String)

    /**
     * Opens the article with isSwipe true, whereas an ARTICLE tap in onItemClick passes false.
     */
    override fun onStoryAction(story: Story) {
        openArticle(story.id, story.contentOrigin, story.contentOriginId, true, story)
    }

    /**
     * An author with no articleNid is ignored; otherwise the article details screen opens for that
     * id.
     */
    override fun onAuthorClick(author: Author) {
        author.articleNid?.let {
            findNavController().navigate(AppNavDirections.openArticleDetails(it))
        }
    }

    override fun showBackButton() = loadingFinished

    override fun showLogo() = hasLandingEnabled

    override fun onRetry() {}

    override fun onIdClick(id: String) {
        findNavController().navigate(
            AppNavDirections.openAuthorLanding(id)
        )
    }

    /**
     * Chooses the screen from story.type, and any type not listed does nothing. POEM and WORD
     * share one hook, with isPoem(story.category) telling them apart, and MINUTE opens the story's
     * url in a web view.
     */
    override fun onItemClick(story: Story) {
        when (story.type) {
            StoryType.ARTICLE -> openArticle(story.id, story.contentOrigin, story.contentOriginId, false, story = story)
            StoryType.WATCH_PROGRAM -> openWatchProgram(story)
            StoryType.VIDEO -> openVideo(story.id)
            StoryType.PROGRAM -> openProgram(story.id)
            StoryType.AUDIO -> openAudio(story.id)
            StoryType.TOPIC_LANDING -> openTopicLanding(story.id, false)
            StoryType.POEM, StoryType.WORD -> openWordOrPoem(story.id, isPoem(story.category))
            StoryType.MINUTE -> openWebView(story.url)
            else -> {
                // do nothing
            }
        }
    }

    /**
     * A watch program with a null or empty landingPage goes to the topic landing with isHeader
     * true; otherwise its story landing page opens.
     */
    open fun openWatchProgram(story: Story) {
        if (story.landingPage.isNullOrEmpty()) {
            openTopicLanding(story.id, true)
        } else {
            openStoryLandingPage(story)
        }
    }

    override fun onSectionClick(id: String) {
        onIdSelected(id)
    }

    override fun onStoryShare(story: Story) {
        openWebView(story.url)
    }

    override fun onStoryClick(story: Story) {
        openWebView(story.url)
    }

    /**
     * When popUpHtml is null, the dialog is shown an empty string.
     */
    override fun onParagraphClick(component: ParagraphContentComponent) {
        InteractiveContentDialog(requireContext(), component).showHtml(component.popUpHtml ?: "")
    }

    override fun onLinkClick(url: String?) {
        super.launchLoginIntent(url)
    }

    /**
     * A url that is not a web url is wrapped as an Intent's data for handleDeepLink; a null url
     * gives an intent with no data.
     */
    override fun onTextAction(url: String?, isWebUrl: Boolean) {
        if (isWebUrl) {
            requireContext().openUrl(url)
        } else {
            handleDeepLink(Intent().apply {
                data = if (url == null) null else Uri.parse(url)
            })
        }
    }

    /**
     * The refresh action opens the outBrainUrl() address in the browser and reloads nothing here.
     */
    override fun onRefresh() {
        requireContext().openUrl(outBrainUrl())
    }

    override fun onHtmlLoaded(html: String) {
        InteractiveContentDialog(requireContext()).showHtml(html)
    }

    override fun onRelatedArticleClick(article: RelatedArticle) {
        openRelatedArticle(article)
    }

    override fun onCtaClick(cta: Cta) {
        handleCta(cta, defaultCtaListener)
    }

    /**
     * By default section clicks are ignored; a subclass overrides this to react to the id.
     */
    open fun onIdSelected(id: String) {}

    override fun onBookmarkClick(view: View, bookMarkInfo: BookmarkInfo) {
        super.setBookmarkSelected(view, bookMarkInfo)
    }

    /**
     * Each call builds a new adapter whose click listener is this fragment.
     */
    fun createActionHandler(): LandingAdapter {
        return LandingAdapter(this)
    }

    override fun onHolderState(holder: LandingVH, isVisible: Boolean) {
    }

    override fun onComponentPosition(componentId: String, position: Int) {
    }

    override fun onPlaylistClick(view: View, component: ProgramPlaylistComponent) {

    }

    override fun onSeasonComponentClick(season: Season, component: Component) {

    }

    override fun onEpisodeClick(episode: Season.EpisodeDetail) {

    }

    /**
     * The player is expanded for the component and the season url is set before autoplayNext is
     * called, so the next item comes from that season.
     */
    override fun onPairClick(componentId: String, seasonUrl: String) {
        mediaPlaybackViewModel.expandPlayerWithQuickAction(componentId)
        mediaPlaybackViewModel.setPlaybackSeasonUrl(seasonUrl)
        mediaPlaybackViewModel.autoplayNext()
    }

    override fun onVideoClick(heroMedia: Story.Video) {}

    override fun onCtaInfoClick(ctaInfo: CtaInfo) {
    }

    /**
     * The popup depends on the runtime type of data. A radio station url gets a share-only popup
     * with no uuid or title, never selected and never offered in the mini app, and any other type
     * is ignored.
     */
    override fun onViewAction(view: View, data: Any, showMiniApp: Boolean) {
        when (data) {
            is RelatedArticle -> showRelatedArticleOptions(view, data, showMiniApp)
            is Story -> showStoryOptions(view, data, showMiniApp)
            is ListenHeroRadioCurrentViewHolder.RadioStationUrl -> bookmarkHelper.show(
                view,
                PopUpInfo(
                    uuid = null,
                    shareUrl = data.url,
                    title = null,
                    isSelected = false,
                    showInMiniApp = false
                )
            )
            else -> {}
        }
    }


    /**
     * Maps the anchor's rect into the container's coordinates and adds the popup height to the
     * anchor's top, not its bottom. For example, a top of 900, a popup of 300 and a container 1100
     * high give 1200 >= 1100, so true; a top of 700 gives 1000, so false.
     */
    fun isAnchorNearBottom(anchor: View, popUpHeight: Int): Boolean {
        getContentContainer()?.let { scrollView ->
            val pos = Rect()
            anchor.getDrawingRect(pos)
            scrollView.offsetDescendantRectToMyCoords(anchor, pos)
            val anchorBottomPos = pos.top + popUpHeight
            return anchorBottomPos >= scrollView.measuredHeight
        }
        return false
    }

    /**
     * The mini app is offered only when the caller allows it and the story has a uuid, and the
     * bookmark state comes from bookmarkViewModel for that uuid.
     */
    open fun showStoryOptions(view: View, story: Story, showMiniApp: Boolean) {
        bookmarkHelper.show(
            view,
            PopUpInfo(
                uuid = story.uuid,
                shareUrl = story.url,
                title = story.title,
                isSelected = bookmarkViewModel.isBookmarkSelected(story.uuid),
                showInMiniApp = showMiniApp && story.uuid != null
            ),
            isAnchorNearBottom(view, bookmarkHelper.measureHeight())
        )
    }

    /**
     * Works like showStoryOptions, except the mini app is offered only when related.site equals
     * the fixed site string.
     */
    open fun showRelatedArticleOptions(view: View, related: RelatedArticle, showMiniApp: Boolean) {
        bookmarkHelper.show(
            view,
            PopUpInfo(
                uuid = related.uuid,
                shareUrl = related.url,
                title = related.title,
                isSelected = bookmarkViewModel.isBookmarkSelected(related.uuid),
                showInMiniApp = showMiniApp && related.site == "seithi"
            ),
            isAnchorNearBottom(view, bookmarkHelper.measureHeight())
        )
    }

    fun openAllVideos() {
        findNavController().navigate(AppNavDirections.openVodAllVideo())
    }

    fun openOliProgramListing() {
        findNavController().navigate(AppNavDirections.openProgramListing(Station.OLI986))
    }

    fun openProgramListingAll() {
        findNavController().navigate(AppNavDirections.openProgramListing(Station.ALL))
    }

    fun openPodcastListing() {
        findNavController().navigate(AppNavDirections.openPodCastListing())
    }

    fun openVodListing() {
        findNavController().navigate(AppNavDirections.openVodListing())
    }

    fun openListenLanding() {
        findNavController().navigate(AppNavDirections.openListenLanding(null))
    }

    /**
     * Unlike onCtaClick, which passes defaultCtaListener, this builds a listener that maps each
     * CTA event to one destination. Events without an id open listing screens, events with an id
     * open detail or landing screens, and onCtaId does nothing.
     */
    open fun openCta(cta: Cta) {
        handleCta(cta, object : ViewEventListener {

            override fun onDismiss() {
                openPodcastListing()
            }

            override fun onComplete() {
                openProgramListingAll()
            }

            override fun onClear() {
                openAllVideos()
            }

            override fun onPlay(id: String) {
                openArticle(id, null, null, false, null)
            }

            override fun onSave(id: String) {
                openVideo(id)
            }

            override fun onOpen(id: String) {
                openTopicLanding(id, false)
            }

            override fun onBack() {
                openOliProgramListing()
            }

            override fun onSearch(id: String) {
                openAudio(id)
            }

            // The id is ignored and the games page opens.
            override fun onShare(id: String) {
                mainUiViewModel.navigate(Page.GAMES)
            }

            override fun onRefresh() {
                resetNavigation()
            }

            override fun onRetry() {
                openVodListing()
            }

            // The id goes to openAuthorPage together with a fixed second argument.
            override fun onSelect(id: String) {
                openAuthorPage(id, "portal.example")
            }

            override fun onTitle(id: String) {
                openLandingPage(id)
            }

            override fun onNavigate(id: String) {
                findNavController().navigate(AppNavDirections.openWatchLanding(id))
            }

            override fun onUrl(url: String?) {
                handleUrl(url)
            }

            override fun showMessage(id: String) {
                openProgram(id)
            }

            override fun onCtaId(id: String) {}
        })
    }

    /**
     * Compares the url with the landing ids in the first app info emitted and runs in the view's
     * lifecycle scope, so the work is cancelled if the view is destroyed before the config
     * arrives. The first id that matches wins, and a url that matches none opens as a section
     * landing.
     */
    private fun openLandingPage(url: String) {
        viewLifecycleOwner.lifecycleScope.launch {
            val info = appConfig.appInfoFlow.first()
            if (url == info.discoverLandingId) {
                mainUiViewModel.navigate(Page.SEITHI_PLUS)
            } else if (url == info.watchLandingId) {
                mainUiViewModel.navigate(Page.WATCH)
            } else if (url == info.homeLandingId) {
                mainUiViewModel.navigate(Page.HOME)
            } else if (url == info.listenLandingId) {
                openListenLanding()
            } else if (url == info.gamesLandingId) {
                mainUiViewModel.navigate(Page.GAMES)
            } else {
                openSectionLanding(url)
            }
        }
    }

    /**
     * The SectionMenu is built from the url with an empty second field.
     */
    fun openSectionLanding(url: String) {
        findNavController().navigate(AppNavDirections.openSectionLanding(SectionMenu(url, "")))
    }

    /*
     * The same hooks under the names the home screen uses. Each one goes to the member above that
     * does the same thing; a screen overrides whichever name it is written against.
     */
    open fun landingRecyclerView(): ViewGroup? = getContentContainer()
    /**
     * Returns the same inflateBinding() result as the ad property below.
     */
    override fun toolbarBinding(): HomeEmptyBinding? = inflateBinding()
    /**
     * Returns the same inflateSecondaryBinding() result as the toolbar property below.
     */
    open fun headerAdBinding(): AdSlotBinding? = inflateSecondaryBinding()
    open fun scrollContainer(): ViewGroup? = getScrollContainer()
    open fun createLandingAdapter(): LandingAdapter = createActionHandler()
    /**
     * Defaults to the base class's scope.
     */
    open val trackingScope: CoroutineScope get() = scope
    open fun openWordPoemDetails(id: String, isPoem: Boolean) = openWordOrPoem(id, isPoem)
    open fun openVideoDetails(storyId: String) = openVideo(storyId)
    open fun openAudioDetails(storyId: String) = openAudio(storyId)
    open fun openProgramDetails(storyId: String) = openProgram(storyId)
    open fun openWatchProgramLanding(story: Story) = openStoryLandingPage(story)
    open fun onHeroVideoClick(heroMedia: Story.Video) = onVideoClick(heroMedia)

    /** The expanded state of the latest-news block, reported by the holders through setProgress. */
    override fun setProgress(expanded: Boolean) = setLatestNewsExpanded(expanded)
    /**
     * Receives the expanded state that setProgress forwards; by default it does nothing.
     * updateExpandedState is a separate hook that nothing here calls.
     */
    open fun setLatestNewsExpanded(isExpanded: Boolean) {}
    open fun updateExpandedState(isExpanded: Boolean) {}

    /* Hooks a landing screen may handle; by default they do nothing. */
    open fun onLandingItemFocused(holder: LandingVH, isFocused: Boolean) {}
    open fun onToolbarVisibilityChanged(isVisible: Boolean) {}
    open fun onTabIndexChanged(position: Int) {}
    open fun onMenuClick() {}
    open fun onLiveTvBannerClick(url: String?) {}
    open fun onBannerStarted(isStarted: Boolean) {}
    /**
     * Null means the screen adds no extra ad views.
     */
    open fun extraAdViews(): List<Any>? = null
    open fun releaseResources() {}

    /* The same hooks under the names the section landing uses. */
    open val toolbar: AdSlotBinding? get() = inflateSecondaryBinding()
    open val ad: HomeEmptyBinding? get() = inflateBinding()
    open val scrollViews: List<RecyclerView>? get() = null
    open fun openCategory(id: String, isTopic: Boolean) = openTopicLanding(id, isTopic)
    open fun openPoem(id: String, isPoem: Boolean) = openWordOrPoem(id, isPoem)
    open fun openHeroMedia(heroMedia: Story.Video) = onVideoClick(heroMedia)
    open fun onBindLandingHolder(holder: LandingVH, shouldShowSpace: Boolean) {}
    open fun setTabHidden(hidden: Boolean) {}
    open fun resetContent() {}
    open fun reloadContent() {}
    /**
     * Overridden to do nothing, so landing screens do not act on this call.
     */
    override fun hideEmptyView() {}
    /** Back button and logo as properties, for screens that fix them; by default the functions' values. */
    open val showBackButton: Boolean get() = showBackButton()
    open val showLogo: Boolean get() = showLogo()
    open fun onStateChanged(state: Boolean) {}
    /* Hooks the listen landing overrides; by default they do nothing. */
    open fun hideHeader() {}
    open fun onParagraphComponent(component: ParagraphContentComponent) {}
    open fun onNavigateBack() {}
}
