/*
 * Lists HomeStory rows as featured story cards with a title, flag indicator, optional image, play
 * icon and time/author info. Every row uses the same holder and layout; each item's showImage
 * value only chooses the view type. Taps on the card and on its options button go to
 * ItemClickListener with the row's Story.
 */
package app.discover

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.FeaturedStoryBinding
import app.navigation.BaseListAdapter
import app.navigation.BaseViewHolder
import app.resources.LayoutResources
import app.webview.inflateView
import app.webview.loadImageOrHide
import app.webview.setDecodedText
import com.pririfen.content.mapper.setFlag
import com.pririfen.content.model.HomeStory
import com.pririfen.content.model.Story
import com.pririfen.settings.model.TextSize

internal class FeaturedStoryAdapter(private val itemClickListener: ItemClickListener) :
    BaseListAdapter<HomeStory, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    /** Whether the rows show their label; set by the holder before the data is submitted. */
    var labelDisplay: Boolean = true

    companion object {
        /**
         * Both checks use whole-object equality. Any changed item therefore counts as a different
         * item, so it is removed and re-inserted rather than updated in place.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<HomeStory>() {
            override fun areItemsTheSame(oldItem: HomeStory, newItem: HomeStory): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: HomeStory, newItem: HomeStory): Boolean {
                return oldItem == newItem
            }
        }
    }

    interface ItemClickListener {
        fun onStoryClick(story: Story)
        fun onStoryOptionsClick(view: View, story: Story)
    }

    /**
     * The showImage value becomes the view type. onCreateViewHolder ignores it, so distinct values
     * only keep holders in separate recycling pools.
     */
    override fun getItemViewType(position: Int): Int {
        return getItem(position).showImage
    }

    class FeaturedStoryViewHolder(v: View, private val itemClickListener: ItemClickListener) : BaseViewHolder(v) {

        private val binding = FeaturedStoryBinding.bind(v)
        private var story: Story? = null

        companion object {
            val LAYOUT_RES = LayoutResources.item_featured_story
        }

        private fun onRootClick(story: Story, view: View) {
            itemClickListener.onStoryClick(story)
        }

        private fun onOptionsClick(story: Story, anchorView: View) {
            itemClickListener.onStoryOptionsClick(anchorView, story)
        }

        fun bind(item: HomeStory, position: Int, textSize: TextSize) {
            // Text size is applied on each bind, before any content is set.
            super.applyTextSize(textSize, binding.tvTitle, binding.tvCategory, binding.brief, binding.timeInfoView)

            story = item.story

            with(item.story) {
                // Title and time info are forced visible on each bind because holders are reused.
                binding.tvTitle.visibility = View.VISIBLE
                binding.timeInfoView.visibility = View.VISIBLE

                binding.tvTitle.setDecodedText(this.title)
                // The category view is always hidden here, whatever the story holds.
                binding.tvCategory.visibility = View.GONE
                binding.tvIndicator.setFlag(this)
                binding.ivImage.loadImageOrHide(imageUrl)

                if (binding.ivImage.visibility == View.GONE) {
                    binding.icPlay.visibility = View.GONE
                }

                // The play icon depends only on whether the story has a video.
                binding.icPlay.visibility = if (video == null) View.GONE else View.VISIBLE

                // Inside with, this refers to the Story, so both listeners capture the story of
                // the current bind. They are replaced on every rebind.
                binding.root.setOnClickListener { onRootClick(this, it) }
                binding.options.setOnClickListener { onOptionsClick(this, it) }
                // Author fields are read with safe calls, so a story with no author passes null
                // name and image.
                binding.timeInfoView.bindInfo(
                    timeDistance = timeDistance,
                    time = duration,
                    publisherImage = programIcon,
                    authorName = author?.name,
                    storyType = type,
                    releaseDate = releaseDate,
                    authorImage = author?.mediaImage,
                    fieldHideTimestamp = fieldHideTimestamp
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return FeaturedStoryViewHolder(
            parent.inflateView(FeaturedStoryViewHolder.LAYOUT_RES),
            itemClickListener
        )
    }

    /**
     * The cast holds because onCreateViewHolder returns a FeaturedStoryViewHolder for every view
     * type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as FeaturedStoryViewHolder).bind(getItem(position), position, getTextSize())
    }
}
