/*
 * Keeps a single flag in the private "article_swipe" preferences file, so the hint state outlives
 * the view model and the process.
 */
package articleswipe

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel

/** Remembers, across runs, that the swipe hint was shown once. */
class ArticleSwipeViewModel(application: Application) : AndroidViewModel(application) {
    private val preferences = application.getSharedPreferences("article_swipe", Context.MODE_PRIVATE)

    fun isSwipeToastShown(): Boolean = preferences.getBoolean(KEY_SWIPE_TOAST_SHOWN, false)

    /**
     * apply writes to disk asynchronously, but the in-memory preferences already return true to
     * the next isSwipeToastShown.
     */
    fun markSwipeToastShown() {
        preferences.edit().putBoolean(KEY_SWIPE_TOAST_SHOWN, true).apply()
    }

    private companion object {
        const val KEY_SWIPE_TOAST_SHOWN = "swipe_toast_shown"
    }
}
