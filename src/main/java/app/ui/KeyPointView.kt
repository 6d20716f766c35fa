/*
 * Displays one key point as a time, a title and an optional "more" label, and lets the caller
 * resize all three texts together.
 */
package app.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.KeyPointItemBinding
import app.webview.applyTextSize
import com.pririfen.content.model.KeyPoint
import com.pririfen.settings.model.TextSize

class KeyPointView(context: Context) : ConstraintLayout(context) {

    private val binding: KeyPointItemBinding =
        KeyPointItemBinding.inflate(LayoutInflater.from(context), this)

    fun bind(event: KeyPoint, more: Boolean = false) {
        binding.run {
            tvTime.text = event.time
            tvTitle.text = event.title
            // GONE rather than INVISIBLE, so a hidden label takes no space in the layout.
            tvMore.visibility = if (more) View.VISIBLE else View.GONE
        }
    }

    fun setTextSize(textSize: TextSize?) {
        // A null size leaves the current text sizes unchanged.
        if (textSize == null) return
        binding.run {
            tvTime.applyTextSize(textSize)
            tvMore.applyTextSize(textSize)
            tvTitle.applyTextSize(textSize)
        }
    }
}
