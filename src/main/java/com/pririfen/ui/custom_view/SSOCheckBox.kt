/*
 * A check box that resolves two theme colors once, when it is built, and can switch its box tint
 * between them with the two apply methods. Links in its label text can be clicked.
 */
package com.pririfen.ui.custom_view

import android.content.Context
import android.content.res.ColorStateList
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatCheckBox
import app.resources.AttrIds

class SSOCheckBox(context: Context, attrs: AttributeSet?) : AppCompatCheckBox(context, attrs) {

    private val deepRedColor: Int
    private val blackWhiteColor: Int

    /**
     * resolveRefs is true, so data holds the final value after references are followed; the colors
     * are read only once, so a later theme change is not picked up.
     */
    init {
        // Get colorDeepRed and cache it
        val deepRedValue = TypedValue()
        context.theme.resolveAttribute(AttrIds.colorDeepRed, deepRedValue, true)
        deepRedColor = deepRedValue.data

        val blackWhiteValue = TypedValue()
        context.theme.resolveAttribute(AttrIds.textColorBlackWhite, blackWhiteValue, true)
        blackWhiteColor = blackWhiteValue.data

        movementMethod = LinkMovementMethod.getInstance()
    }

    fun applyDeepRedTint() {
        buttonTintList = ColorStateList.valueOf(deepRedColor)
    }

    fun applyBlackWhiteTint() {
        buttonTintList = ColorStateList.valueOf(blackWhiteColor)
    }
}
