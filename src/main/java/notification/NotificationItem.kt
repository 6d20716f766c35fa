package notification

/**
 * One row of the notification settings: a category's id, its shown title and whether its switch
 * is on.
 */
data class NotificationItem(
    val id: String,
    val title: String,
    val isChecked: Boolean,
)
