/*
 * A mutable set of bookmarked uuids is the local record, and a read-only copy of it goes out
 * through bookmarkIds after each load or successful change. Loading starts in init, so collection
 * begins as soon as the view model exists, and each resource that carries data replaces the set
 * wholesale. Adds and removes change the set and both LiveData only after the repository reports
 * SUCCESS, so a failed call leaves everything as it was.
 */
package com.pririfen.ui

import account.ItemRequest
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pririfen.account.repository.UserInfoRepository
import com.pririfen.model.Status
import com.pririfen.ui.main.BookmarkInfo
import kotlinx.coroutines.launch

/**
 * The user's bookmarks, shared by the screens of the activity: the ids known as bookmarked, and
 * the last change as (uuid, bookmarked).
 */
class BookmarkViewModel(
    private val userInfoRepository: UserInfoRepository
) : ViewModel() {

    /**
     * isBookmarked reads this set synchronously, so it answers from whatever the last load or
     * change left, and from an empty set before the first load.
     */
    private val bookmarkedIds = mutableSetOf<String>()

    /**
     * Carries only the latest change; for example, adding "a" then removing "b" leaves ("b",
     * false).
     */
    private val _bookmarkState = MutableLiveData<Pair<String, Boolean>>()
    val bookmarkState: LiveData<Pair<String, Boolean>> = _bookmarkState

    private val _bookmarkIds = MutableLiveData<Set<String>>()

    /** The bookmarked ids once loaded and after each change. */
    val bookmarkIds: LiveData<Set<String>> = _bookmarkIds

    init {
        refresh()
    }

    // Reloads the bookmarked ids from the user's info
    fun refresh() {
        // Every call launches another collection, and each one rewrites the set whenever it emits
        // data.
        viewModelScope.launch {
            userInfoRepository.fetchBookmarks().collect { resource ->
                resource.data?.let { bookmarks ->
                    bookmarkedIds.clear()
                    // Entries without a uuid are skipped; for example, items with uuids a, null, b
                    // give {a, b}.
                    bookmarks.mapNotNullTo(bookmarkedIds) { it.uuid }
                    // A copy is sent out so that observers never see later changes made to the
                    // mutable set.
                    _bookmarkIds.value = bookmarkedIds.toSet()
                }
            }
        }
    }

    /**
     * A null uuid is never bookmarked.
     */
    fun isBookmarked(uuid: String?): Boolean = uuid != null && uuid in bookmarkedIds

    fun isBookmarkSelected(uuid: String?): Boolean = isBookmarked(uuid)

    fun existingBookmark(uuid: String?): Boolean = isBookmarked(uuid)

    fun addBookmark(info: BookmarkInfo) {
        viewModelScope.launch {
            // The bookmark request carries the uuid and a null second field.
            if (userInfoRepository.addBookmark(ItemRequest.Bookmarked(info.uuid, null)).status == Status.SUCCESS) {
                bookmarkedIds.add(info.uuid)
                _bookmarkState.value = Pair(info.uuid, true)
                _bookmarkIds.value = bookmarkedIds.toSet()
            }
        }
    }

    fun removeBookmark(info: BookmarkInfo) {
        viewModelScope.launch {
            if (userInfoRepository.removeBookmark(ItemRequest.NotBookmarked(info.uuid, null)).status == Status.SUCCESS) {
                bookmarkedIds.remove(info.uuid)
                _bookmarkState.value = Pair(info.uuid, false)
                _bookmarkIds.value = bookmarkedIds.toSet()
            }
        }
    }
}
