package app.webview

import android.content.Context
import app.resources.FontIds

/**
 * [TagReplacer] that applies the Mukta Malar semi-bold font to spans between the given
 * open and close tags.
 *
 * @param context Context used to load the semi-bold font.
 * @param openTag The tag that starts the semi-bold segment.
 * @param endTag The tag that ends the segment.
 */
class SemiBoldTagReplacer(
    private val context: Context,
    openTag: String,
    endTag: String
) : TagReplacer(openTag, endTag) {

    /** Returns a [TypefaceSpan] with the Mukta Malar semi-bold typeface for the replaced segment. */
    override fun createSpan(text: String): TypefaceSpan {
        // The segment text is ignored, and each call returns a new span.
        return TypefaceSpan(context, FontIds.mukta_malar_semi_bold)
    }
}
