/*
 * Shows a list of titled topic groups, each row holding a header title and its own nested grid of
 * topics. Each row's TopicViewHolder owns one TopicMenuAdapter for its grid, and bind only swaps
 * that adapter's topics. A topic click travels from the inner adapter's listener through the
 * holder to the onTopicClick lambda given to this adapter. DIFF_CALLBACK treats rows as the same
 * group when their titles match.
 */
package com.pririfen.ui.main.search

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemTrendingTopicsWithTitleBinding
import app.binding.ItemMenuLabelBinding
import app.resources.LayoutResources
import app.webview.inflateView
import app.webview.selectForTablet
import com.pririfen.content.model.Topic
import com.pririfen.ui.main.tab.menu.TopicMenuAdapter

class TrendingTopicsAdapter(
    private val onTopicClick: (Topic) -> Unit
) : ListAdapter<TrendingTopicsAdapter.TopicsWithTitle, TrendingTopicsAdapter.TopicViewHolder>(DIFF_CALLBACK) {

    class TopicViewHolder(view: View, onTopicClick: (Topic) -> Unit) : RecyclerView.ViewHolder(view) {
        companion object {
            val LAYOUT_RES: Int = LayoutResources.item_trending_topics_with_title
        }

        private val binding: ItemTrendingTopicsWithTitleBinding = ItemTrendingTopicsWithTitleBinding.bind(view)
        private val headerBinding : ItemMenuLabelBinding = ItemMenuLabelBinding.bind(binding.headerView)
        /**
         * Built once per holder and reused on every bind, so a recycled row keeps its adapter and
         * only gets new topics.
         */
        private val topicsAdapter = TopicMenuAdapter(object : TopicMenuAdapter.TopicClickListener {
            override fun onClick(item: Topic) { onTopicClick(item) }
        })

        init {
            // The grid's column count comes from selectForTablet with candidates 2 and 4; it is
            // fixed when the holder is created, not on bind.
            val spanCount = view.context.selectForTablet(2, 4)
            binding.topicsRecyclerView.layoutManager = GridLayoutManager(view.context, spanCount)
            binding.topicsRecyclerView.adapter = topicsAdapter
        }

        fun bind(item: TopicsWithTitle) {
            headerBinding.titleView.text = item.title
            topicsAdapter.submitTopics(item.topics)
        }
    }

    data class TopicsWithTitle(val title: String, val topics: List<Topic>)

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<TopicsWithTitle>() {
            override fun areItemsTheSame(oldItem: TopicsWithTitle, newItem: TopicsWithTitle): Boolean {
                // Rows are matched only by title, so a renamed group is treated as a removal plus
                // an insertion rather than a change.
                return oldItem.title == newItem.title
            }

            override fun areContentsTheSame(oldItem: TopicsWithTitle, newItem: TopicsWithTitle): Boolean {
                // Data class equality compares the title and the topics list element by element,
                // so any change to a topic makes the row rebind.
                return oldItem == newItem
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopicViewHolder {
        val itemView = parent.inflateView(TopicViewHolder.LAYOUT_RES)
        // Every holder gets the same click lambda, so clicks from all rows reach one callback.
        return TopicViewHolder(itemView, onTopicClick)
    }

    override fun onBindViewHolder(holder: TopicViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }
}
