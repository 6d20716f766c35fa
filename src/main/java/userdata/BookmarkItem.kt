package userdata

/**
 * A bookmarked item of the signed-in user, as the user-info mapping builds it.
 */
data class BookmarkItem(
    val contentId: String?,
    val contentType: String?,
    val createdAt: String?,
    val url: String?
)
