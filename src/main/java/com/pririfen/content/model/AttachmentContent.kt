/*
 * A Content subtype for an attached file: required URL, optional title and thumbnail.
 */
package com.pririfen.content.model

data class AttachmentContent(
    val title: String?,
    val fileUrl: String,
    val thumbnailUrl: String?,
) : Content()
