/*
 * Base of the landing rows: bind stores the text size, applies it to the view holder, then runs
 * the subclass's onBind, so onBind sees the new size.
 */
package app.landing.item

import androidx.annotation.ColorInt
import androidx.annotation.LayoutRes
import com.pririfen.settings.model.TextSize
import com.pririfen.ui.main.tab.LandingVH

abstract class LandingItem(
    @ColorInt open val backgroundColor: Int,
    val fullWidth: Boolean = false,
    val isVideoItem: Boolean = false,
    val padBot: Boolean = false
) {
    open val title: String? = null
    open val storyId: String? = null
    open val itemId: String? = null
    open var textSize: TextSize? = null

    abstract fun onBind(viewHolder: LandingVH)

    @get:LayoutRes
    abstract val layoutRes: Int

    fun bind(viewHolder: LandingVH, textSize: TextSize?) {
        this.textSize = textSize
        viewHolder.bindTextSize(this.textSize)
        onBind(viewHolder)
    }

    /**
     * Subclass data-class equality skips textSize, a body property, so it is compared here; a size
     * change alone makes content differ.
     */
    open fun isContentSame(other: LandingItem): Boolean {
        return this == other && this.textSize == other.textSize
    }

    abstract fun isSameItem(other: LandingItem): Boolean
}
