/*
 * Shows the first story of a listen item large, with its image, title and time info, and on
 * tablets lists some of the following stories in an inner recycler. bind stores the first story in
 * the inherited story field. The click handlers set up in init read that field, so taps before the
 * first bind do nothing. The number of extra stories depends on the orientation read when the
 * holder was built: up to two in one column in portrait, and up to four in two columns otherwise.
 */
package com.pririfen.ui.main.tab

import android.content.res.Configuration
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import app.binding.ListenFeaturedStoryBinding
import app.landing.item.ListenFeaturedStoryItem
import app.resources.LayoutResources
import app.webview.inflateView
import app.webview.isTablet
import app.webview.loadImageOrDefault
import app.webview.setDecodedText
import com.pririfen.content.model.Story

class ListenFeaturedStoryVH(
    view: View,
    itemClickListener: LandingVH.OnLandingItemClickListener,
) : StoryViewHolderBase(
    view,
    itemClickListener
) {
    companion object Factory {
        val LAYOUT_ID = LayoutResources.item_listen_featured_story

        fun create(
            parent: ViewGroup,
            itemClickListener: LandingVH.OnLandingItemClickListener,
        ): LandingVH {
            val view = parent.inflateView(LAYOUT_ID)
            return ListenFeaturedStoryVH(view, itemClickListener)
        }
    }

    private val binding = ListenFeaturedStoryBinding.bind(view)
    /**
     * This is read once at construction, so a holder keeps the orientation it was created in.
     */
    private val orientation = view.context.resources.configuration.orientation
    private val adapter = StoryListAdapter(itemClickListener)

    override fun bind(item: ListenFeaturedStoryItem) {
        // An empty stories list throws IndexOutOfBoundsException here, so every item must carry at
        // least one story.
        story = item.stories[0]

        val mainStory: List<Story> = item.stories
        binding.ivImage.loadImageOrDefault(mainStory[0].imageUrl)
        binding.tvTitle.setDecodedText(mainStory[0].title)
        binding.timeInfoView.bindInfo(
            mainStory[0].timeDistance,
            mainStory[0].duration,
            mainStory[0].programIcon,
            mainStory[0].author?.name,
            mainStory[0].type,
            releaseDate = mainStory[0].releaseDate,
            mediaImage = mainStory[0].author?.mediaImage,
            fieldHideTimestamp = mainStory[0].fieldHideTimestamp,
        )

        // These are the stories after the main one. With five stories this gives four, so a
        // portrait tablet shows the first two and a landscape tablet shows all four.
        val dropMainStory = mainStory.drop(1)
        val context = this.itemView.context
        // On phones the recycler gets no layout manager or adapter here, so only the main story
        // appears.
        if (context.isTablet()) {
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                binding.recyclerView.layoutManager = GridLayoutManager(itemView.context, 1)
                binding.recyclerView.adapter = adapter
                val limitStories =
                    if (dropMainStory.size > 2) dropMainStory.subList(0, 2) else dropMainStory
                adapter.submitList(limitStories)
            } else {
                binding.recyclerView.layoutManager = GridLayoutManager(itemView.context, 2)
                binding.recyclerView.adapter = adapter
                val limitStories =
                    if (dropMainStory.size > 4) dropMainStory.subList(0, 4) else dropMainStory
                adapter.submitList(limitStories)
            }
        }
    }

    init {
        // A tap on the card opens the current story. The image area has its own listener, which
        // passes the tapped view to onViewClick instead.
        binding.root.setOnClickListener {
            story?.let {
                itemClickListener.onItemChanged(
                    it,
                )
            }
        }

        binding.imageArea.setOnClickListener { clickedView ->
            story?.let { itemClickListener.onViewClick(clickedView, it, true) }
        }
    }

}
