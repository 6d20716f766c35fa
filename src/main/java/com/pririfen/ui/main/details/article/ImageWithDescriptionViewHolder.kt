/*
 * Binds one article image and its description to the thumbnail-item layout and opens the gallery
 * when the image is tapped. The click listener installed in init reads galleryEvent. Each
 * bindImage replaces that event with a one-image gallery list built from the current item.
 */
package com.pririfen.ui.main.details.article

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.resources.LayoutResources
import com.pririfen.content.mapper.GalleryEvent
import com.pririfen.content.mapper.toGalleryList
import app.binding.ThumbnailItemBinding
import app.webview.loadImageWithFallback
import com.pririfen.ui.main.details.article.ArticleAdapter.ArticleListener

class ImageWithDescriptionViewHolder(
    itemView: View,
    private val clickListener: ArticleListener?
) :
    ArticleDetailsVH(itemView) {
    private val binding = ThumbnailItemBinding.bind(itemView)
    /**
     * Replaced on every bind, so a recycled holder opens the item it currently shows. A tap before
     * the first bind is ignored.
     */
    private var galleryEvent: GalleryEvent? = null

    init {
        binding.thumbnail.setOnClickListener {
            galleryEvent?.let {
                clickListener?.onListItemClicked(
                    it.galleryItems,
                    absoluteAdapterPosition,
                    null
                )
            }
        }
    }

    override fun bindImage(item: ArticleItem.ImageItem) {
        // The text size is applied before any text is set, on both the visible and the longest
        // description view.
        applyTextSize(getTextSize(), binding.description, binding.longestDescription)
        // The empty callback means nothing extra runs once the image or its fallback has loaded.
        binding.thumbnail.loadImageWithFallback(item.image.url, true) {}
        binding.description.setHtmlText(item.image.description)
        binding.longestDescription.setHtmlText(item.image.description)
        galleryEvent = GalleryEvent(item.image.description, listOf(item.image).toGalleryList())
    }

    companion object {
        val layoutRes = LayoutResources.item_details_image_with_description
        /**
         * The layout id serves as the view type, as in the other holders.
         */
        val VIEW_TYPE = layoutRes
        fun create(parent: ViewGroup, listener: ArticleListener?): ArticleDetailsVH {
            val view = LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
            return ImageWithDescriptionViewHolder(view, listener)
        }
    }
}
