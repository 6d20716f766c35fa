package util

import androidx.fragment.app.Fragment
import app.webview.applyFragmentWindowStyleWithAccent

/** The screen's window style: [isIconLight] gives light bar icons, for a screen on a dark background. */
fun Fragment.setWindowStyle(isIconLight: Boolean) = applyFragmentWindowStyleWithAccent(isIconLight)
