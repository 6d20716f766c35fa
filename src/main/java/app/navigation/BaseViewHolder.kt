package app.navigation

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.textsize.TextSizeHelper
import com.pririfen.settings.model.TextSize

/**
 * Base of the list rows. It keeps the text size the row was last bound with, so a subclass's bind
 * can read it through getTextSize(), and scales the given text views to it.
 */
abstract class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    private var textSize: TextSize? = null

    fun getTextSize(): TextSize? = textSize

    /**
     * Keeps the size for this row and applies it to the given views.
     */
    fun bindTextSize(textSize: TextSize?, vararg views: View?) {
        this.textSize = textSize
        applyTextSize(textSize, *views)
    }

    /**
     * Keeps the size for this row's bind (getTextSize()) and scales the views to it; a null size
     * scales nothing.
     */
    fun applyTextSize(textSize: TextSize?, vararg views: View?) {
        this.textSize = textSize
        TextSizeHelper.applyTextSize(textSize, *views)
    }

    /**
     * The views that take part in a shared-element transition from this row; none by default.
     */
    open fun getImageViews(): List<View?>? = emptyList()

    /**
     * Called when the row is recycled, to release what it holds (players, ads).
     */
    open fun onViewRecycled() {}
}
