/*
 * Starts a web login for a pending action. It maps the action's request code to a user action and
 * builds an analytics name from the page name, the app label and the action. It then marks login
 * as in progress, calls webAuthLogin with that name and the page URL, and finally stores the
 * pending action on the activity.
 */
package com.pririfen.ui

import app.resources.StringResources
import com.pririfen.analytics.UserAction
import app.webview.isTablet

internal suspend fun pendingActionTrackingJob(
    pendingAction: PendingAction,
    mainActivity: MainActivity
) {
    // Code 1 maps to bookmark and 3 to follow; every other code, including 2, falls back to login.
    val userAction = when (pendingAction.requestCode) {
        1 -> UserAction.BOOKMARK
        3 -> UserAction.FOLLOW
        else -> UserAction.LOGIN
    }

    val rawPageName = mainActivity.analyticsManager.getPreviousPageName()
    // A blank or whitespace-only page name is replaced by a default for tablet or phone.
    val pageName = if (rawPageName.isBlank()) {
        if (mainActivity.isTablet) {
            "sg:seithi:mobileandroidtablet"
        } else {
            "sg:seithi:mobileandroidphone"
        }
    } else {
        rawPageName
    }

    val rawPageUrl = mainActivity.analyticsManager.getCurrentPageUrl()
    // Only an empty URL falls back to base_url; a whitespace-only URL is kept as it is.
    val pageUrl = if (rawPageUrl.isEmpty()) {
        mainActivity.getString(StringResources.base_url)
    } else {
        rawPageUrl
    }
    // For example, a page name of "home" and an action value of "x" give "home--seithi 2.3.6--x".
    val trackingActionName = "$pageName--seithi ${"2.3.6".replace("-debug", "")}--${userAction.value}"

    mainActivity.getMainUiViewModel().setLoginInProgress(true)
    mainActivity.getAuthViewModel().webAuthLogin(mainActivity, trackingActionName, pageUrl)
    mainActivity.setPendingAction(pendingAction)
}
