/*
 * Holds a newsletter subscription type, email address and position.
 */
package com.pririfen.content.model

data class Newsletter(val subscriptionType: String, val email: String, val position: Int)
