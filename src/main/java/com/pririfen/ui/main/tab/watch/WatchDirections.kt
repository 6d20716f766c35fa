package com.pririfen.ui.main.tab.watch

import app.resources.AppNavDirections

/** The watch screens' actions, under the name the programme landing calls them by. */
object WatchDirections {
    fun openScheduleProgram(landingId: String, programFile: String?): AppNavDirections.OpenScheduleProgram =
        AppNavDirections.openScheduleProgram(landingId, programFile)
}

