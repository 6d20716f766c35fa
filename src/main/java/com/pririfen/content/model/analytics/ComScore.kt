/*
 * Pairs two mutable non-null strings, c1 and c2, with no defaults.
 */
package com.pririfen.content.model.analytics

data class ComScore(
    var c1:String,
    var c2:String
)
