/*
 * Shows stories as content cards in a section list, each with a category, a title, time and
 * duration info and an image. The card filling lives in a companion function shared by the
 * holder's bind and by bindItems. bindItems fills a separate measuring view with the longest text
 * of each field and no image. The holder stores its story through bindStory from its base class
 * and reads it back with getStory when the options icon or the card is tapped.
 */
package app.landing

import android.view.View
import android.view.ViewGroup
import app.binding.ContentCardBinding
import app.landing.item.SectionListAdapter
import app.navigation.BaseViewHolder
import app.textsize.TextSizeHelper
import app.resources.DrawableIds
import app.resources.LayoutResources
import app.webview.bindText
import app.webview.inflateView
import app.webview.loadImage
import app.webview.longestString
import com.pririfen.content.model.Story
import com.pririfen.settings.model.TextSize
import com.pririfen.ui.main.tab.LandingVH
import landing.item.BaseStoryLayoutVH

class TaxonomyStoryAdapter(
    private val clickListener: LandingVH.OnLandingItemClickListener,
) : SectionListAdapter<Story, TaxonomyStoryAdapter.StoryViewHolder>(Story.DIFF_UTIL) {

    class StoryViewHolder(
        view: View,
        itemClickListener: LandingVH.OnLandingItemClickListener
    ) : BaseStoryLayoutVH(view, itemClickListener) {

        private val binding = ContentCardBinding.bind(view)

        init {
            // The options icon sends a view click with the flag false, and a tap on the card sends
            // an item change; both do nothing while no story is stored.
            binding.optionsIcon.setOnClickListener { view ->

                getStory()?.let { story ->
                    itemClickListener.onViewClick(view, story, false)
                }
            }
            view.setOnClickListener {
                getStory()?.let(itemClickListener::onItemChanged)
            }
        }

        fun bind(story: Story, size: TextSize) = with(binding) {
            // bindStory runs first, so the story read by the click handlers matches the one the
            // card shows.
            bindStory(story)

            bindCard(
                binding = this,
                imageUrl = story.imageUrl,
                category = story.category,
                title = story.title,
                timeText = story.timeDistance,
                durationText = story.duration,
                size = size,
            )
        }

        companion object {
            /**
             * getLayoutRes reports this same layout, so the measuring view and the real cards are
             * laid out alike.
             */
            val layoutRes = LayoutResources.item_watch_direction_carousel

            fun bindCard(
                binding: ContentCardBinding,
                imageUrl: String?,
                category: String?,
                title: String?,
                timeText: String?,
                durationText: String?,
                size: TextSize,
            ) {
                binding.apply {

                    // Text size is applied before the texts are set, on real cards and the
                    // measuring view alike.
                    TextSizeHelper.applyTextSize(
                        size,
                        this.category,
                        this.tvTitle,
                        this.timeInfo,
                    )

                    this.ivContent.loadImage(imageUrl, withProgress = true)
                    this.category.setText(category)
                    this.tvTitle.bindText(title)
                    this.timeInfo.bindInfo(
                        time = timeText,
                        duration = durationText,
                        durationIcon = DrawableIds.ic_watch,
                        showDivider = true,
                    )
                }
            }

            fun create(
                parent: ViewGroup,
                itemClickListener: LandingVH.OnLandingItemClickListener
            ): StoryViewHolder {
                return StoryViewHolder(parent.inflateView(layoutRes), itemClickListener)
            }
        }
    }

    override fun getLayoutRes(): Int = StoryViewHolder.layoutRes

    // Binds the longest texts of all items so the view takes the tallest item's height
    override fun bindItems(maxHeightView: View, list: List<Story>) {
        // Each field is picked separately by longestString from the stories' non-null values, so
        // the texts may come from different stories; for example titles "Ab" and "Abcd" with
        // categories "Sports" and "TV" give "Abcd" and "Sports". The image is passed as null.
        StoryViewHolder.bindCard(
            binding = ContentCardBinding.bind(maxHeightView),
            imageUrl = null,
            category = list.mapNotNull(Story::category).longestString(),
            title = list.mapNotNull(Story::title).longestString(),
            timeText = list.mapNotNull(Story::timeDistance).longestString(),
            durationText = list.mapNotNull(Story::duration).longestString(),
            size = getTextSize(),
        )
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): StoryViewHolder = StoryViewHolder.create(parent, clickListener)

    override fun onBindViewHolder(holder: StoryViewHolder, position: Int) =
        holder.bind(getItem(position), getTextSize())

}
