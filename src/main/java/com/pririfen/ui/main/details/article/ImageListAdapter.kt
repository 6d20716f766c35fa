/*
 * Feeds gallery thumbnails to a RecyclerView through ListAdapter diffing, matching items by URL
 * and comparing their contents by equality. submitList first records the longest description in
 * the list. Each bound row then shows that text in its longestDescription view alongside its own
 * description, loads its image, and reports taps by adapter position.
 */
package com.pririfen.ui.main.details.article

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.resources.LayoutResources
import com.pririfen.content.model.ImageContent
import app.binding.ThumbnailItemBinding
import app.webview.loadImageWithCallback
import app.webview.loadThumbnail
import app.webview.longestString

class ImageListAdapter(
    private var clickListener: ImageClickListener
) : ListAdapter<ImageContent, ImageListAdapter.ImageViewHolder>(DIFF_CALLBACK) {

    interface ImageClickListener {
        fun onItemClick(position: Int)
    }

    /**
     * Holds the longest non-null description of the last submitted list. It is empty for a null
     * list or when no image has a description.
     */
    private var longestText: String = ""

    override fun submitList(list: List<ImageContent>?) {
        // Computed before super.submitList, so the value is already updated by the time rows bind
        // for the new list.
        longestText = list?.mapNotNull { it.description }?.longestString().orEmpty()
        super.submitList(list)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        return ImageViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(LayoutResources.item_details_image_with_description, parent, false),
            clickListener
        )
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        getItem(position).let {
            holder.bindImage(it, longestText)
        }
    }

    class ImageViewHolder(view: View, private var clickListener: ImageClickListener) :
        RecyclerView.ViewHolder(view) {
        private val binding = ThumbnailItemBinding.bind(view)

        fun bindImage(image: ImageContent, longestText: String) {
            binding.longestDescription.setHtmlText(longestText)

            // Only the row at adapter position 0 uses the callback-based loader, whose callback is
            // empty. Every other row uses loadThumbnail.
            if (absoluteAdapterPosition == 0) {
                binding.thumbnail.loadImageWithCallback(image.url) {
                }
            } else {
                binding.thumbnail.loadThumbnail(image.url)
            }

            // The position is read when the tap happens, not at bind time, so it follows the row's
            // current place in the adapter.
            binding.thumbnail.setOnClickListener {
                clickListener.onItemClick(absoluteAdapterPosition)
            }
            binding.description.setHtmlText(image.description)
        }
    }

    companion object {
        /**
         * Images with the same URL count as the same item. A changed description for the same URL
         * therefore rebinds the row instead of removing and inserting it.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ImageContent>() {
            override fun areItemsTheSame(oldItem: ImageContent, newItem: ImageContent): Boolean {
                return oldItem.url == newItem.url
            }

            override fun areContentsTheSame(oldItem: ImageContent, newItem: ImageContent): Boolean {
                return oldItem == newItem
            }
        }
    }
}
