/*
 * Adds a suspend-style getAll that yields a List<AuthorEntity>, on top of the inherited BaseDao
 * calls.
 */
package com.pririfen.content.db.dao;

import com.pririfen.content.db.entity.AuthorEntity;

import java.util.List;

public interface AuthorDao extends BaseDao<AuthorEntity> {

    Object getAll(kotlin.coroutines.Continuation<? super List<AuthorEntity>> continuation);
}
