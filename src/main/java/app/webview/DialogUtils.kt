package app.webview

import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import app.binding.ViewCustomDialogBinding
import app.resources.ColorIds
import app.resources.LayoutResources
import app.resources.StringResources
import app.resources.StyleIds
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * Finds the buttons and message view on the dialog, so it only has effect once those views exist;
 * any missing view is skipped.
 */
fun Fragment.styleDialogButtons(dialog: AlertDialog,
                                positiveButtonColor: Int = ColorIds.blue,
                                negativeButtonColor: Int = ColorIds.red,
                                messageColor: Int = ColorIds.black_white
) {
    val positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
    val negativeButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
    dialog.findViewById<TextView?>(android.R.id.message)?.let {
        it.textSize = 15f // you can change the size as needed
        it.setTextAlignment(TextView.TEXT_ALIGNMENT_CENTER)
        it.setTextColor(requireContext().getColorCompat(messageColor))
        // Padding values are raw pixels.
        it.setPadding(54,20,54,52)
    }

    // The positive button's params must be LinearLayout params, otherwise this cast throws.
    val params = positiveButton?.layoutParams as LinearLayout.LayoutParams?
    if (positiveButton != null) {
        positiveButton.setTextColor(requireContext().getColorCompat(positiveButtonColor))
        positiveButton.isAllCaps = false
        positiveButton.textSize = 16f // set text size here
    }

    if (negativeButton != null) {
        negativeButton.setTextColor(requireContext().getColorCompat(negativeButtonColor))
        negativeButton.isAllCaps = false // Set text to non-capitalized
        negativeButton.textSize = 16f // set text size here
    }

    if (params != null) {
        params.weight = 11.8f
        params.width = 200 // Set the desired width in pixels
        params.gravity = Gravity.CENTER_HORIZONTAL
        // One params object is shared by both buttons, so a later change to it affects both.
        positiveButton.layoutParams = params
        negativeButton?.layoutParams = params
    }
}

fun Fragment.createMessageDialog(
    title: String,
    message: String,
    button1Text: String?,
    button2Text: String?,
    action1: () -> Unit,
    action2: () -> Unit,
    themeStyle: Int = StyleIds.RoundShapeDialog,
): AlertDialog {
    // Null third text and action keep the third button hidden.
    return createCustomDialog(title, message, button1Text, button2Text, null, action1, action2, null, themeStyle)
}

/**
 * Extension function to create and customize a message dialog with three buttons.
 * @param title The dialog title.
 * @param message The dialog message.
 * @param button1Text The text for the first button.
 * @param button2Text The text for the second button.
 * @param button3Text The text for the third button.
 * @param action1 The lambda to invoke when the first button is clicked.
 * @param action2 The lambda to invoke when the second button is clicked.
 * @param action3 The lambda to invoke when the third button is clicked.
 * @param themeStyle The style resource ID for the dialog, default is [StyleIds.RoundShapeDialog].
 * @return The configured AlertDialog.
 */
fun Fragment.createMessageDialogThreeButtons(
    title: String,
    message: String,
    button1Text: String?,
    button2Text: String?,
    button3Text: String?,
    action1: () -> Unit,
    action2: () -> Unit,
    action3: () -> Unit,
    themeStyle: Int = StyleIds.RoundShapeDialog
): AlertDialog {
    // All three actions are non-null here, so every shown button has something to invoke.
    return createCustomDialog(title, message, button1Text, button2Text,button3Text, action1, action2, action3, themeStyle)
}

/**
 * Helper function to create the custom dialog with the specified style and actions.
 *
 * @param title The dialog title (optional).
 * @param message The dialog message.
 * @param button1Text The text for the first button (optional).
 * @param button2Text The text for the second button (optional).
 * @param button3Text The text for the third button (optional).
 * @param action1 The lambda to invoke when the first button is clicked.
 * @param action2 The lambda to invoke when the second button is clicked.
 * @param action3 The lambda to invoke when the third button is clicked.
 * @param themeStyle The style resource ID for the dialog.
 * @return The configured AlertDialog.
 */
fun Fragment.createCustomDialog(
    title: String?,
    message: String,
    button1Text: String?,
    button2Text: String?,
    button3Text: String?,
    action1: () -> Unit,
    action2: (() -> Unit)?,
    action3: (() -> Unit)?,
    themeStyle: Int
): AlertDialog {

    val view = View.inflate(context, LayoutResources.view_custom_dialog, null)

    val binding = ViewCustomDialogBinding.bind(view)
    // Not being cancelable also ignores the back key, so if every button text is null nothing here
    // can close the dialog.
    val dialog = MaterialAlertDialogBuilder(requireContext(), themeStyle)
        .setCancelable(false) // Prevent the dialog from being dismissed by tapping outside
        .setView(binding.root)
        .create()

// Set the title, message, and button texts
    title?.let { binding.titleText.text = it }
    binding.messageText.text = message
    // A null first text leaves the button visible, with its layout text and no click listener.
    button1Text?.let {
        binding.firstButton.text = it
        binding.firstButton.setOnClickListener {
            // The dialog is dismissed before the action runs.
            dialog.dismiss()
            action1()
        }
    }
    button2Text?.let {
        binding.secondButton.text = it
        binding.secondButton.setOnClickListener {
            dialog.dismiss()
            // Whenever button2Text is non-null, action2 must be too, or this click throws
            // NullPointerException.
            action2!!.invoke()
        }
    }?: run {
        binding.secondButton.visibility = View.GONE
    }

    button3Text?.let {
        binding.thirdButton.text = it
        binding.thirdButton.setOnClickListener {
            dialog.dismiss()
            // Whenever button3Text is non-null, action3 must be too, or this click throws
            // NullPointerException.
            action3!!.invoke()
        }
    }?: run {
        binding.thirdButton.visibility = View.GONE
    }
    return dialog
}

/**
 * Extension function to create a simple "OK" and "Cancel" dialog.
 * @param message The message to be shown in the dialog.
 * @param action The lambda to invoke when the "OK" button is clicked.
 * @return The configured AlertDialog.
 */
fun Fragment.createConfirmDialog(message:String,action:()-> Unit):AlertDialog {
    // OK has no explicit dismiss; AlertDialog buttons close the dialog after their listener
    // returns.
    return MaterialAlertDialogBuilder(requireContext(), StyleIds.RoundShapeDialog)
        .setMessage(message)
        .setPositiveButton(getString(StringResources.ok)) { _, _ ->
            action()
        }
        .setNegativeButton(getString(StringResources.cancel)) { dialog, _ ->
            dialog.dismiss()
        }
        .create()
}


/**
 * Function to create a simple dialog with a single button.
 *
 * @param title The title text for the dialog.
 * @param message The message text for the dialog.
 * @param button1Text The text for the single button action.
 * @param action1 The lambda to invoke when the button is clicked.
 * @param themeStyle The style resource ID for the dialog, default is [StyleIds.RoundShapeDialog].
 * @return The configured AlertDialog.
 */

fun Fragment.createSingleButtonDialog(
    title: String,
    message: String,
    button1Text: String,
    action1: () -> Unit,
    themeStyle: Int = StyleIds.RoundShapeDialog,
): AlertDialog {

    // Create the dialog builder
    val dialogBuilder = MaterialAlertDialogBuilder(requireContext(), themeStyle)
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(button1Text) { dialog, _ ->
            dialog.dismiss()
            // Runs after dismiss, so the action sees the dialog already closing.
            action1()
        }
    return dialogBuilder.create()
}

/**
 * Function to create a dialog with two buttons.
 *
 * @param title The title text for the dialog.
 * @param message The message text for the dialog.
 * @param button1Text The text for the first button action.
 * @param button2Text The text for the second button action.
 * @param action1 The lambda to invoke when the first button is clicked.
 * @param action2 The lambda to invoke when the second button is clicked.
 * @param themeStyle The style resource ID for the dialog, default is [StyleIds.RoundShapeDialog].
 * @return The configured AlertDialog.
 */
fun Fragment.createTitledDualButtonDialog(
    title: String,
    message: String,
    button1Text: String,
    button2Text: String,
    action1: () -> Unit,
    action2: () -> Unit,
    themeStyle: Int = StyleIds.RoundShapeDialog,
): AlertDialog {

    // Create the dialog builder
    val dialogBuilder = MaterialAlertDialogBuilder(requireContext(), themeStyle)
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(button1Text) { dialog, _ ->
            dialog.dismiss()
            action1()
        }
        .setNegativeButton(button2Text) { dialog, _ ->
            dialog.dismiss()
            action2()
        }

    return dialogBuilder.create()
}

/**
 * Function to create a dialog with title, message, and buttons.
 *
 * @param title The title text for the dialog.
 * @param message The message text for the dialog.
 * @param button1Text The text for the first button action.
 * @param button2Text The text for the second button action.
 * @param action1 The lambda to invoke when the first button is clicked.
 * @param action2 The lambda to invoke when the second button is clicked.
 * @param themeStyle The style resource ID for the dialog.
 * @return The configured AlertDialog.
 */
fun Fragment.createTitledDialog(
    title: String?,
    message: String,
    button1Text: String?,
    button2Text: String?,
    action1: () -> Unit,
    action2: () -> Unit,
    themeStyle: Int
): AlertDialog {

    // A null button text leaves that button out of the dialog.
    val dialogBuilder = MaterialAlertDialogBuilder(requireContext(), themeStyle)
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(button1Text) { dialog, _ ->
            dialog.dismiss()
            action1()
        }
        .setNegativeButton(button2Text) { dialog, _ ->
            dialog.dismiss()
            action2()
        }

    // Build and return the configured dialog
    return dialogBuilder.create()
}

/**
 * A titled dialog with a positive and a negative choice, for the given fragment (see
 * createTitledDualButtonDialog).
 */
fun createDualChoiceDialog(
    fragment: Fragment,
    title: String,
    message: String,
    positiveButtonText: String,
    negativeButtonText: String,
    positive: () -> Unit,
    negative: () -> Unit
): AlertDialog = fragment.createTitledDualButtonDialog(title, message, positiveButtonText, negativeButtonText, positive, negative)
