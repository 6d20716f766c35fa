/*
 * Forwards handled errors to the New Relic agent. Messages and context strings are wrapped in new
 * Exceptions first, and a null message is dropped.
 */
package app.webview

import com.newrelic.agent.android.NewRelic

fun recordException(exception: Exception) {
    NewRelic.recordHandledException(exception)
}

fun recordMessage(message: String?) {
    message?.let {
        recordException(Exception(it))
    }
}

fun recordException(string: String, exception: Exception) {
    recordException(Exception(string, exception))
}
