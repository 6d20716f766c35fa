/*
 * Posts to the recommendation API: sendFeedBack sends feedback on a recommendation, and loadWidget
 * asks for a widget's content. Both pass a token query parameter; for loadWidget it is the value
 * named ciaWidgetEndpointSuffix.
 */
package com.pririfen.content.network

import com.pririfen.account.network.request.RecommendationFeedbackRequest
import com.pririfen.account.network.response.UpdateFeedbackResponse
import com.pririfen.content.network.request.CiaWidgetRequest
import com.pririfen.content.network.response.CiaWidgetResponse

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

interface RecommendationService {

    @POST("api/v1/feedback")
    suspend fun sendFeedBack(@Query("token") token: String, @Body body: RecommendationFeedbackRequest): UpdateFeedbackResponse

    @POST("api/v1/loadWidget")
    suspend fun loadWidget(@Query("token") ciaWidgetEndpointSuffix: String, @Body ciaWidgetRequest: CiaWidgetRequest): CiaWidgetResponse

}
