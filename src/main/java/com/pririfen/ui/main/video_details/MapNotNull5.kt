package com.pririfen.ui.main.video_details

import account.SubscriptionRequest
import com.pririfen.content.model.Article
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** Emits only non-null instances of [SubscriptionRequest], built from each [Article]'s programme. */
private fun Flow<Article>.mapNotNull5(): Flow<SubscriptionRequest> = flow {
    collect { item: Article ->
        val programme = item.programme
        // Null when programme is null or has no uuid.
        val uuid = programme?.uuid

        // skip items with missing data
        val subRequest =
            if (programme != null && uuid != null) {
                SubscriptionRequest(uuid, programme.id, programme.name)
            } else {
                null
            }
        // Articles missing either are skipped without emitting; the rest keep their upstream
        // order.
        if (subRequest != null) emit(subRequest)
    }
}
