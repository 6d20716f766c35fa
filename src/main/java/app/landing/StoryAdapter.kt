/*
 * Shows listen stories in a section carousel built on SectionListAdapter. Each row is a
 * StoryViewHolder that passes the story to its base holder and fills title, image and time info,
 * including author, type and hide-timestamp, through the companion's bindStory. Besides binding
 * rows, the adapter is handed one extra view in bindItems and fills it from the whole list rather
 * than from a single item, using the same companion bindStory, so that view and the rows share one
 * layout and one way of being filled.
 */
package app.landing

import android.view.View
import android.view.ViewGroup
import app.binding.ListenCarouselItemBinding
import landing.item.BaseStoryLayoutVH
import app.navigation.BaseViewHolder
import app.textsize.TextSizeHelper
import app.resources.DrawableIds
import app.resources.LayoutResources
import app.landing.item.SectionListAdapter
import app.webview.inflateView
import app.webview.longestString
import app.webview.setDecodedText
import app.webview.setImageUrl
import com.pririfen.content.model.Story
import com.pririfen.content.model.StoryType
import com.pririfen.settings.model.TextSize
import com.pririfen.ui.main.tab.LandingVH.OnLandingItemClickListener

internal class StoryAdapter(
    private val itemClickListener: OnLandingItemClickListener
) : SectionListAdapter<Story, StoryAdapter.StoryViewHolder>(diffUtil = Story.DIFF_UTIL) {

    override fun onBindViewHolder(holder: StoryViewHolder, position: Int) {
        holder.bind(getItem(position), getTextSize())
    }

    override fun getLayoutRes(): Int {
        return StoryViewHolder.layoutRes
    }

    /**
     * Each text field is built from all items: mapNotNull drops nulls and the rest is reduced with
     * longestString(), so titles ["Hi", null, "Hello"] become ["Hi", "Hello"] before the
     * reduction. Image and type are passed as null, so this view gets no image URL and no story
     * type.
     */
    override fun bindItems(maxHeightView: View, list: List<Story>) {
        ListenCarouselItemBinding.bind(maxHeightView).let {
            StoryViewHolder.bindStory(
                binding = it,
                imageUrl = null,
                title = list.mapNotNull { it.title }.longestString(),
                timeDistance = list.mapNotNull { it.timeDistance }.longestString(),
                duration = list.mapNotNull { it.duration }.longestString(),
                authorName = list.mapNotNull { it.author?.name }.longestString(),
                type = null,
                textSize = getTextSize(),
                hideTimestamp = list.mapNotNull { it.fieldHideTimestamp }.longestString()
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoryViewHolder {
        return StoryViewHolder.create(parent, itemClickListener)
    }

    class StoryViewHolder(
        view: View,
        itemClickListener: OnLandingItemClickListener
    ) : BaseStoryLayoutVH(view, itemClickListener) {
        private val binding = ListenCarouselItemBinding.bind(view)

        init {
            binding.optionsIcon.setOnClickListener {
                getStory()?.let { story ->
                    itemClickListener.onViewClick(it, story, true)
                }
            }
            itemView.setOnClickListener {
                getStory()?.let { story ->
                    itemClickListener.onItemChanged(story)
                }
            }
        }

        fun bind(story: Story, textSize: TextSize?) {
            bindStory(story)

            // Qualified with the class name so it reaches the companion's nine-argument bindStory,
            // not the inherited bindStory(story) called just above; the arguments are positional
            // and must follow the companion's parameter order.
            StoryViewHolder.bindStory(
                binding,
                story.imageUrl,
                story.title,
                story.timeDistance,
                story.duration,
                story.author?.name,
                story.type,
                textSize,
                story.fieldHideTimestamp
            )
        }

        companion object {
            val layoutRes = LayoutResources.listen_direction_carousel_item_view

            fun bindStory(
                binding: ListenCarouselItemBinding,
                imageUrl: String?,
                title: String?,
                timeDistance: String?,
                duration: String?,
                authorName: String?,
                type: StoryType?,
                textSize: TextSize?,
                hideTimestamp: String?
            ) {
                // Only the title and time info receive the text size here.
                TextSizeHelper.applyTextSize(
                    textSize,
                    binding.tvTitle,
                    binding.timeInfo
                )

                // Unlike the other adapters, author name, story type and hide-timestamp are also
                // passed to bindInfo; type can be null, since bindItems passes null for it.
                binding.timeInfo.bindInfo(
                    timeDistance,
                    duration,
                    DrawableIds.ic_listen,
                    authorName,
                    type,
                    hideTimestamp = hideTimestamp,
                )
                binding.ivContent.setImageUrl(imageUrl)
                binding.tvTitle.setDecodedText(title)
            }

            fun create(
                parent: ViewGroup,
                itemClickListener: OnLandingItemClickListener
            ): StoryViewHolder {
                val view = parent.inflateView(layoutRes)
                return StoryViewHolder(view, itemClickListener)
            }

        }
    }
}
