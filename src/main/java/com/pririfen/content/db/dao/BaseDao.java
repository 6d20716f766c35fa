/*
 * Write and cleanup contract over one entity type T, extended by every DAO interface in this
 * package except InboxDao. Every method follows the Kotlin suspend convention: the trailing
 * Continuation receives the result, and the returned Object is either that result or the
 * coroutine-suspended marker.
 */
package com.pririfen.content.db.dao;

import java.util.List;

public interface BaseDao<T> {

    Object insert(T[] t, kotlin.coroutines.Continuation<? super List<Long>> continuation);

    Object insert(List<? extends T> list, kotlin.coroutines.Continuation<? super List<Long>> continuation);

    Object update(T[] t, kotlin.coroutines.Continuation<? super Integer> continuation);

    Object update(List<? extends T> list, kotlin.coroutines.Continuation<? super Integer> continuation);

    /**
     * None of the six cleanup calls mention T, so every subinterface inherits all six whatever its
     * own entity type.
     */
    Object clearObsoleteAuthors(kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    Object clearObsoleteCategories(kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    Object clearObsoleteTopics(kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    Object clearObsoleteRelatedArticles(kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    Object clearObsoleteCiaWidgets(kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    Object clearObsoleteOutBrains(kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);
}
