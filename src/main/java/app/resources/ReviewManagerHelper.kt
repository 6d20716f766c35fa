package app.resources

import android.content.SharedPreferences
import javax.inject.Inject

/**
 * Remembers in the app's preferences whether the in-app review was asked for, so it is asked once.
 */
class ReviewManagerHelper @Inject constructor(
    private val sharedPreferences: SharedPreferences
) {

    fun shouldRequestReview(): Boolean = !sharedPreferences.getBoolean(KEY_REVIEW_REQUESTED, false)

    fun markReviewRequested() {
        sharedPreferences.edit().putBoolean(KEY_REVIEW_REQUESTED, true).apply()
    }

    companion object {
        private const val KEY_REVIEW_REQUESTED = "review_requested"
    }
}
