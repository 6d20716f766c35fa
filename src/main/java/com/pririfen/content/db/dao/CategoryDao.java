/*
 * Adds a suspend-style getAll yielding a List<CategoryEntity> to the inherited BaseDao writes.
 */
package com.pririfen.content.db.dao;

import com.pririfen.content.db.entity.CategoryEntity;

import java.util.List;

public interface CategoryDao extends BaseDao<CategoryEntity> {

    Object getAll(kotlin.coroutines.Continuation<? super List<CategoryEntity>> continuation);
}
