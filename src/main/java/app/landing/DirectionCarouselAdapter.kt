/*
 * Shows Story items as content cards in a section list, and also fills one extra card that the
 * base class passes in as maxHeightView. Real cards and that extra card share one companion
 * bindItem. bindStory feeds it one story's fields, while bindItems feeds it strings chosen across
 * the whole list, with no image or type. The two flags and the text size apply to the whole
 * adapter and are read on each bind. Each holder's click handlers are set once and resolve the
 * story at tap time.
 */
package app.landing

import app.landing.item.SectionListAdapter
import android.view.View
import android.view.ViewGroup
import com.pririfen.content.model.Story
import com.pririfen.content.model.StoryType
import com.pririfen.settings.model.TextSize
import com.pririfen.ui.main.tab.LandingVH
import app.binding.ContentCardBinding
import landing.item.BaseStoryLayoutVH
import app.resources.DrawableIds
import app.resources.LayoutResources
import app.textsize.TextSizeHelper
import app.webview.inflateView
import app.webview.loadImage
import app.webview.longestString
import app.webview.setDecodedText

class DirectionCarouselAdapter(val itemClickListener: LandingVH.OnLandingItemClickListener) :
        SectionListAdapter<Story, DirectionCarouselAdapter.DirectionCarouselViewHolder>(Story.DIFF_UTIL) {
    /**
     * These adapter-wide switches are read during every bind. Assigning them does not by itself
     * rebind cards already on screen.
     */
    var showThumbnailOverlay: Boolean = true
    var showTimeInfo: Boolean = true

    override fun onBindViewHolder(holder: DirectionCarouselViewHolder, position: Int) {
        holder.bindStory(getItem(position), showThumbnailOverlay, showTimeInfo, getTextSize())
    }

    override fun getLayoutRes() = DirectionCarouselViewHolder.LAYOUT_ID

    /**
     * Each field is the longestString of the non-null values across all stories; for example,
     * titles "A", null and "Breaking" reduce over ["A", "Breaking"]. Unlike a normal bind,
     * imageUrl and type are null and expandTitleLines is true.
     */
    override fun bindItems(maxHeightView: View, list: List<Story>) {
        DirectionCarouselViewHolder.bindItem(
            binding = ContentCardBinding.bind(maxHeightView),
            imageUrl = null,
            category = list.mapNotNull { it.category }.longestString(),
            title = list.mapNotNull { it.title }.longestString(),
            timeDistance = list.mapNotNull { it.timeDistance }.longestString(),
            duration = list.mapNotNull { it.duration }.longestString(),
            authorName = list.mapNotNull { it.author?.name }.longestString(),
            type = null,
            showOverlay = showThumbnailOverlay,
            showTimeInfo = showTimeInfo,
            textSize = getTextSize(),
            expandTitleLines = true,
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DirectionCarouselViewHolder =
        DirectionCarouselViewHolder.create(parent, itemClickListener)

    class DirectionCarouselViewHolder(
        view: View,
        itemClickListener: LandingVH.OnLandingItemClickListener,
    ) : BaseStoryLayoutVH(view, itemClickListener) {
        private val binding = ContentCardBinding.bind(view)

        init {
            // The options icon reports through onViewClick with click = true, and a tap on the
            // card goes to onItemChanged. Either tap is ignored when getStory() returns null.
            binding.optionsIcon.setOnClickListener { onContentClick(this, itemClickListener, it) }
            itemView.setOnClickListener { onItemClick(this, itemClickListener, it) }
        }

        fun bindStory(
            story: Story,
            showOverlay: Boolean,
            showTimeInfo: Boolean,
            textSize: TextSize?,
        ) {
            // The base bindStory runs before bindItem. expandTitleLines is false here, so the
            // five-line minimum applies only to the card filled by bindItems.
            super.bindStory(story)
            bindItem(
                binding,
                story.imageUrl,
                story.category,
                story.title,
                story.timeDistance,
                story.duration,
                story.author?.name,
                story.type,
                showOverlay,
                showTimeInfo,
                textSize,
                expandTitleLines = false,
            )
        }

        companion object {
            val LAYOUT_ID = LayoutResources.item_watch_direction_carousel

            private fun onContentClick(
                holder: DirectionCarouselViewHolder,
                listener: LandingVH.OnLandingItemClickListener,
                view: View
            ) {
                holder.getStory()?.let { listener.onViewClick(view, it, click = true) }
            }

            private fun onItemClick(
                holder: DirectionCarouselViewHolder,
                listener: LandingVH.OnLandingItemClickListener,
                view: View
            ) {
                holder.getStory()?.let(listener::onItemChanged)
            }

            fun create(
                parent: ViewGroup,
                itemClickListener: LandingVH.OnLandingItemClickListener,
            ): DirectionCarouselViewHolder =
                DirectionCarouselViewHolder(
                    view = parent.inflateView(LAYOUT_ID),
                    itemClickListener = itemClickListener)

            fun bindItem(
                binding: ContentCardBinding,
                imageUrl: String?,
                category: String?,
                title: String?,
                timeDistance: String?,
                duration: String?,
                authorName: String?,
                type: StoryType?,
                showOverlay: Boolean,
                showTimeInfo: Boolean,
                textSize: TextSize?,
                expandTitleLines: Boolean,
            ) {
                // Text size is applied before the time row is bound and the title text is set.
                TextSizeHelper.applyTextSize(textSize, binding.tvTitle, binding.timeInfoView)
                // When showTimeInfo is false, the row is hidden and bindInfo is skipped, so the
                // row keeps its old content until a later bind with showTimeInfo true refreshes
                // it.
                binding.timeInfoView.visibility = if (showTimeInfo) View.VISIBLE else View.GONE
                if (showTimeInfo) {
                    binding.timeInfoView.bindInfo(
                        timeText = timeDistance,
                        duration = duration,
                        iconId = DrawableIds.ic_watch,
                        authorName = authorName,
                        storyType = type,
                        showIcon = true,
                    )
                }
                binding.ivContent.loadImage(imageUrl, true)
                // lineCount is read right after the text is set. On a TextView that has not been
                // laid out yet, lineCount is 0, so such a view also passes the five-line check.
                binding.tvTitle.setDecodedText(title)

                // Keeps the title at least five lines tall
                if (expandTitleLines && binding.tvTitle.lineCount < 5) binding.tvTitle.setLines(5)
            }
        }
    }
}
