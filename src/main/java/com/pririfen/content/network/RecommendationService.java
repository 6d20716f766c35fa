package com.pririfen.content.network;

import com.pririfen.account.network.request.RecommendationFeedbackRequest;
import com.pririfen.account.network.response.UpdateFeedbackResponse;
import com.pririfen.content.network.request.CiaWidgetRequest;
import com.pririfen.content.network.response.CiaWidgetResponse;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface RecommendationService {

    /**
     * Both calls put the token in the query string rather than a header. The request object is
     * sent as the POST body.
     */
    @POST("api/v1/feedback")
    Object sendFeedBack(@Query("token") String token, @Body RecommendationFeedbackRequest body, Continuation<? super UpdateFeedbackResponse> continuation);

    @POST("api/v1/loadWidget")
    Object loadWidget(@Query("token") String token, @Body CiaWidgetRequest body, Continuation<? super CiaWidgetResponse> continuation);

}
