package com.pririfen.ui.main.tab.menu.listen.listing.podcast

import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import app.resources.StringResources

/**
 * The drop-down that picks the order of a listing: one row an option.
 */
class SortPopup(private val context: Context) : PopupWindow(context) {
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

    /** Sets the popup up before first use: its option rows; dismisses on an outside tap. */
    fun init() {
        isOutsideTouchable = true
        isFocusable = true
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        contentView = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            SortOption.entries.forEach { option ->
                addView(TextView(context).apply {
                    setText(option.titleRes)
                    setPadding(32, 24, 32, 24)
                    setOnClickListener {
                        selected = option
                        callback?.invoke(option)
                        dismiss()
                    }
                })
            }
        }
    }

    /** Marks option as the current one. */
    fun setFilter(option: SortOption) {
        selected = option
    }
}
