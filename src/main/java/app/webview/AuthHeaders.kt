package app.webview

import com.valnedor.mobilesso.MobileSsoClient

/**
 * Null from either call still yields the Bearer prefix, with no token after it.
 */
fun MobileSsoClient.bearerHeader(): String {
    // y()?.d() in the shrunk code; named by use: the signed-in credentials, then their access token
    val tokenHeader = getToken()?.getAccessToken().orEmpty()
    return "Bearer $tokenHeader"
}
