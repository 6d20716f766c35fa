/*
 * Converts a network UserInfoResponse into the app's UserInfo by mapping bookmarks and the four
 * subscription groups into flat lists.
 */
package userinfo

import com.pririfen.account.network.response.UserInfoResponse
import userdata.BookmarkItem
import app.subscription.SubscriptionItem
import account.UserInfo

fun UserInfoResponse.Seithirevamp.Bookmark.toBookmarkItem() = BookmarkItem(
    contentId,
    contentType,
    createdAt,
    url
)


/**
 * An empty or null parentContentPath falls back to originalId, so "" with originalId "abc" gives
 * "abc".
 */
fun UserInfoResponse.Seithirevamp.Subscriptions.Subscription.toSubscriptionItem(id: Int): SubscriptionItem =
    SubscriptionItem(
        originalId = originalId,
        locale = locale,
        countryCode = countryCode,
        parentContentPath = if (parentContentPath.isNullOrEmpty()) originalId else parentContentPath,
        id = id,
        name = name,
        isDeleted = isDeleted,
    )

// Every subscription group is tagged with its own type code (1 to 4).
fun UserInfoResponse.Seithirevamp.Subscriptions.toSubscriptionItems(): List<SubscriptionItem> =
    mutableListOf<SubscriptionItem>().apply {
        // Groups are appended in this order, and a null group is skipped instead of causing a
        // failure.
        topics?.map { it.toSubscriptionItem(1) }?.let {
            addAll(it)
        }

        programs?.map { it.toSubscriptionItem(2) }?.let {
            addAll(it)
        }

        authors?.map { it.toSubscriptionItem(3) }?.let {
            addAll(it)
        }

        categories?.map { it.toSubscriptionItem(4) }?.let {
            addAll(it)
        }
    }

/**
 * A missing seithirevamp, bookmarks list or subscriptions block yields an empty list instead of
 * null.
 */
fun UserInfoResponse.toUserInfo(): UserInfo =
    UserInfo(
        bookmarks = seithirevamp?.bookmarks?.map { it.toBookmarkItem() } ?: emptyList(),
        subscriptions = seithirevamp?.subscriptions?.toSubscriptionItems() ?: emptyList(),
    )
