package com.pririfen.content.model.analytics

/**
 * Start of an ad break; startTime is where the break starts in the content, in seconds.
 */
class AdBreakStartEvent(
    override val name: String,
    override val position: Long,
    override val length: Double,
    override val id: String?,
    override val title: String?,
    val startTime: Double
) : AdMediaEvent
