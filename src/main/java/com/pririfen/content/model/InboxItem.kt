package com.pririfen.content.model

import com.pririfen.settings.model.TextSize

data class InboxItem(
    val inbox: Inbox,
    val textSize: TextSize,
    var isEditMode: Boolean = false,
    var selected: Boolean = false,
) {
    /**
     * Compares the whole inbox, readStatus and timestamp included.
     */
    fun areItemsTheSame(item: InboxItem) = inbox == item.inbox

    /**
     * Compares only the id and text size; other inbox fields are ignored.
     */
    fun areContentTheSame(item: InboxItem) = item.inbox.id == inbox.id && item.textSize == textSize
}
