package utils

import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.fragment.app.Fragment
import com.pririfen.ui.MainActivity

/** Shows or hides the main toolbar of the activity holding this fragment. */
fun Fragment.setToolbarVisibility(visible: Boolean) {
    (activity as? MainActivity)?.showToolbar(visible)
}

/** Calls action with the field's text when the keyboard's done action is pressed. */
fun EditText.doOnActionDone(action: (String) -> Unit) {
    setOnEditorActionListener { _, actionId, _ ->
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            action(text?.toString().orEmpty())
            true
        } else false
    }
}
