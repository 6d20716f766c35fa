package com.pririfen.content.model

/**
 * The signed-in user as read from the sign-in tokens. id is the user's external id; mcNewUser is
 * true when this sign-in created the account; identityProvider names where the user signed in
 * (the service's own accounts, google, facebook, apple).
 */
data class Profile(
    val isLoggedIn: Boolean,
    val id: String,
    val picture: String,
    val email: String,
    val name: String,
    val firstName: String,
    val lastName: String,
    val givenName: String?,
    val familyName: String?,
    val accessToken: String,
    val refreshToken: String,
    val idToken: String,
    val mcNewUser: Boolean?,
    val identityProvider: String?,
    val userId: String?,
)
