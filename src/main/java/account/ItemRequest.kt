/*
 * Models a request to change an item's bookmark state. Each of the two subclasses turns its uuid
 * and optional entityId into a response Bookmark. They differ only in the isBookmarked flag: true
 * for Bookmarked and false for NotBookmarked.
 */
package account

import com.pririfen.account.network.response.UserInfoResponse

sealed class ItemRequest(
    private val uuid: String,
    private val entityId: String?
) {

    fun getEntityId(): String? {
        return entityId
    }

    fun getUuid(): String {
        return uuid
    }

    /**
     * The class is sealed, so callers can match exhaustively on its two subclasses. entityId is
     * passed through unchanged, including null.
     */
    abstract fun toBookmark(): UserInfoResponse.Seithirevamp.Bookmark

    class NotBookmarked(uuid: String, entityId: String?) : ItemRequest(uuid, entityId) {
        override fun toBookmark(): UserInfoResponse.Seithirevamp.Bookmark {
            return UserInfoResponse.Seithirevamp.Bookmark(
                uuid = getUuid(),
                isBookmarked = false,
                entityId = getEntityId()
            )
            }

    }

    class Bookmarked(uuid: String, entityId: String?): ItemRequest(uuid, entityId){
        override fun toBookmark(): UserInfoResponse.Seithirevamp.Bookmark {
            return UserInfoResponse.Seithirevamp.Bookmark(
                uuid = getUuid(),
                isBookmarked = true,
                entityId = getEntityId()
            )
            }

    }

}
