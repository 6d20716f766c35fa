/*
 * Row model for a video listing, with a DiffUtil callback for list adapters. Identity rests on tid
 * alone. Content equality compares every field, so an edited name or image rebinds the existing
 * row.
 */
package com.pririfen.content.model

import androidx.recyclerview.widget.DiffUtil

data class VodListing(
    val tid: String,
    val uuid: String?,
    val name: String?,
    val url: String?,
    val imageUrl: String?,
    val type: StoryType,
    val landingPage: String?,
) {
    companion object {
        val DIFF_UTIL = object : DiffUtil.ItemCallback<VodListing>() {
            override fun areItemsTheSame(
                oldItem: VodListing,
                newItem: VodListing
            ): Boolean {
                return oldItem.tid == newItem.tid
            }

            override fun areContentsTheSame(
                oldItem: VodListing,
                newItem: VodListing
            ): Boolean {
                // This uses data-class equality, so a change in type or landingPage also counts as
                // changed contents.
                return oldItem == newItem
            }
        }
    }
}
