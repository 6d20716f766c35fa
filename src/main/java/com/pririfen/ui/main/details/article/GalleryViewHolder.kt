/*
 * Shows an image gallery as a horizontal, page-snapping RecyclerView with a page indicator and
 * next and previous buttons. init wires the layout manager, snap helper, indicator and two scroll
 * listeners once for each holder. bindGallery then supplies the images and sets the first
 * visibility of the next button and the indicator. After each snap, the snap listener passes the
 * settled page to updateButtons, while ButtonScrollListener disables both buttons for the length
 * of any scroll.
 */
package com.pririfen.ui.main.details.article

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import app.resources.LayoutResources
import com.pririfen.content.model.ImageContent
import app.binding.GalleryBinding
import com.pririfen.util.SnapOnScrollListener as SnapPageListener
import com.pririfen.ui.main.details.article.ArticleAdapter.ArticleListener

class GalleryViewHolder(itemView: View, listener: ArticleListener?) :
    ArticleDetailsVH(itemView) {
    private val binding = GalleryBinding.bind(itemView)
    /**
     * The click handler holds this holder and reads imageList only when a thumbnail is tapped.
     */
    private val adapter = ImageListAdapter(ImageClickHandler(listener, this))

    init {
        val linearLayoutManager =
            LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)

        binding.recycler.layoutManager = linearLayoutManager
        binding.recycler.adapter = adapter

        val pageSnapHelper = PagerSnapHelper()
        // The snap helper makes scrolling settle on one page. The snap listener and the indicator
        // both attach to this helper.
        pageSnapHelper.attachToRecyclerView(binding.recycler)

        val scrollListener = SnapPageListener(pageSnapHelper) { position ->
            updateButtons(binding, this, position)
        }
        binding.recycler.addOnScrollListener(scrollListener)
        binding.pagerIndicator.attachToRecyclerView(binding.recycler, pageSnapHelper)
        // The indicator's observer lets it follow item-count changes from submitList.
        adapter.registerAdapterDataObserver(binding.pagerIndicator.adapterDataObserver)

        val buttonScrollListener = ButtonScrollListener(binding)
        binding.recycler.addOnScrollListener(buttonScrollListener)

        binding.btnNext.setOnClickListener {
            scrollNext(linearLayoutManager, binding, it)
        }

        binding.btnPrevious.setOnClickListener {
            scrollPrevious(linearLayoutManager, binding, it)
        }

        // The first page is showing at start, so previous begins hidden. Next is decided on each
        // bind.
        binding.btnPrevious.isVisible = false
    }

    /**
     * Set by bindGallery and read by ImageClickHandler on a tap. Like any lateinit, it throws if
     * read before the first bind.
     */
    lateinit var imageList: List<ImageContent>
        private set

    override fun bindGallery(item: ArticleItem.GalleryItem) {
        val total = item.images.size
        imageList = item.images

        // The button and indicator appear only for two or more images. With one image, only that
        // single page is shown.
        binding.btnNext.isVisible = total > 1
        binding.pagerIndicator.isVisible = total > 1

        adapter.submitList(item.images)
    }


    companion object {
        val layoutRes = LayoutResources.item_details_galery_list
        val VIEW_TYPE = layoutRes
        fun create(parent: ViewGroup, listener: ArticleListener?): ArticleDetailsVH {
            val view = LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
            return GalleryViewHolder(view, listener)
        }

        private fun scrollNext(
            linearLayoutManager: LinearLayoutManager,
            binding: GalleryBinding,
            it: View?
        ) {
            // Aims at the page after the first fully visible one. For example, with page 1 fully
            // visible the target is position 2.
            val nextItem =
                linearLayoutManager.findFirstCompletelyVisibleItemPosition() + 1
            binding.recycler.smoothScrollToPosition(nextItem)
        }

        private fun scrollPrevious(
            linearLayoutManager: LinearLayoutManager,
            binding: GalleryBinding,
            it: View?
        ) {
            val previousItem =
                linearLayoutManager.findFirstCompletelyVisibleItemPosition() - 1
            // Skipping -1 keeps a tap on the first page from scrolling to a position before 0.
            if (previousItem != -1) {
                binding.recycler.smoothScrollToPosition(previousItem)
            }
        }

        /**
         * With 4 images, position 3 hides next and position 0 hides previous, while positions 1
         * and 2 show both.
         */
        private fun updateButtons(binding: GalleryBinding, viewHolder: GalleryViewHolder, position: Int) {
            // Update button visibility based on the current position
            binding.btnNext.isVisible = position != viewHolder.adapter.itemCount - 1
            binding.btnPrevious.isVisible = position != 0
        }
    }
}
