package com.pririfen.content.model.analytics

/**
 * Start of one ad within a break.
 */
class AdStartEvent(
    override val name: String,
    override val position: Long,
    override val length: Double,
    override val id: String?,
    override val title: String?
) : AdMediaEvent
