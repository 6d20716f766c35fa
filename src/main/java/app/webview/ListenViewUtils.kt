package app.webview

import android.view.View
import androidx.fragment.app.Fragment

/**
 * Hides the soft keyboard of this fragment's screen.
 */
fun Fragment.hideKeyboardForFragment() = hideKeyboard()

/**
 * Pads this view by the system bars' insets (no top padding under a transparent status bar).
 */
fun View.applyInsetsPadding(isTransparentStatusBar: Boolean, onApplyInsets: (Int) -> Unit) =
    applyInsetsPadding(this, isTransparentStatusBar, onApplyInsets)

/**
 * The leaderboard banner of a listing: its page type, page name and slot.
 */
fun createLeaderboardAd(pageType: String, pageName: String, imuSlot: String) =
    createLeaderboardAdForUnits(pageType, pageName, imuSlot)
