/*
 * Shows one audio program's details page: a header, a listen button, an optional podcast link,
 * date and duration, and a brief, followed by a feed of components, both in one scrolling list.
 * The view model loads the details and hands them to buildListItems, and its status, error and
 * playing state drive the refresh indicator, error screens and listen button. Playback state flows
 * from mediaPlaybackViewModel into the view model, and the listen button reads the result back.
 * Deep links and analytics are tied to the program id taken from the navigation arguments.
 */
package com.pririfen.ui.main.details.audio

import app.adapters.LandingAdapter as ComponentListAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import args.AudioDetailsArgs
import app.binding.AdSlotBinding
import app.binding.AudioDetailsBinding
import app.binding.HomeEmptyBinding
import app.binding.ProgramDetailsBinding
import com.pririfen.analytics.domain.toProgramEvent
import com.pririfen.content.exception.PageNotFoundException
import com.pririfen.content.model.Advertisement
import com.pririfen.content.model.Author
import com.pririfen.content.model.Component
import com.pririfen.content.model.ParagraphContentComponent
import com.pririfen.content.model.ProgramDetails
import com.pririfen.content.model.Season
import com.pririfen.content.model.Story
import com.pririfen.model.EventObserver
import com.pririfen.model.Status
import com.pririfen.ui.DeepLinkType
import com.pririfen.ui.MainActivity
import com.pririfen.ui.main.details.BaseProgramDetailsFragment
import com.pririfen.ui.main.details.program.ProgramDetailsAdapter
import dagger.hilt.android.AndroidEntryPoint
import app.logging.AppLogger
import app.navigation.SectionSelection
import app.resources.AppNavDirections
import app.resources.DimenIds
import app.resources.LayoutResources
import retrofit2.HttpException
import routing.ProgramDetailsApplePodcast
import routing.ProgramDetailsBrief
import routing.ProgramDetailsDateDuration
import routing.ProgramDetailsHeader
import routing.ProgramDetailsItem
import routing.ProgramDetailsListenButton
import routing.ProgramDetailsSpace
import kotlinx.coroutines.launch
import app.webview.applyWatchAdUnits

@AndroidEntryPoint
open class AudioDetailsFragment : Hilt_AudioDetailsFragment() {
    private val argsLazy by navArgs<AudioDetailsArgs>()

    /**
     * The last details passed to buildListItems, so onResume can track the same program again
     * without a new fetch.
     */
    private var programDetails: ProgramDetails? = null
    /**
     * Set only by refreshContent, and nothing in this class sets it back to false, so after the
     * first pull-to-refresh every status update drives isRefreshing.
     */
    private var refreshRequested = false

    /**
     * Used both to filter incoming deep-link selections and to tell MainActivity which kind of
     * page finished loading.
     */
    private val deepLinkType = DeepLinkType.AUDIO

    companion object {
        fun newInstance(id: String) = AudioDetailsFragment().apply {
            arguments = bundleOf("id" to id)
        }
    }

    override val programId: String
        get() = argsLazy.id

    override fun getPlaceholderBinding(): AdSlotBinding? {
        return null
    }

    override fun openPoem(id: String, isPoem: Boolean) {
        findNavController().navigate(AppNavDirections.openWordPoemDetail(id).setIsPoem(isPoem))
    }

    override fun openCategory(id: String, isVideoProgram: Boolean) {
        findNavController().navigate(
            AudioDetailsDirections.openTopicLanding(id)
                .setVideoProgram(isVideoProgram)
                .setIsCategory(false)
        )
    }

    override fun openArticle(storyId: String, webUrl: String?, title: String?, isNews: Boolean, story: Story?) {
        findNavController().navigate(AudioDetailsDirections.openArticleDetails(storyId))
    }

    override fun openVideoDetails(id: String) {
        findNavController().navigate(AudioDetailsDirections.openVideoDetails(id))
    }

    override fun openAudioDetails(id: String) {
        findNavController().navigate(AudioDetailsDirections.openAudioDetails(id))
    }

    override fun onLoadingChanged(isLoading: Boolean) {
    }

    /**
     * isPlaying is the state before the toggle: a playing program is paused, otherwise the first
     * value of the loaded details pair is played, and nothing happens if nothing has loaded yet.
     */
    override fun onPlaybackToggled(isPlaying: Boolean) {
        if (isPlaying) {
            mediaPlaybackViewModel.pause()
        } else {
            viewModel.programDetails.value?.first?.let {
                mediaPlaybackViewModel.playProgram(it)
            }
        }
    }

    override fun openProgramDetails(id: String) {
        findNavController().navigate(AudioDetailsDirections.openProgramDetails(id))
    }

    override fun openLandingPage(story: Story) {
        story.landingPage?.let {
            findNavController().navigate(AudioDetailsDirections.openWatchProgramLanding(it))
        }
    }

    override fun getVisibilityFlags(): Pair<Boolean, Boolean> {
        return Pair(true, false)
    }

    override fun onParagraphClicked(component: ParagraphContentComponent) {
    }

    open fun openPageNotFound() {
        findNavController().navigate(AudioDetailsDirections.openPageNotFound())
    }

    /**
     * Puts the details adapter ahead of the feed adapter in one ConcatAdapter, so the details rows
     * always sit above the feed. The skeleton is requested even when binding is null, and then it
     * gets a null container.
     */
    private fun setupViews() {
        binding?.let {
            it.e.setOnRefreshListener { refreshContent() }
            it.d.adapter = ConcatAdapter(createDetailsAdapter(), createFeedAdapter())
            it.d.layoutManager = LinearLayoutManager(requireContext())
        }
        showSkeletonLoadingView(binding?.e, LayoutResources.loading_skeleton_grid_view)
    }

    /**
     * Order of rows: header, listen button, podcast link plus spacer only when the URL is
     * non-empty, date and duration, spacer, brief. For example, with no podcast URL this gives 5
     * items, and with one it gives 7.
     */
    override fun buildListItems(details: ProgramDetails): List<ProgramDetailsItem> {
        trackProgram(details)
        val items = mutableListOf<ProgramDetailsItem>()
        items.add(ProgramDetailsHeader(details.radioStation?.firstOrNull(), details.programName, details.title, details.thumbnailUrl))
        // The listen button starts from the view model's current playing flag, and
        // updateListenButton changes it in place afterwards.
        items.add(ProgramDetailsListenButton(viewModel.isPlaying))

        val applePodcastUrl = details.audioInfo?.applePodcastUrl
        if (!applePodcastUrl.isNullOrEmpty()) {
            items.add(ProgramDetailsApplePodcast(applePodcastUrl))
            items.add(ProgramDetailsSpace(DimenIds.space_normal))
        }

        items.add(ProgramDetailsDateDuration(details.releaseDate, details.audioInfo?.duration))
        items.add(ProgramDetailsSpace(DimenIds.space_normal))
        items.add(ProgramDetailsBrief(details.brief))
        programDetails = details
        return items
    }

    /**
     * isPaused acts as a once-only guard: the first call sets it and sends the screen event, and
     * later calls from buildListItems or onResume do nothing until isPaused goes back to false.
     */
    private fun trackProgram(program: ProgramDetails) {
        if (!isPaused) {
            isPaused = true
            fragmentScope.launch {
                analyticsManager.trackArticleScreen(program.toProgramEvent())
            }
        }
    }

    /**
     * Null when there is no binding or when d's adapter is not a ConcatAdapter, and so also before
     * setupViews has run.
     */
    private val concatAdapter: ConcatAdapter?
        get() = binding?.d?.adapter as? ConcatAdapter

    /**
     * Picks the first adapter of each type out of the ConcatAdapter built in setupViews.
     */
    override val feedAdapter: ComponentListAdapter?
        get() = concatAdapter?.adapters?.filterIsInstance<ComponentListAdapter>()?.firstOrNull()

    override val detailsAdapter: ProgramDetailsAdapter?
        get() = concatAdapter?.adapters?.filterIsInstance<ProgramDetailsAdapter>()?.firstOrNull()

    /**
     * These collectors use the fragment's lifecycleScope, not the view's, so they keep feeding
     * playback changes to the view model while the view is destroyed and recreated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch { mediaPlaybackViewModel.playbackStateFlow.collect { viewModel.onPlaybackStateChanged(it) } }
        lifecycleScope.launch { mediaPlaybackViewModel.playbackInfoFlow.collect { viewModel.onPlaybackInfoChanged(it) } }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(LayoutResources.fragment_audio_details, container, false)
    }

    override fun onResume() {
        super.onResume()
        programDetails?.let { trackProgram(it) }
    }

    /**
     * setupViews must come before observeViewModel so the adapters exist when the first status or
     * playing update arrives.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        observeViewModel()
    }

    override fun createViewModel(): AudioDetailsViewModel {
        return viewModels<AudioDetailsViewModel>().value
    }

    override fun getContentContainer(): ViewGroup? = binding?.d

    override fun openUrl(url: String) {
        handleUrl(url)
    }

    override fun createBinding(view: View): AudioDetailsBinding {
        return AudioDetailsBinding.bind(view)
    }

    override fun onFollowChanged(isFollowing: Boolean) {
    }

    override fun onAuthorClicked(author: Author) {
    }

    override fun getToolbarConfig(): HomeEmptyBinding? = null

    override fun getRecyclerViews(): List<RecyclerView>? = binding?.let { listOf(it.d) }

    override fun getMiniPlayer(): ProgramDetailsBinding? = binding?.f

    /**
     * Besides returning the container, this expands b with animation so the scrolled-to content is
     * not hidden.
     */
    override fun getScrollContainer(): ViewGroup? {
        binding?.b?.setExpanded(true, true)
        return binding?.d
    }

    override fun decorateAd(ad: Advertisement, title: String?): Advertisement {
        return applyWatchAdUnits(ad, title)
    }

    /**
     * The status observer is only attached if binding exists at this moment, while the other
     * observers are attached whatever the binding.
     */
    private fun observeViewModel() {
        binding?.let { binding ->
            viewModel.status.observe(viewLifecycleOwner) { status -> onLoadStatus(binding, status) }
        }
        viewModel.error.observe(viewLifecycleOwner, EventObserver { throwable -> onLoadError(throwable) })
        viewModel.loadMoreError.observe(viewLifecycleOwner, EventObserver { args -> onRetryRequested(args) })
        viewModel.isPlayingLiveData.observe(viewLifecycleOwner) { isPlaying -> updateListenButton(isPlaying) }
        navigationViewModel.deepLinkSelection.observe(viewLifecycleOwner) { selection -> handleDeepLink(selection) }
    }

    /**
     * The error is shown with a bare Throwable, and retrying reloads the same program, season and
     * container component that failed.
     */
    private fun onRetryRequested(args: Triple<String, Season, Component?>) {
        val (id, season, containerComponent) = args
        showError(
            Throwable(),
            false,
            binding?.e
        ) { retryLoad(id, season, containerComponent) }
    }

    private fun retryLoad(id: String, season: Season, containerComponent: Component?) {
        viewModel.loadMoreEpisodes(id, season, containerComponent)
    }

    /**
     * Changes the existing row object and rebinds only that position. For example, with the header
     * at 0 and the button at 1, a change from false to true updates item 1 and calls
     * notifyItemChanged(1). Equal states are skipped to avoid a needless rebind.
     */
    private fun updateListenButton(isPlaying: Boolean) {
        detailsAdapter?.let {
            val index = it.currentList.indexOfFirst { item -> item is ProgramDetailsListenButton }
            if (index != -1) {
                val item = it.currentList[index] as ProgramDetailsListenButton
                if (item.isPlaying != isPlaying) {
                    item.isPlaying = isPlaying
                    it.notifyItemChanged(index)
                }
            }
        }
    }

    /**
     * Acts only on a selection that is both of this page's type and for this program id, and
     * ignores null or other selections.
     */
    private fun handleDeepLink(selection: SectionSelection?) {
        if (selection?.type == deepLinkType) {
            if (selection.id == argsLazy.id) {
                openWebViewFragment(selection.url)
            }
        }
    }

    /**
     * On success, MainActivity is told the type and id so it can act on a matching pending deep
     * link. This is skipped when the host is another activity.
     */
    private fun onLoadStatus(binding: AudioDetailsBinding, status: Status) {
        if (refreshRequested) {
            binding.e.isRefreshing = status == Status.LOADING
        }
        if (status == Status.SUCCESS && activity is MainActivity) {
            (activity as MainActivity).handleDeepLink(deepLinkType, argsLazy.id)
        }
    }

    /**
     * The && binds tighter than ||, so a 404 HttpException or any PageNotFoundException counts as
     * not found. In that case, if the player is visible, the error is only logged with the
     * skeleton hidden. Every other error shows a retry that refetches the details.
     */
    private fun onLoadError(throwable: Throwable) {
        hideSkeletonLoadingView()
        AppLogger.error("Audio details Error : $throwable")
        if (throwable is HttpException && throwable.code() == 404 || throwable is PageNotFoundException) {
            if(!isPlayerVisibleInActivity()) {
                openPageNotFound()
            }
        } else {
            showError(throwable, false, binding?.e) { retryFetch() }
        }
    }

    private fun retryFetch() {
        viewModel.fetchProgramDetails(programId)
    }

    /**
     * Content is reset before the flag is set and the fetch starts, so the LOADING status from
     * this fetch already turns the refresh indicator on.
     */
    private fun refreshContent() {
        resetContent()
        refreshRequested = true
        viewModel.fetchProgramDetails(argsLazy.id)
    }

}
