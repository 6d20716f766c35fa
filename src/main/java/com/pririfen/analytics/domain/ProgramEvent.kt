/*
 * Carries a program's id, title, uuid and url for analytics, together with the full
 * ProgramDetails.
 */
package com.pririfen.analytics.domain

import com.pririfen.content.model.ProgramDetails

internal data class ProgramEvent(
    override val id: String,
    override val title: String,
    override val uuid: String?,
    override val url: String?,
    val programDetails: ProgramDetails
) : AnalyticsEvent
