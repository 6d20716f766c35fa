/*
 * Shows a story with a thumbnail image, title, HTML brief and a time/author info line. The
 * category label is hidden once in init. Each bind first lets the base class bind the story, then
 * applies text size. It then sets the title and an optional color, loads the image and fills the
 * brief. Finally it passes timing, duration, an icon and author details to the info view. The base
 * class receives the image view through getImageViews.
 */
package landing.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.binding.ItemWatchFeatureThumbnailStoryContentBinding
import app.landing.item.WatchFeatureThumbnailStoryItem
import app.resources.ColorIds
import app.resources.DrawableIds
import app.resources.LayoutResources
import app.webview.loadImageOrPlaceholder
import app.webview.setDecodedText
import com.pririfen.ui.main.tab.LandingVH
import com.pririfen.ui.main.tab.LandingVH.OnLandingItemClickListener

class ThumbnailStoryHolder(view: View, itemClickListener: OnLandingItemClickListener) :
    BaseStoryVH(view, itemClickListener) {
    private val binding = ItemWatchFeatureThumbnailStoryContentBinding.bind(view)

    override fun getImageViews(): List<View?>? =
        listOf(binding.ivImage)

    init {
        // Hidden once here; bind never shows it again, although it still receives text size.
        binding.categoryText.visibility = View.GONE
    }

    override fun bind(item: WatchFeatureThumbnailStoryItem) {
        val story = item.story
        // The base class binds the story first; the views set below are written after it.
        bindStory(story)

        super.applyTextSize(
            getTextSize(),
            binding.titleText,
            binding.categoryText,
            binding.briefText,
            binding.timeInfoView,
        )
        binding.titleText.setDecodedText(story.title)
        // The title color changes only when the item supplies one. With null, the view keeps the
        // color it already had.
        item.textColor?.let {
            binding.titleText.setTextColor(it)
        }
        binding.ivImage.loadImageOrPlaceholder(story.imageUrl, true)

        // briefText is nullable, so with no such view the description and its color are skipped.
        binding.briefText?.setHtmlText(story.description)
        binding.briefText?.setTextColor(ContextCompat.getColor(itemView.context, ColorIds.watch_title_color))

        // The play icon is hidden when the image view ends up GONE after the load call.
        if (binding.ivImage.visibility == View.GONE) {
            binding.icPlay.visibility = View.GONE
        }

        // The author name and image resolve to null when the story has no author.
        binding.timeInfoView.bindInfo(
            story.timeDistance,
            story.duration,
            DrawableIds.ic_watch,
            story.author?.name,
            imageUrl = story.author?.mediaImage,
            shouldShowIcon = true,
        )
    }

    companion object Factory {
        val layoutId = LayoutResources.item_watch_feature_thumbnail_story_content

        fun create(parent: ViewGroup, itemClickListener: OnLandingItemClickListener): LandingVH {
            // Inflated with the parent for layout params but not attached; the RecyclerView
            // attaches it.
            val view = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
            return ThumbnailStoryHolder(view, itemClickListener)
        }
    }
}
