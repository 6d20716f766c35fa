package com.pririfen.ui.main.tab.discover

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.adapters.LandingAdapter
import app.binding.AdSlotBinding
import app.binding.DiscoverBinding
import app.binding.HomeEmptyBinding
import app.discover.DiscoverFragmentArgs
import app.resources.AppNavDirections
import app.resources.LayoutResources
import com.pririfen.content.model.Component
import com.pririfen.content.model.LandingType
import com.pririfen.content.model.Story
import com.pririfen.model.Status
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * The discover ("Plus") tab: the components of the discover landing (the args' id, else the stored
 * discover landing's, else the edition's landing) in the landing list, with the surprise-me stage
 * that opens one of the surprise-me component's articles at a time. Written from its callers: the
 * Hilt base and injector, the args, DiscoverViewModel and the error, resume and span helpers beside
 * it.
 */
@AndroidEntryPoint
class DiscoverFragment : Hilt_DiscoverFragment<DiscoverBinding>() {

    val viewModel: DiscoverViewModel by viewModels()
    val args: DiscoverFragmentArgs by navArgs()

    private lateinit var landingAdapter: LandingAdapter

    override fun createBinding(view: View) = DiscoverBinding.bind(view)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.fetch(args.id)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(LayoutResources.fragment_discover, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        landingAdapter = createLandingAdapter()
        binding?.apply {
            rvComponent.layoutManager = LinearLayoutManager(requireContext())
            rvComponent.adapter = landingAdapter
            swipeRefresh.setOnRefreshListener { viewModel.fetch(args.id) }
            surpriseButton.setOnClickListener { viewModel.nextArticle()?.let { openArticle(it.id, null, null, false, null) } }
        }
        viewModel.status.observe(viewLifecycleOwner) { status ->
            binding?.swipeRefresh?.isRefreshing = status == Status.LOADING
            binding?.discoverLoading?.visibility = if (status == Status.LOADING) View.VISIBLE else View.GONE
        }
        viewModel.componentsLiveData.observe(viewLifecycleOwner) { (components, textSize) ->
            landingAdapter.setTextSize(textSize)
            landingAdapter.submitList(buildLandingItems(components))
            setStageVisible(viewModel.hasSurpriseMeComponent())
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.fetchComponentFlow.collect {}
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.errors.collect(DiscoverErrorCollector(this@DiscoverFragment))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            lifecycle.withResumed(DiscoverResumeAction(this@DiscoverFragment))
        }
    }

    private fun buildLandingItems(components: List<Component>) =
        components.map { it.toLandingItems(it.id, it.backgroundColor, 0, LandingType.DISCOVER) }.flatten()

    /** Readies the surprise-me stage: its sticky state starts collapsed for this view. */
    fun prepareStage() {
        if (viewModel.surpriseMeStickyState == null) {
            viewModel.surpriseMeStickyState = DiscoverScrollListener.SurpriseMeStickyState.COLLAPSED
        }
    }

    /** Shows the surprise-me stage only when the landing has a surprise-me component. */
    fun setStageVisible(visible: Boolean) {
        binding?.surpriseMotion?.visibility =
            if (visible && viewModel.hasSurpriseMeComponent()) View.VISIBLE else View.GONE
    }

    fun showErrorDialog(e: Throwable, retryEnabled: Boolean, swipe: SwipeRefreshLayout?, onRetry: () -> Unit) {
        swipe?.isRefreshing = false
        showError(e, retryEnabled, swipe, onRetry)
    }

    class DiscoverScrollListener : RecyclerView.OnScrollListener() {
        /** Whether the surprise-me stage sits expanded or collapsed as the list scrolls. */
        enum class SurpriseMeStickyState { EXPANDED, COLLAPSED }
    }

    override val toolbar: AdSlotBinding? get() = null
    override val ad: HomeEmptyBinding? get() = null
    override fun inflateBinding(): HomeEmptyBinding? = ad
    override fun inflateSecondaryBinding(): AdSlotBinding? = toolbar
    override fun getRecyclerViews(): List<RecyclerView?>? = binding?.let { listOf(it.rvComponent) }
    override fun getContentContainer(): ViewGroup? = binding?.rvComponent

    override fun openArticle(storyId: String, uuid: String?, positionTitle: String?, isLiveTv: Boolean, story: Story?) =
        findNavController().navigate(AppNavDirections.openArticleDetails(storyId))

    override fun openStoryLandingPage(story: Story) {
        story.landingPage?.let { findNavController().navigate(AppNavDirections.openWatchProgramLanding(it)) }
    }

    override fun openWordOrPoem(id: String, isPoem: Boolean) =
        findNavController().navigate(AppNavDirections.openWordPoemDetails(id).setIsPoem(isPoem))

    override fun openAudio(id: String) = findNavController().navigate(AppNavDirections.openAudioDetails(id))

    override fun openTopicLanding(id: String, isHeader: Boolean) =
        findNavController().navigate(AppNavDirections.openTopicLanding(id).setIsTopic(isHeader).setIsCategory(false))

    override fun openVideo(id: String) = findNavController().navigate(AppNavDirections.openVideoDetails(id))

    override fun openProgram(id: String) = findNavController().navigate(AppNavDirections.openProgramDetails(id))
}

/** The names the error collector calls: a load of the tab's landing, and the args' id as its tag. */
internal fun DiscoverViewModel.load(tag: String?) = fetch(tag)

internal val DiscoverFragmentArgs.tag: String? get() = id
