package app.webview

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment

/** The two-button dialog, with the fragment passed first as the sign-in screens call it. */
fun createTitledDualButtonDialog(
    fragment: Fragment,
    title: String,
    message: String,
    button1Text: String,
    button2Text: String,
    action1: () -> Unit,
    action2: () -> Unit,
): AlertDialog = fragment.createTitledDualButtonDialog(title, message, button1Text, button2Text, action1, action2)

/**
 * The three-button dialog with its buttons named by role: positive, negative and neutral go to
 * the first, second and third button.
 */
fun Fragment.createCustomDialog(
    title: String?,
    message: String,
    positiveButtonText: String?,
    negativeButtonText: String?,
    neutralButtonText: String?,
    positive: () -> Unit,
    negative: (() -> Unit)?,
    neutral: (() -> Unit)?,
): AlertDialog = createCustomDialog(
    title, message, positiveButtonText, negativeButtonText, neutralButtonText, positive, negative, neutral,
    app.resources.StyleIds.RoundShapeDialog
)

/** A titled two-button dialog: the first button runs [action1], the second [action2]. */
fun Fragment.createCustomDialog(
    title: String,
    message: String,
    button1Text: String,
    button2Text: String,
    action1: () -> Unit,
    action2: () -> Unit,
): AlertDialog = createTitledDualButtonDialog(title, message, button1Text, button2Text, action1, action2)

/** A titled confirm dialog with a positive and a negative button. */
fun Fragment.createConfirmDialog(
    title: String,
    message: String,
    positiveText: String,
    negativeText: String,
    onPositiveClick: () -> Unit,
    onNegativeClick: () -> Unit,
): AlertDialog = createTitledDualButtonDialog(title, message, positiveText, negativeText, onPositiveClick, onNegativeClick)

/** Hides the soft keyboard; the argument names what had the focus (a view or the screen). */
fun Fragment.hideKeyboardForFragment(target: Any?) = hideKeyboardForFragment()

/** A flexbox layout manager (rows centred) for the interest chips. */
fun android.content.Context.createFlexboxLayoutManager() = createFlexboxLayoutManager(this)
