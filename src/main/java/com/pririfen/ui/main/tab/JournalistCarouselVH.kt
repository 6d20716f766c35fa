/*
 * Shows a titled, horizontally scrolling row of author cards inside the landing list. Each bind
 * applies the title text size, installs a new horizontal layout manager that sets each card's
 * width as a share of the list width, swaps any earlier scroll listener for a new one, and gives
 * the authors to the adapter. Author taps are forwarded as onItemSelected with the author's id,
 * and follow taps as onItemChanged with the author.
 */
package com.pririfen.ui.main.tab

import app.adapters.AuthorAdapter
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pririfen.content.model.Author
import app.binding.ItemCarouselBinding
import app.webview.inflateView
import app.webview.isTablet
import app.webview.setTextOrHide
import app.landing.item.JournalistCarouselItem
import app.resources.LayoutResources

class JournalistCarouselVH(view: View, itemClickListener: LandingVH.OnLandingItemClickListener) : LandingVH(view) {

    val clickListener: LandingVH.OnLandingItemClickListener = itemClickListener

    /**
     * Created once per holder and reused on every bind; only its text size and list change.
     */
    private val adapter = AuthorAdapter(object : AuthorAdapter.AuthorClickListener {
        override fun onAuthorClick(author: Author) {
            clickListener.onItemSelected(author.id)
        }

        override fun onFollowClick(author: Author) {
            clickListener.onItemChanged(author)
        }
    })

    private val binding = ItemCarouselBinding.bind(view)

    /**
     * Kept so the next bind can remove it; otherwise each rebind of a recycled holder would add
     * another listener.
     */
    private var scrollListener: RecyclerView.OnScrollListener? = null

    override fun bind(item: JournalistCarouselItem) {
        super.applyTextSize(getTextSize(), binding.tvTitle)

        val layoutManager = object : LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false) {

            // Sizes each card as a share of the list width, in whole percent steps
            override fun checkLayoutParams(lp: RecyclerView.LayoutParams): Boolean {
                if (itemView.context.isTablet()) {
                    // Integer division truncates before multiplying, so a width of 1001 gives 1001
                    // / 100 * 40 = 400.
                    lp.width = width / 100 * 40
                } else {
                    val newWidth = (when {
                        width >= 1440 -> width / 100 * 75
                        // A width of 1080 gives 10 * 78 = 780.
                        width in 1080..1439 -> width / 100 * 78
                        else -> width / 100 * 70
                    })
                    lp.width = newWidth
                }

                // Returning true keeps the params, with the width just written.
                return true
            }

        };
        layoutManager.isMeasurementCacheEnabled = false
        binding.recyclerView.layoutManager = layoutManager
        scrollListener?.let { binding.recyclerView.removeOnScrollListener(it) }
        val listener = object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Re-running layout calls checkLayoutParams again, so card widths follow the
                // current list width.
                layoutManager.requestLayout()
            }
        }
        binding.recyclerView.addOnScrollListener(listener)
        scrollListener = listener
        binding.recyclerView.adapter = adapter
        binding.tvTitle.setTextOrHide(item.label)
        adapter.setTextSize(getTextSize())
        adapter.submitList(item.authors)
    }

    companion object {
        val ITEM_LAYOUT = LayoutResources.item_carousel

        fun create(
            parent: ViewGroup,
            onItemClickListener: LandingVH.OnLandingItemClickListener
        ): LandingVH {
            // The layout is inflated into the parent before the holder is built.
            val view = parent.inflateView(getLayoutId())
            return JournalistCarouselVH(view, onItemClickListener)
        }

        fun getLayoutId(): Int {
            return ITEM_LAYOUT
        }
    }

}
