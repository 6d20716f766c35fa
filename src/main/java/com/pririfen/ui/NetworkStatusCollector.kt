/*
 * Handles network status updates. When the network becomes available, it marks the UI as online,
 * refreshes home and bookmark data, waits 500 ms and then reruns the age check.
 */
package com.pririfen.ui

import com.pririfen.util.NetworkMonitor
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class NetworkStatusCollector(
    private val mainActivity: MainActivity
) : FlowCollector<NetworkMonitor.NetworkStatus> {

    override suspend fun emit(value: NetworkMonitor.NetworkStatus) {
        // Every other status is ignored, so nothing here ever sets the network to unavailable.
        when (value) {
            NetworkMonitor.NetworkStatus.Available -> {
                mainActivity.getMainUiViewModel().setNetworkAvailable(true)
                mainActivity.getHomeDataViewModel().refresh()
                mainActivity.getBookmarkViewModel().refresh()
                // If the collecting coroutine is cancelled during this pause, runAgeCheck is
                // skipped while the refreshes have already started.
                delay(500)
                mainActivity.runAgeCheck()
            }

            else -> Unit
        }
    }
}
