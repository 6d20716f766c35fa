/*
 * Routes every navigation request from the article screen in the main graph to a destination built
 * by ArticleNavigation, which the fragment's NavController then opens. The Hilt-generated base
 * class supplies the callbacks it overrides and the analyticsManager and navigationViewModel it
 * uses. Pending actions are handed to the shared navigationViewModel instead of being kept in this
 * fragment.
 */
package com.pririfen.ui.main.details.article

import androidx.navigation.fragment.findNavController
import app.resources.StringResources
import com.pririfen.article.ui.ArticleNavigation
import com.pririfen.content.model.SectionMenu
import com.pririfen.ui.PendingAction
import com.pririfen.ui.main.tab.menu.listen.listing.program.Station
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MainGraphArticleFragment : Hilt_MainGraphArticleFragment() {

    /**
     * Each override follows the same two steps, building directions and then navigating.
     * findNavController throws if the fragment is not inside a NavHost, so these must only be
     * called while it is attached.
     */
    override fun openArticleDetails(id: String) =
        findNavController().navigate(ArticleNavigation.openArticleDetails(id))

    override fun openAudioDetails(id: String) =
        findNavController().navigate(ArticleNavigation.openAudioDetails(id))

    override fun openVideoDetails(id: String) =
        findNavController().navigate(ArticleNavigation.openVideoDetails(id))

    override fun openAuthorPage(authorId: String, brand: String) {
        // The author page opens in the in-app web view rather than a native screen. With authorId
        // "42" the path is the base_url string followed by "/node/42".
        val urlPath = getString(StringResources.base_url) + "/node/" + authorId
        findNavController().navigate(ArticleNavigation.openInAppWebView(urlPath))
        // The author page is always tracked under the app's own brand
        analyticsManager.trackPage("/author/$authorId", "seithi")
    }

    override fun openSectionLanding(id: String) =
        findNavController().navigate(ArticleNavigation.openSectionLanding(SectionMenu(id, "")))

    override fun navigateToCategory(id: String, isVideoProgram: Boolean, isCategory: Boolean) {
        // Both flags are set on the topic-landing directions before navigating, so the same
        // destination serves video programs and categories.
        findNavController().navigate(
            ArticleNavigation.openTopicLanding(id)
                .setIsVideoProgram(isVideoProgram)
                .setIsCategory(isCategory)
        )
    }

    /**
     * This uses the same program-listing destination as openStationListing, with Station.ALL
     * instead of Station.OLI986.
     */
    override fun openProgramListing() =
        findNavController().navigate(
            ArticleNavigation.openProgramListing(Station.ALL)
        )

    /**
     * Passes null as the listen landing's only argument.
     */
    override fun openListenLanding() =
        findNavController().navigate(
            ArticleNavigation.openListenLanding(null)
        )

    override fun openProgramDetails(id: String) =
        findNavController().navigate(ArticleNavigation.openProgramDetails(id))

    override fun openVodListing() =
        findNavController().navigate(ArticleNavigation.openVodListing())

    override fun openVodAllVideo() =
        findNavController().navigate(ArticleNavigation.openVodAllVideo())

    override fun openStationListing() =
        findNavController().navigate(
            ArticleNavigation.openProgramListing(Station.OLI986)
        )

    override fun openPodCastListing() =
        findNavController().navigate(
            ArticleNavigation.openPodCastListing()
        )

    override fun addPendingAction(pendingAction: PendingAction) {
        navigationViewModel.addPendingAction(pendingAction)
    }
}
