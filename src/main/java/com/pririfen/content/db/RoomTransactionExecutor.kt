package com.pririfen.content.db

import androidx.room.withTransaction

/**
 * Runs a block of DAO calls in one database transaction: all its writes commit together, or none
 * do if the block throws.
 */
class RoomTransactionExecutor(private val database: ContentDatabase) {

    suspend fun <T> execute(block: suspend () -> T): T = database.withTransaction { block() }
}
