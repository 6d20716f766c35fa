/*
 * Turns each screen callback into a single navigation call: most build a route through
 * RouteFactory from the given id or story and pass it to findNavController().navigate, leaving the
 * back stack to the navigation graph. Loading changes and paragraph clicks do nothing, and pending
 * actions are handed to pendingActionHandler().
 */
package com.pririfen.ui.main.details.program

import androidx.navigation.fragment.findNavController
import com.pririfen.content.model.ParagraphContentComponent
import com.pririfen.content.model.Story
import com.pririfen.ui.PendingAction
import dagger.hilt.android.AndroidEntryPoint
import app.routing.RouteFactory

@AndroidEntryPoint
class MainGraphProgramDetailsFragment : Hilt_MainGraphProgramDetailsFragment() {

    override fun onLoadingChanged(isLoading: Boolean) = Unit

    /**
     * The handler's return value becomes this method's result.
     */
    override fun handlePendingAction(pendingAction: PendingAction) =
        pendingActionHandler().handle(pendingAction)

    override fun showPoem(id: String, isPoem: Boolean) {
        // The poem flag travels on the route together with the id.
        findNavController().navigate(RouteFactory.videoRoute(id).setIsPoem(isPoem))
    }

    override fun showCategory(id: String, isVideoProgram: Boolean) {
        findNavController().navigate(
            RouteFactory.podcastRoute(id).setIsVideoProgram(isVideoProgram).setIsCategory(false),
        )
    }

    override fun openProgramDetails(storyId: String) {
        findNavController().navigate(RouteFactory.liveRoute(storyId))
    }

    override fun openWatchProgramLanding(story: Story) {
        // If landingPage is null, let never runs and no navigation happens.
        story.landingPage?.let { findNavController().navigate(RouteFactory.searchRoute(it)) }
    }

    override fun openArticleDetails(
        storyId: String,
        title: String?,
        subtitle: String?,
        isSpecial: Boolean,
        story: Story?
    ) {
        findNavController().navigate(RouteFactory.bookmarkRoute(storyId))
    }

    override fun openVideoDetails(storyId: String) {
        findNavController().navigate(RouteFactory.programRoute(storyId))
    }

    override fun openAudioDetails(storyId: String) {
        findNavController().navigate(RouteFactory.categoryRoute(storyId))
    }

    override fun onParagraphClick(component: ParagraphContentComponent) = Unit

    override fun showPageNotFound() {
        findNavController().navigate(RouteFactory.pageNotFoundRoute())
    }
}
