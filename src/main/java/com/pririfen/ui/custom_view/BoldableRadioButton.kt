/*
 * A radio button that uses the bold font when checked and the regular font otherwise. The font is
 * chosen again on every drawable state change, and the change is skipped in the layout editor
 * preview.
 */
package com.pririfen.ui.custom_view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRadioButton
import app.resources.FontIds
import androidx.core.content.res.ResourcesCompat

class BoldableRadioButton @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
    AppCompatRadioButton(context, attrs) {
    override fun drawableStateChanged() {
        super.drawableStateChanged()
        if (isInEditMode)
            return
        typeface = ResourcesCompat.getFont(
            context,
            if (isChecked) FontIds.mukta_malar_bold else FontIds.mukta_malar_regular
        )
    }

}
