/*
 * Image content variant holding an optional URL, description and media id.
 */
package com.pririfen.content.model

data class ImageContent(
    val url: String?,
    val description: String?,
    val mediaId: String?
) : Content()
