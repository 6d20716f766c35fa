/*
 * Lists query strings, each in a topic selection row, and hands the tapped one to a callback.
 * ListAdapter diffs each submitted list by string equality.
 */
package searchhistory

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemTopicSelectionBinding
import app.resources.LayoutResources
import app.webview.inflateView

/** The suggested searches for the keyword being typed; a tap hands the query to [onQueryClick]. */
class SearchHistoryAdapter(
    private val onQueryClick: (String) -> Unit
) : ListAdapter<String, SearchHistoryAdapter.QueryViewHolder>(DIFF_CALLBACK) {

    /**
     * The binding is made once per holder and reused each time the holder is bound again.
     */
    class QueryViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding: ItemTopicSelectionBinding = ItemTopicSelectionBinding.bind(view)
    }

    /**
     * viewType is ignored, so every row uses the same layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QueryViewHolder =
        QueryViewHolder(parent.inflateView(LayoutResources.item_topic_selection))

    override fun onBindViewHolder(holder: QueryViewHolder, position: Int) {
        val query = getItem(position)
        // The row's text is the query string itself.
        holder.binding.tvContent.text = query
        // The click listener is set again on every bind. A recycled row therefore reports its
        // current query and not its old one.
        holder.itemView.setOnClickListener { onQueryClick(query) }
    }

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<String>() {
            // A query is its own identity, so two equal strings count as the same item.
            override fun areItemsTheSame(oldItem: String, newItem: String) = oldItem == newItem
            override fun areContentsTheSame(oldItem: String, newItem: String) = oldItem == newItem
        }
    }
}
