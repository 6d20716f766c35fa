/*
 * Shows stories as rows with an image, a title, a time info view built from time distance,
 * duration and an icon, and a play icon that shows only when the story has a program to play. Taps
 * on the options view and on the row go to a ListenDirectionListener. The secondary constructor
 * adapts the landing listener to that interface. bindItems and each real row both go through the
 * companion's bindDirectionView. For bindItems, it fills the given view with the longest title,
 * time and duration strings and the listen icon, with no image and no play icon.
 */
package app.landing.section

import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemListenDirectionBinding
import app.landing.item.SectionListAdapter
import app.resources.DrawableIds
import app.resources.LayoutResources
import app.textsize.TextSizeHelper
import app.webview.inflateView
import app.webview.loadImage
import app.webview.longestString
import app.webview.setDecodedText
import com.pririfen.content.model.Story
import com.pririfen.settings.model.TextSize
import com.pririfen.ui.main.tab.LandingVH.OnLandingItemClickListener
import landing.item.BaseLayoutVH

class ListenDirectionAdapter(
    private val clickListener: ListenDirectionListener,
) : SectionListAdapter<Story, RecyclerView.ViewHolder>(Story.DIFF_UTIL) {

    /**
     * Callbacks the holder invokes with the story it last bound; nothing is called before the
     * first bind.
     */
    interface ListenDirectionListener {
        fun onPlayClick(view: View, story: Story)
        fun onItemClick(story: Story)
    }

    /** Play goes to the landing listener's onViewClick and a row tap to its onItemChanged. */
    constructor(listener: OnLandingItemClickListener) : this(object : ListenDirectionListener {
        // Always passes true as the third argument of onViewClick.
        override fun onPlayClick(view: View, story: Story) = listener.onViewClick(view, story, true)
        override fun onItemClick(story: Story) = listener.onItemChanged(story)
    })

    override fun getLayoutRes() = ListenDirectionViewHolder.getLayoutRes()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only returns ListenDirectionViewHolder through
        // createViewHolder.
        val listenOnViewHolder = holder as ListenDirectionViewHolder
        bindItem(listenOnViewHolder, position)
    }

    override fun bindItems(maxHeightView: View, list: List<Story>) {
        val viewBinding = ItemListenDirectionBinding.bind(maxHeightView)
        val longestTitle = list.mapNotNull { it.title }.longestString()
        // Each longest value is picked on its own, so the title, time and duration may come from
        // three different stories.
        val longestTime = list.mapNotNull { it.timeDistance }.longestString()
        val longestDuration = list.mapNotNull { it.duration }.longestString()
        // Passes an empty image URL, false so icPlay is hidden, and ic_listen as the icon in place
        // of any story's programIcon.
        ListenDirectionViewHolder.bindDirectionView(
            viewBinding, "", longestTitle, longestTime, longestDuration,
            false, DrawableIds.ic_listen, getTextSize()
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListenDirectionViewHolder {
        return ListenDirectionViewHolder.createViewHolder(parent, clickListener)
    }

    fun bindItem(holder: ListenDirectionViewHolder, position: Int) {
        holder.bind(getItem(position), getTextSize())
    }

    /** View holder for playable listen */
    class ListenDirectionViewHolder(
        view: View,
        itemClickListener: ListenDirectionListener,
    ) : BaseLayoutVH(view) {

        companion object {
            private val layoutRes = LayoutResources.item_listen_direction
            fun getLayoutRes() = layoutRes

            fun createViewHolder(
                parent: ViewGroup,
                itemClickListener: ListenDirectionListener,
            ): ListenDirectionViewHolder {
                val view = parent.inflateView(getLayoutRes())
                return ListenDirectionViewHolder(view, itemClickListener)
            }

            fun bindDirectionView(
                viewBinding: ItemListenDirectionBinding,
                imageUrl: String?,
                title: String?,
                timeDistance: String?,
                duration: String?,
                hasProgramToPlay: Boolean,
                programIcon: Int?,
                size: TextSize?,
            ) = viewBinding.apply {
                // Text size applies to the time info view too, so its text scales with the title.
                TextSizeHelper.applyTextSize(size, tvTitle, timeInfoView)
                ivContent.loadImage(imageUrl)
                tvTitle.setDecodedText(title)
                // Named argument icon; the null programIcon of a story is passed through as is.
                timeInfoView.bindInfo(timeDistance, duration, icon = programIcon)
                // isVisible = false sets GONE, so rows without a program to play reserve no space
                // for the icon.
                icPlay.isVisible = hasProgramToPlay
            }
        }

        /**
         * Null until bind runs; the click handlers read it and skip the callback while it is null.
         */
        private var story: Story? = null
        private val binding = ItemListenDirectionBinding.bind(view)

        init {
            // The options view, not icPlay, triggers the play callback.
            binding.ivOptions.setOnClickListener { onPlayClick(it, itemClickListener) }
            view.setOnClickListener { onItemClick(itemClickListener) }
        }

        fun bind(story: Story, size: TextSize?) {
            this.story = story
            // The play icon is driven by story.hasProgramToPlay(), so it differs per row.
            bindDirectionView(
                binding, story.imageUrl, story.title,
                story.timeDistance, story.duration, story.hasProgramToPlay(),
                story.programIcon, size
            )
        }

        private fun onPlayClick(view: View, itemClickListener: ListenDirectionListener) {
            story?.let { itemClickListener.onPlayClick(view, it) }
        }

        private fun onItemClick(itemClickListener: ListenDirectionListener) {
            story?.let { itemClickListener.onItemClick(it) }
        }
    }
}
