/*
 * Shows stories as numbered rows, each with a rank number, a decoded title, a thumbnail and story
 * info carrying the program icon, author name and avatar, story type and timestamp flag.
 * onBindViewHolder works out the number from the adapter position and passes it, with the story
 * and text size, to bindStory. bindStory records the story in the base holder and then calls the
 * shared bindView. bindItems sends the longest title, time and duration strings through the same
 * bindView. It numbers that measuring view with getStartPosition and passes no story, so every
 * story-derived info field is null there. Clicks fetch the story through getStory and pass it to
 * the listener.
 */
package app.landing

import android.view.View
import android.view.ViewGroup
import app.binding.NumberedStoryBinding
import app.landing.item.SectionListAdapter
import app.navigation.BaseViewHolder
import app.textsize.TextSizeHelper
import app.resources.LayoutResources
import app.webview.formatNumber
import app.webview.inflateView
import app.webview.loadImage
import app.webview.longestString
import app.webview.setDecodedText
import com.pririfen.content.model.Story
import com.pririfen.settings.model.TextSize
import com.pririfen.ui.main.tab.LandingVH.OnLandingItemClickListener
import landing.item.BaseStoryLayoutVH

class NumberedStoryAdapter(
    private val itemClickListener: OnLandingItemClickListener
) : SectionListAdapter<Story, NumberedStoryAdapter.NumberedStoryViewHolder>(Story.DIFF_UTIL) {

    override fun getLayoutRes(): Int = NumberedStoryViewHolder.layoutRes

    /**
     * With 5 stories, positions 0 to 4 show 1 to 5, and position 5 would show 1 again. The modulo
     * needs currentList to be non-empty.
     */
    override fun onBindViewHolder(holder: NumberedStoryViewHolder, position: Int) {
        // Numbers wrap around the size of the list.
        holder.bindStory(getItem(position), position % currentList.size + 1, getTextSize())
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NumberedStoryViewHolder {
        return NumberedStoryViewHolder.create(parent, itemClickListener)
    }

    /**
     * The measuring view gets its number from getStartPosition rather than from a row's rank. Each
     * longest string is chosen from the whole list on its own.
     */
    override fun bindItems(maxHeightView: View, list: List<Story>) {
        // Binds the longest texts so the view takes the height of the tallest item.
        NumberedStoryViewHolder.bindView(NumberedStoryBinding.bind(maxHeightView),
            getStartPosition(),
            null,
            list.mapNotNull { it.title }.longestString(),
            list.mapNotNull { it.timeDistance }.longestString(),
            list.mapNotNull { it.duration }.longestString(),
            null,
            getTextSize(),
        )
    }

    class NumberedStoryViewHolder(
        view: View,
        itemClickListener: OnLandingItemClickListener,
    ) : BaseStoryLayoutVH(view, itemClickListener) {

        companion object {
            val layoutRes = LayoutResources.item_listen_numbered

            /**
             * The programName argument fills tvTitle, and the caller passes the story title here.
             * Each mediaData field is read null-safely, so passing null mediaData sends null for
             * the icon, author name, type, avatar and timestamp flag.
             */
            fun bindView(
                binding: NumberedStoryBinding,
                position: Int,
                thumbnail: String?,
                programName: String?,
                timeInfo: String?,
                duration: String?,
                mediaData: Story?,
                textSize: TextSize?,
            ) {
                TextSizeHelper.applyTextSize(textSize,
                    binding.headline,
                    binding.tvTitle,
                    binding.story
                )

                binding.numberText.text = position.formatNumber()
                binding.tvTitle.setDecodedText(programName)
                binding.ivContent.loadImage(thumbnail)

                binding.story.bindInfo(
                    timeInfo = timeInfo,
                    duration = duration,
                    messageIcon = mediaData?.programIcon,
                    messageName = mediaData?.author?.name,
                    storyType = mediaData?.type,
                    avatarImage = mediaData?.author?.mediaImage,
                    hideTimestamp = mediaData?.fieldHideTimestamp
                )
            }

            fun create(parent: ViewGroup, itemClickListener: OnLandingItemClickListener): NumberedStoryViewHolder {
                return NumberedStoryViewHolder(
                    view = parent.inflateView(layoutRes),
                    itemClickListener = itemClickListener
                )
            }

            /**
             * Does nothing while getStory returns null. Otherwise it reports the story through
             * onItemChanged.
             */
            private fun handleItemClick(holder: NumberedStoryViewHolder, itemClickListener: OnLandingItemClickListener, view: View) {
                holder.getStory()?.let {
                    itemClickListener.onItemChanged(it)
                }
            }

            private fun handleMenuClick(holder: NumberedStoryViewHolder, itemClickListener: OnLandingItemClickListener, view: View) {
                holder.getStory()?.let {
                    itemClickListener.onViewClick(view, it, true)
                }
            }
        }

        /**
         * Bound once from the inflated view and reused on every rebind.
         */
        private val binding: NumberedStoryBinding = NumberedStoryBinding.bind(view)

        /**
         * The listeners are set once. They read the story only at click time, so they stay correct
         * after the holder is recycled.
         */
        init {
            itemView.setOnClickListener { handleItemClick(this, itemClickListener, it) }
            binding.threeDotsImageView.setOnClickListener { handleMenuClick(this, itemClickListener, it) }
        }

        /**
         * super.bindStory must run first so that getStory returns this story for later clicks.
         * newPos is the displayed number, not the adapter position.
         */
        fun bindStory(story: Story, newPos: Int, textSize: TextSize?) {
            super.bindStory(story)
            bindView(binding, newPos, story.imageUrl, story.title, story.timeDistance, story.duration, story, textSize)
        }
    }
}
