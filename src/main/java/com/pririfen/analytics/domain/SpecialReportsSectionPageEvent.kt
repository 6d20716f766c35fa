/*
 * A SectionPageEvent with its section title fixed to "specialreports"; the other four values are
 * supplied by the caller.
 */
package com.pririfen.analytics.domain

internal class SpecialReportsSectionPageEvent(
    override val userData: UserData?,
    override val analyticsToolsData: AnalyticsToolsData,
    override val previousPageName: String?,
    override val viewedPercentage: ViewedPercentage?
) : SectionPageEvent {
    override val sectionTitle: String = "specialreports"
}
