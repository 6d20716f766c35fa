/*
 * Ad slot data: an optional advertisement plus its label, border flags and a slot marker.
 */
package com.pririfen.content.model

data class SeithiAds(
    val advertisement: Advertisement?,
    val label: String,
    val labelDisplay: Boolean,
    var showTopBorder: Boolean = true,
    var showBottomBorder: Boolean = true,
    var isLb1Ad: Boolean = false
)
