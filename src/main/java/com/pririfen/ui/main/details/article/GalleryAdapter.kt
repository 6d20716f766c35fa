/*
 * Feeds a list of images with HTML descriptions to a RecyclerView. submitList first joins every
 * non-null description into one text and stores it, then hands the list to ListAdapter. The diff
 * callback matches items by url and compares their contents by equality. Each bound holder gets
 * its own description plus that shared text, loads its image and reports clicks by adapter
 * position.
 */
package com.pririfen.ui.main.details.article

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.pririfen.content.model.ImageContent
import app.binding.ItemDetailsImageWithDescriptionBinding
import app.webview.joinTexts
import app.webview.load
import app.webview.loadSquare
import app.resources.LayoutResources

internal class GalleryAdapter(private val itemClickListener: OnItemClickListener) :
    ListAdapter<ImageContent, GalleryAdapter.GalleryItemVH>(diffCallback) {
    /**
     * Rebuilt on every submitList call; it is empty when the list is null or has no descriptions.
     */
    private var longestText = ""

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<ImageContent>() {
            override fun areItemsTheSame(oldItem: ImageContent, newItem: ImageContent) =
                oldItem.url == newItem.url

            override fun areContentsTheSame(oldItem: ImageContent, newItem: ImageContent) =
                oldItem == newItem
        }
    }

    override fun submitList(list: List<ImageContent>?) {
        // Computed before super.submitList so that holders bound from the new list already see the
        // new text.
        longestText = list?.mapNotNull { it.description }?.joinTexts() ?: ""

        super.submitList(list)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = GalleryItemVH(
        LayoutInflater.from(parent.context).inflate(
            LayoutResources.item_details_image_with_description,
            parent,
            false
        ),
        itemClickListener
    )

    override fun onBindViewHolder(holder: GalleryItemVH, position: Int) {
        // Every holder also receives the text built from all descriptions of the list
        holder.bind(getItem(position), longestText)
    }

    class GalleryItemVH(itemView: View, var itemClickListener: OnItemClickListener) :
        RecyclerView.ViewHolder(itemView) {
        private val binding = ItemDetailsImageWithDescriptionBinding.bind(itemView)

        fun bind(image: ImageContent, longestText: String) {
            with(binding) {
                tvDescription.setHtmlText(image.description)
                tvLongestDescription.setHtmlText(longestText)

                // Only the first item uses load; every later item loads through loadSquare.
                if (absoluteAdapterPosition == 0) {
                    ivThumbnail.load(image.url) {}
                } else {
                    ivThumbnail.loadSquare(image.url)
                }
                ivThumbnail.setOnClickListener {
                    // The position is read at click time, so it stays correct if items have moved
                    // since binding.
                    itemClickListener.onItemClick(absoluteAdapterPosition)
                }
            }
        }
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }
}
