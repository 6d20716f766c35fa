package com.pririfen.content.model.analytics

/**
 * End of an ad break. A break named "POSTROLL" also completes the content.
 */
class AdBreakCompleteEvent(
    override val name: String,
    override val position: Long,
    override val length: Double,
    override val id: String?,
    override val title: String?
) : AdMediaEvent
