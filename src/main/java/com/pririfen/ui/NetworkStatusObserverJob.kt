/*
 * Sends the activity's network status flow into a NetworkStatusCollector, and suspends while
 * collection runs.
 */
package com.pririfen.ui

internal suspend fun networkStatusObserverJob(
    mainActivity: MainActivity
) {
    mainActivity.networkMonitor.networkStatus.collect(
        NetworkStatusCollector(mainActivity)
    )
}
