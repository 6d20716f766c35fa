/*
 * Breaking-news access on top of BaseDao: a stream of entries for a given ThreeTen Instant,
 * recording a LastCloseEntity, and deleteExcept, which takes a list of strings.
 */
package com.pririfen.content.db.dao;

import com.pririfen.content.db.entity.BreakingNewsEntity;
import com.pririfen.content.db.entity.LastCloseEntity;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

import org.threeten.bp.Instant;

public interface BreakingNewsDao extends BaseDao<BreakingNewsEntity> {

    /**
     * The Flow has no type argument, so collectors receive untyped values and must cast them.
     */
    Flow findAvailable(Instant time);

    Object insertLastClose(LastCloseEntity lastCloseEntity, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    Object deleteExcept(List<String> list, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);
}
