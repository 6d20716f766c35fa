package com.pririfen.content.model.analytics

/**
 * Action defaults to "Seithi-Inbox", so callers only need to supply messageCount.
 */
data class InboxClickEvent(
    override val action: String = "Seithi-Inbox",
    override val messageCount: Long
) : InboxEvent {
    /** The count of inbox items under the name the tab header passes. */
    constructor(itemsAvailable: Int) : this(messageCount = itemsAvailable.toLong())
}
