package com.pririfen.content.model.analytics

/**
 * The ad plays (again after a pause).
 */
class AdPlayEvent(
    override val name: String,
    override val position: Long,
    override val length: Double,
    override val id: String?,
    override val title: String?
) : AdMediaEvent
