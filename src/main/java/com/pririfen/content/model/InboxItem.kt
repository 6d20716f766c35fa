package com.pririfen.content.model

import com.pririfen.settings.model.TextSize

data class InboxItem(
    val inbox: Inbox,
    val textSize: TextSize,
    var isEditMode: Boolean = false,
    var selected: Boolean = false,
) {
    /**
     * Compares only the inbox id; other inbox fields are ignored.
     */
    fun areItemsTheSame(item: InboxItem) = inbox.id == item.inbox.id

    /**
     * Compares the whole inbox, readStatus and timestamp included, and the text size.
     */
    fun areContentTheSame(item: InboxItem) = item.inbox == inbox && item.textSize == textSize
}
