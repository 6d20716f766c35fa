/*
 * Shows stories in an infinite carousel as numbered watch rows, using the same item_watch_numbered
 * layout as the related-article adapter. onBindViewHolder wraps the position into a one-based
 * number. bindStory records the story in the base holder, applies the text size, and fills the
 * number, image, category, decoded title and story info with the clock shown. It has no bindItems
 * and no companion bindView, so all of its binding happens inside bindStory. Clicks fetch the
 * story through getStory and pass it to the listener.
 */
package app.landing

import android.view.View
import android.view.ViewGroup
import app.binding.NumberedItemBinding
import app.landing.item.InfiniteCarouselAdapter
import app.resources.LayoutResources
import app.webview.formatNumber
import app.webview.inflateView
import app.webview.loadImage
import app.webview.setDecodedText
import com.pririfen.content.model.Story
import com.pririfen.settings.model.TextSize
import com.pririfen.ui.main.tab.LandingVH.OnLandingItemClickListener
import landing.item.BaseStoryLayoutVH

class WatchStoryAdapter(
    private val itemClickListener: OnLandingItemClickListener
) : InfiniteCarouselAdapter<Story, WatchStoryAdapter.WatchStoryViewHolder>(Story.DIFF_UTIL) {
    /**
     * With 3 stories, position 7 gives 7 % 3 + 1 = 2, so the numbers repeat as the carousel keeps
     * going. This needs a non-empty currentList.
     */
    override fun onBindViewHolder(holder: WatchStoryViewHolder, position: Int) {
        // Numbers wrap around the size of the list.
        holder.bindStory(getItem(position), position % currentList.size + 1, getTextSize())
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WatchStoryViewHolder {
        return WatchStoryViewHolder.create(parent, itemClickListener)
    }


    class WatchStoryViewHolder(
        view: View,
        itemClickListener: OnLandingItemClickListener,
    ) : BaseStoryLayoutVH(view, itemClickListener) {
        companion object {
            /**
             * Inflates the same layout that WatchNumberedRelatedAdapter uses, which is why
             * NumberedItemBinding fits here.
             */
            fun create(parent: ViewGroup, itemClickListener: OnLandingItemClickListener): WatchStoryViewHolder {
                return WatchStoryViewHolder(
                    view = parent.inflateView(LayoutResources.item_watch_numbered),
                    itemClickListener = itemClickListener,
                )
            }

            /**
             * Does nothing while getStory returns null. Otherwise it reports the story through
             * onItemChanged.
             */
            fun handleItemClick(holder: WatchStoryViewHolder, itemClickListener: OnLandingItemClickListener, view: View) {
                holder.getStory()?.let {
                    itemClickListener.onItemChanged(it)
                }
            }

            fun handleMenuClick(holder: WatchStoryViewHolder, itemClickListener: OnLandingItemClickListener, view: View) {
                holder.getStory()?.let {
                    itemClickListener.onViewClick(view, it, true)
                }
            }
        }

        /**
         * Bound once from the inflated view and reused on every rebind.
         */
        private val binding: NumberedItemBinding = NumberedItemBinding.bind(view)

        /**
         * The listeners are set once and look up the story only when clicked.
         */
        init {
            itemView.setOnClickListener { handleItemClick(this, itemClickListener, it) }
            binding.threeDotsImageView.setOnClickListener { handleMenuClick(this, itemClickListener, it) }
        }

        /**
         * super.bindStory comes first so that getStory returns this story for clicks. The text
         * size is applied to the headline, title and info views before they are filled.
         */
        fun bindStory(story: Story, position: Int, textSize: TextSize?) {
            super.bindStory(story)
            applyTextSize(textSize, binding.headline, binding.tvTitle, binding.story)
            binding.numberText.text = position.formatNumber()
            binding.ivContent.loadImage(story.imageUrl, true)
            binding.headline.text = story.category
            binding.tvTitle.setDecodedText(story.title)

            // releaseDate is passed only here, next to the author, type and timestamp fields taken
            // from the story.
            binding.story.bindInfo(
                timeInfo = story.timeDistance,
                duration = story.duration,
                messageIcon = story.programIcon,
                messageName = story.author?.name,
                storyType = story.type,
                releaseDate = story.releaseDate,
                avatarImage = story.author?.mediaImage,
                hideTimestamp = story.fieldHideTimestamp,
                showClock = true,
            )
        }
    }
}
