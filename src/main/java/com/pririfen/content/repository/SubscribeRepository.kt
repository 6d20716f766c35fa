package com.pririfen.content.repository

import com.pririfen.account.state.AuthState
import com.pririfen.content.model.Newsletter
import com.pririfen.content.network.SubscribeService
import com.pririfen.content.network.request.NewsletterSubscriptionRequest
import com.pririfen.model.Resource

/**
 * Newsletter sign-up: posts the address and newsletter type, and gives (success, server message).
 * A code other than 200 is a failure with the server's message; a failed call is an error.
 */
class SubscribeRepository(private val subscribeService: SubscribeService) {

    suspend fun subscribeNewsletter(newsletter: Newsletter, authState: AuthState): Resource<Pair<Boolean, String>> =
        try {
            val request = NewsletterSubscriptionRequest(newsletter.email, newsletter.subscriptionType)
            val response = subscribeService.subscribe(request)
            Resource.success(Pair(response.code == 200, response.message.orEmpty()))
        } catch (e: Exception) {
            Resource.error(e, null)
        }
}
