/*
 * Shows an article gallery as a horizontal RecyclerView that snaps one page at a time, with
 * previous and next buttons and a pager indicator. The init block builds the adapter, layout
 * manager, snap helper and listeners once per holder. bindGallery then stores the images, sets
 * button and indicator visibility by image count and submits the list. After each snap, the
 * current position decides which arrows show, and the buttons stay enabled only while scrolling is
 * idle.
 */
package com.pririfen.ui.main.details.article

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import com.pririfen.content.mapper.toGalleryList
import com.pririfen.content.model.ImageContent
import app.binding.ItemDetailsGaleryListBinding
import com.pririfen.util.SnapOnScrollListener
import app.resources.LayoutResources

internal class GalleryVH(
    itemView: View,
    listener: ArticleDetailsAdapter.ArticleDetailsListener?
) :
    ArticleDetailsVH(itemView) {
    private val binding = ItemDetailsGaleryListBinding.bind(itemView)
    private val adapter: GalleryAdapter
    /**
     * Set in bindGallery and read by the image click handler, so a click can only be handled after
     * a bind.
     */
    private lateinit var imageList: List<ImageContent>

    companion object {
        val layoutId: Int = LayoutResources.item_details_galery_list

        fun create(
            parent: ViewGroup,
            listener: ArticleDetailsAdapter.ArticleDetailsListener?
        ): ArticleDetailsVH =
            GalleryVH(
                LayoutInflater.from(parent.context).inflate(layoutId, parent, false),
                listener
            )

        // Scrolls one page forward from the first fully visible item; for example, position 2
        // scrolls to 3.
        fun onNextClick(lm: LinearLayoutManager, binding: ItemDetailsGaleryListBinding, it: View) {
            val firstVisibleItemPosition = lm.findFirstCompletelyVisibleItemPosition()
            binding.rvGallery.smoothScrollToPosition(firstVisibleItemPosition + 1)
        }

        fun onPreviousClick(lm: LinearLayoutManager, binding: ItemDetailsGaleryListBinding, it: View) {
            val firstVisibleItemPosition = lm.findFirstCompletelyVisibleItemPosition()
            // Stays on the first page: at position 0 the target would be -1, so no scroll starts;
            // at position 3 it scrolls to 2.
            if (firstVisibleItemPosition - 1 != -1) {
                binding.rvGallery.smoothScrollToPosition(firstVisibleItemPosition - 1)
            }
        }
    }

    init {
        adapter = GalleryAdapter(object : GalleryAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {
                listener?.onGalleryImageClick(imageList.toGalleryList(), position, null)
            }
        })

        with(itemView.context) {
            val lm = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            binding.rvGallery.layoutManager = lm
            binding.rvGallery.adapter = adapter
            val snapHelper = PagerSnapHelper()
            snapHelper.attachToRecyclerView(binding.rvGallery)
            // With 4 images, snapping to position 3 hides next and snapping to 0 hides previous;
            // middle pages show both buttons.
            val snapOnScrollListener = SnapOnScrollListener(snapHelper) { position ->
                binding.btnNext.isVisible = position != adapter.itemCount - 1
                binding.btnPrevious.isVisible = position != 0
            }

            binding.rvGallery.addOnScrollListener(snapOnScrollListener)
            binding.pagerIndicator.attachToRecyclerView(binding.rvGallery, snapHelper)
            adapter.registerAdapterDataObserver(binding.pagerIndicator.getAdapterDataObserver())
            binding.rvGallery.addOnScrollListener(object :
                RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // The buttons work only once scrolling has stopped, so onNextClick and
                    // onPreviousClick read the position of a settled page.
                    val isIdle = newState == RecyclerView.SCROLL_STATE_IDLE
                    binding.btnNext.isEnabled = isIdle
                    binding.btnPrevious.isEnabled = isIdle
                }
            })
            binding.btnNext.setOnClickListener {
                onNextClick(lm, binding, it)
            }
            binding.btnPrevious.setOnClickListener {
                onPreviousClick(lm, binding, it)
            }
            // Hidden at start because the list opens on position 0.
            binding.btnPrevious.visibility = View.GONE
        }
    }

    override fun bindGallery(item: ArticleItem.GalleryItem) {
        val count = item.images.count()
        imageList = item.images
        // With a single image, neither the next button nor the indicator shows.
        binding.btnNext.isVisible = count > 1
        binding.pagerIndicator.isVisible = count > 1
        adapter.submitList(item.images)
    }
}
