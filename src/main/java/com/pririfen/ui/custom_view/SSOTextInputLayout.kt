package com.pririfen.ui.custom_view

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.SsoTextInputLayoutBinding
import app.resources.LayoutResources
import app.resources.StyleableIds
import com.google.android.material.textfield.TextInputLayout

/**
 * Labelled text field of the sign-in screens. The hint, input type, IME options and end icon come
 * from the layout's attributes; a password field gets the show/hide toggle.
 */
class SSOTextInputLayout(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding: SsoTextInputLayoutBinding

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    init {
        binding = SsoTextInputLayoutBinding.bind(inflate(context, LayoutResources.view_sso_text_input_layout, this))

        val typedArray = context.obtainStyledAttributes(attrs, StyleableIds.SSOTextInputLayout)
        binding.textInputLayout.hint = typedArray.getString(StyleableIds.SSOTextInputLayout_hint_text)
        if (typedArray.hasValue(StyleableIds.SSOTextInputLayout_input_type)) {
            binding.textInputEditText.inputType =
                typedArray.getInt(StyleableIds.SSOTextInputLayout_input_type, InputType.TYPE_CLASS_TEXT)
        }
        if (typedArray.hasValue(StyleableIds.SSOTextInputLayout_imeOptions)) {
            binding.textInputEditText.imeOptions =
                typedArray.getInt(StyleableIds.SSOTextInputLayout_imeOptions, 0)
        }
        if (typedArray.getBoolean(StyleableIds.SSOTextInputLayout_password, false)) {
            binding.textInputEditText.inputType =
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            binding.textInputLayout.endIconMode = TextInputLayout.END_ICON_PASSWORD_TOGGLE
        } else if (typedArray.hasValue(StyleableIds.SSOTextInputLayout_end_icon)) {
            binding.textInputLayout.endIconMode = TextInputLayout.END_ICON_CUSTOM
            binding.textInputLayout.endIconDrawable =
                typedArray.getDrawable(StyleableIds.SSOTextInputLayout_end_icon)
        }
        typedArray.recycle()
    }

    fun getText(): String {
        return binding.textInputEditText.text.toString()
    }

    /** A missing value leaves the field empty. */
    fun setText(text: String?) {
        binding.textInputEditText.setText(text ?: "")
    }

    fun setAsEmailInput() {
        binding.textInputEditText.inputType =
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
    }

    fun setErrorText(messageId: Int) {
        binding.textInputLayout.error = context.getString(messageId)
    }

    fun clearError() {
        binding.textInputLayout.error = null
    }

    /**
     * Drops a shown error together with the space kept for it.
     */
    fun resetState() {
        binding.textInputLayout.error = null
        binding.textInputLayout.isErrorEnabled = false
    }

    /*
     * Under the names the registration and password screens use.
     */
    private var advisoryView: android.widget.TextView? = null

    /** Puts the cursor in the field. */
    fun requestInputFocus() {
        binding.textInputEditText.requestFocus()
    }

    fun setupInput() = requestInputFocus()

    fun clearInputFocus() {
        binding.textInputEditText.clearFocus()
    }

    fun resetError() = resetState()

    fun setErrorText(messageId: Int?) {
        if (messageId != null) setErrorText(messageId)
    }

    /** A picker field: a tap on the text runs [listener] instead of typing. */
    fun setClickListener(listener: () -> Unit) {
        binding.textInputEditText.isFocusable = false
        binding.textInputEditText.setOnClickListener { listener() }
    }

    fun setDrawableEndIcon(drawableId: Int) {
        binding.textInputLayout.setEndIconDrawable(drawableId)
    }

    /** The text view that explains this field's rules (the password advisory). */
    fun setTextView(textView: android.widget.TextView) {
        advisoryView = textView
    }
}
