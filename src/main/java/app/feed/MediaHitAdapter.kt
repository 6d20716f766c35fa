/*
 * Shows a list of hits as thumbnail rows, each with an image, a title and time info, and passes
 * taps to a feed listener. The adapter inflates one layout for every view type. Each holder keeps
 * the hit it last bound, so its click handlers, wired once when the holder is created, report
 * whichever hit the row shows at tap time.
 */
package app.feed

import android.view.View
import android.view.ViewGroup
import app.binding.StoryThumbnailBinding
import search.HitModels.Hit
import app.navigation.BaseListAdapter
import app.navigation.BaseViewHolder
import app.resources.LayoutResources
import app.webview.inflateView
import app.webview.loadImage
import com.pririfen.settings.model.TextSize

class MediaHitAdapter(val itemClickListener: FeedListener) :
    BaseListAdapter<Hit, MediaHitAdapter.MediaHitViewHolder>(Hit.diffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MediaHitViewHolder {
        val itemView = parent.inflateView(MediaHitViewHolder.layoutId)
        return MediaHitViewHolder(itemView, itemClickListener, getTextSize())
    }

    override fun onBindViewHolder(holder: MediaHitViewHolder, position: Int) {
        holder.bindHit(getItem(position))
    }

    class MediaHitViewHolder(
        view: View,
        val itemClickListener: FeedListener,
        size: TextSize?
    ) : BaseViewHolder(view) {

        private val binding = StoryThumbnailBinding.bind(view)
        private var hit: Hit? = null

        init {
            // Both handlers read holder.hit when tapped, so a reused holder reports its current
            // hit, and a tap before any bind does nothing.
            binding.root.setOnClickListener { onRootClick(this, it) }
            binding.options.setOnClickListener { onActionClick(this, it) }
        }

        fun bindHit(hit: Hit) {
            this.hit = hit

            super.applyTextSize(getTextSize(), binding.title, binding.timeInfo)
            binding.ivImage.loadImage(hit.imageUrl)
            binding.title.text = hit.title
            binding.timeInfo.bindInfo(hit.releaseDate, hit.duration, hit.contentType)
        }

        companion object {

            val layoutId = LayoutResources.item_media_hit

            private fun onRootClick(holder: MediaHitViewHolder, view: View) {
                holder.hit?.let {
                    holder.itemClickListener.onItemClick(it)
                }
            }

            private fun onActionClick(holder: MediaHitViewHolder, view: View) {
                holder.hit?.let {
                    // The options button reports the hit through the long-click callback and
                    // passes the tapped view along.
                    holder.itemClickListener.onItemLongClick(it, view, true)
                }
            }
        }
    }
}
