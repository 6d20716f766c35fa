/*
 * Binds one subscribed story row with image, title, play badge and time info. bindSpotlight stores
 * the item's hit in the hit field, and the click handlers set in init read that field, so a tap
 * before the first bind does nothing. A tap on the row passes the hit to onItemClick. A tap on the
 * options icon passes the hit, with that icon, to onItemLongClick.
 */
package com.pririfen.ui.main.tab.my_feed.following

import android.view.View
import android.view.ViewGroup
import app.binding.SubscriptionNormalBinding
import app.feed.FeedListener
import app.feed.SubscriptionAdapter
import app.feed.SubscriptionHitItem
import search.HitModels.Hit
import app.resources.LayoutResources
import app.webview.inflateView
import app.webview.loadImage

class SubscriptionNormalViewHolder(
    view : View,
    private val clickListener: FeedListener,
) : HitViewHolder(view) {
    private val binding = SubscriptionNormalBinding.bind(view)
    private val optionsMenu = SubscriptionAdapter()
    /**
     * Null until the first bind and replaced on each bind, so a reused holder reports its current
     * hit.
     */
    private var hit : Hit? = null

    companion object {
        fun create(viewGroup: ViewGroup, itemClickListener: FeedListener): HitViewHolder {
            return SubscriptionNormalViewHolder(
                viewGroup.inflateView(getLayoutId()),
                itemClickListener
            )
        }

        private val LAYOUT_NORMAL = LayoutResources.item_subscription_normal
        fun getLayoutId() = LAYOUT_NORMAL
        val layoutRes get() = getLayoutId()
    }

    init {
        binding.root.setOnClickListener {
            onRootClick(it)
        }

        binding.ivOptions.setOnClickListener {
            onOptionsClick(binding, it)
        }
    }

    private fun onRootClick(view : View) {
        hit?.let {
            clickListener.onItemClick(it)
        }
    }

    private fun onOptionsClick(binding : SubscriptionNormalBinding, view: View) {
        hit?.let {
            clickListener.onItemLongClick(it, binding.ivOptions, false)
        }
    }

    override fun getImageViews(): List<View> = listOf(binding.ivImage)

    override fun bindSpotlight(item: SubscriptionHitItem) {
        // The base bind runs before this holder stores the new hit or touches its views.
        super.bindSpotlight(item)

        val hit = item.hit
        this.hit = hit

        super.applyTextSize(getTextSize(), binding.tvTitle, binding.tvCategory, binding.timeInfo)

        // The category is hidden on every bind, whatever the hit holds.
        binding.tvCategory.visibility = View.GONE

        // The overlay view is nullable in the binding, so it is hidden only when the layout has
        // it.
        binding.vOverlay?.visibility = View.GONE
        binding.ivImage.loadImage(hit.imageUrl)
        binding.tvTitle.text = hit.title

        binding.icPlay.visibility = if (hit.isVideo) View.VISIBLE else View.GONE
        binding.timeInfo.bindInfo(hit.date, hit.time, hit.viewCount , hit.creators?.firstOrNull())

        // INVISIBLE keeps the divider's space when the item is not expanded, so the row height
        // does not change.
        binding.vDivider.visibility = if (item.expanded) View.VISIBLE else View.INVISIBLE
    }
}
