/*
 * Turns a landing's live stream entries and their recurring-event rows into one LiveStreamItem, or
 * into nothing when there are no streams. liveStream is a var, so the list held when
 * toLandingItems is called is the one shown.
 */
package com.pririfen.content.model

import app.landing.item.LandingItem
import app.landing.item.LiveStreamItem
import com.pririfen.content.db.entity.LiveStreamEntity
import com.pririfen.content.db.entity.LiveStreamRecurringEventEntity

/**
 * The live TV streams of a landing, ordered by start time, with their weekly times.
 */
class LiveStreamComponent(
    override val id: String,
    override val originalId: String,
    override val label: String?,
    override val labelDisplay: Boolean,
    override val backgroundColor: Int,
    var liveStream: List<LiveStreamEntity>?,
    val liveRecurringEvent: List<LiveStreamRecurringEventEntity>?
) : Component {

    /**
     * Only liveStream decides whether a row appears. A null or empty liveRecurringEvent still
     * gives a row when streams exist.
     */
    override fun toLandingItems(
        componentId: String,
        componentBackgroundColor: Int,
        highlightColorRes: Int,
        landingType: LandingType,
        isFirstStoryPortrait: Boolean
    ): List<LandingItem> =
        if (liveStream.isNullOrEmpty()) emptyList()
        else listOf(LiveStreamItem(componentId, label, liveStream, liveRecurringEvent, labelDisplay, backgroundColor, landingType = landingType))
}
