package util

import android.view.inputmethod.EditorInfo
import android.widget.EditText

/**
 * Calls onSubmit with the field's text when the keyboard's search or done action is pressed.
 */
fun EditText.setOnImeSubmitListener(onSubmit: (String) -> Unit) {
    setOnEditorActionListener { _, actionId, _ ->
        if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
            onSubmit(text?.toString().orEmpty())
            true
        } else {
            false
        }
    }
}
