/*
 * Shared fields of the ad start, play, pause, skip, complete and break events.
 */
package com.pririfen.content.model.analytics

interface AdMediaEvent {
    val id: String?

    val length: Double

    val name: String

    val position: Long

    val title: String?
}
