package com.pririfen.content.repository

import com.outbrain.OBSDK.Entities.OBRecommendationsResponse
import com.outbrain.OBSDK.FetchRecommendations.RecommendationsListener
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Resumes the waiting fetch with Outbrain's recommendations, or with null when they fail.
 */
class OutBrainCallback(
    private val continuation: Continuation<OBRecommendationsResponse?>
) : RecommendationsListener {
    override fun onOutbrainRecommendationsSuccess(response: OBRecommendationsResponse) {
        continuation.resume(response)
    }

    override fun onOutbrainRecommendationsFailure(exception: Exception) {
        continuation.resume(null)
    }
}
