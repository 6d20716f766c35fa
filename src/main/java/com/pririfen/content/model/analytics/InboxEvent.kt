/*
 * Fields of an inbox event: the action taken and a message count.
 */
package com.pririfen.content.model.analytics

interface InboxEvent {
    val action: String

    val messageCount: Long
}
