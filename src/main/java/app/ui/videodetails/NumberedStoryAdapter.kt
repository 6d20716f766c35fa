/*
 * Runs a story carousel for the video details screen on top of InfiniteCarouselAdapter, with an
 * optional rank number on each card. onBindViewHolder turns the adapter position into a number
 * from 1 to the list size. It hands that number, showNumbers and the text size to
 * NumberedStoryViewHolder.bind. Each holder sets its click listeners once and reads its story
 * field at tap time. Row taps go to onItemClick, and options taps go to onShare with the numbered
 * flag set to true.
 */
package app.ui.videodetails

import android.view.View
import android.view.ViewGroup
import app.binding.NumberedItemBinding
import app.landing.item.InfiniteCarouselAdapter
import app.resources.LayoutResources
import app.webview.formatNumber
import app.webview.inflateView
import app.webview.loadStoryImage
import app.webview.setDecodedText
import com.pririfen.content.model.Story
import com.pririfen.settings.model.TextSize
import com.pririfen.ui.main.video_details.VideoDetailsVH
import landing.item.BaseLayoutVH

class NumberedStoryAdapter(private val clickListener: VideoDetailsVH.OnVideoDetailClick) :
    InfiniteCarouselAdapter<Story, NumberedStoryAdapter.NumberedStoryViewHolder>(Story.DIFF_UTIL) {

    /**
     * Read at every bind and has no setter logic, so changing it only affects rows bound
     * afterwards.
     */
    var showNumbers = false

    class NumberedStoryViewHolder(
        view: View,
        private val clickListener: VideoDetailsVH.OnVideoDetailClick
    ) : BaseLayoutVH(view) {

        private val binding = NumberedItemBinding.bind(view)
        var story: Story? = null

        /**
         * Listeners are set once per holder. They use whatever story is bound when the tap happens
         * and do nothing before the first bind.
         */
        init {
            itemView.setOnClickListener { handleItemClick(it) }
            binding.options.setOnClickListener { handleViewClick(it) }
        }

        fun bind(story: Story, number: Int, showNumbers: Boolean, textSize: TextSize) {
            this.story = story
            applyTextSize(textSize, binding.category, binding.title, binding.timeInfo)

            // The number is cleared rather than left alone, since a reused view could still carry
            // the last card's number.
            if (showNumbers) {
                binding.number.text = number.formatNumber()
            } else {
                binding.number.text = ""
            }

            binding.image.loadStoryImage(story.imageUrl, true)
            binding.category.text = story.category
            binding.title.setDecodedText(story.title)

            val timeInfo = binding.timeInfo
            // isNumbered and showIndicator are true for every card, whatever showNumbers is.
            timeInfo.bindInfo(
                timeDistance = story.timeDistance,
                duration = story.duration,
                iconId = story.programIcon,
                accountName = story.author?.name,
                type = story.type,
                isNumbered = true,
                releaseDate = story.releaseDate,
                showIndicator = true,
                mediaImage = story.author?.mediaImage,
                fieldHideTimestamp = story.fieldHideTimestamp
            )
        }

        private fun handleItemClick(view: View) {
            story?.let { clickListener.onItemClick(it) }
        }

        private fun handleViewClick(view: View) {
            // The third argument, true, marks the share as coming from the numbered carousel.
            story?.let { clickListener.onShare(view, it, true) }
        }

        companion object {
            /**
             * Inflates the numbered item layout into parent and wraps it with the listener.
             */
            fun create(parent: ViewGroup, clickListener: VideoDetailsVH.OnVideoDetailClick): NumberedStoryViewHolder {
                val view = parent.inflateView(LayoutResources.item_watch_numbered)
                return NumberedStoryViewHolder(view, clickListener)
            }
        }
    }

    override fun onBindViewHolder(holder: NumberedStoryViewHolder, position: Int) {
        // The number wraps with the list. For 5 stories, position 12 gives 12 % 5 + 1 = 3, so
        // every lap of the endless carousel repeats 1 to 5.
        holder.bind(getItem(position), position % currentList.size + 1, showNumbers, getTextSize())
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        NumberedStoryViewHolder.create(parent, clickListener)

    // The listing's rows are stories; the callback runs once the list is committed.
    fun submitStories(stories: List<Any>, commitCallback: Runnable) =
        submitList(stories.filterIsInstance<Story>(), commitCallback)

    // The carousel's start: near the middle of the endless rows, showing the first story.
    fun getMiddleStartPosition(): Int = getStartPosition()
}
