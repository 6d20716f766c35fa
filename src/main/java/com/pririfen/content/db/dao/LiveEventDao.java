/*
 * Live-event access keyed by channel id: getLiveEvents takes a channel id and a count, clearEvents
 * takes the current channel id, and delete removes a given list of entities, beside BaseDao's
 * writes.
 */
package com.pririfen.content.db.dao;

import com.pririfen.content.db.entity.LiveEventEntity;

import java.util.List;

public interface LiveEventDao extends BaseDao<LiveEventEntity> {

    Object getLiveEvents(String channelId, int count, kotlin.coroutines.Continuation<? super List<LiveEventEntity>> continuation);

    Object clearEvents(String currentChannelId, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    Object delete(List<LiveEventEntity> list, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);
}
