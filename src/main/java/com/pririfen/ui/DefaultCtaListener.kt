/*
 * Turns view events from a fragment's screens into navigation. Most callbacks build a
 * NavDirections from AppNavDirections and pass it to the fragment's NavController through the
 * private navigate helper. A few callbacks switch main tabs through mainUiViewModel or hand off to
 * fragment methods for author pages, URLs and navigation reset. onTitle is the only asynchronous
 * path: it launches in the view lifecycle scope, reads the first app info value, and picks a tab
 * or screen by comparing the id against the configured landing ids.
 */
package com.pririfen.ui

import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import app.navigation.ViewEventListener
import app.resources.AppNavDirections
import com.pririfen.content.model.SectionMenu
import com.pririfen.ui.main.Page
import com.pririfen.ui.main.tab.menu.listen.listing.program.Station
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class DefaultCtaListener(
  private val fragment: BaseFragment<*>,
) : ViewEventListener {
  override fun showMessage(id: String) {
    navigate(AppNavDirections.openProgramDetails(id))
  }

  override fun onRetry() {
    navigate(AppNavDirections.openVodListing())
  }

  override fun onNavigate(id: String) {
    navigate(AppNavDirections.openWatchLanding(id))
  }

  override fun onBack() {
    navigate(AppNavDirections.openProgramListing(Station.OLI986))
  }

  override fun onSelect(id: String) {
    fragment.openAuthorPage(id, "news.example")
  }

  override fun onTitle(id: String) {
    // The coroutine is cancelled with the view lifecycle, so no navigation happens if the view is
    // destroyed before app info arrives.
    fragment.viewLifecycleOwner.lifecycleScope.launch {
      val info = fragment.appConfig.appInfoFlow.first()
      // Known landing ids switch tabs; any other id opens as a section landing
      when (id) {
        // Branches are tested in order, so if two configured landing ids are equal, the earlier
        // branch wins.
        info.watchLandingId -> fragment.mainUiViewModel.navigate(Page.WATCH)
        info.homeLandingId -> fragment.mainUiViewModel.navigate(Page.HOME)
        info.discoverLandingId -> fragment.mainUiViewModel.navigate(Page.SEITHI_PLUS)
        info.listenLandingId -> navigate(AppNavDirections.openListenLanding(null))
        info.gamesLandingId -> fragment.mainUiViewModel.navigate(Page.GAMES)
        else -> navigate(AppNavDirections.openSectionLanding(SectionMenu(id, "")))
      }
    }
  }

  override fun onRefresh() {
    fragment.resetNavigation()
  }

  override fun onUrl(url: String?) {
    fragment.handleUrl(url)
  }

  override fun onTag(id: String) {
    navigate(AppNavDirections.openRadioSchedule().setId(id))
  }

  override fun onSearch(id: String) {
    navigate(AppNavDirections.openAudioDetails(id))
  }

  override fun onClear() {
    navigate(AppNavDirections.openVodAllVideo())
  }

  override fun onShare(id: String) {
    fragment.mainUiViewModel.navigate(Page.GAMES)
  }

  override fun onOpen(id: String) {
    navigate(AppNavDirections.openTopicLanding(id).setVideoProgram(false).setCategory(false))
  }

  override fun onPlay(id: String) {
    navigate(AppNavDirections.openArticleDetails(id))
  }

  override fun onSave(id: String) {
    navigate(AppNavDirections.openVideoDetails(id))
  }

  override fun onDismiss() {
    navigate(AppNavDirections.openPodCastListing())
  }

  override fun onComplete() {
    navigate(AppNavDirections.openProgramListing(Station.ALL))
  }

  /**
   * Every destination-based callback goes through here; findNavController throws if the fragment
   * is not inside a navigation host.
   */
  private fun navigate(dest: NavDirections) {
    fragment.findNavController().navigate(dest)
  }
}
