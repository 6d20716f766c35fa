/*
 * A focusable popup for choosing a text size. It holds a radio group with one button per TextSize
 * entry, and each button is tagged with its enum value. A check change reads the tag of the
 * checked button and calls the single stored selection listener. selectSize checks a button by its
 * tag.
 */
package article.ui

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RadioButton
import app.binding.RadioGroupBinding
import app.resources.DimenIds
import app.resources.LayoutResources
import app.webview.applyTextSize
import com.pririfen.settings.model.TextSize

/**
 * Width and height come from dimension resources, and true makes the popup focusable.
 */
class TextScalePopup(private val context: Context) : PopupWindow(
    LayoutInflater.from(context).inflate(LayoutResources.popup_text_scale, null),
    context.resources.getDimensionPixelSize(DimenIds.details_text_scale_options_width),
    context.resources.getDimensionPixelSize(DimenIds.details_text_scale_options_height),
    true
) {
    private val binding = RadioGroupBinding.bind(contentView)
    /**
     * Only one listener is kept; setting another replaces it.
     */
    private var onSizeSelected: ((TextSize) -> Unit)? = null

    /**
     * Alias of setOnSizeSelected.
     */
    fun setOnTextSizeSelected(listener: (TextSize) -> Unit) = setOnSizeSelected(listener)

    fun setOnSizeSelected(listener: (TextSize) -> Unit) {
        this.onSizeSelected = listener
    }

    init {
        // Buttons are added in TextSize.entries order, so the options appear in enum order.
        TextSize.entries.forEach {
            binding.radioGroup.addView(createOption(it))
        }
        binding.radioGroup.setOnCheckedChangeListener { it, id ->
            val textSize = it.findViewById<RadioButton>(id).tag as TextSize

            onSizeSelected?.invoke(textSize)
        }

        // A transparent background with outside touches enabled lets a tap outside the popup
        // dismiss it.
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        isOutsideTouchable = true
    }


    private fun createOption(textSize: TextSize): RadioButton {
        val radioButton = LayoutInflater.from(context).inflate(LayoutResources.item_text_scale_option, null) as RadioButton
        radioButton.tag = textSize

        // Weight 1 makes the options share the group's extra space equally.
        radioButton.layoutParams =
            LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            ).apply { weight = 1f }


        radioButton.applyTextSize(textSize)

        return radioButton
    }


    fun selectSize(selectedSize: TextSize) {
        // Checking a button here also fires the group's checked-change listener, so a listener
        // that is already set receives the size as well. Rechecking the already-checked size
        // changes nothing.
        binding.radioGroup.findViewWithTag<RadioButton>(selectedSize).isChecked = true
    }

    /**
     * Anchors the popup to the END edge of the anchor with no offset.
     */
    override fun showAsDropDown(anchor: View) {
        showAsDropDown(
            anchor,
            0,
            0,
            Gravity.END
        )
    }
}
