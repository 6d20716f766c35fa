/*
 * A HomePageEvent that just stores the four values passed to its constructor.
 */
package com.pririfen.analytics.domain

internal class BookmarksPageEvent(
    override val userData: UserData?,
    override val analyticsToolsData: AnalyticsToolsData,
    override val previousPageName: String?,
    override val viewedPercentage: ViewedPercentage?
) : HomePageEvent
