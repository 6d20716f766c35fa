package com.pririfen.ui.main.author_landing

import android.view.View
import androidx.lifecycle.LiveData
import app.binding.TopBarBinding
import app.navigation.SectionSelection
import app.resources.ResourceIds
import com.pririfen.ui.NavigationViewModel
import com.pririfen.ui.PendingAction

// The names the author landing calls, over the members of its base fragment and view models.

/** The deep-link selections the screen filters by type and author id. */
internal val NavigationViewModel.deepLinkAction: LiveData<SectionSelection?> get() = sectionSelection

/** The results screens opened for a pending action send back (the sort/filter screen's RESULT). */
internal val NavigationViewModel.pendingActionResult get() = primaryEvents

internal fun NavigationViewModel.performPrimary() = onPrimaryTabClick()

internal fun NavigationViewModel.performSecondary() = onSecondaryTabClick()

internal fun NavigationViewModel.performPending(pendingAction: PendingAction) = addPendingAction(pendingAction)

/** The url of a deep link, which the screen opens in the web view. */
internal val SectionSelection.payload: String? get() = url

/** The side-menu button of the author landing's top bar. */
internal val TopBarBinding.menuButton: View get() = root.findViewById(ResourceIds.btn_side_menu)

internal val AuthorLandingFragment.profileTracker get() = analyticsManager

internal val AuthorLandingFragment.isPlayerVisible: Boolean get() = isPlayerVisibleInActivity()

internal val AuthorLandingFragment.articleOptionsPopup get() = popUpMenuListener

internal fun AuthorLandingFragment.setLoading(loading: Boolean) = setDataLoaded(loading)

internal fun AuthorLandingFragment.setContentLoaded(loaded: Boolean) = setDataLoaded(loaded)

internal fun AuthorLandingFragment.onUrlClick(url: String?) = handleUrl(url)

/** Back on this screen leaves it. */
internal fun AuthorLandingFragment.isBackHandled() = androidx.navigation.fragment.NavHostFragment.findNavController(this).popBackStack()

/** The main screen's tab pager, whose current item the back button resets to the first tab. */
internal val AuthorLandingFragment.pager get() = MainTabs(this)

internal class MainTabs(private val fragment: AuthorLandingFragment) {
    var currentItem: Int
        get() = fragment.mainUiViewModel.currentPageChangedPageIdx.value ?: 0
        set(value) = fragment.mainUiViewModel.setCurrentPage(value, false)
}

/** The author's only identifier, which the tracked article takes as its uuid too. */
internal val com.pririfen.content.model.Author.uuid: String get() = id
