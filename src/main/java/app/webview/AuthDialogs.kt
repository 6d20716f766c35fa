package app.webview

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment

/** The two-button dialog with the fragment passed first, as the log-in screen calls it. */
fun createCustomDialog(
    fragment: Fragment,
    title: String,
    message: String,
    button1Text: String,
    button2Text: String,
    action1: () -> Unit,
    action2: () -> Unit,
): AlertDialog = fragment.createTitledDualButtonDialog(title, message, button1Text, button2Text, action1, action2)
