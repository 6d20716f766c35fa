/*
 * Screen for one programme with its episodes, filling in what the base details fragment asks for:
 * the binding, the view model, header rows, empty ad and empty-state bindings, and navigation
 * targets. onViewCreated installs a ConcatAdapter holding the details adapter first and the action
 * handler's adapter second, so header rows sit above the playlist. The adapter getters look those
 * two parts up by type inside it. Status and error streams drive the refreshing flag and the
 * not-found or retry handling. The open navigation methods are the points a subclass can redirect,
 * while the overrides funnel into them.
 */
package com.pririfen.ui.main.details.program

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.LandingAdapter
import app.binding.AdSlotBinding
import app.binding.AudioDetailsBinding
import app.binding.HomeEmptyBinding
import app.binding.ProgramDetailsBinding
import app.resources.AppNavDirections
import app.resources.LayoutResources
import com.pririfen.content.exception.PageNotFoundException
import com.pririfen.content.model.Advertisement
import com.pririfen.content.model.ParagraphContentComponent
import com.pririfen.content.model.ProgramDetails
import com.pririfen.content.model.Story
import com.pririfen.model.EventObserver
import com.pririfen.model.Status
import com.pririfen.ui.PendingAction
import dagger.hilt.android.AndroidEntryPoint
import retrofit2.HttpException
import routing.ProgramDetailsBrief
import routing.ProgramDetailsHeader

/**
 * A programme (or podcast) with its seasons' episodes: the header rows (ProgramDetailsAdapter) over
 * the playlist (LandingAdapter) in one list. Destination programDetailsFragment of the global graph,
 * argument "id"; MainGraphProgramDetailsFragment is the main graph's copy. Only the members the base
 * class, the main graph's copy and the injector use.
 */
@AndroidEntryPoint
open class ProgramDetailsFragment : Hilt_ProgramDetailsFragment<AudioDetailsBinding>() {

    /** Hands a pending action on; the main graph's copy passes its own to it. */
    fun interface PendingActionHandler {
        fun handle(pendingAction: PendingAction)
    }

    /**
     * A missing "id" becomes an empty string, used both for refresh and retry.
     */
    override val programId: String
        get() = requireArguments().getString("id").orEmpty()

    /**
     * Null when the view is gone or when the adapter on d is not a ConcatAdapter.
     */
    private val concatAdapter: ConcatAdapter?
        get() = binding?.d?.adapter as? ConcatAdapter

    /**
     * Looked up by type, so it is null until onViewCreated has set the ConcatAdapter, and picks
     * the first match if there are several.
     */
    override val landingAdapter: LandingAdapter?
        get() = concatAdapter?.adapters?.filterIsInstance<LandingAdapter>()?.firstOrNull()

    override val detailsAdapter: ProgramDetailsAdapter?
        get() = concatAdapter?.adapters?.filterIsInstance<ProgramDetailsAdapter>()?.firstOrNull()

    /**
     * Each call builds a new lazy delegate, but the fragment's ViewModelStore hands back the same
     * view model instance each time.
     */
    override fun createViewModel(): ProgramDetailsViewModel = viewModels<ProgramDetailsViewModel>().value

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(LayoutResources.fragment_program_details, container, false)

    override fun createBinding(view: View): AudioDetailsBinding = AudioDetailsBinding.bind(view)

    /**
     * Uses binding!!, so this may only be called while the view binding exists; otherwise it
     * throws.
     */
    override fun createBinding(): ProgramDetailsBinding = binding!!.f

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let {
            it.d.adapter = ConcatAdapter(createDetailsAdapter(), createActionHandler())
            it.d.layoutManager = LinearLayoutManager(requireContext())
            // Refreshing fetches again with the same programme id.
            it.e.setOnRefreshListener { viewModel.fetchProgramDetails(programId) }
            showSkeletonLoadingView(it.e, LayoutResources.loading_skeleton_details_view)
        }
        // Only Status.LOADING turns the refreshing flag on; every other status turns it off.
        viewModel.status.observe(viewLifecycleOwner) { onLoadingChanged(it == Status.LOADING) }
        viewModel.error.observe(viewLifecycleOwner, EventObserver { onLoadError(it) })
    }

    /** A programme the server does not know opens the not-found page; other failures offer a retry. */
    private fun onLoadError(throwable: Throwable) {
        hideSkeletonLoadingView()
        // The && binds tighter than ||, so this reads as (an HTTP 404) or a PageNotFoundException.
        // An HttpException with code 500, for example, takes the retry branch.
        if (throwable is HttpException && throwable.code() == 404 || throwable is PageNotFoundException) {
            showPageNotFound()
        } else {
            showError(throwable, false, binding?.e) { viewModel.fetchProgramDetails(programId) }
        }
    }

    /** The programme's header (station, name, picture) and its description. */
    override fun buildHeaderItems(programDetails: ProgramDetails): List<Any> = listOf(
        ProgramDetailsHeader(programDetails.radioStation?.firstOrNull(), programDetails.programName, programDetails.title, programDetails.thumbnailUrl),
        ProgramDetailsBrief(programDetails.brief)
    )

    /**
     * The ad is returned unchanged and the url is ignored.
     */
    override fun prepareAd(ad: Advertisement, url: String?): Advertisement = ad

    override fun getContentContainer(): ViewGroup? = binding?.d

    override fun getRecyclerViews(): List<RecyclerView?>? = binding?.let { listOf(it.d) }

    /**
     * Null means no empty-state binding and, below, no ad slot binding on this screen.
     */
    override fun inflateBinding(): HomeEmptyBinding? = null

    override fun inflateSecondaryBinding(): AdSlotBinding? = null

    /**
     * Each call makes a new handler that forwards to addPendingAction.
     */
    fun pendingActionHandler() = PendingActionHandler { addPendingAction(it) }

    open fun handlePendingAction(pendingAction: PendingAction) = pendingActionHandler().handle(pendingAction)

    open fun onLoadingChanged(isLoading: Boolean) {
        binding?.e?.isRefreshing = isLoading
    }

    /**
     * Only the id and story are kept; the origin, origin id and swipe flag are dropped, and title,
     * subtitle and special flag are passed as null, null and false.
     */
    override fun openArticle(storyId: String, contentOrigin: String?, contentOriginId: String?, isSwipe: Boolean, story: Story?) =
        openArticleDetails(storyId, null, null, false, story)

    open fun openArticleDetails(storyId: String, title: String?, subtitle: String?, isSpecial: Boolean, story: Story?) {
        findNavController().navigate(AppNavDirections.openArticleDetails(storyId))
    }

    override fun openStoryLandingPage(story: Story) = openWatchProgramLanding(story)

    override fun openWatchProgramLanding(story: Story) {
        // A story with no landing page does nothing.
        story.landingPage?.let { findNavController().navigate(AppNavDirections.openWatchProgramLanding(it)) }
    }

    override fun openWordOrPoem(id: String, isPoem: Boolean) = showPoem(id, isPoem)

    open fun showPoem(id: String, isPoem: Boolean) {
        findNavController().navigate(AppNavDirections.openWordPoemDetail(id).setIsPoem(isPoem))
    }

    override fun openTopicLanding(id: String, isHeader: Boolean) = showCategory(id, isHeader)

    open fun showCategory(id: String, isVideoProgram: Boolean) {
        // The header flag becomes the video-programme flag, and the category flag is always false.
        findNavController().navigate(AppNavDirections.openTopicLanding(id).setIsVideoProgram(isVideoProgram).setIsCategory(false))
    }

    override fun openAudio(id: String) = openAudioDetails(id)

    override fun openAudioDetails(storyId: String) {
        findNavController().navigate(AppNavDirections.openAudioDetails(storyId))
    }

    override fun openVideo(id: String) = openVideoDetails(id)

    override fun openVideoDetails(storyId: String) {
        findNavController().navigate(AppNavDirections.openVideoDetails(storyId))
    }

    override fun openProgram(id: String) = openProgramDetails(id)

    override fun openProgramDetails(storyId: String) {
        findNavController().navigate(AppNavDirections.openProgramDetails(storyId))
    }

    open fun showPageNotFound() {
        findNavController().navigate(app.routing.RouteFactory.pageNotFoundRoute())
    }

    /**
     * Playing and follow changes are accepted and ignored here.
     */
    override fun setPlaying(playing: Boolean) = Unit

    override fun onFollowChanged(following: Boolean) = Unit

    override fun onPodcastClick(url: String) = handleUrl(url)
}
