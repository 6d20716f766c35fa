package com.pririfen.content.model

/**
 * The title of a component's more button: the cta's viewMoreTitle, or "View more" when it is null
 * or empty (as the interactive view holder does). The components pass their label beside it.
 */
fun viewMoreTitleFallback(viewMoreTitle: String?, label: String?): String =
    if (viewMoreTitle.isNullOrEmpty()) "View more" else viewMoreTitle
