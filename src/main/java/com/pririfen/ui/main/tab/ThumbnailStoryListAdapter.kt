/*
 * Feeds Story items into common thumbnail rows through a ListAdapter. Taps on the options icon and
 * on the whole row report the story that bind set most recently. onBindViewHolder passes the
 * adapter position and a tablet check from the holder's context, and bindStory uses them to set
 * the divider. A row's look therefore depends on its position as well as on its story.
 */
package com.pririfen.ui.main.tab

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemThumbnailStoryCommonBinding
import com.pririfen.content.model.Story
import app.resources.LayoutResources
import app.webview.isTablet
import app.webview.loadImage

class ThumbnailStoryListAdapter(
    private val itemClickListener: LandingVH.OnLandingItemClickListener,
) : ListAdapter<Story, ThumbnailStoryListAdapter.ThumbnailStoryViewHolder>(diffCallback) {

    class ThumbnailStoryViewHolder(
        itemView: View,
        itemClickListener: LandingVH.OnLandingItemClickListener,
    ) : RecyclerView.ViewHolder(itemView) {

        private val binding = ItemThumbnailStoryCommonBinding.bind(itemView)
        /**
         * bind sets this field before the row is used. Reading it earlier throws
         * UninitializedPropertyAccessException.
         */
        lateinit var story: Story

        init {
            // The category text is hidden once, at creation, and no bind call shows it again.
            binding.categoryText.isVisible = false
            binding.optionsIcon.setOnClickListener {
                itemClickListener.onViewClick(it, story, true)
            }
            itemView.setOnClickListener {
                itemClickListener.onItemChanged(story)
            }
        }

        fun bind(item: Story, position: Int, isTablet: Boolean) {
            story = item
            bindStory(binding, item, position, isTablet)
        }

        companion object {
            private val layoutRes: Int = LayoutResources.item_thumbnail_story_common

            fun getLayoutRes(): Int {
                return layoutRes
            }

            fun create(
                parent: ViewGroup,
                itemClickListener: LandingVH.OnLandingItemClickListener,
            ): ThumbnailStoryViewHolder {
                val view = LayoutInflater.from(parent.context).inflate(getLayoutRes(), parent, false)
                return ThumbnailStoryViewHolder(view, itemClickListener)
            }

            fun bindStory(binding: ItemThumbnailStoryCommonBinding, item: Story, position: Int, isTablet: Boolean) {
                binding.image.loadImage(item.imageUrl)
                binding.titleText.text = item.title
                binding.timeInfoView.bindInfo(
                    timeDistance = item.timeDistance,
                    duration = item.duration,
                    programIcon = item.programIcon,
                    authorName = item.author?.name,
                    hideTimestamp = item.fieldHideTimestamp,
                    imageUrl = item.author?.mediaImage,
                )
                // The image's visibility is checked after loadImage runs. The play icon is only
                // ever hidden here, never shown, so when the image is present it keeps the state
                // from the layout or from an earlier bind.
                if (binding.image.isGone) {
                    binding.playIcon.isVisible = false
                }
                // On tablets the divider is hidden for positions 0 and 1 and shown for other
                // positions. All positions on phones keep the divider's current state.
                if (isTablet) {
                    // handle divider visible
                    binding.divider.isVisible = position > 1
                }
            }
        }

    }

    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<Story>() {
            // Equality decides both identity and contents, so an edited story counts as one
            // removal plus one insertion.
            override fun areItemsTheSame(oldItem: Story, newItem: Story) = oldItem == newItem
            override fun areContentsTheSame(oldItem: Story, newItem: Story) = oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ThumbnailStoryViewHolder {
        return ThumbnailStoryViewHolder.create(parent, itemClickListener)
    }

    override fun onBindViewHolder(holder: ThumbnailStoryViewHolder, position: Int) {
        val item = getItem(position)
        // The tablet check runs again on every bind. The position is the adapter position at bind
        // time, which bindStory feeds into the tablet divider rule.
        holder.bind(item, position, holder.itemView.context.isTablet())
    }

}
