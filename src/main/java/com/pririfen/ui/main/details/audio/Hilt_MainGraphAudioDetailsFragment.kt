package com.pririfen.ui.main.details.audio

import com.pririfen.content.model.Story
import com.pririfen.ui.PendingAction
import com.pririfen.ui.main.details.program.ProgramDetailsFragment

/**
 * The Hilt base of MainGraphAudioDetailsFragment: injected through its own injector. The main
 * graph's copy opens articles, topics and landings by its own routes, which the audio details'
 * routes lead to here.
 */
abstract class Hilt_MainGraphAudioDetailsFragment : AudioDetailsFragment() {
    override fun injectFragment() =
        (generatedComponent() as MainGraphAudioDetailsFragment_GeneratedInjector)
            .injectMainGraphAudioDetailsFragment(this as MainGraphAudioDetailsFragment)

    val pendingActionHandler = ProgramDetailsFragment.PendingActionHandler { addPendingAction(it) }

    abstract fun openArticleDetails(storyId: String, title: String?, mediaUrl: String?, isCarousel: Boolean, story: Story?)
    abstract fun onVisibilityChanged(isVisible: Boolean)
    abstract fun onPendingAction(pendingAction: PendingAction)

    override fun openArticle(storyId: String, webUrl: String?, title: String?, isNews: Boolean, story: Story?) =
        openArticleDetails(storyId, title, webUrl, isNews, story)

    override fun openCategory(id: String, isVideoProgram: Boolean) = openTopicLanding(id, isVideoProgram)

    override fun openLandingPage(story: Story) = openWatchProgramLanding(story)
}
