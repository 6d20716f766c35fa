/*
 * Shows a live blog's entries in a RecyclerView, building each row in code as a vertical
 * LinearLayout rather than inflating a layout. ListAdapter diffs each submitted list with
 * DIFF_CALLBACK. onBindViewHolder then fills the row from the entry at that position.
 */
package liveblog

import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.webview.setDecodedText
import com.pririfen.content.model.LiveEvent

/** The entries of an article's live blog: each shows its time, title and text. */
class LiveEventAdapter : ListAdapter<LiveEvent, LiveEventAdapter.LiveEventViewHolder>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LiveEventViewHolder =
        LiveEventViewHolder(LinearLayout(parent.context).apply {
            orientation = LinearLayout.VERTICAL
            // These params make each row as wide as the list and as tall as its three lines.
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        })

    override fun onBindViewHolder(holder: LiveEventViewHolder, position: Int) = holder.bind(getItem(position))

    class LiveEventViewHolder(private val layout: LinearLayout) : RecyclerView.ViewHolder(layout) {
        private val tvTime = TextView(layout.context)
        private val tvTitle = TextView(layout.context)
        private val tvContent = TextView(layout.context)

        // The views are added once per holder, in time, title, content order, so a rebind only
        // replaces their text.
        init {
            layout.addView(tvTime)
            layout.addView(tvTitle)
            layout.addView(tvContent)
        }

        fun bind(event: LiveEvent) {
            tvTime.text = event.addedStartTime
            tvTitle.setDecodedText(event.title)
            tvContent.setDecodedText(event.content)
        }
    }

    private companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<LiveEvent>() {
            // Entries are matched by id, so a changed entry updates its own row, and equals on the
            // whole entry decides whether that row is rebound.
            override fun areItemsTheSame(oldItem: LiveEvent, newItem: LiveEvent) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: LiveEvent, newItem: LiveEvent) = oldItem == newItem
        }
    }
}
