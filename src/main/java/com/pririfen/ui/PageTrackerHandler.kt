package com.pririfen.ui

import com.pririfen.analytics.AnalyticsManager

/**
 * The page and action tracking a landing screen does, sent to the analytics manager. The page
 * uuid and the live banner flag are taken by the call but the manager's page event has no field
 * for them, so only the path and property are sent.
 */
class PageTrackerHandler(private val analyticsManager: AnalyticsManager) {
    fun trackAction(actionName: String, data: MutableMap<String, Any>) =
        analyticsManager.trackAction(actionName, data)

    @Suppress("UNUSED_PARAMETER")
    fun trackPage(path: String, property: String, pageUuid: String?, isBannerRunning: Boolean) =
        analyticsManager.trackPage(path, property)
}
