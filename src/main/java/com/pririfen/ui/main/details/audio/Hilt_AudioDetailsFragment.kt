/*
 * Injects the audio details fragment once, on its first attach, through the component that a
 * lazily built manager provides, and gives view models Hilt's factory wrapped around the default
 * one. BaseProgramDetailsFragment calls the overrides at the end of the class. Each override
 * passes its arguments straight on, either to an abstract member that the subclass implements or
 * to a routing method such as openPoem or openAudioDetails. The subclass therefore supplies the
 * feed, the bindings, the ad decoration and the click handling, while this class only maps the
 * names.
 */
package com.pririfen.ui.main.details.audio

import android.content.Context
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.adapters.LandingAdapter
import app.binding.AdSlotBinding
import app.binding.AudioDetailsBinding
import app.binding.HomeEmptyBinding
import app.binding.ProgramDetailsBinding
import com.pririfen.content.model.Advertisement
import com.pririfen.content.model.Author
import com.pririfen.content.model.ParagraphContentComponent
import com.pririfen.content.model.ProgramDetails
import com.pririfen.content.model.Story
import com.pririfen.ui.main.details.BaseProgramDetailsFragment
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import routing.ProgramDetailsItem

/**
 * The Hilt base of AudioDetailsFragment (injected on attach through its injector; Hilt's view-model
 * factory). It also carries the hooks the fragment was written against, under the fragment's
 * names, each standing for the member of BaseProgramDetailsFragment that does that job.
 */
abstract class Hilt_AudioDetailsFragment : BaseProgramDetailsFragment<AudioDetailsBinding, AudioDetailsViewModel>(),
    GeneratedComponentManagerHolder {
    /**
     * Built on first use by componentManager() or generatedComponent(). Kotlin's default lazy is
     * synchronized, so concurrent first callers share one manager.
     */
    private val componentManager by lazy { FragmentComponentManager(this) }
    /**
     * Only ever set to true, so an instance that attaches again is not injected a second time.
     */
    private var injected = false

    override fun componentManager(): FragmentComponentManager = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    /**
     * Open so a subclass can use its own injector. The cast throws ClassCastException unless this
     * is an AudioDetailsFragment.
     */
    open fun injectFragment() =
        (generatedComponent() as AudioDetailsFragment_GeneratedInjector).injectAudioDetailsFragment(this as AudioDetailsFragment)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (!injected) {
            // Set before the call, so injection runs at most once even if it throws.
            injected = true
            injectFragment()
        }
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    /** The details rows (header, listen button, date, brief) and the episode's component feed. */
    abstract fun buildListItems(details: ProgramDetails): List<ProgramDetailsItem>
    abstract val feedAdapter: LandingAdapter?
    abstract fun getMiniPlayer(): ProgramDetailsBinding?
    abstract fun getToolbarConfig(): HomeEmptyBinding?
    abstract fun getPlaceholderBinding(): AdSlotBinding?
    abstract fun decorateAd(ad: Advertisement, title: String?): Advertisement
    abstract fun onPlaybackToggled(isPlaying: Boolean)
    abstract fun openUrl(url: String)
    abstract fun openLandingPage(story: Story)
    abstract fun onLoadingChanged(isLoading: Boolean)
    abstract fun getVisibilityFlags(): Pair<Boolean, Boolean>
    abstract fun onParagraphClicked(component: ParagraphContentComponent)
    abstract fun onAuthorClicked(author: Author)

    fun createFeedAdapter(): LandingAdapter = createActionHandler()

    /** The skeleton over a view that may be gone. */
    fun showSkeletonLoadingView(view: View?, layoutRes: Int) {
        // A null view shows nothing. The cast to Int? sends the call to the overload that takes a
        // nullable layout instead of back into this method.
        view?.let { showSkeletonLoadingView(it, layoutRes as Int?) }
    }

    override fun buildHeaderItems(programDetails: ProgramDetails): List<Any> = buildListItems(programDetails)
    override val landingAdapter: LandingAdapter? get() = feedAdapter
    /**
     * A null from getMiniPlayer throws NullPointerException here.
     */
    override fun createBinding(): ProgramDetailsBinding = getMiniPlayer()!!
    override fun inflateBinding(): HomeEmptyBinding? = getToolbarConfig()
    override fun inflateSecondaryBinding(): AdSlotBinding? = getPlaceholderBinding()
    /**
     * The base's url argument reaches decorateAd as its title.
     */
    override fun prepareAd(ad: Advertisement, url: String?): Advertisement = decorateAd(ad, url)
    override fun setPlaying(playing: Boolean) = onPlaybackToggled(playing)
    override fun onPodcastClick(url: String) = openUrl(url)
    override fun openWordOrPoem(id: String, isPoem: Boolean) = openPoem(id, isPoem)
    override fun openTopicLanding(id: String, isHeader: Boolean) = openCategory(id, isHeader)
    override fun openStoryLandingPage(story: Story) = openLandingPage(story)
    override fun openAudio(id: String) = openAudioDetails(id)
    override fun openVideo(id: String) = openVideoDetails(id)
    override fun openProgram(id: String) = openProgramDetails(id)
    override fun onParagraphClick(component: ParagraphContentComponent) = onParagraphClicked(component)
    override fun onAuthorClick(author: Author) = onAuthorClicked(author)
}
