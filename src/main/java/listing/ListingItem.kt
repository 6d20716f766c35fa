package listing

import com.pririfen.content.model.Advertisement
import com.pririfen.content.model.PagingInfo
import com.pririfen.content.model.VodAllVideo
import com.pririfen.content.model.VodListing
import com.pririfen.settings.model.TextSize
import com.pririfen.ui.main.tab.watch.vod.AdsVH
import com.pririfen.ui.main.tab.watch.vod.PagingVH
import com.pririfen.ui.main.tab.watch.vod.VodAllVideoContainerVH
import com.pririfen.ui.main.tab.watch.vod.VodGridViewHolder
import com.pririfen.ui.main.tab.watch.vod.VodViewHolder

/**
 * A row of the video-on-demand lists; its view type is the layout of the holder that shows it.
 */
abstract class ListingItem {
    abstract fun viewType(): Int

    abstract fun bind(holder: VodViewHolder, textSize: TextSize)

    open fun isSameItem(other: ListingItem): Boolean = this == other

    open fun isSameContent(other: ListingItem): Boolean = this == other
}

/** A grid of programmes of one page. */
data class PagingItem(val data: List<Any>) : ListingItem() {
    val items: List<VodListing> get() = data.filterIsInstance<VodListing>()

    override fun viewType() = VodGridViewHolder.layoutResId

    override fun bind(holder: VodViewHolder, textSize: TextSize) = holder.bindItem(this)
}

/** The page buttons under a list. */
data class PagingListing(private val info: PagingInfo) : ListingItem() {
    fun pagingInfo(): PagingInfo = info

    override fun viewType() = PagingVH.layoutRes

    override fun bind(holder: VodViewHolder, textSize: TextSize) = holder.bindPagingItem(this)
}

/** A grid of videos of the all-videos page. */
data class AllVideoContainer(private val videos: List<VodAllVideo>) : ListingItem() {
    fun videos(): List<VodAllVideo> = videos

    override fun viewType() = VodAllVideoContainerVH.layoutRes

    override fun bind(holder: VodViewHolder, textSize: TextSize) = holder.bindAllVideoContainer(this)
}

/** An ad between the grids: the ad, the label above it, and whether it shows as on a search page. */
data class AdItem(val advertisement: Advertisement, val heading: String, val isEnabled: Boolean) : ListingItem() {
    /** The row's advertisement, whose view the listing hands on to the rebuilt row. */
    val adView: Advertisement get() = advertisement

    override fun viewType() = AdsVH.layoutRes

    override fun bind(holder: VodViewHolder, textSize: TextSize) = holder.bindAd(advertisement, heading, isEnabled)
}
