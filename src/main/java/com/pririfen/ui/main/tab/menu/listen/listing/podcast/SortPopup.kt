package com.pririfen.ui.main.tab.menu.listen.listing.podcast

import android.content.Context
import android.widget.PopupWindow
import app.resources.StringResources

/**
 * The drop-down that picks the order of a listing.
 */
class SortPopup(context: Context) : PopupWindow(context) {
    enum class SortOption(val titleRes: Int) {
        MOST_RECENT(StringResources.most_recent),
        OLDEST(StringResources.oldest_to_newest),
    }

    private var callback: ((SortOption) -> Unit)? = null
    private var selected: SortOption = SortOption.MOST_RECENT

    /** Called with the option the user picks. */
    fun setCallback(callback: (SortOption) -> Unit) {
        this.callback = callback
    }

    /** Sets the popup up before first use; dismisses on an outside tap. */
    fun init() {
        isOutsideTouchable = true
        isFocusable = true
    }

    /** Marks option as the current one. */
    fun setFilter(option: SortOption) {
        selected = option
    }
}
