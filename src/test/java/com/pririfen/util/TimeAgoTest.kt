package com.pririfen.util

import org.junit.Assert.assertEquals
import org.junit.Test
import org.threeten.bp.Duration
import org.threeten.bp.Instant

/** A story about a day old (under a day and a half, as its neighbours bound theirs) reads one day. */
class TimeAgoTest {
    @Test
    fun aStoryPublished25HoursAgoReadsOneDay() {
        val now = Instant.parse("2026-12-17T09:00:00Z")
        assertEquals("1 நாளுக்கு", formatTimeAgo(now.minus(Duration.ofHours(25)), now))
    }
}
