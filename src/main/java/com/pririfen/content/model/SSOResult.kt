package com.pririfen.content.model

import com.valnedor.mobilesso.MCMobileSSOAuthStatus

/**
 * The outcome of a sign-in step as the sign-in screens show it: title and description are string
 * resource ids, message the service's own text for when there is no title.
 */
data class SSOResult(
    val mcMobileSSOAuthStatus: MCMobileSSOAuthStatus,
    val title: Int? = null,
    val description: Int? = null,
    val message: String? = null,
)
