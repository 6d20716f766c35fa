package com.pririfen.content.db.dao

/**
 * Writes rows that are new and updates the ones already stored. The DAOs' insert skips a row whose
 * key exists and reports -1 for it; exactly those rows are then updated.
 */
suspend fun <T> BaseDao<T>.insertOrUpdate(list: List<T>) {
    val ids = insert(list)
    val existing = list.filterIndexed { index, _ -> ids[index] == -1L }
    if (existing.isNotEmpty()) {
        update(existing)
    }
}
