/*
 * Inbox event carrying the delete type alongside the action and message count.
 */
package com.pririfen.content.model.analytics

data class InboxDeleteEvent(
    val type: InboxDeleteType,
    override val action: String,
    override val messageCount: Long
) : InboxEvent
