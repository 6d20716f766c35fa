package app.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.PopupMenu
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import app.landing.item.ArticleOptionsPopup
import app.options.ArticleOptions
import com.pririfen.settings.model.TextSize

/**
 * Helpers the watch screen calls. The text size is read from the same preference file and key
 * that TextSizeRepository writes.
 */
fun Context.createBrowserIntent(url: String): Intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))

fun Context.fontSize(): TextSize {
    val name = getSharedPreferences("seithi_app_pref", Context.MODE_PRIVATE).getString("text_size", null)
    return TextSize.entries.firstOrNull { it.name == name } ?: TextSize.DEFAULT
}

fun Context.resolveColor(@ColorRes colorRes: Int): Int = ContextCompat.getColor(this, colorRes)

/** Shows the bookmark and share popup at [anchor] for the given article. */
fun View.showArticleOptions(anchor: View, options: ArticleOptions, popup: ArticleOptionsPopup) {
    popup.show(anchor, options)
}

/** A popup menu at [anchor] with one row per name; [onSelected] gets the row's index. */
fun Context.showPopupMenu(anchor: View, names: List<String?>, onSelected: (Int) -> Unit) {
    val popupMenu = PopupMenu(this, anchor)
    names.forEachIndexed { index, name -> popupMenu.menu.add(0, index, index, name.orEmpty()) }
    popupMenu.setOnMenuItemClickListener { item ->
        onSelected(item.itemId)
        true
    }
    popupMenu.show()
}

/** A dark screen gets light status bar icons, a light one dark icons. */
fun Fragment.updateStatusBar(isDark: Boolean) {
    val window = activity?.window ?: return
    WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = !isDark
}
