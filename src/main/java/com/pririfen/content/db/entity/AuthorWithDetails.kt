package com.pririfen.content.db.entity

import androidx.room.Embedded
import androidx.room.Relation

/**
 * An author with the social accounts that name it.
 */
data class AuthorWithDetails(
    @Embedded val author: AuthorEntity,
    @Relation(
        parentColumn = AuthorEntity.COLUMN_ID,
        entityColumn = SocialAccountEntity.COLUMN_AUTHOR_ID
    )
    val socialAccounts: List<SocialAccountEntity>,
)
