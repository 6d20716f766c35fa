package com.pririfen.settings.network

import retrofit2.http.GET

/**
 * Retrofit service for the notification categories, built on the core Retrofit by ContentModule.
 */
interface NotificationCategoryService {

    /** The categories offered in the notification settings, each with its id and shown name. */
    @GET("notification-categories")
    suspend fun getNotificationCategories(): List<NotificationCategory>

    class NotificationCategory(val id: String, val name: String)
}
