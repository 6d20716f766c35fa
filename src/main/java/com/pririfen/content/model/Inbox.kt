/*
 * Inbox message data. New instances default to unread and stamp their creation time in epoch
 * milliseconds when constructed.
 */
package com.pririfen.content.model

data class Inbox(
    val id: Int,
    val title: String?,
    val tag: String?,
    val category: String?,
    val url: String?,
    val description: String?,
    val imageUrl: String?,
    val readStatus: Boolean = false,
    val createdDateTime: Long = System.currentTimeMillis(),
)
