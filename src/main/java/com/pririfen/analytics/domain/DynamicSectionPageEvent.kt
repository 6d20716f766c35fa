/*
 * A SectionPageEvent whose section title is supplied by the caller, unlike the section events with
 * fixed titles.
 */
package com.pririfen.analytics.domain

internal class DynamicSectionPageEvent(
    override val sectionTitle: String,
    override val userData: UserData?,
    override val analyticsToolsData: AnalyticsToolsData,
    override val previousPageName: String?,
    override val viewedPercentage: ViewedPercentage?
) : SectionPageEvent
