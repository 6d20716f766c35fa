package com.pririfen.content.model

/**
 * A story's live blog: all its entries, the entries marked as key points, and the "Last Updated"
 * line (null when there are no entries).
 */
data class LiveEventsWithKeyPoints(
    val liveEvents: List<LiveEvent>,
    val keyPoints: List<KeyPoint>,
    val lastUpdated: String?,
)
