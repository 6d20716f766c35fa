/*
 * Join rows tying a component's uuid to a live stream id and a recurring event mid. All three
 * columns together form the key, so the same component and stream may appear once for each
 * recurring event.
 */
package com.pririfen.content.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(
    tableName = ComponentLiveStreamJunction.TABLE_NAME,
    primaryKeys = [ComponentLiveStreamJunction.COLUMN_COMPONENT_UUID, ComponentLiveStreamJunction.COLUMN_LIVE_STREAM_ID, ComponentLiveStreamJunction.COLUMN_RECURRING_EVENT_MID]
)
data class ComponentLiveStreamJunction(
    @ColumnInfo(COLUMN_COMPONENT_UUID) val componentUuid: String,
    @ColumnInfo(COLUMN_LIVE_STREAM_ID) val liveStreamId: String,
    @ColumnInfo(COLUMN_RECURRING_EVENT_MID) val recurringEventId: String,
) {
    companion object {
        const val TABLE_NAME = "component_live_stream"
        const val COLUMN_COMPONENT_UUID = "component_uuid"
        const val COLUMN_LIVE_STREAM_ID = "live_stream_id"
        const val COLUMN_RECURRING_EVENT_MID = "recurring_event_mid"
    }
}
