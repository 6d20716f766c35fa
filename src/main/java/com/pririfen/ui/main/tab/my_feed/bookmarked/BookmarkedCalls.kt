package com.pririfen.ui.main.tab.my_feed.bookmarked

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.pririfen.search.repository.SearchRepository
import com.pririfen.ui.BookmarkViewModel
import search.HitModels

// The names the bookmarks screen calls.
internal suspend fun SearchRepository.search(uuids: List<String>, page: Int) = searchByUuid(uuids, page)

internal val HitModels.pageCount: Int get() = nbPages

internal val HitModels.items: List<HitModels.Hit> get() = hits

/** The bookmarked uuids after each change. */
internal val BookmarkViewModel.bookmarks: LiveData<List<String>> get() = bookmarkIds.map { it.toList() }
