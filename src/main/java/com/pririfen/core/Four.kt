/*
 * Immutable, serializable tuple of four values whose string form lists them in parentheses.
 */
package com.pririfen.core

import java.io.Serializable

data class Four<out A, out B, out C, out D>(
    val first: A,
    val second: B,
    val third: C,
    val fourth: D
): Serializable {

    override fun toString(): String = "($first, $second, $third, $fourth)"
}
