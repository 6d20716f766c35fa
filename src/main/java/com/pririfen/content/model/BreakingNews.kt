/*
 * Holds one breaking news entry; storyId and thumbnail may be null.
 */
package com.pririfen.content.model

data class BreakingNews(
    val id: String,
    val title: String,
    val description: String,
    val storyId: String?,
    val hasDetail: Boolean,
    val storyType: StoryType,
    val thumbnail: String?
)
