package com.pririfen.ui.authentication.registration

import com.pririfen.ui.custom_view.SSODOBInputLayout
import com.pririfen.ui.custom_view.SSOTextInputLayout

/** The input views' values under the property names the registration screens read and set. */
var SSOTextInputLayout.text: String
    get() = getText()
    set(value) = setText(value)

val SSODOBInputLayout.day: Int get() = getDay()

val SSODOBInputLayout.month: Int get() = getMonth()

val SSODOBInputLayout.year: Int get() = getYear()
