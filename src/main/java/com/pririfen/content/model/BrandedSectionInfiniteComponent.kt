/*
 * Wraps a component with a view mode, by default infinite_scroll_listing, and a size that defaults
 * to zero.
 */
package com.pririfen.content.model

data class BrandedSectionInfiniteComponent(
    val component: Component,
    val viewMode: String = "infinite_scroll_listing",
    val componentSize: Int = 0
)
