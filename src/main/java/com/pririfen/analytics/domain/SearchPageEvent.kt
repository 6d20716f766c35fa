/*
 * Implements both HomePageEvent and PageEvent, storing only the four values given to its
 * constructor.
 */
package com.pririfen.analytics.domain

internal class SearchPageEvent(
    override val userData: UserData?,
    override val analyticsToolsData: AnalyticsToolsData,
    override val previousPageName: String?,
    override val viewedPercentage: ViewedPercentage?
) : HomePageEvent, PageEvent
