/*
 * Shows stories in a carousel row, each with an image, a title, a description shown only on
 * tablets and a play icon that can be hidden. Real rows and the view handed to bindItems are both
 * filled by the companion's bindCarouselView. For bindItems, the longest title and description in
 * the list stand in for any one story. Taps on the options view and on the row go to the landing
 * click listener with the story the holder last bound. hidePlayIcon is read when holders are
 * created and again on each bind.
 */
package app.landing.section

import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.binding.VideoItemBinding
import app.landing.item.SectionListAdapter
import app.resources.LayoutResources
import app.textsize.TextSizeHelper
import app.webview.inflateView
import app.webview.isTablet
import app.webview.loadImage
import app.webview.longestString
import app.webview.setDecodedText
import com.pririfen.content.model.Story
import com.pririfen.settings.model.TextSize
import com.pririfen.ui.main.tab.LandingVH
import landing.item.BaseLayoutVH

class ListenCarouselAdapter(
    private val clickListener: LandingVH.OnLandingItemClickListener,
) : SectionListAdapter<Story, RecyclerView.ViewHolder>(Story.DIFF_UTIL) {

    /**
     * Read in two places: at bind time it sets the play icon's visibility, and at holder creation
     * it is captured in the options click handler as the flag for onViewClick. Changing it later
     * updates the icon on the next bind, but existing holders keep the flag they captured.
     */
    var hidePlayIcon: Boolean = false

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates ListenCarouselViewHolder
        // instances.
        bindItem(holder as ListenCarouselViewHolder, position)
    }

    override fun getLayoutRes() = ListenCarouselViewHolder.carouselLayoutRes

    override fun bindItems(maxHeightView: View, list: List<Story>) {
        val viewBinding = VideoItemBinding.bind(maxHeightView)
        // Null titles are dropped before the longest is picked.
        val longestTitle = list.mapNotNull { it.title }.longestString()
        val longestDescription = list.mapNotNull { it.description }.longestString()
        // No image URL is passed, so bindCarouselView loads a null URL into ivContent for this
        // view.
        ListenCarouselViewHolder.bindCarouselView(
            viewBinding, null, longestTitle, longestDescription, getTextSize(), hidePlayIcon
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListenCarouselViewHolder {
        return ListenCarouselViewHolder(
            parent.inflateView(ListenCarouselViewHolder.carouselLayoutRes),
            clickListener, hidePlayIcon
        )
    }


    fun bindItem(holder: ListenCarouselViewHolder, position: Int) {
        // The play icon's visibility follows the adapter's current hidePlayIcon on every bind.
        holder.bind(getItem(position), getTextSize(), hidePlayIcon)
    }

    class ListenCarouselViewHolder(
        view: View,
        itemClickListener: LandingVH.OnLandingItemClickListener,
        hidePlayIcon: Boolean
    ) : BaseLayoutVH(view) {

        private val binding: VideoItemBinding = VideoItemBinding.bind(view)

        /**
         * Stays null until the first bind, so taps before then do nothing.
         */
        private var story: Story? = null

        init {
            // The hidePlayIcon here is the constructor argument, fixed for this holder's lifetime:
            // with false, onViewClick gets true.
            binding.ivOptions.setOnClickListener { onPlayClick(it, itemClickListener, hidePlayIcon) }
            view.setOnClickListener { onItemClick(itemClickListener) }
        }

        fun bind(story: Story, size: TextSize?, hidePlayIcon: Boolean) {
            this.story = story
            bindCarouselView(
                binding, story.imageUrl, story.title, story.description, size, hidePlayIcon
            )
        }

        private fun onPlayClick(
            view: View,
            itemClickListener: LandingVH.OnLandingItemClickListener,
            hidePlayIcon: Boolean
        ) {
            story?.let { itemClickListener.onViewClick(view, it, !hidePlayIcon) }
        }

        private fun onItemClick(itemClickListener: LandingVH.OnLandingItemClickListener) {
            story?.let { itemClickListener.onItemChanged(it) }
        }

        companion object {
            private val layoutRes = LayoutResources.item_listen_carousel
            val carouselLayoutRes: Int
                get() = layoutRes

            fun bindCarouselView(
                viewBinding: VideoItemBinding,
                imageUrl: String?,
                title: String?,
                description: String?,
                size: TextSize?,
                hidePlayIcon: Boolean,
            ) = viewBinding.apply {
                TextSizeHelper.applyTextSize(size, tvTitle, tvDescription)
                // GONE rather than INVISIBLE, so a hidden icon takes no layout space.
                icPlay.visibility = if (hidePlayIcon) View.GONE else View.VISIBLE
                ivContent.loadImage(imageUrl)
                tvTitle.text = title
                // The description text is still set when the view is hidden on non-tablets.
                tvDescription.isVisible = tvDescription.context.isTablet()
                tvDescription.setDecodedText(description)
            }
        }
    }
}
