/*
 * A SectionPageEvent whose section title is always "livebulletin"; the other four values come from
 * the caller.
 */
package com.pririfen.analytics.domain

class LiveBulletinSectionPageEvent(
    override val userData: UserData?,
    override val analyticsToolsData: AnalyticsToolsData,
    override val previousPageName: String?,
    override val viewedPercentage: ViewedPercentage?
) : SectionPageEvent {
    override val sectionTitle: String = "livebulletin"
}
