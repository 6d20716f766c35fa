/*
 * Builds the client's user-agent string with the given version in parentheses.
 */
package search.client

object UserAgent {

    fun create(version: String): String = "Algolia for Kotlin ($version)"
}
