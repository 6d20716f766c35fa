/*
 * Adds a suspend lookup that yields one SeasonEntity for a seasonId string.
 */
package com.pririfen.content.db.dao;

import com.pririfen.content.db.entity.SeasonEntity;

public interface SeasonDao extends BaseDao<SeasonEntity> {

    Object getSeasonById(String seasonId, kotlin.coroutines.Continuation<? super SeasonEntity> continuation);
}
