/*
 * Shows each Topic's name in an item_topic_selection row and reports a tapped topic to a
 * TopicClickListener. The second constructor adapts a Listener into that interface. submitTopics
 * forwards to submitList, and rows are diffed by topic id.
 */
package com.pririfen.ui.main.tab.menu

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemTopicSelectionBinding
import app.resources.LayoutResources
import app.webview.inflateView
import com.pririfen.content.model.Topic

/** A grid of topic names; a tap hands the topic to the listener. */
class TopicMenuAdapter(
    private val listener: TopicClickListener
) : ListAdapter<Topic, TopicMenuAdapter.TopicViewHolder>(DIFF_CALLBACK) {

    interface TopicClickListener {
        fun onClick(item: Topic)
    }

    /** The following screen's listener; its second argument is not read here. */
    interface Listener {
        fun onTopicClick(item: Topic)
    }

    /**
     * Wraps the Listener so that a tap calls onTopicClick with the same topic; showFollow is
     * accepted but not read.
     */
    constructor(listener: Listener, showFollow: Boolean) : this(object : TopicClickListener {
        override fun onClick(item: Topic) = listener.onTopicClick(item)
    })

    class TopicViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding: ItemTopicSelectionBinding = ItemTopicSelectionBinding.bind(view)
    }

    fun submitTopics(topics: List<Topic>) = submitList(topics)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopicViewHolder =
        TopicViewHolder(parent.inflateView(LayoutResources.item_topic_selection))

    override fun onBindViewHolder(holder: TopicViewHolder, position: Int) {
        val topic = getItem(position)
        holder.binding.tvContent.text = topic.name
        // The click handler holds the topic of this bind, and a rebind replaces it, so a recycled
        // row always reports the topic it currently shows.
        holder.itemView.setOnClickListener { listener.onClick(topic) }
    }

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Topic>() {
            // A topic with the same id but other content stays in place and is rebound.
            override fun areItemsTheSame(oldItem: Topic, newItem: Topic) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: Topic, newItem: Topic) = oldItem == newItem
        }
    }
}
