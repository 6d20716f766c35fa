package com.pririfen.content.model

import androidx.recyclerview.widget.DiffUtil

/**
 * A radio or podcast programme in the programme listing, as the search index returns it.
 */
data class ListenProgram(
    val id: String,
    val title: String?,
    val image: String?,
    val date: String?,
    val url: String?,
) {
    /** The programme's image, under the name the listing rows load. */
    val thumbnailUrl: String? get() = image

    /** The key a bookmark of the programme is kept under (its id). */
    val uuid: String get() = id

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ListenProgram>() {
            override fun areItemsTheSame(oldItem: ListenProgram, newItem: ListenProgram) =
                oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: ListenProgram, newItem: ListenProgram) =
                oldItem == newItem
        }
    }
}
