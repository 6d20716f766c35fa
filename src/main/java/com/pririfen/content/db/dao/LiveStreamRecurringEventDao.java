/*
 * Recurring-event DAO whose only addition to BaseDao is a suspend deleteAll completing with
 * kotlin.Unit.
 */
package com.pririfen.content.db.dao;

import com.pririfen.content.db.entity.LiveStreamRecurringEventEntity;

public interface LiveStreamRecurringEventDao extends BaseDao<LiveStreamRecurringEventEntity> {

    Object deleteAll(kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);
}
