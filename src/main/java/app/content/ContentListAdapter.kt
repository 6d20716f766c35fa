/*
 * Shows content items as title rows in a RecyclerView; tapping a title opens that item's link
 * through the adapter's context. updateItems replaces the backing list, which the count and bind
 * overrides then read by position.
 */
package app.content

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ContentItemBinding
import app.model.ContentItem
import app.webview.openUrl

class ContentListAdapter(val context: Context) : RecyclerView.Adapter<ContentViewHolder>() {
    private val items: MutableList<ContentItem> = mutableListOf()


    /**
     * Full refresh with no diffing: every row is redrawn. The elements are copied into items, so
     * later changes to newData's list do not show until the next call.
     */
    fun updateItems(newData: List<ContentItem>) {
        items.clear()
        items.addAll(newData)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ContentViewHolder, position: Int) {
        val item = items[position]

        holder.binding.apply {
            title.text = item.title

            // Opens the item's link, if it has one
            title.setOnClickListener {
                // Items with a null link still get a listener, but tapping does nothing.
                item.link?.let { link ->
                    this@ContentListAdapter.context.openUrl(link)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContentViewHolder {
        val inflater = LayoutInflater.from(context)
        // Inflated without attaching, because RecyclerView adds the view to parent itself.
        return ContentViewHolder(
            ContentItemBinding.inflate(
                inflater,
                parent,
                false
            )
        )
    }
}
