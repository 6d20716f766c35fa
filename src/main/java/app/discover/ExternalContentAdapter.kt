/*
 * Binds stories into an infinite carousel of external content cards showing title, thumbnail and
 * category. Each holder keeps the last story bound to it. On tap it wraps that story in
 * ExternalContentCarouselVH.ExternalContent before passing it to the shared listener, rather than
 * passing the story itself.
 */
package app.discover

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ExternalContentBinding
import app.landing.item.InfiniteCarouselAdapter
import app.resources.LayoutResources
import app.webview.inflateView
import app.webview.loadImage
import com.pririfen.content.model.Story
import com.pririfen.ui.main.tab.ExternalContentCarouselVH
import com.pririfen.ui.main.tab.LandingVH

internal class ExternalContentAdapter(
    private val itemClickListener: LandingVH.OnLandingItemClickListener
) : InfiniteCarouselAdapter<Story, ExternalContentAdapter.ExternalContentViewHolder>(Story.DIFF_UTIL) {

    class ExternalContentViewHolder(itemView: View, private val onItemClickListener: LandingVH.OnLandingItemClickListener) :
        RecyclerView.ViewHolder(itemView) {

        private val binding = ExternalContentBinding.bind(itemView)
        /**
         * Null until the first bind, so taps before then are ignored.
         */
        private var story: Story? = null

        init {
            binding.root.setOnClickListener(::onRootClick)
        }

        private fun onRootClick(itemView: View) {
            story?.let { onItemClickListener.onItemChanged(ExternalContentCarouselVH.ExternalContent(it)) }
        }

        fun bind(item: Story) {
            story = item

            // The title and category are set as plain text, not through setDecodedText as the
            // other adapters in this package do.
            binding.title.text = item.title
            binding.ivThumbnail.loadImage(item.imageUrl)
            binding.category.text = item.category
        }
    }

    override fun onBindViewHolder(holder: ExternalContentViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExternalContentViewHolder {
        return ExternalContentViewHolder(parent.inflateView(LayoutResources.item_external_content), itemClickListener)
    }
}
