package extensions

import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import app.resources.StringResources
import app.webview.isTablet

/** On a tablet a shown dialog takes half the screen's width; elsewhere it keeps its own. */
fun Fragment.applyDialogLayout(dialog: AlertDialog) {
    if (!requireContext().isTablet()) return
    dialog.window?.setLayout(resources.displayMetrics.widthPixels / 2, WindowManager.LayoutParams.WRAP_CONTENT)
}

/** "Cancel" while editing, "Edit" otherwise. */
fun TextView.setEditCancelText(isEditMode: Boolean) {
    setText(if (isEditMode) StringResources.cancel else StringResources.edit)
}

/** "Select none" once everything is selected, "Select all" otherwise. */
fun TextView.setSelectAllText(allSelected: Boolean) {
    setText(if (allSelected) StringResources.select_none else StringResources.select_all)
}

fun TextView.setTextEnabled(enabled: Boolean) {
    isEnabled = enabled
}
