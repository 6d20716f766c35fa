/*
 * A SectionPageEvent with the section title fixed to "galleries"; the remaining four values are
 * passed in by the caller.
 */
package com.pririfen.analytics.domain

class PhotoGalleriesSectionPageEvent(
    override val userData: UserData?,
    override val analyticsToolsData: AnalyticsToolsData,
    override val previousPageName: String?,
    override val viewedPercentage: ViewedPercentage?
) : SectionPageEvent {
    override val sectionTitle: String = "galleries"
}
