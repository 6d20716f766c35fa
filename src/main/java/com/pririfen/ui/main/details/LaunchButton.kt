package com.pririfen.ui.main.details

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * The details header's button that hands the page's link to another app; it is dimmed while that
 * app is being opened.
 */
class LaunchButton(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {
    fun setOverlayVisible(visible: Boolean) {
        alpha = if (visible) 0.5f else 1f
    }
}
