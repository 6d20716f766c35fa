package utils

/**
 * The list as a read-only view.
 */
fun <T> List<T>.readOnly(): List<T> = java.util.Collections.unmodifiableList(this)
