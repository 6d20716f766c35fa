package com.pririfen.settings.network

/**
 * Retrofit service for deep link resolution, built on the core Retrofit by ContentModule. No
 * request is made through it yet, so it declares none.
 */
interface DeepLinkService
