/*
 * Base for every topic landing list entry: each subclass supplies its layout, its binding and its
 * identity check.
 */
package app.topic

import com.pririfen.settings.model.TextSize
import com.pririfen.ui.main.topic_landing.TopicLandingVH

sealed class TopicLandingItem {
    abstract val layoutRes: Int

    open var textSize: TextSize? = null

    /**
     * Stores the size and applies it to the holder before bindTo, so the subclass binding runs
     * with the text size already set.
     */
    fun render(viewHolder: TopicLandingVH, size: TextSize?) {
        this.textSize = size
        viewHolder.applyTextSize(textSize)
        bindTo(viewHolder)
    }

    abstract fun bindTo(viewHolder: TopicLandingVH)
    abstract fun isSameItem(item: TopicLandingItem): Boolean
}
