/*
 * A HomePageEvent that stores its four constructor values and adds nothing else.
 */
package com.pririfen.analytics.domain

internal class GeneralElectionNewsPageEvent(
    override val userData: UserData?,
    override val analyticsToolsData: AnalyticsToolsData,
    override val previousPageName: String?,
    override val viewedPercentage: ViewedPercentage?
) : HomePageEvent
