/*
 * Thumbnail story row. bind hands the story to BaseStoryVH for clicks and badges, then fills in
 * the title, image, and a time-info line with duration and author, and shows or hides the divider.
 * The title colour and the divider are set on every bind, so recycled rows don't keep an earlier
 * item's state.
 */
package landing.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import app.binding.ItemThumbnailStoryCommonBinding
import app.landing.item.WatchThumbnailStory
import app.resources.DrawableIds
import app.resources.LayoutResources
import app.webview.isTablet
import app.webview.loadImageOrPlaceholder
import app.webview.setDecodedText
import com.pririfen.ui.main.tab.LandingVH

class ThumbnailStoryVH(
    view: View,
    itemClickListener: LandingVH.OnLandingItemClickListener
) : BaseStoryVH(view, itemClickListener) {

    private val binding = ItemThumbnailStoryCommonBinding.bind(view)
    /**
     * Captured from the inflated layout, so a row whose item has no colour returns to it after
     * showing a coloured one.
     */
    private val defaultTitleColors = binding.tvTitle.textColors

    init {
        // Hidden once here and never shown again by bind.
        binding.tvCategory.visibility = View.GONE
    }

    override fun bind(item: WatchThumbnailStory) {
        val story = item.story
        bindStory(story)

        applyTextSize(getTextSize(), binding.tvTitle, binding.tvCategory, binding.timeInfoView)

        binding.tvTitle.setDecodedText(story.title)
        item.textColor?.let { binding.tvTitle.setTextColor(it) } ?: binding.tvTitle.setTextColor(defaultTitleColors)

        binding.ivImage.loadImageOrPlaceholder(story.imageUrl, true)
        // Checked after loading, since the loader can leave the image GONE. In that case the play
        // icon is hidden as well.
        if (binding.ivImage.visibility == View.GONE) {
            binding.icPlay.visibility = View.GONE
        }

        binding.timeInfoView.bindInfo(
            timeDistance = story.timeDistance,
            views = story.duration,
            imageView = DrawableIds.ic_watch,
            category = story.author?.name,
            mediaUrl = story.author?.mediaImage,
            isMediaLarge = true
        )

        val context = binding.root.context
        // Only the item at index 1 on a tablet loses its divider. Index 0 on a tablet, or any
        // index on a phone, shows it.
        if (context.isTablet() && item.index == 1) {
            binding.divider.visibility = View.GONE
        } else {
            binding.divider.visibility = View.VISIBLE
        }
    }

    override fun getImageViews(): List<View> {
        return listOf(binding.ivImage)
    }

    companion object factory {

        @LayoutRes
        fun getThumbnailLayout(): Int =
            LayoutResources.item_thumbnail_story_common

        fun create(
            parent: ViewGroup,
            itemClickListener: LandingVH.OnLandingItemClickListener
        ): LandingVH {
            val view = LayoutInflater.from(parent.context)
                .inflate(getThumbnailLayout(), parent, false)
            return ThumbnailStoryVH(view, itemClickListener)
        }
    }
}
