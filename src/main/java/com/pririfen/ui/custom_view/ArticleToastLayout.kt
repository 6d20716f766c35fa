/*
 * A ConstraintLayout that inflates a toast-style panel with a gesture image, a description text
 * and a close button, and shows or hides itself by switching its own visibility between VISIBLE
 * and GONE. Setup binds the layout, makes the close button hide the view, and picks the gesture
 * image once for light or dark mode. show, hide and setMessageText all go through setToastVisible.
 */
package com.pririfen.ui.custom_view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.ImageDialogBinding
import app.resources.DrawableIds
import app.resources.LayoutResources
import app.webview.isLightMode
import app.webview.loadResource

class ArticleToastLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    private val binding: ImageDialogBinding

    init {
        val inflater = inflate(context, LayoutResources.view_article_toast_layout, this)
        binding = ImageDialogBinding.bind(inflater)
        binding.closeButton.setOnClickListener { visibility = View.GONE }

        updateGestureImage()
    }

    private fun updateGestureImage() {
        // The mode is read only during construction, so a later light/dark change does not swap
        // the image.
        if (context.isLightMode()) {
            binding.ivImage.loadResource(DrawableIds.transparent_gesture_swipe_white)
        } else {
            binding.ivImage.loadResource(DrawableIds.transparent_gesture_swipe_black)
        }
    }

    private fun setToastVisible(isVisible: Boolean) {
        visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /** Shows the toast; hide takes it away (there is no animation either way). */
    fun show() = setToastVisible(true)

    fun hide(animate: Boolean) = setToastVisible(false)

    /**
     * Replaces the close handler set in init, so the close button stops hiding the view unless the
     * given listener hides it.
     */
    fun setCloseListener(onClickListener: OnClickListener) {
        binding.closeButton.setOnClickListener(onClickListener)
    }

    fun setMessageText(message: String) {
        setToastVisible(true)
        // An empty message leaves the previous text in place, but the toast is still made visible.
        if (message.isNotEmpty()) {
            binding.descriptionText.text = message
        }
    }

}
