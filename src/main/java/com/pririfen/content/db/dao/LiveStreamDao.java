/*
 * Live-stream DAO whose only addition is a suspend deleteAll completing with kotlin.Unit.
 */
package com.pririfen.content.db.dao;

import com.pririfen.content.db.entity.LiveStreamEntity;

public interface LiveStreamDao extends BaseDao<LiveStreamEntity> {

    Object deleteAll(kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);
}
