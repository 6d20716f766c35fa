/*
 * Collects Context, Activity, Dialog and Fragment extension helpers for a WebView-based app.
 * Environment checks cover Play services, connectivity, night mode and the tablet and landscape
 * resource booleans. URL routing tries an external intent first and falls back to a custom tab or
 * a web view, and openUrl and resolveMicroSiteUrl share the tracking-parameter step. Window
 * helpers set insets padding, orientation, immersive flags and bar icon appearance;
 * enterFullscreen and unlockOrientation both overwrite the decor view's systemUiVisibility, so
 * whichever runs last decides the flags. The remaining helpers measure list rows, scale the screen
 * width and turn a possibly comma-grouped count string into a pagination label.
 */
package app.webview

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Typeface
import android.media.AudioManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.provider.Settings
import android.util.TypedValue
import android.view.View
import android.view.View.SYSTEM_UI_FLAG_FULLSCREEN
import android.view.View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
import android.view.View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
import android.view.View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
import android.view.View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
import android.view.View.SYSTEM_UI_FLAG_LAYOUT_STABLE
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.widget.ListAdapter
import android.widget.ListPopupWindow
import android.widget.Toast

import androidx.annotation.ColorRes
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.net.toUri
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.children
import androidx.fragment.app.Fragment

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.pririfen.content.network.response.SDKConfigType
import com.pririfen.util.formatCalendar
import com.pririfen.util.isSdkEnabled

import app.resources.BoolIds
import app.resources.ColorIds
import app.resources.LayoutResources
import app.resources.StringResources

import dagger.hilt.android.internal.managers.FragmentComponentManager

import java.util.Calendar

import androidx.window.layout.FoldingFeature
import androidx.window.layout.WindowLayoutInfo

/**
 * True when any display feature that is a FoldingFeature has state FLAT or HALF_OPENED. Elements of other
 * types are ignored, and an empty result gives false.
 */
fun WindowLayoutInfo.hasActiveTask(): Boolean {
    // State d/c in the shrunk code: either order fits, as both states are tested
    return this.displayFeatures.filterIsInstance<FoldingFeature>().any { wm ->
        wm.state == FoldingFeature.State.FLAT || wm.state == FoldingFeature.State.HALF_OPENED
    }
}


/**
 * Any result other than ConnectionResult.SUCCESS, such as a required update or a disabled service,
 * counts as unavailable.
 */
fun Context.isPlayServicesAvailable(): Boolean {
    return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this) == ConnectionResult.SUCCESS
}

/**
 * Both the Play services check and the SDK switch for video ads must pass; if either fails, the
 * result is false.
 */
fun Context.canShowVideoAds(): Boolean {
    return isPlayServicesAvailable() && isSdkEnabled(SDKConfigType.GOOGLE_ADS_VIDEO)
}

/**
 * This is a plain substring test, so the deep link host matches anywhere in the url, including
 * inside a query value.
 */
fun Context.isAppDeepLink(url: String): Boolean {
    val appDeepLink = this.getString(StringResources.deep_link_host)
    return url.contains(appDeepLink)
}

fun Context.isOnline(): Boolean {
    val connectivityManager =
        getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val activeNetwork = connectivityManager.activeNetwork
    val networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
    // Only NET_CAPABILITY_INTERNET is checked, not validation, so a network that declares internet
    // but is not yet validated still counts as online; null capabilities give false.
    return networkCapabilities != null && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
}

fun Context.isOffline(): Boolean {
    return !isOnline()
}

/**
 * Uses the same mask test as isNightMode, negated through isLightMode, so an undefined night mode
 * counts as light rather than dark.
 */
fun Context.isDarkTheme(): Boolean {
    return isLightMode().not()
}

/**
 * Performs the same check as isPlayServicesAvailable.
 */
fun Context.isGoogleServicesInstalled(): Boolean {
    return GoogleApiAvailability.getInstance()
        .isGooglePlayServicesAvailable(this) == ConnectionResult.SUCCESS
}

fun Context.isStaticPageUrl(url: String): Boolean {
    // The query is cut at the first '?', and the remaining base must then equal one of the static
    // page urls exactly. For example, a privacy url followed by "?lang=x" matches, but a trailing
    // slash or an extra '#' fragment does not.
    val baseUrl = url.split("?").get(0)
    return baseUrl == getString(StringResources.url_help_and_feedback) ||
            baseUrl == getString(StringResources.url_advertise_with_us) ||
            baseUrl == getString(StringResources.url_valnedor_digital_network) ||
            baseUrl == getString(StringResources.url_terms_of_service) ||
            baseUrl == getString(StringResources.url_privacy_policy) ||
            baseUrl == getString(StringResources.url_tell_today)
}


/**
 * Function to determine if the current theme mode is night mode
 * (i.e.> Configuration.UI_MODE_NIGHT_YES).
 * @return true is night mode and false otherwise
 */
fun Context.isNightMode(): Boolean {
    return (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
}

/**
 * Returns true when the current theme mode is not night mode.
 */
fun Context.isLightMode(): Boolean {
    return (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) != Configuration.UI_MODE_NIGHT_YES
}

/**
 * The value comes from a boolean resource, so it follows the resource qualifiers of the current
 * configuration rather than a runtime size check.
 */
fun Context.isTablet(): Boolean {
    return resources.getBoolean(BoolIds.isTablet)
}

fun Context.isLandscape(): Boolean {
    return resources.getBoolean(BoolIds.isLandscape)
}

/**
 * With UNSPECIFIED specs, each row reports its natural width, and the largest width is returned;
 * an empty adapter gives 0. The FrameLayout only serves as the parent passed to getView, so rows
 * inflate with proper layout params.
 */
fun Context.measureMaxItemWidth(adapter: ListAdapter): Int {
    val frameLayout = FrameLayout(this)
    val widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    val heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)

    var maxWidth = 0
    var view: View? = null
    var viewType = 0

    for (i in 0 until adapter.count) {
        val positionType = adapter.getItemViewType(i)
        // A recycled row is reused only while consecutive positions share a view type; on a type
        // change it is dropped, so getView never receives a view of another type. Because viewType
        // starts at 0, the first row of type 0 also gets null.
        if (positionType != viewType) {
            viewType = positionType
            view = null
        }

        view = adapter.getView(i, view, frameLayout)
        view.measure(widthMeasureSpec, heightMeasureSpec)
        val itemWidth = view.measuredWidth
        if (itemWidth > maxWidth) {
            maxWidth = itemWidth
        }
    }
    return maxWidth
}

fun Context.openExternalUrl(url: String) {
    val urlIntent = Intent(
        Intent.ACTION_VIEW,
        url.toUri()
    )

    // Any throwable from startActivity, such as no app handling the intent, sends the raw url to
    // openInCustomTab instead.
    runCatching {
        startActivity(urlIntent)
    }.onFailure {
        openInCustomTab(this, url, url)
    }
}

/**
 * The result is whatever the chosen branch returns: Unit from the toast or startActivity, or the
 * value of openInCustomTab. Callers should not rely on it. A null or blank url only shows a toast.
 */
fun Context.openUrl(url: String?): Any {
    return if (url.isNullOrBlank()) showToast("URL is empty")
    else if (isAppDeepLink(url)) {
        val urlIntent = Intent(
            Intent.ACTION_VIEW,
            appendWebViewTracking(url).toUri()
        )

        try {
            this.startActivity(urlIntent)
        } catch (e: Throwable) {
            openInCustomTab(this, url, url)
        }
    } else openInCustomTab(
        this,
        if (!url.startsWith("https://") && !url.startsWith("http://")) appendWebViewTracking("https://" + url) else appendWebViewTracking(url),
        appendWebViewTracking(url)
    )
}

/**
 * Unlike openExternalUrl, the failure path here is the caller's lambda, which runs only when
 * startActivity throws.
 */
inline fun Context.openUrlOrFallback(url: String, crossinline openInWebView: () -> Unit) {
    val urlIntent = Intent(
        Intent.ACTION_VIEW,
        url.toUri()
    )

    runCatching {
        startActivity(urlIntent)
    }.onFailure {
        openInWebView()
    }
}

/**
 * Adds web view tracking params to the url.
 */
fun Context.appendWebViewTracking(url: String): String {
    // Only urls containing this fixed substring get tracking params; all other urls are returned
    // unchanged and untrimmed.
    return if (url.contains("examplenews")) {
        val connector = if (url.contains('?')) "&" else "?"
        val baseUrl = url.trim()
        val trackingUrl = "${baseUrl}${connector}cid=internal_app-web-view_app_${getDeviceClientName()}_${
            Calendar.getInstance().formatCalendar(
                "ddMMyyyy"
            )
        }_examplenews&mobileWebView=true"
        trackingUrl

    } else url
}

/**
 * Despite the name, all four sides get system bar plus display cutout padding. The bottom inset is
 * also passed to edgeCasePadding for adjustments made elsewhere. Returning CONSUMED stops the
 * insets from reaching child views.
 */
fun applyBottomInsetsPadding(view: View, edgeCasePadding: (Int) -> Unit) {
    ViewCompat.setOnApplyWindowInsetsListener(view) { v, windowInsets ->
        // f(Type.h() or Type.b()) in the shrunk code: systemBars and displayCutout, by the letter order
        val systemBars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.displayCutout())
        v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
        edgeCasePadding(systemBars.bottom)
        WindowInsetsCompat.CONSUMED
    }
}

/**
 * Works the same as applyBottomInsetsPadding, except that the top inset can be dropped.
 */
fun applyInsetsPadding(view: View, isTransparentStatusBar: Boolean, edgeCasePadding: (Int) -> Unit) {
    ViewCompat.setOnApplyWindowInsetsListener(view) { v, windowInsets ->
        val systemBars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.displayCutout())
        v.setPadding(systemBars.left, if (isTransparentStatusBar) 0 else systemBars.top, systemBars.right, systemBars.bottom) // apply top padding to 0 if status bar is transparent
        edgeCasePadding(systemBars.bottom)
        WindowInsetsCompat.CONSUMED
    }
}

/**
 * BitmapFactory decodes only bitmap formats; vector drawables go through getDrawableBitmap
 * instead.
 */
fun Context.loadBitmap(resId: Int): Bitmap {
    return BitmapFactory.decodeResource(resources, resId)
}

/**
 * Function to load a vector drawable by its id and return its contents as a
 * bitmap
 */
fun Context.getDrawableBitmap(drawableId: Int): Bitmap {
    // The !! throws when the id resolves to no drawable.
    val drawable = ResourcesCompat.getDrawable(
        resources,
        drawableId, theme
    )!!
    val canvas = Canvas()
    // Precondition: the drawable needs a positive intrinsic size. Drawables without one report -1,
    // which createBitmap rejects.
    val bitmap = Bitmap.createBitmap(
        drawable.intrinsicWidth,
        drawable.intrinsicHeight,
        Bitmap.Config.ARGB_8888
    )
    canvas.setBitmap(bitmap)
    // Bounds must be set before drawing, because a drawable paints only inside its bounds, which
    // are empty by default.
    drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
    drawable.draw(canvas)
    return bitmap
}

fun Activity.setScreenOrientation(orientation: Int) {
    // Only 1 and 3 select a landscape variant; 0, 2 and any other value fall back to portrait.
    when (orientation) {
        1 -> {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
        }

        3 -> {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }

        else -> {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }
}

fun Activity.unlockOrientation() {
    // Tablets return to free rotation and phones to portrait. Writing LAYOUT_STABLE alone replaces
    // the whole flag set, which clears the immersive and fullscreen flags that enterFullscreen
    // sets.
    requestedOrientation = if (supportsAnyOrientation()) ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    window.decorView.systemUiVisibility = SYSTEM_UI_FLAG_LAYOUT_STABLE
}

/**
 * Returns the tablet value on tablets and the phone value otherwise.
 */
fun Context.selectForDeviceType(phoneValue: Int, tabletValue: Int): Int {
    return if (isTablet()) tabletValue else phoneValue
}

fun Context.showToast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

/**
 * Function to check whether notifications are allowed on the device.
 * @return True if push notifications are allowed, false otherwise
 */
fun Context.areNotificationsAllowed(): Boolean {
    // A granted POST_NOTIFICATIONS permission returns true at once; otherwise the answer depends
    // on whether the app's notifications are enabled in system settings.
    if (ContextCompat.checkSelfPermission(applicationContext, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) return true

    val notificationManager = NotificationManagerCompat.from(applicationContext)
    return notificationManager.areNotificationsEnabled()
}

/**
 * Copies text to the device's clipboard
 */
fun Context.copyTextToClipboard(text: CharSequence) {

    val clipBoard = ContextCompat.getSystemService(this, ClipboardManager::class.java)
    val clipData: ClipData = ClipData.newPlainText("label", text)
    // When no clipboard service is returned, the copy is silently skipped.
    clipBoard?.setPrimaryClip(clipData)
}

fun Context.findActivity(): Activity {
    // Delegates to Hilt's activity lookup and casts the result, so a context that yields no
    // Activity fails here instead of returning null.
    return FragmentComponentManager.findActivity(this) as Activity
}

fun Context.getAudioManager(): AudioManager {
    return getSystemService(Context.AUDIO_SERVICE) as AudioManager
}

fun Context.resolveThemeAttribute(attribute: Int): Int {
    val typedValue = TypedValue()
    // With resolveRefs set to true, references are followed, so data holds the final value, such
    // as a color int rather than a resource id.
    theme.resolveAttribute(attribute, typedValue, true)
    return typedValue.data
}

/**
 * The returned name is used as one segment of the tracking cid in appendWebViewTracking.
 */
fun Context.getDeviceClientName(): String {
    return if (this.isTablet()) {
        "mobileandroidtablet"
    } else {
        "mobileandroidphone"
    }
}

fun Context.getPlatformName(): String {
    return if (this.isTablet()) {
        "androidtablet"
    } else {
        "androidphone"
    }
}

fun Context.getScreenWidth(): Int {
    val wm = this.getSystemService(Context.WINDOW_SERVICE) as WindowManager

    // From Android 11 on, the current window bounds are used; earlier versions read the system
    // display width in pixels. In both cases the width is then scaled.
    val screenWidth = if (isAndroid11OrLater) {
        val metrics = wm.currentWindowMetrics
        metrics.bounds.width()
    } else {
        Resources.getSystem().displayMetrics.widthPixels
    }

    return calculateScaledWidth(screenWidth)
}

/**
 * Scales the width by a factor that depends on its size range.
 */
fun calculateScaledWidth(width: Int): Int {
    // Width is in pixels, and the Float result is truncated. For example, 720 gives 309.6 and then
    // 309, 1080 gives 486, 1440 gives 720, and 1600 gives 832.
    val scaledWidth: Float = when {
        width <= 720 -> width * 0.43f
        width <= 1080 -> width * 0.45f
        width <= 1280 -> width * 0.5f
        width <= 1344 -> width * 0.52f
        width <= 1440 -> width * 0.5f
        else -> width * 0.52f
    }
    return scaledWidth.toInt()
}
/**
 * Build intent to navigate to application settings
 */
fun Context.buildAppSettingsIntent(): Intent {
    val intent = Intent()

    // Oreo and later open the app's notification settings page; older versions open the app
    // details page through a package: uri.
    if (isAndroidOreoOrLater()) {
        intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
    } else {
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        intent.data = Uri.parse("package:${packageName}")
    }
    return intent
}

/**
 * Web Pagination stats string.
 */
fun Context.formatPaginationLabel(itemsCount: String, totalPage: String, currentPage: String): String {
    // Commas are stripped before parsing, so "1,234" reads as 1234. Unparsable, zero or negative
    // counts all use the zero-results string.
    val totalHitAsIntn = itemsCount.replace(",", "").toIntOrNull() ?: 0
    return if (totalHitAsIntn > 0) {
        val formattedCountString = itemsCount.replace(",", "")

        // A count of exactly one uses the singular format with a literal "1". Larger counts pass
        // the original string with its commas, such as "1,234". The format arguments are count,
        // totalPage and currentPage, in that order.
        if (formattedCountString.toInt() == 1) {
            this.getString(
                StringResources.topic_landing_showing_of_format,
                "1",
                totalPage,
                currentPage,
            )
        } else {
            this.getString(
                StringResources.topic_landing_showing_of_format_multiple,
                itemsCount,
                totalPage,
                currentPage,
            )
        }
    } else {
        this.getString(StringResources.topic_landing_showing_zero, "0")
    }
}

fun Context.formatLocalizedPaginationLabel(itemsCount: String, pageSize: Int, currentPage: Int): String {
    val totalHitAsIntn = itemsCount.replace(",", "").toIntOrNull() ?: 0
    return if (totalHitAsIntn > 0) {
        val formattedCountString = itemsCount.replace(",", "")

        // Count parsing works as in formatPaginationLabel. The label is a fixed-language template
        // filled with pageSize and currentPage + 1, so currentPage 0 prints as 1; zero or
        // unparsable counts give no_results.
        if (formattedCountString.toInt() == 1) {
            "1 முடிவு - பக்கம் $pageSize இல் ${currentPage + 1}"
        } else {
            "$itemsCount முடிவுகள் - பக்கம் $pageSize இல் ${currentPage + 1} "
        }
    } else {
        getString(StringResources.no_results)
    }
}

/**
 * Load typeface
 */
fun Context.loadTypeface(typefaceId: Int): Typeface? {
   // The nullable result of getFont is returned as is.
   return ResourcesCompat.getFont(this, typefaceId)
}

fun Activity.enterFullscreen() {
    // UNSPECIFIED lets the system choose the orientation while fullscreen. The flags hide the
    // status and navigation bars, and IMMERSIVE_STICKY shows them only briefly after a swipe.
    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
    window.decorView.systemUiVisibility =
        (SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                or SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or SYSTEM_UI_FLAG_FULLSCREEN)

    (window.decorView as FrameLayout).layout(0, 0, 0, 0)
}

inline fun Dialog.applyDialogTheme() {
    // The background is transparent in dark theme and white otherwise. It is set on the first
    // child of the host activity's content view, not on the dialog's own views, and nothing
    // happens when the dialog has no window.
    val bgColor = if (context.isDarkTheme()) Color.TRANSPARENT else Color.WHITE
    this.window?.let { window ->
        val view = context.findActivity().findViewById<View>(android.R.id.content)
        (view as ViewGroup).children.firstOrNull()?.setBackgroundColor(bgColor)

        val isLight = context.isLightMode()
        // A light appearance means dark bar icons, which are used in light mode so the icons stay
        // readable over white.
        WindowCompat.getInsetsController(window, window.decorView)
            .apply {
                setAppearanceLightStatusBars(isLight)
                setAppearanceLightNavigationBars(isLight)
            }
    }
}

inline fun Fragment.applyFragmentWindowStyle(isIconLight: Boolean, @ColorRes bgColor: Int) {
    // This local shadows the parameter, turning the color resource id into a color int.
    // requireContext and requireActivity throw if the fragment is not attached, so call this only
    // while it is attached.
    val bgColor = requireContext().getColorCompat(bgColor)

    requireActivity().window?.let { window ->
        val view = requireActivity().findViewById<View>(android.R.id.content)
        (view as ViewGroup).children.firstOrNull()?.setBackgroundColor(bgColor)

        // When isIconLight is true, both bars get light icons; otherwise both follow light mode,
        // so the two values always match.
        val isLight = if(!isIconLight) requireContext().isLightMode() else false
        val isLight2 = if(!isIconLight) requireContext().isLightMode() else false
        WindowCompat.getInsetsController(window, window.decorView)
            .apply {
                setAppearanceLightStatusBars(isLight)
                setAppearanceLightNavigationBars(isLight2)
            }
    }
}

inline fun Fragment.applyFragmentWindowStyleWithAccent(isIconLight: Boolean = false, isAccent: Boolean = false) {
    // Accent takes priority over every other case. Otherwise, dark theme gives transparent, and in
    // light theme isIconLight chooses black or white.
    val bgColor = if (isAccent) {
        requireContext().getColorCompat(ColorIds.seithi_purple)
    } else {
        if(requireContext().isDarkTheme()) Color.TRANSPARENT else (if(isIconLight) Color.BLACK else Color.WHITE)

    }

    requireActivity().window?.let { window ->
        val view = requireActivity().findViewById<View>(android.R.id.content)
        (view as ViewGroup).children.firstOrNull()?.setBackgroundColor(bgColor)

        // Uses the same icon logic as applyFragmentWindowStyle: forced light icons, or icons that
        // follow light mode.
        val isStatusIconLight = if(!isIconLight) requireContext().isLightMode() else false
        val isNavIconLight = if(!isIconLight) requireContext().isLightMode() else false

        WindowCompat.getInsetsController(window, window.decorView)
            .apply {
                setAppearanceLightStatusBars(isStatusIconLight)
                setAppearanceLightNavigationBars(isNavIconLight)
            }
    }
}

fun Context.showSeasonPicker(view: View, seasonNames: List<String>, onClickAction : (Int) -> Unit) {
    val adapter = ArrayAdapter(this, LayoutResources.item_single_title, seasonNames)
    val listPopupWindow =
        ListPopupWindow(this, null, androidx.appcompat.R.attr.listPopupWindowStyle)
    listPopupWindow.apply {
        anchorView = view
        setAdapter(adapter)
        // The width is measured from the adapter before show so the popup fits the widest title.
        width = measureMaxItemWidth(adapter)
        // The callback receives the clicked index into seasonNames, and the popup is then
        // dismissed.
        setOnItemClickListener { _, _, position: Int, _ ->
            onClickAction.invoke(position)
            listPopupWindow.dismiss()
        }
        show()
    }
}

/**
 * The address a section's micro site is loaded from in the web view: its url with the web view
 * tracking params.
 */
fun resolveMicroSiteUrl(context: Context, url: String): String = context.appendWebViewTracking(url)

/**
 * Whether the screens may turn freely: on tablets (phones stay in portrait, see unlockOrientation).
 */
fun Context.supportsAnyOrientation(): Boolean = isTablet()
