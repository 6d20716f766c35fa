/*
 * Shows Story entries as thumbnail cells, and ListAdapter diffs each submitted list with
 * Story.DIFF_UTIL. Each holder keeps the story from its last bind. A tap wraps that story in a
 * TaxonomyListingViewHolder.TaxonomyItem and passes it to the listener's onItemChanged. Only the
 * thumbnail image is bound; no text is set.
 */
package app.discover

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.TaxonomyItemBinding
import app.resources.LayoutResources
import app.webview.inflateView
import app.webview.loadImage
import com.pririfen.content.model.Story
import com.pririfen.ui.main.tab.LandingVH
import com.pririfen.ui.main.tab.TaxonomyListingViewHolder

internal class TaxonomyAdapter(private val listener: LandingVH.OnLandingItemClickListener) :
    ListAdapter<Story, TaxonomyAdapter.TaxonomyViewHolder>(Story.DIFF_UTIL) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TaxonomyViewHolder {
        return TaxonomyViewHolder(parent.inflateView(LayoutResources.item_taxonomy), listener)
    }

    override fun onBindViewHolder(holder: TaxonomyViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    internal class TaxonomyViewHolder(itemView: View, private val listener: LandingVH.OnLandingItemClickListener) :
        RecyclerView.ViewHolder(itemView) {

        private var story: Story? = null
        private val binding = TaxonomyItemBinding.bind(itemView)

        init {
            // The story is read at tap time, so a recycled holder reports the story it shows now;
            // before the first bind a tap does nothing.
            itemView.setOnClickListener {
                story?.let {
                    listener.onItemChanged(TaxonomyListingViewHolder.TaxonomyItem(it))
                }
            }
        }

        fun bind(story: Story) {
            this.story = story
            binding.ivThumbnail.loadImage(story.imageUrl)
        }
    }
}
