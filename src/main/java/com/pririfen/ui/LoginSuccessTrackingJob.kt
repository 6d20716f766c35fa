/*
 * Records an analytics action after sign-up, using the identity provider as the login source.
 */
package com.pririfen.ui

import app.auth.SignUpSuccessEvent

internal suspend fun loginSuccessTrackingJob(
    action: SignUpSuccessEvent,
    mainActivity: MainActivity
) {
    val userInfo = action.userInfoAfterSignUp
    val loginSource = userInfo.identityProvider.orEmpty()

    // Only an mcNewUser value of exactly true logs signup_success; false or null logs
    // login_success. A missing provider is sent as an empty string.
    mainActivity.analyticsManager.trackAction(
        if (userInfo.mcNewUser == true) {
            "signup_success"
        } else {
            "login_success"
        },
        mutableMapOf(
            "mcs.sdk4.loginsource" to loginSource
        )
    )
}
