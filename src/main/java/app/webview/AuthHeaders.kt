package app.webview

import com.valnedor.mobilesso.c_2

/**
 * Null from either call still yields the Bearer prefix, with no token after it.
 */
fun c_2.bearerHeader(): String {
    val tokenHeader = y()?.d().orEmpty()
    return "Bearer $tokenHeader"
}
