/*
 * Shows Story items as numbered entries in a section list, each with a 1-based rank, image, title
 * and time row. onBindViewHolder computes the rank from getRealPosition and passes it, with the
 * story and the adapter's text size, to bindStory. bindStory stores the story and calls the
 * companion bindItem. bindItems calls that same bindItem for the extra view the base class
 * supplies, using strings chosen across all stories. Unlike the other adapters here, the click
 * handlers are instance methods that read the holder's own story field.
 */
package app.landing

import app.landing.item.SectionListAdapter
import android.view.View
import android.view.ViewGroup
import com.pririfen.content.model.Story
import com.pririfen.content.model.StoryType
import com.pririfen.settings.model.TextSize
import com.pririfen.ui.main.tab.LandingVH
import app.binding.NumberedItemBinding
import landing.item.BaseLayoutVH
import app.resources.DrawableIds
import app.resources.LayoutResources
import app.textsize.TextSizeHelper
import app.webview.inflateView
import app.webview.loadImage
import app.webview.longestString
import app.webview.setDecodedText
import app.webview.toDisplayString

class WatchNumberedAdapter(
    private val itemClickListener: LandingVH.OnLandingItemClickListener,
) : SectionListAdapter<Story, WatchNumberedAdapter.NumberedViewHolder>(Story.DIFF_UTIL) {

    override fun onBindViewHolder(holder: NumberedViewHolder, position: Int) {
        // The rank is getRealPosition(position) + 1, so a real position of 0 shows as 1 and a real
        // position of 9 shows as 10.
        holder.bindStory(getItem(position), getRealPosition(position) + 1, getTextSize())
    }

    override fun getLayoutRes() = NumberedViewHolder.LAYOUT_ID

    /**
     * number is 0, and the image and type are null. Every text field, including
     * fieldHideTimestamp, is the longestString of the non-null values across the list.
     */
    override fun bindItems(maxHeightView: View, list: List<Story>) {
        NumberedViewHolder.bindItem(
            binding = NumberedItemBinding.bind(maxHeightView),
            number = 0,
            imageUrl = null,
            category = list.mapNotNull { it.category }.longestString(),
            title = list.mapNotNull { it.title }.longestString(),
            timeDistance = list.mapNotNull { it.timeDistance }.longestString(),
            duration = list.mapNotNull { it.duration }.longestString(),
            authorName = list.mapNotNull { it.author?.name }.longestString(),
            type = null,
            textSize = getTextSize(),
            timestamp = list.mapNotNull { it.fieldHideTimestamp }.longestString(),
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NumberedViewHolder =
        NumberedViewHolder.create(parent, itemClickListener)

    class NumberedViewHolder(
        view: View,
        private val itemClickListener: LandingVH.OnLandingItemClickListener,
    ) : BaseLayoutVH(view) {
        private val binding = NumberedItemBinding.bind(view)

        // This stays null until bindStory first runs, so taps before then are ignored. It is
        // replaced on every bind, so a recycled holder reports its current story.
        private var story: Story? = null

        init {
            binding.optionsIcon.setOnClickListener { onContentClick(it) }
            view.setOnClickListener { onItemClick(it) }
        }

        private fun onContentClick(view: View) {
            // The options icon passes true as the third argument of onViewClick, matching click =
            // true in DirectionCarouselAdapter.
            story?.let { itemClickListener.onViewClick(view, it, true) }
        }

        private fun onItemClick(view: View) {
            story?.let { itemClickListener.onItemChanged(it) }
        }

        fun bindStory(story: Story, number: Int, textSize: TextSize?) {
            this.story = story
            bindItem(
                binding = binding,
                number = number,
                imageUrl = story.imageUrl,
                category = story.category,
                title = story.title,
                timeDistance = story.timeDistance,
                duration = story.duration,
                authorName = story.author?.name,
                type = story.type,
                textSize = textSize,
                timestamp = story.fieldHideTimestamp,
            )
        }

        companion object {
            val LAYOUT_ID = LayoutResources.item_watch_numbered

            fun create(
                parent: ViewGroup,
                itemClickListener: LandingVH.OnLandingItemClickListener,
            ): NumberedViewHolder =
                NumberedViewHolder(parent.inflateView(LAYOUT_ID), itemClickListener)

            fun bindItem(
                binding: NumberedItemBinding,
                number: Int,
                imageUrl: String?,
                category: String?,
                title: String?,
                timeDistance: String?,
                duration: String?,
                authorName: String?,
                type: StoryType?,
                textSize: TextSize?,
                timestamp: String?,
            ) {
                // Text size is applied to the title and the time row before either is filled.
                TextSizeHelper.applyTextSize(textSize, binding.tvTitle, binding.timeInfo)

                // The rank goes through toDisplayString rather than being assigned as an Int.
                // bindItems reaches this line with 0.
                binding.numberText.text = number.toDisplayString()

                // The formatted timestamp comes from fieldHideTimestamp and is passed alongside
                // the time distance, duration, author name and story type.
                binding.timeInfo.bindInfo(
                    timeText = timeDistance,
                    duration = duration,
                    iconId = DrawableIds.ic_watch,
                    authorName = authorName,
                    formattedTimestamp = timestamp,
                    storyType = type,
                    showIcon = true,
                )

                binding.ivContent.loadImage(imageUrl)
                binding.tvTitle.setDecodedText(title)
            }
        }
    }
}
