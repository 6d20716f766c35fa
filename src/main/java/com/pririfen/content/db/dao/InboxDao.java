/*
 * Inbox storage that stands outside BaseDao: saveInbox yields a Long, getAll is a Flow of lists,
 * and the other calls look up, count or delete entries.
 */
package com.pririfen.content.db.dao;

import com.pririfen.content.db.entity.InboxEntity;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

public interface InboxDao {

    Object saveInbox(InboxEntity inboxEntity, kotlin.coroutines.Continuation<? super Long> continuation);

    Flow<List<InboxEntity>> getAll();

    Object getById(int inboxId, kotlin.coroutines.Continuation<? super InboxEntity> continuation);

    Object delete(boolean isRead, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    Object deleteByIds(List<Integer> list, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    Object getInboxCount(kotlin.coroutines.Continuation<? super Integer> continuation);

    Object clearUnreadMessages30days(long expiryTime, kotlin.coroutines.Continuation<? super Integer> continuation);

    /**
     * It takes no Continuation and returns void, so unlike the other calls it cannot suspend and
     * blocks its caller until the implementation returns.
     */
    void deleteAll();
}
