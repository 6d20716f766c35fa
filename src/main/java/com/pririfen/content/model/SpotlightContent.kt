/*
 * Content variant that pairs an optional thumbnail with call-to-action data.
 */
package com.pririfen.content.model

data class SpotlightContent(
    val thumbnailUrl: String?,
    val ctaInfo: CtaInfo
) : Content()
