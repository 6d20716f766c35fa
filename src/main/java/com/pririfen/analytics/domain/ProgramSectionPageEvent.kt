/*
 * A SectionPageEvent whose section title is always "programs"; user, tool, previous-page and
 * viewed-percentage values come from the caller.
 */
package com.pririfen.analytics.domain

internal class ProgramSectionPageEvent(
    override val userData: UserData?,
    override val analyticsToolsData: AnalyticsToolsData,
    override val previousPageName: String?,
    override val viewedPercentage: ViewedPercentage?
) : SectionPageEvent {
    override val sectionTitle: String = "programs"
}
