/*
 * Junction-entity DAO whose only addition to BaseDao is a suspend deleteAll that completes with
 * kotlin.Unit.
 */
package com.pririfen.content.db.dao;

import com.pririfen.content.db.entity.ComponentLiveStreamJunction;

public interface ComponentLiveStreamJunctionDao extends BaseDao<ComponentLiveStreamJunction> {

    Object deleteAll(kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);
}
