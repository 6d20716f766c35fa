/*
 * Sends the activity's window layout info flow into a FoldStateCollector, and suspends for as long
 * as collection continues.
 */
package com.pririfen.ui

import androidx.window.layout.WindowInfoTracker

internal suspend fun foldStateObserverJob(
    mainActivity: MainActivity
) {
    WindowInfoTracker.getOrCreate(
        mainActivity
    ).windowLayoutInfo(
        mainActivity
    ).collect(
        FoldStateCollector(
            mainActivity
        )
    )
}
