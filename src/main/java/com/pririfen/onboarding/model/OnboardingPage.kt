package com.pririfen.onboarding.model

/**
 * One slide of the onboarding pager: its picture (drawable id), title and subtitle (string ids).
 */
data class OnboardingPage(
    val imageRes: Int,
    val titleRes: Int,
    val subtitleRes: Int,
)
