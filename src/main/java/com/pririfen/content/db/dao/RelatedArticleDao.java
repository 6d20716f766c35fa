/*
 * Adds a suspend getAll yielding a List<RelatedArticleEntity> to BaseDao's write and cleanup
 * calls.
 */
package com.pririfen.content.db.dao;

import com.pririfen.content.db.entity.RelatedArticleEntity;

import java.util.List;

public interface RelatedArticleDao extends BaseDao<RelatedArticleEntity> {
    Object getAll(kotlin.coroutines.Continuation<? super List<RelatedArticleEntity>> continuation);
}
