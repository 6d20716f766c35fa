/*
 * Base type for hit list rows: each subclass supplies its view type, how it matches another item,
 * and how it binds its content into a HitViewHolder.
 */
package com.pririfen.ui.main.tab.my_feed.following

import androidx.recyclerview.widget.DiffUtil
import com.pririfen.settings.model.TextSize

abstract class HitListItem {

    open var textSize : TextSize? = null

    abstract val viewType: Int
    abstract fun bindContent(viewHolder: HitViewHolder)
    abstract fun isSameAs(item: HitListItem): Boolean

    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<HitListItem>() {
            override fun areItemsTheSame(oldItem: HitListItem, newItem: HitListItem): Boolean {
                return oldItem.isSameAs(newItem)
            }

            override fun areContentsTheSame(oldItem: HitListItem, newItem: HitListItem): Boolean {
                // The stored textSize is compared as well as equality, so a text size change
                // counts as changed content and the row is rebound.
                return oldItem == newItem && oldItem.textSize == newItem.textSize
            }
        }
    }

    fun bindTo(viewHolder: HitViewHolder, textSize: TextSize?) {
        // Kept on the item so that diffCallback can compare it on the next list update.
        this.textSize = textSize
        viewHolder.bindTextSize(this.textSize)
        bindContent(viewHolder)
    }
}
