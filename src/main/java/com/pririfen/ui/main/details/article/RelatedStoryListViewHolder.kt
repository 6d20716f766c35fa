/*
 * Shows a section of related stories as a titled vertical list nested inside the article list.
 * Each holder owns one RelatedStoriesAdapter, set up once in init with a linear layout and a
 * divider. Each bind only replaces the section name and submits the new story list. Story taps
 * travel from the inner adapter through this holder to the article listener.
 */
package com.pririfen.ui.main.details.article

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.pririfen.content.model.LiteStory
import com.pririfen.ui.main.details.article.ArticleAdapter.ArticleListener
import app.binding.RelatedStoryBinding
import app.webview.setDecodedText
import app.resources.DrawableIds
import app.resources.LayoutResources
import app.webview.DividerItemDecoration as DrawableDividerItemDecoration

class RelatedStoryListViewHolder(itemView: View, private val listener: ArticleListener?
) : ArticleDetailsVH(itemView) {
    private val binding: RelatedStoryBinding = RelatedStoryBinding.bind(itemView)

    /**
     * The inner click listener forwards to the article listener; a null listener makes taps do
     * nothing.
     */
    private val adapter = RelatedStoriesAdapter(
        object : RelatedStoriesAdapter.OnStoryClickListener {
            override fun onStoryClick(story: LiteStory) {
                listener?.onLiteStoryClicked(story)
            }
        })

    init {
        with(binding.relatedStoryList) {
            layoutManager = LinearLayoutManager(itemView.context)
            setAdapter(this@RelatedStoryListViewHolder.adapter)

            // The divider is added only when the drawable resolves; otherwise the list shows no
            // separators.
            ContextCompat.getDrawable(itemView.context, DrawableIds.divider)?.let {
                addItemDecoration(DrawableDividerItemDecoration(it))
            }
        }
    }

    override fun bindRelatedStories(item: ArticleItem.RelatedStoriesItem) {
        applyTextSize(getTextSize(), binding.tvSectionName)
        binding.tvSectionName.setDecodedText(item.sectionName)
        // submitList diffs against the list shown before, so rebinding this holder to another
        // section updates rows by story id.
        adapter.submitList(item.stories)
    }

    companion object {
        private val layoutId = LayoutResources.item_details_related_story_list
        val VIEW_TYPE = layoutId

        fun create(parent: ViewGroup, listener: ArticleListener?): ArticleDetailsVH {
            val itemView = LayoutInflater.from(parent.context).inflate(getLayoutId(), parent, false)
            return RelatedStoryListViewHolder(itemView, listener)
        }

        fun getLayoutId() = layoutId
    }
}
