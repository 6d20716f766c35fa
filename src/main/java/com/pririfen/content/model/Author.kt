package com.pririfen.content.model

import androidx.recyclerview.widget.DiffUtil

/**
 * An author as shown on author rows and the author landing. articleId is the story the author was
 * taken from, when the author comes from a story.
 */
data class Author(
    val id: String,
    val avatarUrl: String?,
    val name: String?,
    val headline: String?,
    val description: String?,
    val url: String?,
    val socialAccounts: List<SocialAccount>,
    val articleId: String? = null,
) {
    data class SocialAccount(
        val name: String?,
        val link: String?,
    )

    /** avatarUrl under the name the story rows read. */
    val imageUrl: String? get() = avatarUrl

    /** The description the mapper fills from the author's short description. */
    val shortDescription: String? get() = description

    /** articleId under the name the landing's author click reads. */
    val articleNid: String? get() = articleId

    companion object {
        val DIFF_UTIL = object : DiffUtil.ItemCallback<Author>() {
            override fun areItemsTheSame(oldItem: Author, newItem: Author) =
                oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: Author, newItem: Author) =
                oldItem == newItem
        }
    }
}
