package com.pririfen.ui.main.tab.watch

import app.landing.item.AdItem
import app.resources.AppNavDirections
import com.pririfen.content.model.Advertisement
import dialogs.InteractiveContentDialog

// The watch screen's names for members that the classes hold under other names.

/** The ad views an ad row holds. */
internal val AdItem.advertisements: List<Advertisement>?
    get() = ads?.filterIsInstance<Advertisement>()

/** Opens the dialog on the given HTML. */
internal fun InteractiveContentDialog.showContent(html: String) = showHtml(html)

/** A watch programme opens the topic landing as a video programme. */
internal fun AppNavDirections.OpenTopicLanding.setIsWatchProgram(isWatchProgram: Boolean): AppNavDirections.OpenTopicLanding =
    setIsVideoProgram(isWatchProgram)
