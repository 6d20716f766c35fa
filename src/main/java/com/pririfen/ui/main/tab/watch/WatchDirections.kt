package com.pririfen.ui.main.tab.watch

import app.resources.AppNavDirections

/** The watch screens' actions, under the name the programme landing calls them by. */
object WatchDirections {
    fun openScheduleProgram(landingId: String, programFile: String?): AppNavDirections.OpenScheduleProgram =
        AppNavDirections.openScheduleProgram(landingId, programFile)

    // The main graph's actions, as the inbox opens a watch link
    fun openWatchProgramLanding(id: String) = app.resources.MainDirections.openWatchProgramLanding(id)

    fun openVodListing() = app.resources.MainDirections.vodListing()

    fun openVodAllVideo() = app.resources.MainDirections.vodAllVideo()
}

