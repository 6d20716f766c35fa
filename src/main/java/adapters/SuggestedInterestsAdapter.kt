/*
 * Wraps each suggested Topic in a TopicSelection that starts unselected, binds each wrapper to a
 * text row that toggles on tap, and reads the chosen topics back from the same wrappers. The
 * selection lives only in the mutable isSelected flag of the objects held in currentList, so a tap
 * needs no new list. Calling submitSuggestions again builds fresh wrappers and so clears every
 * selection.
 */
package adapters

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
 * The suggested topics of Manage interests, each shown unselected; a tap selects or deselects it,
 * and the selected ones are followed on save.
 */
class SuggestedInterestsAdapter :
    ListAdapter<SuggestedInterestsAdapter.TopicSelection, SuggestedInterestsAdapter.TopicViewHolder>(DIFF_CALLBACK) {

    /**
     * isSelected is a var so the row's click handler can flip it in place, and
     * getSelectedSuggestions sees the change without a resubmit.
     */
    data class TopicSelection(val topic: Topic, var isSelected: Boolean)

    fun submitSuggestions(suggestions: List<Topic>) {
        submitList(suggestions.map { TopicSelection(it, false) })
    }

    /**
     * Example: with three suggestions and the second tapped once, this returns a list holding only
     * that topic; tapped twice, it returns an empty list.
     */
    fun getSelectedSuggestions(): List<Topic> = currentList.filter { it.isSelected }.map { it.topic }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopicViewHolder =
        TopicViewHolder(parent.inflateView(LayoutResources.item_topic_selection))

    override fun onBindViewHolder(holder: TopicViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class TopicViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val binding = ItemTopicSelectionBinding.bind(view)

        fun bind(selection: TopicSelection) = with(binding) {
            tvContent.setDecodedText(selection.topic.name)
            tvContent.isSelected = selection.isSelected
            // The handler flips the flag first and then copies it to the view's selected state, so
            // the row's look always follows the stored value.
            tvContent.setOnClickListener {
                selection.isSelected = !selection.isSelected
                tvContent.isSelected = selection.isSelected
            }
        }
    }

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<TopicSelection>() {
            // Rows are matched by topic id, so a resubmitted list keeps the rows of topics that
            // remain.
            override fun areItemsTheSame(oldItem: TopicSelection, newItem: TopicSelection): Boolean =
                oldItem.topic.id == newItem.topic.id

            override fun areContentsTheSame(oldItem: TopicSelection, newItem: TopicSelection): Boolean =
                oldItem == newItem
        }
    }
}
