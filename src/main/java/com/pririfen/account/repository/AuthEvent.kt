package com.pririfen.account.repository

import com.valnedor.mobilesso.MCMobileSSOAuthStatus

/**
 * An event of the sign-in flow that AuthenticationRepository publishes: the status reached and,
 * for a failure, its error.
 */
data class AuthEvent(
    val status: MCMobileSSOAuthStatus,
    val error: String? = null
)
