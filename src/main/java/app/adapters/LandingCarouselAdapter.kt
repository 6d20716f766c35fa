/*
 * Feeds a carousel of Story items through SectionListAdapter, using one layout both for real rows
 * and for the view handed to bindItems. Both paths end in CarouselViewHolder.bindDetails.
 * bindItems fills that view with the longest category, title, time, duration and author texts in
 * the list, while onBindViewHolder binds one story's own values. Each holder attaches its click
 * listeners once and looks up the bound story at tap time, sending thumbnail taps to onViewClick
 * and row taps to onItemChanged.
 */
package app.adapters

import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.binding.CarouselItemBinding
import landing.item.BaseStoryLayoutVH
import app.landing.item.SectionListAdapter
import app.navigation.BaseViewHolder
import app.textsize.TextSizeHelper
import app.resources.LayoutResources
import app.webview.inflateView
import app.webview.loadImage
import app.webview.longestString
import app.webview.setDecodedText
import com.pririfen.content.mapper.setFlag
import com.pririfen.content.model.Story
import com.pririfen.content.model.StoryType
import com.pririfen.settings.model.TextSize
import com.pririfen.ui.main.tab.LandingVH

class LandingCarouselAdapter(
    private val itemClickListener: LandingVH.OnLandingItemClickListener,
) : SectionListAdapter<Story, RecyclerView.ViewHolder>(Story.DIFF_UTIL) {
    /**
     * Read on each bind and in bindItems; setting it triggers no refresh here, so only rows bound
     * afterwards change.
     */
    var showTimeInfo: Boolean = true
        set

    /**
     * Passed along to bindDetails at each bind; the play icon itself is decided there from the
     * story's video and type.
     */
    var showPlayIcon: Boolean = true
        set

    override fun getLayoutRes(): Int =
        CarouselViewHolder.layoutRes

    // Fills the measuring view with the longest texts found in the list
    override fun bindItems(maxHeightView: View, list: List<Story>) {
        // The story whose title equals this text supplies the flag, program icon, type, release
        // date and author image; if no story matches, bindDetails returns and leaves the view
        // unchanged.
        val longestTitle = list.mapNotNull { it.title }.longestString()
        CarouselViewHolder.bindDetails(
            view = CarouselItemBinding.bind(maxHeightView),
            imageUrl = null,
            category = list.mapNotNull { it.category }.longestString(),
            title = longestTitle,
            timeDistance = list.mapNotNull { it.timeDistance }.longestString(),
            duration = list.mapNotNull { it.duration }.longestString(),
            authorName = list.mapNotNull { it.author?.name }.longestString(),
            type = null,
            showTimeInfo = showTimeInfo,
            showPlayIcon = showPlayIcon,
            story = list.find { it.title == longestTitle },
            textSize = getTextSize(),
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarouselViewHolder {
        return CarouselViewHolder.createViewHolder(parent = parent, itemClickListener = itemClickListener)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as CarouselViewHolder).bind(
            story = getItem(position),
            showTimeInfo = showTimeInfo,
            showPlayIcon = showPlayIcon,
            textSize = getTextSize(),
        )
    }

    class CarouselViewHolder(
        view: View,
        itemClickListener: LandingVH.OnLandingItemClickListener,
    ) : BaseStoryLayoutVH(view, itemClickListener) {
        private val binding = CarouselItemBinding.bind(view)

        /**
         * Set once per holder rather than per bind; getStory() is read at tap time, so taps follow
         * the story the holder was last bound to and do nothing while it returns null.
         */
        init {
            binding.thumbnail.setOnClickListener {
                getStory()?.let { itemClickListener.onViewClick(binding.thumbnail, it, true) }
            }
            itemView.setOnClickListener {
                getStory()?.let { itemClickListener.onItemChanged(it) }
            }
        }

        fun bind(story: Story, showTimeInfo: Boolean, showPlayIcon: Boolean, textSize: TextSize?) {
            bindStory(story)
            bindDetails(
                view = binding,
                imageUrl = story.imageUrl,
                category = story.category,
                title = story.title,
                timeDistance = story.timeDistance,
                duration = story.duration,
                authorName = story.author?.name,
                type = story.type,
                showTimeInfo = showTimeInfo,
                showPlayIcon = showPlayIcon,
                story = story,
                textSize = textSize,
            )
        }

        companion object {
            val layoutRes = LayoutResources.item_landing_direction_carousel

            fun bindDetails(
                view: CarouselItemBinding,
                imageUrl: String?,
                category: String?,
                title: String?,
                timeDistance: String?,
                duration: String?,
                authorName: String?,
                type: StoryType?,
                showTimeInfo: Boolean,
                showPlayIcon: Boolean,
                story: Story?,
                textSize: TextSize?,
            ) {
                // Without a story nothing is bound, leaving the view with its previous contents;
                // visible texts come from the string parameters, while flag, program icon, type,
                // release date and author image come from this story.
                val bindingSafe = story ?: return
                TextSizeHelper.applyTextSize(textSize, view.tvCategory, view.tvTitle, view.timeInfoView)
                view.tvCategory.isVisible = false
                view.timeInfoView.isVisible = showTimeInfo
                view.ivImage.loadImage(imageUrl)
                view.tvTitle.setDecodedText(title)
                view.tvIndicator.setFlag(bindingSafe)
                view.timeInfoView.bindInfo(
                    timeDistance = timeDistance,
                    duration = duration,
                    programIcon = bindingSafe.programIcon,
                    author = authorName,
                    type = bindingSafe.type,
                    releaseDate = bindingSafe.releaseDate,
                    authorImage = bindingSafe.author?.mediaImage,
                    hideTimeStamp = bindingSafe.fieldHideTimestamp,
                )
                // The play icon depends only on the story: for example, video null with type AUDIO
                // shows it, while video null with any other type hides it.
                if (bindingSafe.video != null || bindingSafe.type == StoryType.AUDIO) {
                    view.icPlay.isVisible = true
                } else {
                    view.icPlay.isVisible = false
                }
            }

            /**
             * Inflates layoutRes and wraps it; onCreateViewHolder builds holders only this way,
             * which keeps the cast in onBindViewHolder valid.
             */
            fun createViewHolder(
                parent: ViewGroup,
                itemClickListener: LandingVH.OnLandingItemClickListener,
            ): CarouselViewHolder {
                val view = parent.inflateView(layoutRes)
                return CarouselViewHolder(view, itemClickListener)
            }
        }
    }
}
