package com.pririfen.ui.main.tab.watch

import androidx.navigation.NavDirections
import app.landing.item.ArticleOptionsPopup
import com.pririfen.analytics.AnalyticsManager
import com.pririfen.ui.BaseFragment
import com.pririfen.ui.MediaPlaybackViewModel
import app.navigation.ViewEventListener
import com.pririfen.ui.lifecycles.AppState

// The watch screen's names for members that BaseFragment and the shared view models hold under
// other names. A member of the same name, once written, takes precedence over these.

internal var BaseFragment<*>.playState: AppState
    get() = appState
    set(value) {
        appState = value
    }

internal val BaseFragment<*>.tracker: AnalyticsManager
    get() = analyticsManager

internal val BaseFragment<*>.ctaNavigator: ViewEventListener
    get() = defaultCtaListener

/** The bookmark and share popup that the article options open in. */
internal val BaseFragment<*>.articleOptionsCallback: ArticleOptionsPopup
    get() = bookmarkHelper

/** A link the screen has no route for opens in the in-app web view. */
internal fun BaseFragment<*>.getDirectionsForUrl(url: String?): NavDirections? = createOpenInAppDirections(url)

/** An episode opens through its URL, like other links. */
internal fun BaseFragment<*>.openEpisode(url: String?) = handleUrl(url)

internal fun BaseFragment<*>.navigateUp() = navigateBackOrHome()

internal fun MediaPlaybackViewModel.stopPlayback() = stop()
