/*
 * Shows trending topics as a nested list. The outer adapter holds TrendingTopicItem rows, and each
 * row's holder owns an inner TopicRowsAdapter set on its own vertical RecyclerView. Binding an
 * outer row submits that row's topics to the inner adapter. A tap on a topic line passes that
 * Topic to the single listener given to the outer adapter, which is handed down to every inner
 * adapter.
 */
package com.pririfen.ui.main.tab.menu

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.TrendingTopicsBinding
import app.resources.LayoutResources
import com.pririfen.content.model.Topic

/**
 * The menu tab's trending topics: one row holding the topic list, each topic a tappable line that
 * goes to the listener.
 */
class TrendingTopicsAdapter(private val listener: OnTrendingClickListener) :
    ListAdapter<TrendingTopicsAdapter.TrendingTopicItem, TrendingTopicsAdapter.TrendingVH>(DIFF_CALLBACK) {

    interface OnTrendingClickListener {
        fun onTrendingClick(trendingTopic: Topic)
    }

    /**
     * Wraps the whole topic list in one item, and two items are equal when their topic lists are
     * equal.
     */
    data class TrendingTopicItem(val topics: List<Topic>)

    class TrendingVH(val binding: TrendingTopicsBinding, listener: OnTrendingClickListener) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Made once per holder, so when the holder is recycled, this same inner adapter diffs the
         * new row's list against the old one.
         */
        val topicsAdapter = TopicRowsAdapter(listener)

        init {
            binding.rvTrendingTopics.layoutManager = LinearLayoutManager(binding.root.context)
            binding.rvTrendingTopics.adapter = topicsAdapter
        }
    }

    /** The topics of the row, one text line each. */
    class TopicRowsAdapter(private val listener: OnTrendingClickListener) :
        ListAdapter<Topic, TopicRowsAdapter.TopicVH>(TOPIC_DIFF) {

        class TopicVH(val textView: TextView) : RecyclerView.ViewHolder(textView)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = TopicVH(TextView(parent.context))

        override fun onBindViewHolder(holder: TopicVH, position: Int) {
            val topic = getItem(position)
            holder.textView.text = topic.name
            /**
             * The lambda captures the Topic bound here, so after a rebind the tap reports the new
             * topic.
             */
            holder.textView.setOnClickListener { listener.onTrendingClick(topic) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrendingVH {
        val view = LayoutInflater.from(parent.context).inflate(LayoutResources.item_category_menu, parent, false)
        return TrendingVH(TrendingTopicsBinding.bind(view), listener)
    }

    override fun onBindViewHolder(holder: TrendingVH, position: Int) {
        holder.topicsAdapter.submitList(getItem(position).topics)
    }

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<TrendingTopicItem>() {
            // Every outer item counts as the same item, so a new list updates rows in place by
            // position, and areContentsTheSame decides whether a row rebinds.
            override fun areItemsTheSame(oldItem: TrendingTopicItem, newItem: TrendingTopicItem) = true
            override fun areContentsTheSame(oldItem: TrendingTopicItem, newItem: TrendingTopicItem) = oldItem == newItem
        }
        val TOPIC_DIFF = object : DiffUtil.ItemCallback<Topic>() {
            // Topics are matched by id, so a topic with the same id but a changed name is rebound
            // in place rather than removed and inserted.
            override fun areItemsTheSame(oldItem: Topic, newItem: Topic) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: Topic, newItem: Topic) = oldItem == newItem
        }
    }
}
