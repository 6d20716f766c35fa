package com.pririfen.content.model.analytics

/**
 * The ad played to its end.
 */
class AdCompleteEvent(
    override val name: String,
    override val position: Long,
    override val length: Double,
    override val id: String?,
    override val title: String?
) : AdMediaEvent
