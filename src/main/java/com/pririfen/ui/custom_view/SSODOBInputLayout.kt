/*
 * Combines three EditTexts for the day, month and year of a birth date into one input. Focus moves
 * to the next field as each part fills, and a one-digit day or month gets a leading zero when the
 * user moves on. The class is itself the TextWatcher and focus listener for these fields, and
 * every text or focus change runs resetState, so an error set by setError lasts only until the
 * user next types or moves focus. Callers read the parts back as numbers with getDay, getMonth and
 * getYear.
 */
package com.pririfen.ui.custom_view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import app.binding.SsoDobInputLayoutBinding
import app.resources.AttrIds
import app.resources.DrawableIds
import app.resources.LayoutResources
import app.resources.StringResources
import app.webview.getIntegerFromText
import app.webview.hideKeyboard

class SSODOBInputLayout(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    ConstraintLayout(context, attrs, defStyleAttr), TextWatcher, View.OnFocusChangeListener {
    // region Variables
    private val binding: SsoDobInputLayoutBinding
    private val textColor: Int
    private val errorColor: Int
    // endregion

    init {
        binding = SsoDobInputLayoutBinding.bind(inflate(context, LayoutResources.view_sso_dob_input_layout, this))

        // Resolve theme colors
        val textColorBlackWhiteValue = TypedValue()
        context.theme.resolveAttribute(AttrIds.textColorBlackWhite, textColorBlackWhiteValue, true)
        textColor = textColorBlackWhiteValue.data

        val errorColorValue = TypedValue()
        context.theme.resolveAttribute(AttrIds.colorDeepRed, errorColorValue, true)
        errorColor = errorColorValue.data

        // Add text change listener
        binding.etDobDd.addTextChangedListener(this)
        binding.etDobMm.addTextChangedListener(this)
        binding.etDobYy.addTextChangedListener(this)
        // The day field starts focused. Only day and month get the focus listener; the year field
        // has none and is never padded.
        binding.etDobDd.requestFocus()
        binding.etDobDd.onFocusChangeListener = this
        binding.etDobMm.onFocusChangeListener = this
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    /**
     * Finds the changed field by matching s against each field's editable. Day and month move
     * focus on at two characters, and a four-character year hides the keyboard. Setters go through
     * here as well, so setDDText("24") also moves focus to the month field and clears any error.
     */
    override fun afterTextChanged(s: Editable?) {
        when (s) {
            binding.etDobDd.editableText -> {
                if (binding.etDobDd.text.toString().length == 2) binding.etDobMm.requestFocus()
            }
            binding.etDobMm.editableText -> {
                if (binding.etDobMm.text.toString().length == 2) binding.etDobYy.requestFocus()
            }
            binding.etDobYy.editableText -> {
                if (binding.etDobYy.text.toString().length == 4) context.hideKeyboard(binding.root)
            }
        }
        resetState()
    }

    /**
     * Undoes everything setError changes: border drawable, icon, message text and color, and the
     * color of all three fields.
     */
    private fun resetState() {
        binding.llDobContainer.background = ContextCompat.getDrawable(context, DrawableIds.bg_tl_white_round_border_black)
        binding.llDobContainer.isActivated = true
        binding.ivDobError.isInvisible = true
        binding.tvDobMessage.text = context.getString(StringResources.example_24_08_1999)
        binding.tvDobMessage.setTextColor(textColor)
        applyTextColor(textColor)
    }

    /**
     * Only one-character text is padded, so "7" becomes "07" and empty or two-character text is
     * left alone; the setText fires afterTextChanged, which sees two characters and asks the next
     * field for focus again.
     */
    fun padWithZero(text: EditText) {
        if (text.text.toString().length == 1) text.setText(0.toString() + text.text)
    }

    fun getDay(): Int {
        return binding.etDobDd.getIntegerFromText()
    }
    fun getMonth(): Int {
        return binding.etDobMm.getIntegerFromText()
    }

    fun getYear(): Int {
        return binding.etDobYy.getIntegerFromText()
    }

    fun applyTextColor(color: Int) {
        binding.etDobDd.setTextColor(color)
        binding.etDobMm.setTextColor(color)
        binding.etDobYy.setTextColor(color)
    }

    /**
     * Runs when day or month gains or loses focus, and checks which field holds focus now. When
     * month takes focus, the day is padded; when year takes focus, the month is padded. Each
     * branch then asks the field the user moved to for focus again.
     */
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        when {
            binding.etDobMm.hasFocus() -> {
                padWithZero(binding.etDobDd)
                binding.etDobMm.requestFocus()
            }
            binding.etDobYy.hasFocus() -> {
                padWithZero(binding.etDobMm)
                binding.etDobYy.requestFocus()
            }
        }
        resetState()
    }

    fun setClickListener(listener: OnClickListener) {
        binding.root.setOnClickListener(listener)
    }

    fun setDDText(text: String) {
        binding.etDobDd.setText(text)
    }

    /**
     * Sets the same views as resetState but in their error form; the overload below takes a string
     * resource id in place of text.
     */
    fun setError(errorMessage: String) {
        binding.tvDobMessage.text = errorMessage
        binding.ivDobError.isInvisible = false
        binding.tvDobMessage.setTextColor(errorColor)
        binding.llDobContainer.background = ContextCompat.getDrawable(context, DrawableIds.bg_tl_white_round_border_red)
        applyTextColor(errorColor)
    }

    fun setMMText(text: String) {
        binding.etDobMm.setText(text)
    }

    fun setYYText(text: String) {
        binding.etDobYy.setText(text)
    }

    fun setError(messageId: Int) {
        binding.tvDobMessage.setText(messageId)
        binding.ivDobError.isInvisible = false
        binding.tvDobMessage.setTextColor(errorColor)
        binding.llDobContainer.background = ContextCompat.getDrawable(context, DrawableIds.bg_tl_white_round_border_red)
        applyTextColor(errorColor)
    }
}
