/*
 * A mutable data holder for a list of strings, empty by default.
 */
package model

data class StringList(var values: List<String> = emptyList())
