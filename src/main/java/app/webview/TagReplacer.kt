package app.webview

/**
 * Base of the replacers that give the text between an open tag and an end tag its own span
 * (SemiBoldTagReplacer); a subclass makes the span for each segment.
 */
abstract class TagReplacer(val openTag: String, val endTag: String) {
    abstract fun createSpan(text: String): TypefaceSpan
}
