/*
 * Base screen for a program's details: it fetches the details for programId once the fragment is
 * created, then on each programDetails emission fills detailsAdapter with header items and
 * landingAdapter with section items. The section items are season listings, ad blocks and other
 * component items. Subclasses supply the view model, the binding, ad preparation and the header
 * items. Views and listeners set up in onViewCreated are dropped in clearRecyclerViews. Back
 * handling uses one callback that is registered on resume and disabled on pause, and the app bar's
 * collapse fraction is reported to mainUiViewModel.
 */
package com.pririfen.ui.main.details

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import app.adapters.LandingAdapter
import app.landing.item.LandingItem
import app.routing.ProgramItem
import app.webview.hideKeyboard
import app.binding.ProgramDetailsBinding
import app.landing.item.AdItem
import app.landing.item.PodcastEpisodeItem
import app.landing.item.PodcastEpisodeListingHeaderItem
import app.landing.item.PodcastLoadMoreEpisodeButtonItem
import app.resources.ResourceIds
import app.webview.copyAdViewStates
import app.webview.isOutsideSchedule
import app.webview.releaseAdView
import app.webview.createShareIntent
import app.webview.showSeasonPicker
import article.ui.TextScalePopup
import com.google.android.material.appbar.AppBarLayout
import com.pririfen.content.model.AdsComponent
import com.pririfen.content.model.Advertisement
import com.pririfen.content.model.Component
import com.pririfen.content.model.LandingType
import com.pririfen.content.model.ProgramDetails
import com.pririfen.content.model.ProgramPlaylistComponent
import com.pririfen.content.model.Season
import com.pririfen.model.Status
import com.pririfen.ui.main.details.program.ProgramDetailsAdapter
import com.pririfen.ui.main.tab.BaseLandingFragment
import popup.PopUpInfo
import kotlin.math.abs

abstract class BaseProgramDetailsFragment<T : ViewBinding, VM : BaseProgramDetailsViewModel> : BaseLandingFragment<T>(), ProgramDetailsAdapter.Listener {
    /**
     * Created on first access, which is the fetchProgramDetails call in onCreate, so
     * createViewModel must work at that point.
     */
    val viewModel : VM by lazy { createViewModel() }
    private var detailsBinding: ProgramDetailsBinding? = null
    abstract fun createViewModel(): VM
    abstract fun createBinding(): ProgramDetailsBinding
    abstract fun prepareAd(ad: Advertisement, url: String?): Advertisement
    abstract fun buildHeaderItems(programDetails: ProgramDetails): List<Any>
    abstract val landingAdapter: LandingAdapter?
    abstract val detailsAdapter: ProgramDetailsAdapter?
    abstract val programId: String
    private var appBarLayout: AppBarLayout? = null
    private var currentUuid: String? = null
    private var offsetListener: AppBarLayout.OnOffsetChangedListener? = null
    private var destinationListener: NavController.OnDestinationChangedListener? = null
    /**
     * Built on first use because it calls requireContext. A size picked here goes to
     * settingViewModel, and the getTextSize observer in onViewCreated then marks that size as
     * selected in the popup.
     */
    private val lazyTextScalePopup = lazy {
        TextScalePopup(requireContext()).apply {
            setOnSizeSelected { selectedTextSize ->
                settingViewModel.setTextSize(selectedTextSize)
            }
        }
    }
    private val textScalePopup : TextScalePopup by lazyTextScalePopup
    /**
     * Starts disabled and is only enabled between onResume and onPause, so system back reaches
     * this fragment only while it is resumed.
     */
    private val backPressedCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            navigateBack()
        }
    }

    override fun onViewAction(
        view: View,
        media: Any,
        canShowPopup: Boolean
    ) {
        super.onViewAction(view, media, canShowPopup)

        // Only episode entries get the bookmark popup; other media are handled only by the
        // superclass call above.
        if (media !is Season.EpisodeDetail) return

        // Bookmarking is offered only when the caller allows a popup and the episode has a uuid.
        bookmarkHelper.show(
            view,
            PopUpInfo(
                uuid = media.uuid,
                url = media.url,
                title = media.title,
                isBookmarked = bookmarkViewModel.isBookmarked(media.uuid),
                canBookmark = canShowPopup && media.uuid != null
            ),
            isAnchorNearBottom(view, bookmarkHelper.measureHeight())
        )
    }

    fun releaseAds() {
        // Every ad in every AdItem currently in the landing list is released; an AdItem with a
        // null ads list contributes nothing.
        landingAdapter?.currentList?.filterIsInstance<AdItem>()?.flatMap { it.ads.orEmpty() }?.forEach { ad ->
            releaseAdView(ad)
        }
    }

    override fun configBookmarkButton(anchor: View?, uuid: String?, title: String?, onBookmarkClick: (Boolean) -> Unit) {
        super.configBookmarkButton(anchor, uuid, title, onBookmarkClick)
        // Remembered so that the bookmarkIds observer can set the button's selected state whenever
        // the bookmark set changes.
        currentUuid = uuid
    }

    override fun onPlaylistClick(view: View, component: ProgramPlaylistComponent) {
        showSeasonPickerFor(view, component)
    }

    override fun onEpisodeClick(episode: Season.EpisodeDetail) {
        // A null id, or an id equal to the program being shown, opens nothing.
        episode.id?.takeIf { it != programId }?.let { id ->
            openAudio(id)
        }
    }

    override fun onSeasonComponentClick(season: Season, component: Component) {
        viewModel.loadMoreEpisodes(storyId = programId, season = season, component = component)
    }

    override fun clearRecyclerViews() {
        super.clearRecyclerViews()
        // The listener was added to the NavController in attachOffsetListener.
        destinationListener?.let {
            findNavController().removeOnDestinationChangedListener(it)
        }
        detailsBinding = null
        appBarLayout = null
        destinationListener = null
    }

    fun updateLoadMoreStatus(status: Status, component: Component) {
        val adapter = landingAdapter ?: return
        // The button is found by component id. If no such button is in the list, the status is
        // ignored.
        val currentItem =
            adapter.currentList.find { it is PodcastLoadMoreEpisodeButtonItem && it.component.id == component.id } as? PodcastLoadMoreEpisodeButtonItem
        currentItem?.let { item ->
            item.isLoading = status == Status.LOADING
            // The item is changed in place, so the list diff cannot see the change and an explicit
            // notify is needed.
            adapter.notifyItemChanged(adapter.currentList.indexOf(item))
        }
    }

    fun createDetailsAdapter(): ProgramDetailsAdapter = ProgramDetailsAdapter(this)

    fun buildSeasonItems(component: ProgramPlaylistComponent, defaultSeasonId: String?, details: ProgramDetails) : List<Any> {
        val seasons = component.seasons
        if (seasons.isEmpty()) return emptyList()

        // Falls back to the first season when the id is null or unknown. For example, with seasons
        // [S1, S2], an id "S2" gives S2 and an id "S9" gives S1.
        val selectedSeason = seasons.find { it.id == defaultSeasonId } ?: seasons.first()
        // The items come in a fixed order: header, episode list, load-more button. The episode
        // list leaves out the episode whose id equals the shown program's id.
        return mutableListOf<Any>().apply {
            add(PodcastEpisodeListingHeaderItem(component, selectedSeason.seasonFullName, backgroundColor = component.backgroundColor))
            add(PodcastEpisodeItem(selectedSeason.episodes.filter { it.id != details.id }, true, backgroundColor = component.backgroundColor))
            add(PodcastLoadMoreEpisodeButtonItem(component, selectedSeason, false, backgroundColor = component.backgroundColor))
        }
    }

    /**
     * Maps each component, in order, to zero or more items and returns them as one flat list.
     */
    fun buildItems(components: List<Component>, seasonIds: Map<String, String?>, defaultSeasonId: String?, isOutsideSchedule: Boolean, details: ProgramDetails) : List<Any> {
        val collected = components.map { component ->
            when {
                component is ProgramPlaylistComponent -> {
                    // A season chosen for this component in seasonIds overrides the program's
                    // default season.
                    val seasonIdToUse = seasonIds[component.id] ?: defaultSeasonId
                    buildSeasonItems(component, seasonIdToUse, details)
                }
                // Ad items are built only when the isOutsideSchedule argument is true. Otherwise
                // an AdsComponent goes to the else branch like any other component.
                component is AdsComponent && isOutsideSchedule -> {
                    // The same tracking map is attached to each ad copy: the content id and title
                    // plus the program id.
                    val interactionTracking = hashMapOf<String, Any?>("c_id" to details.id, "c_title" to details.title, "s_id" to details.programid)
                    val adsList = mutableListOf<Advertisement>()
                    // Prepare ads to include tracking
                    component.ads?.forEach { ad ->
                        adsList.add(prepareAd(ad.copy(customParam = interactionTracking), details.url))
                    }
                    // Copy adView states from previous ads if available
                    landingAdapter?.currentList?.filterIsInstance<AdItem>()?.forEach { lastAdItem ->
                        val previousAds = mutableListOf<Advertisement>()
                        lastAdItem.ads?.forEach { ad ->
                            previousAds.add(prepareAd(ad.copy(customParam = interactionTracking), details.url))
                        }
                        adsList.copyAdViewStates(previousAds)
                    }
                    listOf(
                        AdItem(
                            label = component.label,
                            ads = adsList,
                            labelDisplay = component.labelDisplay,
                            backgroundColor = component.backgroundColor,
                            landingType = LandingType.HOME
                        )
                    )
                }
                else -> component.toListenItems(componentId = component.id, highlightColorRes = component.backgroundColor)
            }
        }
        // Flattening preserves the component order, so sections appear in the order of
        // details.components.
        return collected.flatten()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate rather than onViewCreated, so it happens once per fragment instance and
        // not on each view recreation.
        viewModel.fetchProgramDetails(programId)
    }

    override fun onPause() {
        super.onPause()
        backPressedCallback.isEnabled = false
    }

    override fun onResume() {
        super.onResume()
        // The callback is removed first so the same object is never registered twice. Tying it to
        // viewLifecycleOwner also removes it when the view is destroyed.
        backPressedCallback.remove()
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)
        backPressedCallback.isEnabled = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        detailsBinding = createBinding()
        appBarLayout = view.findViewById(ResourceIds.app_bar)
        // All of the view setup and observers below run only when the base binding exists.
        binding?.let {
            detailsBinding?.textScaleButton?.isVisible = true
            detailsBinding?.backButton?.setOnClickListener { navigateBack() }
            detailsBinding?.textScaleButton?.setOnClickListener {
                textScalePopup.showAsDropDown(it)
            }
            // Attachment is deferred with post. attachOffsetListener re-checks that the fragment
            // is still added, because it may have been removed by the time the posted action runs.
            appBarLayout?.post {
                attachOffsetListener()
            }
            bookmarkViewModel.bookmarkIds.observe(viewLifecycleOwner) { ids ->
                detailsBinding?.bookmarkButton?.isSelected = currentUuid in ids
            }
            viewModel.loadMoreStatus.observe(viewLifecycleOwner) { (status, component) ->
                updateLoadMoreStatus(status, component)
            }
            // Each emission carries the details, the text size and the per-component season
            // selections.
            viewModel.programDetails.observe(viewLifecycleOwner) { (details, textSize, seasonIds) ->
                landingAdapter?.setTextSize(textSize)
                detailsAdapter?.setTextSize(textSize)
                // Computed from the schedule date and the noad flag, and passed to buildItems,
                // where true enables ad items.
                val isWithinSchedule = isOutsideSchedule(details.scheduleDate, details.noad)

                this.configBookmarkButton(
                    anchor = detailsBinding?.bookmarkButton,
                    uuid = details.uuid,
                    title = details.title
                )
                configShareButton(details.url)
                // Only ProgramItem entries reach the header adapter; other header items are
                // dropped.
                detailsAdapter?.submitList(buildHeaderItems(details).filterIsInstance<ProgramItem>())
                // Only LandingItem entries reach the landing adapter.
                landingAdapter?.submitList(buildItems(details.components, seasonIds, details.seasonId, isWithinSchedule, details).filterIsInstance<LandingItem>())
                // The skeleton stays visible until the first details emission arrives.
                hideSkeletonLoadingView()
            }
            settingViewModel.getTextSize().observe(viewLifecycleOwner) { textSize ->
                textScalePopup.selectSize(textSize)
            }
        }
    }

    private fun configShareButton(url: String?) {
        detailsBinding?.shareButton?.apply {
            // A null or empty url hides the share button entirely.
            if (!url.isNullOrEmpty()) {
                isVisible = true
                setOnClickListener {
                    startActivity(context.createShareIntent(url))
                }
            } else {
                isVisible = false
            }
        }
    }

    private fun showSeasonPickerFor(view: View, component: ProgramPlaylistComponent) {
        requireContext().showSeasonPicker(
            view = view,
            seasonNames = component.seasons.map { it.seasonFullName }
        ) { index ->
            viewModel.selectSeason(component, component.seasons[index])
        }
    }

    /**
     * @description
     * navigateBack() handles back navigation
     * From the current destination it goes back with navigateBackOrHome()
     * If there is no current destination, navigate to the start destination
     */
    private fun navigateBack() {
        hideKeyboard()
        val navController = findNavController()
        val currentDestination = navController.currentDestination

        // With a current destination, the helper decides between going back and going home; with
        // none, the graph's start destination is opened.
        if (currentDestination != null) {
            navigateBackOrHome()
            return
        }
        navController.navigate(navController.graph.startDestinationId)
    }

    private fun attachOffsetListener() {
        // Guards the posted call in case the fragment was removed before it ran.
        if (!isAdded || !isFragmentActive()) return
        val offsetListener = AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            val totalScroll = appBarLayout.totalScrollRange
            // The fraction runs from 0 when the bar is fully expanded to 1 when it is fully
            // collapsed. For example, an offset of -150 with a range of 300 gives 0.5.
            val fraction = abs(verticalOffset).toFloat() / totalScroll
            mainUiViewModel.setAppBarOffset(fraction)
        }
        appBarLayout?.addOnOffsetChangedListener(offsetListener)
        this.offsetListener = offsetListener

        // Reset the scroll fraction when the destination changes
        val destinationListener = NavController.OnDestinationChangedListener { _, _, _ ->
            mainUiViewModel.setAppBarOffset(0f)
        }
        findNavController().addOnDestinationChangedListener(destinationListener)
        // Kept so that clearRecyclerViews can unregister it from the NavController.
        this.destinationListener = destinationListener
    }

    // Checks whether the fragment is added and not detached
    private fun isFragmentActive(): Boolean {
        // Both conditions are needed because a detached fragment can still report isAdded.
        return isAdded && !isDetached
    }
}
