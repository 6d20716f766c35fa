package com.pririfen.content.model.analytics

/**
 * The ad is skipped.
 */
class AdSkipEvent(
    override val name: String,
    override val position: Long,
    override val length: Double,
    override val id: String?,
    override val title: String?
) : AdMediaEvent
