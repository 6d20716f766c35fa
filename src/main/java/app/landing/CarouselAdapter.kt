/*
 * Binds Story items into an endlessly scrolling carousel: onCreateViewHolder inflates a holder
 * wired to the shared click listener, and onBindViewHolder hands that holder the story at the
 * position together with the adapter's current text size. Each holder installs its click handlers
 * once in init. Those handlers look up the bound story only when tapped, so a recycled holder
 * reports whatever it was last bound to.
 */
package app.landing

import app.landing.item.InfiniteCarouselAdapter
import android.view.View
import android.view.ViewGroup
import com.pririfen.content.model.Story
import com.pririfen.settings.model.TextSize
import com.pririfen.ui.main.tab.LandingVH
import app.binding.ItemWatchCarouselBinding
import landing.item.BaseStoryLayoutVH
import app.resources.LayoutResources
import app.webview.inflateView
import app.webview.loadImage
import app.webview.setDecodedText

class CarouselAdapter(
    val itemClickListener: LandingVH.OnLandingItemClickListener,
) : InfiniteCarouselAdapter<Story, CarouselAdapter.CarouselViewHolder>(Story.DIFF_UTIL) {

    override fun onBindViewHolder(holder: CarouselViewHolder, position: Int) {
        // getTextSize() is read on every bind, so a changed size reaches each card as it is
        // rebound.
        holder.bindStory(getItem(position), getTextSize())
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarouselViewHolder =
        CarouselViewHolder.create(parent, itemClickListener)

    class CarouselViewHolder(
        view: View,
        itemClickListener: LandingVH.OnLandingItemClickListener,
    ) : BaseStoryLayoutVH(view, itemClickListener) {

        private val binding = ItemWatchCarouselBinding.bind(view)

        init {
            // The options icon reports the story through onViewClick with click = false, while a
            // tap anywhere else on the card goes to onItemChanged. Both handlers do nothing when
            // getStory() returns null.
            binding.ivOptions.setOnClickListener { onContentClick(this, itemClickListener, it) }
            itemView.setOnClickListener { onItemClick(this, itemClickListener, it) }
        }

        fun bindStory(story: Story, textSize: TextSize?) {
            // The base bindStory runs first, and the text size is applied before the category,
            // title and description are filled in. The category is set as plain text, while the
            // title and description go through setDecodedText.
            super.bindStory(story)
            applyTextSize(textSize, binding.tvCategory, binding.tvTitle, binding.tvDescription)
            binding.tvCategory.text = story.category
            binding.ivContent.loadImage(story.imageUrl)
            binding.tvTitle.setDecodedText(story.title)
            binding.tvDescription.setDecodedText(story.description)
        }

        companion object {
            private fun onContentClick(
                holder: CarouselViewHolder, listener: LandingVH.OnLandingItemClickListener, view: View,
            ) {
                holder.getStory()?.let { listener.onViewClick(view, it, click = false) }
            }

            private fun onItemClick(
                holder: CarouselViewHolder, listener: LandingVH.OnLandingItemClickListener, view: View,
            ) {
                holder.getStory()?.let(listener::onItemChanged)
            }

            fun create(
                parent: ViewGroup,
                itemClickListener: LandingVH.OnLandingItemClickListener,
            ): CarouselViewHolder = CarouselViewHolder(
                view = parent.inflateView(LayoutResources.item_watch_carousel),
                itemClickListener = itemClickListener,
            )
        }
    }
}
