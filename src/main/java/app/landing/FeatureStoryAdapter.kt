/*
 * Displays feature stories in a list: the adapter creates one holder per row from a fixed carousel
 * layout and, on each bind, passes the row's Story together with the adapter's current text size
 * to that holder. The holder passes the story to its base class, then fills image, category, title
 * and time info through the companion's bindFeatureStory, which works on any FeatureStoryBinding.
 * Click listeners are attached once per holder, not on each bind, and look up the story only when
 * a click happens, so a recycled holder reports whichever story it currently shows.
 */
package app.landing

import android.view.View
import android.view.ViewGroup
import app.binding.FeatureStoryBinding
import landing.item.BaseStoryLayoutVH
import app.navigation.BaseListAdapter
import app.navigation.BaseViewHolder
import app.textsize.TextSizeHelper
import app.resources.DrawableIds
import app.resources.LayoutResources
import app.webview.inflateView
import app.webview.loadImage
import app.webview.setDecodedText
import com.pririfen.content.model.Story
import com.pririfen.settings.model.TextSize
import com.pririfen.ui.main.tab.LandingVH.OnLandingItemClickListener

internal class FeatureStoryAdapter(private val itemClickListener: OnLandingItemClickListener) :
    BaseListAdapter<Story, FeatureStoryAdapter.FeatureStoryViewHolder>(diffCallback = Story.DIFF_UTIL) {

    class FeatureStoryViewHolder(view: View, itemClickListener: OnLandingItemClickListener): BaseStoryLayoutVH(view, itemClickListener) {
        private val binding = FeatureStoryBinding.bind(view)

        companion object {
            val layoutRes = LayoutResources.item_watch_feature_direction_carousel

            // Kept in the companion so it can be called with any FeatureStoryBinding, not only the
            // one a holder owns; text size is applied to the three text views first, then the
            // content is written.
            fun bindFeatureStory(
                binding: FeatureStoryBinding,
                imageUrl: String?,
                category: String?,
                title: String?,
                timeDistance: String?,
                duration: String?,
                textSize: TextSize?,
            ) {
                TextSizeHelper.applyTextSize(
                    textSize,
                    binding.category,
                    binding.tvTitle,
                    binding.timeInfo,
                )
                binding.ivContent.loadImage(imageUrl, true)
                // category and tvTitle are nullable in this binding, so when the layout lacks them
                // the text is simply not set and no error is raised.
                binding.category?.setDecodedText(category)
                binding.tvTitle?.setDecodedText(title)
                binding.timeInfo.bindInfo(
                    timeDistance,
                    duration,
                    DrawableIds.ic_watch,
                    isVideo = true,
                )
            }

            fun create(
                parent: ViewGroup,
                itemClickListener: OnLandingItemClickListener
            ): FeatureStoryViewHolder {
                val view = parent.inflateView(layoutRes)
                return FeatureStoryViewHolder(view, itemClickListener)
            }
        }

        init {
            binding.optionsIcon.setOnClickListener {
                // A click arriving before any story is bound finds getStory() null and does
                // nothing.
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
            // Passes the story to the base holder before the views are filled.
            bindStory(story)
            bindFeatureStory(
                binding,
                story.imageUrl,
                story.category,
                story.title,
                story.timeDistance,
                story.duration,
                textSize
            )
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): FeatureStoryViewHolder {
        return FeatureStoryViewHolder.create(parent, itemClickListener)
    }

    override fun onBindViewHolder(
        holder: FeatureStoryViewHolder,
        position: Int,
    ) {
        holder.bind(getItem(position), getTextSize())
    }
}
