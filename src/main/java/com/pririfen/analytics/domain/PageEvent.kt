/*
 * Fields every page event exposes; only analyticsToolsData is non-null.
 */
package com.pririfen.analytics.domain

interface PageEvent {
    val previousPageName: String?

    val userData: UserData?

    val analyticsToolsData: AnalyticsToolsData

    val viewedPercentage: ViewedPercentage?
}
