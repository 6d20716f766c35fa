/*
 * Shows trending topics as toggleable rows and tracks which ones are tapped. Selection is kept in
 * the adapter by topic id, not in the Topic objects. Each bind restores a row's state from
 * selectedIds, and a new submission keeps earlier choices.
 */
package com.pririfen.ui.main.tab.my_feed.personalize_interests

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemTopicSelectionBinding
import app.resources.LayoutResources
import app.webview.inflateView
import app.webview.setDecodedText
import com.pririfen.content.model.Topic

/**
 * The trending topics offered on the personalize screen, one selectable row each (unselected at
 * first); selectedTopics holds the ones tapped on, in the list's order.
 */
class TrendingTopicsAdapter : ListAdapter<Topic, TrendingTopicsAdapter.TopicViewHolder>(DIFF_CALLBACK) {

    private val selectedIds = mutableSetOf<String>()

    /**
     * Filters currentList, so ids of topics no longer listed drop out here but stay in
     * selectedIds. They come back selected if those topics are submitted again.
     */
    val selectedTopics: List<Topic> get() = currentList.filter { it.id in selectedIds }

    fun submitTopics(topics: List<Topic>) = submitList(topics)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        TopicViewHolder(parent.inflateView(LayoutResources.item_topic_selection))

    override fun onBindViewHolder(holder: TopicViewHolder, position: Int) {
        val topic = getItem(position)
        holder.binding.tvContent.setDecodedText(topic.name)
        // Set on every bind because rows are recycled and would otherwise show another topic's
        // state.
        holder.binding.tvContent.isSelected = topic.id in selectedIds
        holder.binding.tvContent.setOnClickListener {
            val selected = topic.id !in selectedIds
            // Toggles the id and updates the tapped view directly, without notifying the adapter.
            if (selected) selectedIds.add(topic.id) else selectedIds.remove(topic.id)
            it.isSelected = selected
        }
    }

    class TopicViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = ItemTopicSelectionBinding.bind(view)
    }

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Topic>() {
            // Rows match by id, and a topic with the same id but changed fields is rebound.
            // Selection survives because it is keyed by id.
            override fun areItemsTheSame(oldItem: Topic, newItem: Topic) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: Topic, newItem: Topic) = oldItem == newItem
        }
    }
}
