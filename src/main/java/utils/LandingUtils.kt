package utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.webview.isTablet
import app.util.createBrowserIntent
import app.webview.adUnitFromLabel
import app.webview.copyAdViews
import app.webview.createBannerAd
import com.pririfen.content.model.Advertisement
import app.webview.setupStatusBar

/**
 * Keeps the list at the top when items are inserted before the first one (for example breaking
 * news arriving above the landing items). The observer is returned so the caller can unregister
 * it.
 */
fun RecyclerView.Adapter<*>.attachScrollObserver(layoutManager: LinearLayoutManager): RecyclerView.AdapterDataObserver {
    val observer = object : RecyclerView.AdapterDataObserver() {
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            if (positionStart == 0 && layoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
                layoutManager.scrollToPosition(0)
            }
        }
    }
    registerAdapterDataObserver(observer)
    return observer
}

/** A view intent for the link, kept inside this app so its deep-link handling opens it. */
fun Context.buildOpenDeepLinkIntent(url: String): Intent =
    Intent(Intent.ACTION_VIEW, Uri.parse(url)).setPackage(packageName)

/** The device flag the promoted-stories request carries (tablet or phone). */
fun Context.getEventInfo(): Boolean = isTablet()

/** Applies the default window style of a screen (status bar colours). */
fun Fragment.updateSystemBars() = setupStatusBar()

/** A browser intent for the link. */
fun createBrowserIntent(context: Context, url: String): Intent = context.createBrowserIntent(url)

/** The section's ad unit value, made from its label. */
fun toAdUnitSection(section: String?): String = adUnitFromLabel(section)

/** The leaderboard ad placed in a section landing. */
fun createLandingAd(section: String?): Advertisement = createBannerAd(toAdUnitSection(section))

/** Carries the loaded ad views of the ads shown over to the new ads. */
fun copyAdState(oldAds: List<Advertisement>?, newAds: List<Advertisement>?) = copyAdViews(oldAds, newAds)
