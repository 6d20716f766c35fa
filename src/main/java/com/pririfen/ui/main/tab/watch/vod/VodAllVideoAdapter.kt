/*
 * Lists the videos of the all-videos grid, each as a row with category, title, image, release date
 * and duration. The holder remembers the video it last bound so its click handlers can report it:
 * a tap on the row goes to onDataClick, and a tap on the image container goes to onViewClick with
 * the tapped view. The text size comes from the adapter's stored value at bind time.
 */
package com.pririfen.ui.main.tab.watch.vod

import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.recyclerview.widget.RecyclerView
import app.binding.AllVideoBinding
import app.navigation.BaseListAdapter
import app.navigation.BaseViewHolder
import app.resources.DrawableIds
import app.resources.LayoutResources
import app.webview.inflateView
import app.webview.loadImage
import app.webview.setDecodedText
import app.webview.setDecodedTextVisible
import com.pririfen.content.model.StoryType
import com.pririfen.content.model.VodAllVideo
import com.pririfen.settings.model.TextSize

class VodAllVideoAdapter(
    private val itemClickListener: VodViewHolder.OnClickListener
) : BaseListAdapter<VodAllVideo, RecyclerView.ViewHolder>(VodAllVideo.DIFF_UTIL) {

    class VodAllVideoVH(
        view: View,
        itemClickListener: VodViewHolder.OnClickListener
    ) : BaseViewHolder(view) {

        private val binding = AllVideoBinding.bind(view)
        /**
         * Null until the first bind; taps that arrive before then report nothing.
         */
        var video: VodAllVideo? = null

        init {
            // Listeners are set once per holder and read video at tap time, so a recycled holder
            // reports whichever video it shows now.
            itemView.setOnClickListener { onTitleClick(this, itemClickListener, it) }
            binding.imageContainer.setOnClickListener { onImageClick(this, itemClickListener, it) }
        }

        fun bindVideo(detail: VodAllVideo, size: TextSize) {
            video = detail
            binding.apply {
                // Text size is applied on every bind, because a recycled holder may have been
                // bound with a different size.
                applyTextSize(size, tvTitle, tvCategory, timeInfo)
                // The first row (two columns) has no divider above it.
                divider.isGone = absoluteAdapterPosition == 0 || absoluteAdapterPosition == 1
                tvCategory.setDecodedTextVisible(detail.category)
                tvTitle.setDecodedText(detail.title)
                ivImage.loadImage(detail.imageUrl, true)
                // Shows the date and duration with the watch icon, treated as a video story
                // whatever the source item is, with the duration always shown.
                timeInfo.bindInfo(
                    date = detail.releaseDate,
                    time = detail.duration,
                    drawable = DrawableIds.ic_watch,
                    null,
                    story = StoryType.VIDEO,
                    showDuration = true
                )
            }
        }

        companion object {
            fun create(parent: ViewGroup, itemClickListener: VodViewHolder.OnClickListener) =
                VodAllVideoVH(
                    parent.inflateView(LayoutResources.item_vod_all_video),
                    itemClickListener = itemClickListener,
                )

            private fun onTitleClick(
                holder: VodAllVideoVH,
                listener: VodViewHolder.OnClickListener,
                view: View
            ) = holder.video?.let { listener.onDataClick(it) }

            fun onImageClick(
                holder: VodAllVideoVH,
                listener: VodViewHolder.OnClickListener,
                view: View
            ) {
                holder.video?.let { listener.onViewClick(view, it) }
            }
        }
    }

    private fun bindItem(holder: VodAllVideoVH, position: Int) {
        // getTextSize() returns the value the container sets through setTextSize before it submits
        // the list.
        holder.bindVideo(getItem(position), getTextSize())
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VodAllVideoVH {
        return VodAllVideoVH.create(
            parent,
            itemClickListener = itemClickListener
        )
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates VodAllVideoVH.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        bindItem(holder as VodAllVideoVH, position)
}
