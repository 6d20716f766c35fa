package extensions

import android.widget.EditText
import util.setOnImeSubmitListener

// The search field's submit, under the name the search screen imports.

/** Calls [onSubmit] with the field's text when the keyboard's search (or done) action is pressed. */
fun EditText.setOnSubmitListener(onSubmit: (String) -> Unit) = setOnImeSubmitListener(onSubmit)
