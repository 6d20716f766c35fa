package com.pririfen.ui.main.tab.watch

import app.resources.MainDirections

/** The watch screens' directions to a video's details. */
object SectionSelectionBuilder {
    fun actionOpenVideoDetails(id: String): MainDirections.OpenVideoDetails = MainDirections.openVideoDetails(id)
}
