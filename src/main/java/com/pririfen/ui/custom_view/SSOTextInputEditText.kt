package com.pririfen.ui.custom_view

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputEditText

class SSOTextInputEditText(
    context: Context,
    attrs: AttributeSet?,
) : TextInputEditText(context, attrs) {
    private var copyPasteDisabled: Boolean = false

    fun setCopyPasteDisabled(
        value: Boolean,
    ) {
        this.copyPasteDisabled = value
    }

    /**
     * Cut, copy and paste are refused while copy/paste is disabled;
     * otherwise they and other menu items go to super.
     */
    override fun onTextContextMenuItem(id: Int): Boolean {
        return when (id) {
            android.R.id.cut, android.R.id.copy, android.R.id.paste -> if (copyPasteDisabled) false else super.onTextContextMenuItem(id)
            else -> super.onTextContextMenuItem(id)
        }
    }
}
