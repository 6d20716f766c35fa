/*
 * Landing-list holder for a primary thumbnail story: it binds the item_thumbnail_story_primary
 * layout through VideoItemBinding5 and takes all other behavior from StoryViewHolderBase. Its own
 * code only tells the base class which view holds the story image.
 */
package com.pririfen.ui.main.tab

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.VideoItemBinding5
import app.resources.LayoutResources
import com.pririfen.ui.main.tab.LandingVH.OnLandingItemClickListener

class PrimaryThumbnailStoryViewHolder(view: View, itemClickListener: OnLandingItemClickListener) :
    StoryViewHolderBase(
        view,
        itemClickListener
    ) {
    private val binding: VideoItemBinding5 = VideoItemBinding5.bind(view)

    /**
     * Returns one view, ivImage, as the holder's whole image list.
     */
    override fun getImageViews(): List<View> {
        return listOf(binding.ivImage)
    }

    class Factory {
        fun getLayoutId(): Int {
            return LAYOUT_ID
        }

        fun create(
            parent: ViewGroup,
            itemClickListener: OnLandingItemClickListener
        ): LandingVH {
            // Inflates with attachToRoot false, so the view takes the parent's layout params but
            // is left for the RecyclerView to attach.
            return PrimaryThumbnailStoryViewHolder(
                LayoutInflater.from(parent.context).inflate(getLayoutId(), parent, false),
                itemClickListener
            )
        }
    }

    companion object {
        val LAYOUT_ID: Int = LayoutResources.item_thumbnail_story_primary
        val FACTORY: Factory = Factory()

        fun getLayoutId(): Int {
            return LAYOUT_ID
        }
    }
}
