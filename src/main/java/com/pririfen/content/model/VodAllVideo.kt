/*
 * Row model for a list of all videos, with a DiffUtil callback for list adapters. Identity rests
 * on nid alone, so a row whose other fields change is kept as the same item with changed contents.
 */
package com.pririfen.content.model

import androidx.recyclerview.widget.DiffUtil

data class VodAllVideo(
    val nid: String,
    val uuid: String?,
    val title: String?,
    val duration: String?,
    val releaseDate: String?,
    val category: String?,
    val url: String?,
    val type: String?,
    val imageUrl: String?,
) {
    companion object {
        val DIFF_UTIL = object : DiffUtil.ItemCallback<VodAllVideo>() {
            override fun areItemsTheSame(
                oldItem: VodAllVideo,
                newItem: VodAllVideo
            ): Boolean {
                return oldItem.nid == newItem.nid
            }

            override fun areContentsTheSame(
                oldItem: VodAllVideo,
                newItem: VodAllVideo
            ): Boolean {
                // This uses data-class equality, so a difference in any of the nine fields counts
                // as changed contents.
                return oldItem == newItem
            }
        }
    }
}
