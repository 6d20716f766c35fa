package com.pririfen.settings.network

/**
 * Retrofit service for the notification categories, built on the core Retrofit by ContentModule.
 * No request is made through it yet, so it declares none.
 */
interface NotificationCategoryService
