package com.pririfen.content.model

import com.pririfen.util.maxLong

/**
 * The items from [fromIndex] up to [toIndex] (exclusive) that the list holds: a shorter list gives
 * fewer, and a list that ends before [fromIndex] gives none.
 */
fun <T> List<T>.subListOrEmpty(fromIndex: Int, toIndex: Int): List<T> =
    if (fromIndex >= size) emptyList() else subList(fromIndex, minOf(toIndex, size))

/**
 * The largest of the values that are set, or null when none is; the components call maxLong on
 * the dates of their stories.
 */
fun List<Long?>.maxLong(): Long? = maxLong(filterNotNull())
