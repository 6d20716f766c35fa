package com.pririfen.ui.main.topic_landing

import android.os.Bundle
import app.topic.HeaderFollowItem
import com.pririfen.ui.PendingAction
import com.pririfen.ui.main.MainUiViewModel

/** A pending action whose bundle is its data, under the parameter name the topic landing passes. */
internal fun PendingAction(requestCode: Int, bundle: Bundle?): PendingAction = PendingAction(requestCode, data = bundle)

/** Sets the follow flag the header shows, under the name the topic landing calls. */
internal fun HeaderFollowItem.setFollowing(following: Boolean) {
    isFollowing = following
}

/** The selected tab is the current page index. */
internal fun MainUiViewModel.getSelectedTabIndex(): Int = currentPageChangedPageIdx.value ?: 0

/** Selects a tab: the page moves to it, without a transition. */
internal fun MainUiViewModel.selectTab(index: Int) = setCurrentPage(index, false)

/**
 * The results of the pending actions (the follow once signed in, the sort/filter screen's choice),
 * which the activity and the sort/filter screen post as primary actions, under the name the topic
 * landing observes.
 */
internal val com.pririfen.ui.NavigationViewModel.pendingActionLiveData get() = primaryEvents

/** The deep links the activity posts, under the name the topic landing observes. */
internal val com.pririfen.ui.NavigationViewModel.navigateLiveData get() = deeplinkEvents

/** The sort/filter screen is asked for through a pending action with request code 4, the code whose result the topic landing reads. */
internal fun com.pririfen.ui.NavigationViewModel.openFilter() = setPendingAction(PendingAction(4))

internal fun com.pririfen.ui.NavigationViewModel.openSort() = setPendingAction(PendingAction(4))

/** The link of a selection is its url. */
internal val app.navigation.SectionSelection.link: String? get() = url

/** A deep link or story url is handled as any url the screen opens. */
internal fun com.pririfen.ui.BaseFragment<*>.openDeepLink(url: String?) = handleUrl(url)

internal fun com.pririfen.ui.BaseFragment<*>.openUrl(url: String?) = handleUrl(url)

/** A story opened by its url (a site path) goes to the screen the path resolves to, as a site link does; no url, no destination. */
internal fun buildUrlDestination(url: String?): androidx.navigation.NavDirections? =
    url?.let { app.resources.AppNavDirections.openCiaWidgetPlaceholder(it, com.pririfen.content.model.CiaWidgetSite.SEITHI_HOME.site) }

/** The options pop-up the list rows open, under the name the topic landing uses. */
internal val com.pririfen.ui.BaseFragment<*>.articleOptionsPopup: app.landing.item.ArticleOptionsPopup get() = popUpMenuListener

internal fun app.landing.item.ArticleOptionsPopup.showPopup(view: android.view.View, popupInfo: popup.PopUpInfo) = show(view, popupInfo)

/** The logged-in flag as a call; the whole-tree compile did not resolve the member of that name from here. */
internal fun com.pririfen.ui.BaseFragment<*>.setLoggedIn(loggedIn: Boolean) {
    isLoggedIn = loggedIn
}
