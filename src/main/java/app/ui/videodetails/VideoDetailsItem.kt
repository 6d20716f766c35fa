/*
 * Base of every video-details row. Subclasses supply the layout, the identity test and the holder
 * method that draws them. This class keeps the background color, the full-bleed flag and the
 * current text size. The two-argument bindTo records the size, applies it to the holder, then
 * calls the subclass bind.
 */
package app.ui.videodetails

import androidx.annotation.LayoutRes
import com.pririfen.settings.model.TextSize
import com.pririfen.ui.main.video_details.VideoDetailsVH

sealed class VideoDetailsItem(
    open val backgroundColor: Int,
    open val fullBleed: Boolean = false
) {

    /**
     * Declared in the body, so data-class equals in subclasses ignores it.
     */
    open var textSize: TextSize? = null

    @get:LayoutRes
    abstract val layoutResId: Int

    abstract fun isSameItemAs(item: VideoDetailsItem): Boolean

    open fun isContentSame(newItem: VideoDetailsItem): Boolean {
        // The extra textSize check makes a text-size change alone mark the row's contents as
        // changed.
        return this == newItem && textSize == newItem.textSize
    }

    fun bindTo(viewHolder: VideoDetailsVH, textSize: TextSize?) {
        // Stored before the holder is updated, so the item and the holder agree and later content
        // checks see this size.
        this.textSize = textSize
        viewHolder.applyTextSize(this.textSize)
        bind(viewHolder)
    }

    /**
     * Stores the size before the list is submitted; the adapter applies it when it binds the row.
     */
    fun bindTo(textSize: TextSize?) {
        this.textSize = textSize
    }

    abstract fun bind(viewHolder: VideoDetailsVH)
}
