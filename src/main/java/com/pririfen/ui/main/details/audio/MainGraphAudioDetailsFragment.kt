/*
 * Routes navigation requests from the audio details screen to destinations of the main navigation
 * graph. Each destination is built with MainGraphDirections and passed to the fragment's
 * NavController.
 */
package com.pririfen.ui.main.details.audio

import androidx.navigation.fragment.findNavController
import com.pririfen.content.model.Story
import com.pririfen.ui.PendingAction
import dagger.hilt.android.AndroidEntryPoint
import com.pririfen.ui.main.topic_landing.MainGraphDirections

@AndroidEntryPoint
class MainGraphAudioDetailsFragment : Hilt_MainGraphAudioDetailsFragment() {

    /**
     * Only the story id is passed on; title, mediaUrl, isCarousel and story are ignored.
     */
    override fun openArticleDetails(
        storyId: String,
        title: String?,
        mediaUrl: String?,
        isCarousel: Boolean,
        story: Story?
    ) {
        val action = MainGraphDirections.openArticleDetails(storyId)
        findNavController().navigate(action)
    }

    override fun openAudioDetails(storyId: String) {
        val action = MainGraphDirections.openAudioDetails(storyId)
        findNavController().navigate(action)
    }

    override fun openProgramDetails(storyId: String) {
        val action = MainGraphDirections.openProgramDetails(storyId)
        findNavController().navigate(action)
    }

    /**
     * Nothing happens when the story has no landing page.
     */
    override fun openWatchProgramLanding(story: Story) {
        story.landingPage?.let {
            val action = MainGraphDirections.openWatchProgramLanding(it)
            findNavController().navigate(action)
        }
    }

    /**
     * Always opened as a non-category topic, with the video flag taken from the caller.
     */
    override fun openTopicLanding(id: String, isVideoProgram: Boolean) {
        val action = MainGraphDirections.openTopicLanding(
            id
        ).setIsVideoProgram(isVideoProgram)
            .setIsCategory(false)
        findNavController().navigate(action)
    }

    override fun openVideoDetails(storyId: String) {
        val action = MainGraphDirections.openVideoDetails(
            storyId
        )
        findNavController().navigate(action)
    }

    override fun openPageNotFound() {
        val action = MainGraphDirections.openPageNotFound()
        findNavController().navigate(action)
    }

    /**
     * Visibility changes need no handling here.
     */
    override fun onVisibilityChanged(isVisible: Boolean) {}
    /**
     * Pending actions are handed unchanged to pendingActionHandler.
     */
    override fun onPendingAction(pendingAction: PendingAction) {
        pendingActionHandler.handle(pendingAction)
    }
}
