/*
 * Shows an article image with its description and caption in a list row, and turns a thumbnail tap
 * into a gallery request. bindItem loads the image, fills both texts and stores a GalleryEvent,
 * which the click listener set up once in init reads on each tap.
 */
package com.pririfen.ui.main.details.article

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pririfen.content.mapper.GalleryEvent
import com.pririfen.content.mapper.toGalleryList
import app.binding.ItemDetailsImageBinding
import extensions.load
import app.resources.LayoutResources

class ImageNoCropVH(itemView: View, listener: ArticleDetailsListener?) : ArticleDetailsVH(itemView) {

    companion object {
        private val LAYOUT_ID = LayoutResources.item_details_image_with_description_no_crop

        fun getLayoutId(): Int = LAYOUT_ID

        fun create(parent: ViewGroup, listener: ArticleDetailsListener?): ArticleDetailsVH {
            // attachToRoot is false so that the RecyclerView attaches the row itself.
            val view = LayoutInflater.from(parent.context).inflate(getLayoutId(), parent, false)
            return ImageNoCropVH(view, listener)
        }
    }

    private val binding = ItemDetailsImageBinding.bind(itemView)

    /**
     * Stays null until the first bindItem, so taps before then do nothing; each bind replaces it,
     * so a recycled row opens its current item.
     */
    private var gallery: GalleryEvent? = null

    init {
        binding.ivThumbnail.setOnClickListener {
            // The position is read at tap time, not bind time.
            gallery?.let { event -> listener?.onGalleryClick(event.galleryItems, absoluteAdapterPosition, null) }
        }
    }

    override fun bindItem(item: ArticleDetailsItem) {
        super.applyTextSize(getTextSize(), binding.descriptionText, binding.captionText)
        binding.ivThumbnail.load(item.image.url, true) { }
        binding.descriptionText.setHtmlText(item.image.description)
        binding.captionText.setHtmlText(item.image.description)
        gallery = GalleryEvent(item.image.description, toGalleryList(item.image.url, item.image.description))
    }
}
