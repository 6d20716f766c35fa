/*
 * Maps an inbox model to its database entity, passing the fields positionally in declared order.
 */
@file:JvmName("InboxKt")

package com.pririfen.content.model

import com.pririfen.content.db.entity.InboxEntity

fun Inbox.toInboxEntity(): InboxEntity {
    return InboxEntity(
        id,title, tag, category, url, description, imageUrl, readStatus, createdDateTime
    )
}
