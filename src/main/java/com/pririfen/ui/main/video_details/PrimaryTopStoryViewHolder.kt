/*
 * Binds one primary top-story article and, under it, a nested list of related articles.
 * bindFooterItem stores the article, and the thumbnail and options click handlers read it, so they
 * do nothing before the first bind. The related list uses relatedAdapter, which is made once per
 * holder and reused across binds. Its layout manager is picked from the device type each time a
 * non-empty list is bound.
 */
package com.pririfen.ui.main.video_details

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import app.binding.ItemVideoDetailsPrimaryTopStoryBinding
import app.resources.DrawableIds
import app.resources.LayoutResources
import app.ui.videodetails.VideoDetailsPrimaryTopStoriesItem
import app.ui.videodetails.RelatedArticleAdapter
import app.webview.inflateView
import app.webview.isTablet
import app.webview.loadImage
import app.webview.setDecodedText
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.pririfen.content.model.RelatedArticle

class PrimaryTopStoryViewHolder(
    view: View, itemClickListener: VideoDetailsVH.OnVideoDetailClick
) : VideoDetailsVH(view) {

    private val binding = ItemVideoDetailsPrimaryTopStoryBinding.bind(view)
    private val relatedAdapter = RelatedArticleAdapter(itemClickListener)
    /**
     * This is null until the first bindFooterItem and is replaced on each bind.
     */
    private var article: RelatedArticle? = null

    init {
        binding.imageContainer.setOnClickListener { onThumbnailClicked(itemClickListener, it) }
        binding.options.setOnClickListener { v -> onMoreClicked(itemClickListener, v) }
    }

    private fun onThumbnailClicked(itemClickListener: VideoDetailsVH.OnVideoDetailClick, view: View) {
        article?.let { itemClickListener.onItemClick(it) }
    }
    private fun onMoreClicked(itemClickListener: VideoDetailsVH.OnVideoDetailClick, view: View) {
        // This passes false as the third onShare argument, where the carousel holders pass true.
        article?.let { itemClickListener.onShare(view, it, false) }
    }

    /**
     * Only the main thumbnail is exposed here, not the images inside the nested related list.
     */
    override fun getImageViews(): List<View> = listOf(binding.image)

    override fun bindFooterItem(item: VideoDetailsPrimaryTopStoriesItem) {
        article = item.article
        val list=item.articleList
        // Sizes are applied before the texts are set, so all four views use the current text size.
        applyTextSize(
            getTextSize(),
            binding.category,
            binding.title,
            binding.brief,
            binding.timeInfo
        )

        with(binding) {
            // The thumbnail, category, title and time row all come from item.article, while the
            // nested list comes from item.articleList.
            image.loadImage(item.article.thumbnail, roundImageCorners = true)
            category.text = item.article.category
            title.setDecodedText(item.article.title)
            timeInfo.bindInfo(
                publishTime = item.article.timeDistance,
                iconRes = DrawableIds.ic_watch,
                 duration = item.article.duration
            )
        }

        // The nested list is set up only when there are articles; with an empty list the adapter
        // is cleared.
        if (list.isNotEmpty()) {
            // Two-column grid on tablets, single-line flexbox row otherwise
            if (itemView.context.isTablet()) {
                // On tablets the grid has two columns, and a new layout manager is set on each
                // bind with a non-empty list.
                binding.contentRecycler.layoutManager = GridLayoutManager(itemView.context, 2)
            } else {
                val layoutManager = FlexboxLayoutManager(itemView.context)
                layoutManager.flexDirection = FlexDirection.ROW
                // NOWRAP keeps every related item on one flex line instead of wrapping to further
                // rows.
                layoutManager.flexWrap = FlexWrap.NOWRAP
                binding.contentRecycler.layoutManager = layoutManager
                // This tells RecyclerView that its own size may change with the adapter's content.
                binding.contentRecycler.setHasFixedSize(false)
            }

            binding.contentRecycler.adapter = relatedAdapter
            // The text size is handed over before setItems, so rows bound for the new list get the
            // current size.
            relatedAdapter.setTextSize(getTextSize())
            relatedAdapter.setItems(list)
        } else {
            // This path leaves the layout manager and adapter as an earlier bind set them.
            relatedAdapter.setItems(list)
        }
    }

    companion object {
        val layoutId get() = LayoutResources.item_video_details_primary_top_story
        fun create(parent: ViewGroup, itemClickListener: VideoDetailsVH.OnVideoDetailClick): PrimaryTopStoryViewHolder {
            return PrimaryTopStoryViewHolder(parent.inflateView(layoutId), itemClickListener)
        }
    }
}
