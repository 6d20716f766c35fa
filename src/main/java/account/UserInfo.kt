package account

import app.subscription.SubscriptionItem
import userdata.BookmarkItem

/**
 * The signed-in user's bookmarks and follows.
 */
data class UserInfo(
    val bookmarks: List<BookmarkItem>,
    val subscriptions: List<SubscriptionItem>
)
