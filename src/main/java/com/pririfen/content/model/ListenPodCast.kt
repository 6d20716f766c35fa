package com.pririfen.content.model

import androidx.recyclerview.widget.DiffUtil

/**
 * One podcast episode of the podcast listing: timeDistance is how long ago it was published and
 * duration its length, both as shown.
 */
data class ListenPodCast(
    val id: String,
    val title: String?,
    val thumbnailUrl: String?,
    val timeDistance: String?,
    val duration: String?,
) {
    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ListenPodCast>() {
            override fun areItemsTheSame(oldItem: ListenPodCast, newItem: ListenPodCast) =
                oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: ListenPodCast, newItem: ListenPodCast) =
                oldItem == newItem
        }
    }
}
