/*
 * Holds optional newsletter subscription texts and an image, with email as the one mutable field,
 * so it can be assigned after construction.
 */
package com.pririfen.content.model

data class NewsletterSubscriptionContent(
    val body: String? = null,

    val label: String? = null,

    val newsletterImage: String? = null,

    val placeHolder: String? = null,

    val subDescription: String? = null,

    val subscriptionType: String? = null,

    val title: String? = null,

    var email: String? = null
) : Content()
