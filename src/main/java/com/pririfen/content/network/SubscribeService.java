/*
 * A suspend Retrofit endpoint that posts a newsletter subscription request and returns the
 * subscription response.
 */
package com.pririfen.content.network;

import com.pririfen.content.network.request.NewsletterSubscriptionRequest;
import com.pririfen.content.network.response.NewsletterSubscriptionResponse;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface SubscribeService {

    /**
     * The converter configured on the Retrofit instance serializes the request object into the
     * body.
     */
    @POST("api/api/v2/subscribe")
    Object subscribe(
            @Body
            NewsletterSubscriptionRequest body,
            Continuation<? super NewsletterSubscriptionResponse> continuation
    );

}
