/*
 * Adds a suspend-style getAll yielding a List<CiaWidgetEntity> to the inherited BaseDao writes.
 */
package com.pririfen.content.db.dao;

import com.pririfen.content.db.entity.CiaWidgetEntity;

import java.util.List;

public interface CiaWidgetDao extends BaseDao<CiaWidgetEntity> {

    Object getAll(kotlin.coroutines.Continuation<? super List<CiaWidgetEntity>> continuation);
}
