package app.webview

/**
 * True when the value is null.
 */
fun Any?.isNull(): Boolean = this == null
