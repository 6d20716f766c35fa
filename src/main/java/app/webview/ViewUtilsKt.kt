/*
 * Small stateless helpers shared across the app: showing and hiding the keyboard, pixel and
 * density conversion, resource and configuration lookups, Android version checks, share intents,
 * and parsing of time strings and content ids. The content id helpers share one pattern: a name, a
 * number followed by "s", a number followed by "p", and an optional ending. parsePageNumber relies
 * on hasPageSuffix matching before it extracts the page.
 */
package app.webview

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.annotation.ChecksSdkIntAtLeast
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.resources.BoolIds
import app.resources.DrawableIds
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Focus is requested first because the soft input is shown for this view.
 */
internal fun View.showKeyboard() {
    requestFocus()
    val im = this.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    im.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

/**
 * A tie keeps the first longest string, and an empty list gives null.
 */
fun List<String>.longestString() : String? {
    // Determining the longest String in a list of Strings
    return maxWithOrNull { a, b -> a.length.compareTo(b.length) }
}

// Logging is a no-op; the tag and message are accepted and discarded.
fun logMessage(tag: String, msg: String) {
}

internal fun EditText.getTextOrEmpty(): String {
    return this.text?.toString() ?: ""
}

/**
 * applyDimension yields a float that toInt truncates: 10 dp at density 2.625 is 26.25, which gives
 * 26.
 */
fun Context.dpToPx(dp: Int): Int =
    TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), this.resources.displayMetrics
    ).toInt()

/**
 * Reads "m:ss" or plain seconds: "2:30" gives 150 and "45" gives 45. Only the first two colon
 * parts count, so "1:02:03" gives 62, and any non-numeric part leaves the result at 0.
 */
fun parseTimeToSeconds(time: String): Int {
    var seconds = 0
    try {
        if (time.contains(":")) {
            val units = time.split(":")
            val minutes = Integer.parseInt(units[0])
            val secondsPart = Integer.parseInt(units[1])
            seconds = 60 * minutes + secondsPart
        } else {
            seconds = Integer.parseInt(time)
        }
    } catch (e: NumberFormatException) {
        // DO NOTHING
    }
    return seconds
}

fun String?.isCarouselContent(): Boolean {
    // The whole string must match, e.g. "news_3s_12p_carousel"; the featured carousel and ad
    // checks below use the same form with other endings.
    return !isNullOrBlank() && Regex(".+_[0-9]+s_[0-9]+p_carousel").matches(this)
}

fun String?.isFeaturedCarouselAdContent(): Boolean {
    return !isNullOrBlank() && Regex(".+_[0-9]+s_[0-9]+p_featured_carousel_ads").matches(this)
}

fun String?.isAdContent(): Boolean {
    return !isNullOrEmpty() && Regex(".+_[0-9]+s_[0-9]+p_ads").matches(this)
}

/**
 * The id must end right after the page number, so "news_3s_12p" matches but "news_3s_12p_carousel"
 * does not.
 */
fun String?.hasPageSuffix(): Boolean {
    return !isNullOrBlank() && Regex(".+_[0-9]+s_[0-9]+p").matches(this)
}

/**
 * Takes the first "_<digits>p" run: "news_3s_12p" gives 12. Ids without the suffix, or whose
 * number overflows Int, give 0.
 */
fun parsePageNumber(pbcContentId: String?): Int {
    return try {
        if (pbcContentId.hasPageSuffix()) {
            val regex = "_[0-9]+p"
            val pattern = regex.toRegex()
            val result = pattern.find(pbcContentId ?: "")!!.value
            val pageSuffix = result.replace("_", "").replace("p", "")
            pageSuffix.toInt()
        } else {
            0
        }
    } catch (t: Throwable) {
        0
    }
}

/**
 * Appends a tracking query, built from the platform name and the current date as ddMMyyyy, to the
 * URL, and wraps the text share in a chooser with no title.
 */
fun Context.createShareIntent(url: String): Intent {
    val sendIntent = Intent()
    sendIntent.action = Intent.ACTION_SEND
    val datestamp = SimpleDateFormat("ddMMyyyy").format(Date())
    val utmParams = "?cid=internal_sharetool_${getPlatformName()}_${datestamp}_seithi"
    sendIntent.putExtra(Intent.EXTRA_TEXT, "$url$utmParams")
    sendIntent.type = "text/plain"
    return Intent.createChooser(sendIntent, null)
}

/**
 * "&#039;" in the title becomes an apostrophe. The tracking query ends up after the URL, at the
 * end of the shared text.
 */
fun Context.createShareIntentWithText(title: String?, url: String): Intent {
    return if (!title.isNullOrEmpty()) {
        val changedTitle = title.replace("&#039;", "'")
        createShareIntent("$changedTitle \n\n $url")
    } else {
        createShareIntent(url)
    }
}

/**
 * Multiplies by display density and truncates, so 3 at density 2.625 gives 7.
 */
fun Context.scaleByDensity(value: Int) = value.times(resources.displayMetrics.density).toInt()

/* function for localizing attribute name */
fun localizeAttributeName(attributeRaw: String): String {
    var attributeName = attributeRaw
    if ("type".equals(attributeName, true)) {
        attributeName = "தகவலின் தன்மையைக் கொண்டு தேட"
    } else if ("categories".equals(attributeName, true)) {
        attributeName = "பிரிவைக் கொண்டு தேட"
    }
    return attributeName
}

fun Context.getLogoDrawable(drawable: Int): Drawable? {
    return if (drawable == 0) {
        AppCompatResources.getDrawable(this, DrawableIds.ic_seithi_logo)
    } else {
        AppCompatResources.getDrawable(this, DrawableIds.ic_seithi_logo)
    }
}

fun Context.getColorCompat(@ColorRes color: Int) = ContextCompat.getColor(this, color)

fun Context.getDimensionSize(@DimenRes dimen: Int) =
    resources.getDimensionPixelSize(dimen)

/**
 * This reads system-wide display metrics rather than a context's, and it is recomputed on every
 * access.
 */
val getScreenWidth: Int
    get() = Resources.getSystem().displayMetrics.widthPixels


/**
 * FLAG_IMMUTABLE is always included, so whoever fires the pending intent cannot modify it.
 */
fun getPendingIntentFlags(): Int {
    return PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
}

fun isAndroidOreoOrLater(): Boolean =
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.O

val isAndroid10OrLater: Boolean
    get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q

@get:ChecksSdkIntAtLeast(api = Build.VERSION_CODES.R)
val isAndroid11OrLater: Boolean
    get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R

fun isBelowAndroid13() : Boolean {
    return Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU
}

@get:ChecksSdkIntAtLeast(api = Build.VERSION_CODES.S)
val isAndroid12OrLater: Boolean
    get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S

fun getIsDarkMode(ctx: Context): Boolean {
    // Masking keeps only the night bits of uiMode. Only UI_MODE_NIGHT_YES counts as dark;
    // undefined or unknown values count as light.
    val nightModeFlags: Int = ctx.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
    return when (nightModeFlags) {
        Configuration.UI_MODE_NIGHT_YES -> true
        Configuration.UI_MODE_NIGHT_NO -> false
        Configuration.UI_MODE_NIGHT_UNDEFINED -> false
        else -> false
    }
}

fun isLandscape(ctx: Context): Boolean =
    ctx.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

fun isTablet(ctx: Context): Boolean =
    ctx.resources.getBoolean(BoolIds.isTablet)

// Hides the soft keyboard for the given view
fun Context.hideKeyboard(view: View) {
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}

// Extension function specifically for Fragment to easily hide keyboard from its view
fun Fragment.hideKeyboard() {
    // Get a reference to the fragment's view
    val currentView = view

    // Use the activity context to hide the keyboard from the fragment's view
    currentView?.let {
        // Nothing happens when the fragment has no view or is not attached to an activity.
        val context = activity ?: return // return if activity is null
        context.hideKeyboard(it)
    }
}

fun Context.getFloatResource(resId: Int): Float {
    val typeValue = TypedValue()
    // Passing true for resolveRefs follows resource references to the final value, which is then
    // read as a float.
    resources.getValue(resId, typeValue, true)
    return typeValue.float
}

fun EditText.getIntegerFromText(): Int {
    // Empty text gives 0; any other text must be a whole number, since toInt throws
    // NumberFormatException on input such as " " or "1.5".
    return if (text.toString().isEmpty()) 0 else text.toString().toInt()
}
